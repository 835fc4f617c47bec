package com.elvotec.carautomobile.ui.me;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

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

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.txtOrderNo)
    TextView txtOrderNo;
    @BindView(R.id.txtProjectName)
    TextView txtProjectName;
    @BindView(R.id.txtPayerName)
    TextView txtPayerName;
    @BindView(R.id.txtCarCategory)
    TextView txtCarCategory;
    @BindView(R.id.txtCarNumber)
    TextView txtCarNumber;
    @BindView(R.id.txtDriverName)
    TextView txtDriverName;
    @BindView(R.id.txtWorkContent)
    TextView txtWorkContent;
    @BindView(R.id.txtWorkload)
    TextView txtWorkload;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtWorkEndTime)
    TextView txtWorkEndTime;
    @BindView(R.id.txtSettleNo)
    TextView txtSettleNo;
    @BindView(R.id.txtSettleTime)
    TextView txtSettleTime;
    @BindView(R.id.txtRemark)
    TextView txtRemark;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mPresenter.exportIncomeDetails(SPUtils.getInstance(this).getString("last_token"), getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getIncomeDetailsProject(ResultBean<IncomeDetailsBean> model) {
        IncomeDetailsBean b = model.getData();
        if (b == null) {
            showToast(model.getMsg());
            return;
        }
        txtAmount.setText(b.amount + "元");
        txtOrderNo.setText(b.order_no);
        txtProjectName.setText(b.project_name);
        txtPayerName.setText(b.payer_name);
        txtCarCategory.setText(b.car_category_text);
        txtCarNumber.setText(b.car_number);
        txtDriverName.setText(b.driver_name);
        txtWorkContent.setText(b.work_content);
        txtWorkload.setText(b.workload + b.work_unit);
        txtPrice.setText(b.price);
        txtWorkEndTime.setText(b.work_end_time_text);
        txtSettleNo.setText(b.settle_no);
        txtSettleTime.setText(b.settle_time);
        txtRemark.setText(b.remark);
    }
}
