/*
 * Shows one order's details and either lets the user file an appeal on it or shows the appeal
 * already filed. The order comes as a serialized "oderDetail" extra, or is fetched through the
 * presenter by an "orderId" extra; the presenter's getOderDetail callback fills the same views.
 * Tapping the type row requests the appeal types, which AppleType turns into names for a
 * full-screen picker popup, and confirming keeps the chosen entry's id. Submitting goes through
 * the presenter, and AppleSend replaces the form with a result panel and posts an event so
 * order-detail screens reload.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.AppleType;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class AppealActivity extends BaseMvpActivity<AppealPresenter> implements AppleView, TextWatcher {
    @BindView(R.id.tv_toolbar_apple)
    Toolbar common_title_bar;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.txtOrderType)
    TextView txtOrderType;
    @BindView(R.id.txtProjectName)
    TextView txtProjectName;
    @BindView(R.id.txtCarType)
    TextView txtCarType;
    @BindView(R.id.txtDriver)
    TextView txtDriver;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtEntryTime)
    TextView txtEntryTime;
    @BindView(R.id.txtLoadAddress)
    TextView txtLoadAddress;
    @BindView(R.id.txtUnloadAddress)
    TextView txtUnloadAddress;
    @BindView(R.id.txtLoadAddressHint)
    TextView txtLoadAddressHint;
    @BindView(R.id.txtUnloadAddressHint)
    TextView txtUnloadAddressHint;
    @BindView(R.id.lineLoadAddress)
    LinearLayout lineLoadAddress;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.lineAppeal)
    LinearLayout lineAppeal;
    @BindView(R.id.editAppealContent)
    EditText editAppealContent;
    @BindView(R.id.appleType)
    RelativeLayout appleType;
    @BindView(R.id.apple_type)
    TextView apple_type;
    @BindView(R.id.frameAppealReasons)
    FrameLayout frameAppealReasons;
    @BindView(R.id.txtAppealType)
    TextView txtAppealType;
    @BindView(R.id.txtAppealContent)
    TextView txtAppealContent;
    @BindView(R.id.txtPlatformFeedback)
    TextView txtPlatformFeedback;
    @BindView(R.id.txtAppealResult)
    TextView txtAppealResult;
    @BindView(R.id.lineAppealResult)
    LinearLayout lineAppealResult;
    @BindView(R.id.txtLenght)
    TextView txtLenght;
    @BindView(R.id.imgCar)
    ImageView imgCar;
    /**
     * Stays null until either the extra or the presenter callback supplies it. The commit button
     * reads its id, and setData and setAppealStatus dereference it without checks.
     */
    private OderDetail oderDetail;
    /**
     * Each AppleType response replaces this list. The picker's confirm handler indexes into it, so
     * it must stay in the same order as the names shown.
     */
    private List<AppleType> appleList = new ArrayList<>();
    public String token;
    /**
     * Stays 0 until a type is confirmed in the picker and is sent with the appeal.
     */
    private int appleTypeId = 0;


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
        // Views are bound here, so they exist before initData touches editAppealContent or any of
        // the detail views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(AppealActivity.this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        // A fetch by id is asynchronous and fills the views later through getOderDetail. A
        // serialized detail, if present, is drawn right away below.
        if (getIntent().hasExtra("orderId")) {
            int orderId = getIntent().getIntExtra("orderId", 0);
            mPresenter.getOrderDetail(SPUtils.getInstance(AppealActivity.this).getString("last_token"), orderId);
        }
        editAppealContent.addTextChangedListener(this);
        if (getIntent().hasExtra("oderDetail")) {

            oderDetail = (OderDetail) getIntent().getSerializableExtra("oderDetail");
        }
        token = SPUtils.getInstance(AppealActivity.this).getString("last_token");
        if (oderDetail != null) {
            setAppealStatus();
            setData();
        }

    }

    /**
     * Requires a non-null oderDetail. A service type of "1" or "2" picks the tag text and
     * background; any other value leaves the tag as laid out.
     */
    private void setData() {
        if (!TextUtils.isEmpty(oderDetail.getService_type())) {
            if (oderDetail.getService_type().equals("1")) {
                txtOrderType.setText("平台订单");
                txtOrderType.setBackgroundResource(R.mipmap.ptdd_tag);
            } else if (oderDetail.getService_type().equals("2")) {
                txtOrderType.setText("合作项目");
                txtOrderType.setBackgroundResource(R.mipmap.hzxm_tag);
            }
        }
        // Workload "1" shows the load-address row and relabels the unload hint as the load
        // address. Any other value hides that row and labels the remaining address as a work
        // location.
        if (oderDetail.getWorkload().equals("1")) {
            lineLoadAddress.setVisibility(View.VISIBLE);
            txtUnloadAddressHint.setText(getString(R.string.load_address));
        } else {
            lineLoadAddress.setVisibility(View.GONE);
            txtUnloadAddressHint.setText("工作地点");
        }
        txtProjectName.setText(oderDetail.getProject_name());
        // With a car number the text reads "category【number】/workload", and without one it reads
        // "category/workload".
        if (TextUtils.isEmpty(oderDetail.getCar_number())) {
            txtCarType.setText(oderDetail.getCar_category_text() + "/" + oderDetail.getWorkload_text());
        } else {
            txtCarType.setText(oderDetail.getCar_category_text() + "【" + oderDetail.getCar_number() + "】/" + oderDetail.getWorkload_text());
        }
        txtDriver.setText("操作司机:" + oderDetail.getDriver());
        txtPrice.setText(getString(R.string.txt_price_value, oderDetail.getTotal_driver_amount()));
        txtEntryTime.setText(oderDetail.getWork_start_time_text());
        txtLoadAddress.setText(oderDetail.getStarting_point());
        txtUnloadAddress.setText(oderDetail.getFinishing_point());
        if (!TextUtils.isEmpty(oderDetail.getCar_category_banner_side())) {
            Glide.with(this).load(oderDetail.getCar_category_banner_side()).into(imgCar);
        }

    }

    @OnClick({R.id.appleType, R.id.tv_toolbar_apple, R.id.btnCommit})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.appleType: {
                mPresenter.AppleType(token);
                break;
            }
            case R.id.tv_toolbar_apple: {
                onBackPressed();
                break;
            }

            case R.id.btnCommit: {
                // Blocks submission while the type label still equals the literal "请选择". The
                // picker's confirm button overwrites that label, so only a confirmed pick passes
                // this check.
                if (apple_type.getText().equals("请选择")) {
                    ToastUtils.s(this, "请先选择申诉类型");
                    return;
                }
                if (TextUtils.isEmpty(editAppealContent.getText())) {
                    ToastUtils.s(this, "请详细描述您申诉的具体情况和最终诉求...");
                    return;
                }
                // The detail's id, the typed text and the confirmed type id are submitted, with
                // the token read in initData.
                mPresenter.AppleSend(token, oderDetail.getId(), editAppealContent.getText().toString(), appleTypeId);
                break;
            }

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counter text is the current length over 40; for example, 12 characters show "12/40".
        txtLenght.setText(s.length() + "/40");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int setContentLayout() {
        return R.layout.layout_add_appeal;
    }


    private void selectTypeName(String[] jamType) {
        View selectJamTypeView = View.inflate(getContext(), R.layout.apple_type, null);
        // The popup fills the window, and outside touches are enabled.
        final PopupWindow popupWindow = new PopupWindow(selectJamTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setOutsideTouchable(true);

        final NumberPickerView numberPickerView = selectJamTypeView.findViewById(R.id.type_select_view);
        //设置显示的申诉类型
        numberPickerView.setDisplayedValues(jamType, true);
        //取消按钮
        selectJamTypeView.findViewById(R.id.select_jam_type_cancel).setOnClickListener(v -> popupWindow.dismiss());
        //确定按钮
        selectJamTypeView.findViewById(R.id.select_jam_type_over).setOnClickListener(v -> {
            String type = numberPickerView.getContentByCurrValue();
            // The picker's current value is used as the index into appleList, so it lines up only
            // because AppleType built the names in the same order as the list.
            appleTypeId = appleList.get(numberPickerView.getValue()).getId();
            apple_type.setText(type + "");
            popupWindow.dismiss();
        });
        // The activity's decor view is used only as the window token source for showing the
        // full-screen popup.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * An appeal id of 0 means none is filed: the status views are hidden and the form stays.
     * Otherwise the form is hidden and the appeal's status, type, content and answer are shown,
     * with "--" when type or answer is empty. Task status "0" or "1" picks the result text; any
     * other value leaves it as laid out.
     */
    private void setAppealStatus() {
        if (oderDetail.getAppeal_id().equals(0)) {
            imgTop.setVisibility(View.GONE);
            txtStatus.setVisibility(View.GONE);
            frameAppealReasons.setVisibility(View.GONE);
        } else {
            btnCommit.setVisibility(View.GONE);
            lineAppeal.setVisibility(View.GONE);
            imgTop.setVisibility(View.VISIBLE);
            txtStatus.setVisibility(View.VISIBLE);
            frameAppealReasons.setVisibility(View.VISIBLE);

            txtStatus.setText(oderDetail.getAppeal_appeal_status_text());
            if (TextUtils.isEmpty(oderDetail.getAppeal_type_text())) {
                txtAppealType.setText("--");
            } else {
                txtAppealType.setText(oderDetail.getAppeal_type_text());
            }
            txtAppealContent.setText(oderDetail.getAppeal_content());
            if (TextUtils.isEmpty(oderDetail.getAppeal_answer())) {
                txtPlatformFeedback.setText("--");
            } else {
                txtPlatformFeedback.setText(oderDetail.getAppeal_answer());
            }
            if (oderDetail.getAppeal_task_status().equals("0")) {
                txtAppealResult.setText("工长待确认");
            } else if (oderDetail.getAppeal_task_status().equals("1")) {
                txtAppealResult.setText("工长已同意");

            }

        }

    }

    @Override
    public void AppleType(List<AppleType> list) {
        // The whole list is kept so the picker's confirm handler can map the chosen index back to
        // a type id.
        appleList = list;
        String[] dateValues = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            dateValues[i] = list.get(i).getName();
        }
        selectTypeName(dateValues);
    }

    @Override
    public void AppleSend(ResultBean bean) {
        // The bean's contents are not inspected: any response that reaches this callback hides the
        // form and shows the result panel.
        scrollView.setVisibility(View.GONE);
        lineAppealResult.setVisibility(View.VISIBLE);
        // Posts the event type "event_refresh_order_detail" to the default EventBus so any
        // subscriber showing this order can reload it.
        EventBus.getDefault().post(new MessageEvent("event_refresh_order_detail"));


    }

    @Override
    public void getOderDetail(OderDetail oderDetail) throws JSONException {
        // Replaces any detail taken from the extra, then redraws in the same order initData uses:
        // status first, then the fields.
        this.oderDetail = oderDetail;
        setAppealStatus();
        setData();

    }
}
