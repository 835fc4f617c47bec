package com.vs.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.vs.library.event.MessageEvent;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;
import com.vs.library.widget.ProgressDialog;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP Fragment 基类：加载布局、绑定控件、注入 Presenter；enableLazyData 为 true 时首次可见才调用 lazyLoad
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Null unless initInject fills it, in which case the view and lifecycle steps are skipped.
     */
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Set once per fragment instance and never reset when the view is recreated, so lazyLoad runs
     * only on the first resume.
     */
    private boolean lazyLoaded;

    public abstract int setContentLayout();

    public abstract void initData();

    public void initInject() {
    }

    public boolean enableLazyData() {
        return false;
    }

    public void lazyLoad() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts and the dialog, and never cleared on detach.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(setContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            // Uses the view lifecycle, so requests end when the view is destroyed rather than the
            // fragment. This matches detachView in onDestroyView.
            mPresenter.injectLifecycle(new RxLifecycleProvider(getViewLifecycleOwner()));
        }
        // Registered per view and unregistered in onDestroyView, so a recreated view registers
        // again without a double registration, which EventBus rejects.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always runs after initData. With lazy loading off, lazyLoad never runs.
        if (enableLazyData() && !lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown in order: events stop first, then the presenter releases the view, then the
        // dialog and bindings go.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        hideTransLoadingView();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Gives EventBus.register a subscriber method, without which register throws. Subclasses
     * override it to handle events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void setWhiteStatusBar() {
        ImmersionBar.with(getActivity()).statusBarColor(android.R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showTransLoadingView() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        // A dialog already showing is not shown again.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideTransLoadingView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showInitLoadView() {
        showTransLoadingView();
    }

    @Override
    public void hideInitLoadView() {
        hideTransLoadingView();
    }

    @Override
    public void showNoDataView(int noDataResourceId) {
    }

    @Override
    public void showNoDataView() {
    }

    @Override
    public void hideNoDataView() {
    }

    @Override
    public void showNetWorkErrView() {
    }

    @Override
    public void hideNetWorkErrView() {
    }
}
