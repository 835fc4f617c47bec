/*
 * Adds no methods, so implementing it needs only what BaseView requires.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

public interface SelectorModeView  extends BaseView {

}
