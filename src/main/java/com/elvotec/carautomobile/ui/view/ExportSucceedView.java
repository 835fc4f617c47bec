package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

/**
 * 恭喜
 */
public interface ExportSucceedView extends BaseView {
}
