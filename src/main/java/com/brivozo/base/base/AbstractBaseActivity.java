package com.brivozo.base.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brivozo.base.dialog.TokenFailureDialog;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.network.error.ExceptionHandle;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import manager.AppManager;
import util.LiveDataBus;
import util.ToastUtils;

/**
 * Base of the app's screens: inflates the Binding named by the type argument, takes the view model
 * from getViewModel, shows its data (onDataResult) and status (loading, empty, end of list,
 * errors), and ends the session when the server reports the login invalid (BROADCAST_QUIT_ACTIVITY).
 * Each open screen is listed in AppManager.
 */
public abstract class AbstractBaseActivity<Binding extends ViewBinding, ViewModel extends BaseViewModel, Resp>
        extends AppCompatActivity {

    public static final String BROADCAST_QUIT_ACTIVITY = "BROADCAST_QUIT_ACTIVITY";

    public Binding binding;
    public ViewModel viewModel;
    /**
     * False once a paged list reported its last page, true again with a new first page.
     */
    public boolean hasMoreData = true;
    public StatusLayout statusLayout;
    public ProgressDialog loadingDialog;
    public CompositeDisposable disposables = new CompositeDisposable();

    public abstract ViewModel getViewModel();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void onDataResult(Resp resp);

    public abstract void onRetry();

    public void initData() {
    }

    public void initListeners() {
    }

    public void initObservers() {
    }

    public void initAfterViews2() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is listed here first and removed again in onDestroy.
        AppManager.getScreenManager().pushActivity(this);
        // An activity has no parent view yet, so the binding is inflated unattached and then set
        // as the content.
        binding = (Binding) inflateBinding(getClass(), AbstractBaseActivity.class, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        viewModel = getViewModel();
        if (viewModel != null) {
            // LiveData delivers only once the activity is started, after onCreate returns, so a
            // statusLayout that initViews sets is in place for the first status.
            viewModel.pageDataLiveData.observe(this, data -> {
                closeProgressDialog();
                // A first page resets the end-of-list flag and lets the screen clear its rows
                // before onDataResult adds the new ones.
                if (viewModel.firstPage) {
                    hasMoreData = true;
                    onRefresh();
                }
                onDataResult((Resp) data);
            });
            viewModel.viewStatus.observe(this, status -> onViewStatus((ViewStatus) status));
            viewModel.errorLiveData.observe(this, e -> showError((ExceptionHandle.ResponeThrowable) e));
        }
        // Observed with this activity, so the observer goes away with it.
        LiveDataBus.get().with(BROADCAST_QUIT_ACTIVITY, Integer.class).observe(this, this::onQuitBroadcast);
        // The hooks run in this order, after binding and viewModel are set.
        initViews(savedInstanceState);
        initData();
        initListeners();
        initObservers();
        initAfterViews2();
    }

    /**
     * Inflates the binding class given as the first type argument of base in cls's superclasses.
     */
    public static Object inflateBinding(Class<?> cls, Class<?> base, LayoutInflater inflater, ViewGroup parent) {
        // cls must extend base with a concrete binding class as its first type argument; a type
        // variable there fails the Class cast.
        Type type = cls.getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != base) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is called with
            // attach false, so the caller adds the root view.
            return bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }

    public void onViewStatus(ViewStatus status) {
        // Any status but a dialog load closes a running dialog load.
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
                // LOADING, SHOW_CONTENT and REFRESH_ERROR go to the status layout, and show
                // nothing unless setLoadSir was called.
                StatusLayout.show(statusLayout, status, v -> onRetry());
        }
    }

    public void showProgressDialog() {
        // The dialog is created once and reused.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void closeProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading, empty and error states over view instead of its content.
     */
    public void setLoadSir(View view) {
        statusLayout = new StatusLayout(view);
    }

    /**
     * Return 1 for the record-style empty text; any other value shows the default text.
     */
    public int getEmptyType() {
        return 0;
    }

    public void showEmptyByType(int emptyType) {
        StatusLayout.show(statusLayout, emptyType == 1 ? "暂无记录" : "暂无数据");
    }

    public void showError(ExceptionHandle.ResponeThrowable e) {
        closeProgressDialog();
        if (e != null) {
            ToastUtils.toastshort(this, e.message);
        }
    }

    /**
     * A first page arrived: the rows shown so far are to be replaced.
     */
    public void onRefresh() {
    }

    public void onNoMoreData() {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public boolean shouldQuitOnBroadcast() {
        return true;
    }

    /**
     * 1: the login is no longer valid; 3: the account signed in on another device.
     */
    public void onQuitBroadcast(Integer reason) {
        // Repeated broadcasts show at most one dialog. Screens returning false from
        // shouldQuitOnBroadcast ignore them.
        if (!shouldQuitOnBroadcast() || getSupportFragmentManager().findFragmentByTag("TokenFailureDialog") != null) {
            return;
        }
        // Any reason but 3, null included, gets the invalid-login text.
        TokenFailureDialog dialog = TokenFailureDialog.newInstance(reason != null && reason == 3
                ? "您的账号已在其他设备登录，请重新登录" : "登录已失效，请重新登录");
        // Not cancellable, so back presses and outside touches don't close it.
        dialog.setCancelable(false);
        dialog.setOnDeleteCarListener(this::endSession);
        dialog.show(getSupportFragmentManager(), "TokenFailureDialog");
    }

    /**
     * Clears the user's data and starts the app again from its launcher, which opens login.
     */
    public void endSession() {
        // Only the user file is cleared; the app status file (IS_FIRST_USE) is kept.
        PreferencesUtil.getInstance().clearAll();
        // This is null when the package has no launcher activity; then the screen only finishes.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK drops every activity of the task, so no signed-in screen
            // stays behind the launcher.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    public void hideSoftKeyBord() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void setStatusBarTransparent(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing keeps the dialog's window from outliving the activity. dispose cancels any
        // subscription still running.
        closeProgressDialog();
        disposables.dispose();
        AppManager.getScreenManager().popActivity(this);
        super.onDestroy();
    }
}
