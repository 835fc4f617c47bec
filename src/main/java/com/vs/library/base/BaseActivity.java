package com.vs.library.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.ActivityManager;
import com.vs.library.widget.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类：状态栏、提示、加载框、EventBus 事件
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // Runs inside super.onCreate, so events posted later in a subclass's onCreate already
        // reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregister first so no event is delivered while the activity tears down.
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        // The dialog is dismissed before super.onDestroy so no dialog window stays attached to the
        // destroyed activity.
        hideTransLoadingView();
        super.onDestroy();
    }

    /**
     * Gives EventBus.register a subscriber method, without which register throws. Subclasses
     * override it to handle events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public Context getContext() {
        return this;
    }

    public void setTransparentStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    public void setTransparentDarkStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    public void setStatusBarColor(@ColorRes int color) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(true).init();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    public void showTransLoadingView() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // A finishing activity does not show the dialog, and a dialog already showing is not shown
        // twice.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideTransLoadingView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showInitLoadView() {
        showTransLoadingView();
    }

    public void hideInitLoadView() {
        hideTransLoadingView();
    }

    /**
     * Empty by default. Subclasses override the views they have.
     */
    public void showNoDataView(int noDataResourceId) {
    }

    public void showNoDataView() {
    }

    public void hideNoDataView() {
    }

    public void showNetWorkErrView() {
    }

    public void hideNetWorkErrView() {
    }
}
