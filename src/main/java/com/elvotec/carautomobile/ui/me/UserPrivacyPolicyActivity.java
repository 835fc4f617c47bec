/*
 * Shows one policy document in a WebView. The "type" intent extra decides whether the presenter
 * fetches the service, privacy or registration policy, and whichever presenter callback answers
 * passes the returned title and HTML content to setData. The WebView is built in code and placed
 * inside frameWebview rather than declared in the layout.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.JsonIOException;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.UserPrivatyPolicyBean;
import com.elvotec.carautomobile.ui.presenter.UserPrivacyPolicyPresenter;
import com.elvotec.carautomobile.ui.view.UserPrivacyPolicyView;
import com.elvotec.carautomobile.utils.HtmlUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 个人空间 - 隐私政策界面
 */
public class UserPrivacyPolicyActivity extends BaseMvpActivity<UserPrivacyPolicyPresenter> implements UserPrivacyPolicyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.frameWebview)
    FrameLayout frameWebview;
    private int type;//类型，0：服务协议，1：用户隐私协议

    private WebView webView;



    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        //状态栏设置
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Built with the application context and sized full width with wrap-content height inside
        // the frame layout.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        frameWebview.addView(webView);
        // Turns off the over-scroll glow at the edges of the page.
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing extra defaults to 0, the service agreement. The first two requests send the
        // saved "last_token" and "0"; any other value, such as 2, loads the registration policy
        // with no token.
        type = getIntent().getIntExtra("type", 0);
        if (type==0){//服务协议
            mPresenter.getServicePolicy(SPUtils.getInstance(this).getString("last_token"),"0");
        }else if (type==1){
            mPresenter.getPrivacyPolicy(SPUtils.getInstance(this).getString("last_token"),"0");
        }else {//注册协议
            mPresenter.getRegisterPolicy();
        }
    }

    private void setData(String tips, String content) {
        txtTitle.setText(tips);
        // Content goes through HtmlUtil.getHtml and is loaded as UTF-8 text/html with an empty
        // base URL and no history URL.
        webView.loadDataWithBaseURL("", HtmlUtil.getHtml(content), "text/html", "UTF-8", null);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_user_privacy_policy;
    }

    /**
     * All three callbacks feed the same setData, so the screen looks the same whichever request
     * answered.
     */
    @Override
    public void getPrivacyPolicy(UserPrivatyPolicyBean bean) throws JsonIOException {
        setData(bean.title, bean.content);
    }

    @Override
    public void getServicePolicy(UserPrivatyPolicyBean bean) throws JsonIOException {
        setData(bean.title, bean.content);
    }

    @Override
    public void getRegisterPolicy(UserPrivatyPolicyBean registerPolicy) throws JsonIOException {
        setData(registerPolicy.title, registerPolicy.content);
    }
}
