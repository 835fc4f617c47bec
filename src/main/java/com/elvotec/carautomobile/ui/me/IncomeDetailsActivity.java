package com.elvotec.carautomobile.ui.me;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.IncomeDetailsBean;
import com.elvotec.carautomobile.ui.presenter.IncomeDetailsPresenter;
import com.elvotec.carautomobile.ui.view.IncomeDetailsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 一笔收益的明细
 */
public class IncomeDetailsActivity extends BaseMvpActivity<IncomeDetailsPresenter> implements IncomeDetailsView {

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
        ((TextView) findViewById(R.id.txtTitle)).setText("收益明细");
        mPresenter.exportIncomeDetails(SPUtils.getInstance(this).getString("last_token"), getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getIncomeDetailsProject(ResultBean<IncomeDetailsBean> model) {
        IncomeDetailsBean b = model.getData();
        if (b == null) {
            showToast(model.getMsg());
            return;
        }
        ((TextView) findViewById(R.id.txtContent)).setText("收益金额：" + b.amount + "元"
                + "\n订单编号：" + b.order_no
                + "\n项目名称：" + b.project_name
                + "\n付款方：" + b.payer_name
                + "\n车型：" + b.car_category_text
                + "\n车牌号：" + b.car_number
                + "\n司机：" + b.driver_name
                + "\n工作内容：" + b.work_content
                + "\n工作量：" + b.workload + b.work_unit
                + "\n单价：" + b.price
                + "\n完工时间：" + b.work_end_time_text
                + "\n结算单号：" + b.settle_no
                + "\n结算时间：" + b.settle_time
                + "\n备注：" + b.remark);
    }
}
