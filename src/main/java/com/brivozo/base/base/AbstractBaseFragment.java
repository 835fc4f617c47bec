package com.brivozo.base.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brivozo.network.error.ExceptionHandle;

import util.LiveDataBus;
import util.ToastUtils;

/**
 * Base of the app's tab pages, the fragment form of AbstractBaseActivity; it also hands each login
 * (BROADCAST_LOGIN) to onLoginReceived.
 */
public abstract class AbstractBaseFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel, Resp>
        extends Fragment {

    public static final String BROADCAST_LOGIN = "BROADCAST_LOGIN";

    public Binding binding;
    public ViewModel viewModel;
    public boolean hasMoreData = true;
    public StatusLayout statusLayout;
    public ProgressDialog loadingDialog;

    public abstract ViewModel getViewModel();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void onDataResult(Resp resp);

    public abstract void onRetry();

    /**
     * Runs once before the view is made: the place to observe the view model with this fragment.
     */
    public void initPreInflate() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void onLoginReceived(String event) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once per fragment, so it outlives recreation of the view.
        viewModel = getViewModel();
        // Bound to the fragment, not its view, so logins keep arriving across view recreation.
        LiveDataBus.get().with(BROADCAST_LOGIN, String.class).observe(this, this::onLoginReceived);
        initPreInflate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against container without attaching; the fragment manager adds the root.
        binding = (Binding) AbstractBaseActivity.inflateBinding(getClass(), AbstractBaseFragment.class, inflater, container);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            // Observed with the view's lifecycle, so a recreated view registers fresh observers
            // instead of piling them up, and none fires after onDestroyView.
            viewModel.pageDataLiveData.observe(getViewLifecycleOwner(), data -> {
                closeProgressDialog();
                if (viewModel.firstPage) {
                    hasMoreData = true;
                    onRefresh();
                }
                onDataResult((Resp) data);
            });
            viewModel.viewStatus.observe(getViewLifecycleOwner(), status -> onViewStatus((ViewStatus) status));
            viewModel.errorLiveData.observe(getViewLifecycleOwner(), e -> showError((ExceptionHandle.ResponeThrowable) e));
        }
        // Same hook order as the activity, after the observers exist; initPreInflate already ran
        // in onCreate.
        initView(savedInstanceState);
        initData();
        initListeners();
    }

    public void onViewStatus(ViewStatus status) {
        if (status != ViewStatus.DIALOGLOADING) {
            closeProgressDialog();
        }
        switch (status) {
            case DIALOGLOADING:
                showProgressDialog();
                break;
            case EMPTY:
                // The rows shown so far are dropped before the empty page shows.
                onRefresh();
                showEmptyByType(getEmptyType());
                break;
            case NO_MORE_DATA:
                hasMoreData = false;
                onNoMoreData();
                break;
            default:
                // Shows nothing unless setLoadSir was called, usually from initView.
                StatusLayout.show(statusLayout, status, v -> onRetry());
        }
    }

    public void showProgressDialog() {
        if (loadingDialog == null) {
            // The hosting activity is the dialog's context.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void closeProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setLoadSir(View view) {
        statusLayout = new StatusLayout(view);
    }

    public int getEmptyType() {
        return 0;
    }

    public void showEmptyByType(int emptyType) {
        StatusLayout.show(statusLayout, emptyType == 1 ? "暂无记录" : "暂无数据");
    }

    public void showError(ExceptionHandle.ResponeThrowable e) {
        closeProgressDialog();
        // A detached fragment has no activity to toast on.
        if (e != null && getActivity() != null) {
            ToastUtils.toastshort(getActivity(), e.message);
        }
    }

    public void onRefresh() {
    }

    public void onNoMoreData() {
    }

    @Override
    public void onDestroyView() {
        // Closed here so the dialog does not outlive the view.
        closeProgressDialog();
        super.onDestroyView();
    }
}
