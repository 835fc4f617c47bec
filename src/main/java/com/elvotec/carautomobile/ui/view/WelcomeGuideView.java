/*
 * Adds no methods of its own; it only extends BaseView.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

public interface WelcomeGuideView extends BaseView {
}
