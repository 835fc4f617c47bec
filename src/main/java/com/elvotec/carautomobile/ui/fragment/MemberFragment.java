package com.elvotec.carautomobile.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

/**
 * “我的”页：用户信息和钱包、项目、账单、邀请、设置的入口
 */
public class MemberFragment extends BaseMvpFragment<MemberPresenter> implements MemberView {
    private TextView txtUser;

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_form;
    }

    @Override
    public void initData() {
        ((TextView) getView().findViewById(R.id.txtTitle)).setText("我的");
        LinearLayout form = getView().findViewById(R.id.lineContent);
        txtUser = FormViews.addRow(form, "", null);
        FormViews.addRow(form, "我的钱包", v -> open(MyWalletActivity.class));
        FormViews.addRow(form, "合作项目", v -> open(CooperateProjectActivity.class));
        FormViews.addRow(form, "项目账单", v -> open(DriverAccountRecordActivity.class));
        FormViews.addRow(form, "历史总账", v -> open(CooperateProjectAccountRecordActivity.class));
        FormViews.addRow(form, "邀请推广", v -> open(InvitePromotionActivity.class));
        FormViews.addRow(form, "设置", v -> open(SetActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getUserInfo(SPUtils.getInstance(mContext).getString("last_token"));
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    @Override
    public void getUserInfo(UserinfoBean model) {
        txtUser.setText(model.getCompany_name() + "\n" + model.getMobile());
    }

    @Override
    public void uploadLogo(String message) {
        showToast(message);
    }
}
