package com.elvotec.carautomobile.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.me.CooperateProjectAccountRecordActivity;
import com.elvotec.carautomobile.ui.me.CooperateProjectActivity;
import com.elvotec.carautomobile.ui.me.DriverAccountRecordActivity;
import com.elvotec.carautomobile.ui.me.InvitePromotionActivity;
import com.elvotec.carautomobile.ui.me.MyWalletActivity;
import com.elvotec.carautomobile.ui.me.SetActivity;
import com.elvotec.carautomobile.ui.presenter.MemberPresenter;
import com.elvotec.carautomobile.ui.view.MemberView;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

/**
 * “我的”页：用户信息和钱包、项目、账单、邀请、设置的入口
 */
public class MemberFragment extends BaseMvpFragment<MemberPresenter> implements MemberView {
    @BindView(R.id.tv_user)
    TextView txtUser;

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_member;
    }

    /**
     * Nothing is loaded here. User info is fetched in onResume so it refreshes each time the page
     * is shown.
     */
    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_my_wallet, R.id.tv_cooperate_project, R.id.tv_driver_account_record,
            R.id.tv_project_account_record, R.id.tv_invite_promotion, R.id.tv_set})
    public void onClick(View v) {
        // Ids not listed here do nothing. Each case opens its screen with no extras.
        switch (v.getId()) {
            case R.id.tv_my_wallet:
                open(MyWalletActivity.class);
                break;
            case R.id.tv_cooperate_project:
                open(CooperateProjectActivity.class);
                break;
            case R.id.tv_driver_account_record:
                open(DriverAccountRecordActivity.class);
                break;
            case R.id.tv_project_account_record:
                open(CooperateProjectAccountRecordActivity.class);
                break;
            case R.id.tv_invite_promotion:
                open(InvitePromotionActivity.class);
                break;
            case R.id.tv_set:
                open(SetActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from settings or the wallet shows fresh data. The
        // token is read from the "last_token" preference.
        mPresenter.getUserInfo(SPUtils.getInstance(mContext).getString("last_token"));
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    @Override
    public void getUserInfo(UserinfoBean model) {
        // A refused token's answer has no user; http/MyInterceptor has opened login for it.
        if (model == null) {
            return;
        }
        // Company name goes on the first line and the mobile number on the second.
        txtUser.setText(model.getCompany_name() + "\n" + model.getMobile());
    }

    @Override
    public void uploadLogo(String message) {
        showToast(message);
    }
}
