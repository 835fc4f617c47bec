package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.InviteQrcodeDialog;
import com.elvotec.carautomobile.dialog.OfficialAccountQrcodeDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.InviteBean;
import com.elvotec.carautomobile.ui.presenter.InvitePromotionPresenter;
import com.elvotec.carautomobile.ui.view.InvitePromotionView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 邀请推广：邀请车企、司机和项目的内容，邀请二维码与公众号二维码
 */
public class InvitePromotionActivity extends BaseMvpActivity<InvitePromotionPresenter> implements InvitePromotionView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtInviteCompany)
    TextView txtInviteCompany;
    @BindView(R.id.txtInviteDriver)
    TextView txtInviteDriver;
    @BindView(R.id.txtInviteProject)
    TextView txtInviteProject;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_promotion;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The request uses the token stored under "last_token". The reply comes back through
        // invite().
        mPresenter.invite(SPUtils.getInstance(this).getString("last_token"));
    }

    @OnClick({R.id.txtInviteQrcode, R.id.txtOfficialAccount})
    public void onClick(View view) {
        // Each dialog unbinds its views when dismissed, so a new one is made for every tap.
        switch (view.getId()) {
            case R.id.txtInviteQrcode:
                new InviteQrcodeDialog(this).show();
                break;
            case R.id.txtOfficialAccount:
                new OfficialAccountQrcodeDialog(this).show();
                break;
        }
    }

    @Override
    public void invite(ResultBean<InviteBean> model) {
        InviteBean b = model.getData();
        // Null data means the reply carried only a message. The toast shows that message, and the
        // three lines keep their layout text.
        if (b == null) {
            showToast(model.getMsg());
            return;
        }
        // Each line shows the server text as given. A null field leaves that line empty.
        txtInviteCompany.setText(b.company);
        txtInviteDriver.setText(b.driver);
        txtInviteProject.setText(b.project);
    }
}
