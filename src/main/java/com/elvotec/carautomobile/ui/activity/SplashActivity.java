/*
 * Launch screen that decides where the app goes next. onResume checks for a network and, once per
 * instance, asks for location permission. Whatever the answer, init sends first-time users to the
 * guide, and otherwise checks the saved token and asks the presenter for the user's verification
 * state. The presenter's callbacks choose the next screen. Each next screen is opened through
 * startHome, which waits three seconds on a background thread before starting it and finishing the
 * splash.
 */
package com.elvotec.carautomobile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.constants.Constants;
import com.elvotec.carautomobile.ui.addcar.SelectorModeActivity;
import com.elvotec.carautomobile.ui.addcar.VehicleResultsActivity;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.presenter.SplashPresenter;
import com.elvotec.carautomobile.ui.view.SplashView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

import org.json.JSONException;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashView {
    /**
     * Delay in milliseconds before startHome opens the next screen.
     */
    public static final long SPLASH_DELAY_MILLIS = 3000;
    /**
     * Set on the first onResume that finds a network, so routing starts only once. onResume runs
     * again whenever the screen returns to the front, for example after the permission prompt.
     */
    private boolean routingStarted = false;
    @BindView(R.id.frameBottom)
    FrameLayout frameBottom;
    @BindView(R.id.imgTop)
    ImageView imgTop;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // activity_splash also holds the current splash's image, shown by default; this screen shows its own
        findViewById(R.id.splash_img).setVisibility(View.GONE);
        frameBottom.setVisibility(View.VISIBLE);
        imgTop.setVisibility(View.VISIBLE);
        setTransparentStatusBar();
    }

    /**
     * 判断是否有网络连接
     *
     * @param context 上下文
     * @return true 表示网络可用
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise returns
        // the active network's availability.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    private void init() {
        // isFirstOpen defaults to false, so when nothing is stored the guide screen opens.
        if (!SPUtils.getInstance(getContext()).getBoolean("isFirstOpen", false)) {
            startHome(WelcomeGuideActivity.class);
        } else {
            // If the app is launched from the home screen while its task already holds other
            // activities, this extra splash finishes so the existing task shows. The root instance
            // goes on to the token check.
            if (!this.isTaskRoot() && getIntent() != null) {
                Intent mainIntent = getIntent();
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            } else {
                enterHomeActivity();
            }
        }


    }

    private void startHome(Class<?> mClass) {
        // The sleep runs on a new thread so the main thread stays free. After the delay,
        // startActivity and finish are called from that thread, and an interrupt skips both.
        new Thread() {
            @Override
            public void run() {
                try {
                    this.sleep(SPLASH_DELAY_MILLIS);
                    Intent intent = new Intent(SplashActivity.this, mClass);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private void enterHomeActivity() {
        // A saved last_token leads to a user-info request, answered in onUserInfo or onUsersInfo.
        // Without a token, the login screen opens.
        if (!StringUtils.isNull(SPUtils.getInstance(getContext()).getString("last_token"))) {
            mPresenter.UserInfo(SPUtils.getInstance(getContext()).getString("last_token"));
        } else {
            startHome(LoginActivity.class);
        }

    }

    @Override
    protected void onResume() {
        //登录判断 跳转
        if (isNetworkConnected(this)) {
            if (!routingStarted) {
                routingStarted = true;
                perssion();
            }
        } else {
            // Without a network the screen shows a toast and closes without routing anywhere.
            Toast.makeText(getContext(), "请检查网络!", Toast.LENGTH_SHORT).show();
            finish();
        }
        super.onResume();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

    }


    /**
     * Android 6.0 以上需申请权限
     */
    private void perssion() {
        // Granted or denied, init runs, so a missing location permission does not stop the app
        // from moving on.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!XXPermissions.isHasPermission(this, Constants.LOCATION)) {
                XXPermissions.with(this)
                        .permission(Constants.LOCATION)
                        .request(new OnPermission() {

                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                init();


                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                init();

                            }
                        });
            } else {
                init();

            }
        } else {
            init();

        }
    }

    @Override
    public void onUserInfo(UserinfoBean bean) throws JSONException {
        // 0 goes to mode selection, 2 starts the verified-car check, and any other value goes to
        // the results screen; a 1, for instance, opens VehicleResultsActivity.
        if (bean.getVerification() == 0) {//没有提交
            startHome(SelectorModeActivity.class);
        } else if (bean.getVerification() == 2) {// 审核通过
            mPresenter.getHaveVerifiedCar(SPUtils.getInstance(getContext()).getString("last_token"));
        } else {//待审核  和  审核失败
            startHome(VehicleResultsActivity.class);
        }
    }

    @Override
    public void onUsersInfo() throws JSONException {
        // After the 3000 ms tip, SPUtils is cleared and startHome adds its own 3000 ms, so login
        // appears about 6 seconds after this callback.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord("账户登录异常，重新进入！")
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .create();

        tipDialog.show();
        new Handler().postDelayed(() -> {
            tipDialog.dismiss();
            SPUtils.getInstance(getContext()).clear();
            startHome(LoginActivity.class);
        }, 3000);
    }

    @Override
    public void HaveVerifiedCar(HaveVerifiedCarBean bean) throws JSONException {
        // Only 1 counts as having a verified car. Any other value opens the results screen.
        if (bean.getHave_verified_car() == 1) {//有车
            startHome(MainActivity.class);
        } else {//没车
            startHome(VehicleResultsActivity.class);
        }
    }
}
