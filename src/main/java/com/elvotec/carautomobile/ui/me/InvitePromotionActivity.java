package com.elvotec.carautomobile.ui.me;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.InviteBean;
import com.elvotec.carautomobile.ui.presenter.InvitePromotionPresenter;
import com.elvotec.carautomobile.ui.view.InvitePromotionView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 邀请推广：邀请车企、司机和项目的内容
 */
public class InvitePromotionActivity extends BaseMvpActivity<InvitePromotionPresenter> implements InvitePromotionView {

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_text_detail;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("邀请推广");
        mPresenter.invite(SPUtils.getInstance(this).getString("last_token"));
    }

    @Override
    public void invite(ResultBean<InviteBean> model) {
        InviteBean b = model.getData();
        if (b == null) {
            showToast(model.getMsg());
            return;
        }
        ((TextView) findViewById(R.id.txtContent)).setText("邀请车企：" + b.company + "\n\n邀请司机：" + b.driver + "\n\n邀请项目：" + b.project);
    }
}
