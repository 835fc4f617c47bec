/*
 * Shows a bound driver's details, fetched by the driver id from the intent, and offers management
 * actions. initData wires every control and asks DriverInformationPresenter for the detail.
 * updateDriverData paints the views, rebuilds the car-type options, sets both permission switches
 * and requests the first page of vehicles; the result in updateData decides whether the
 * associate-car dialog may open. A popup offers associating a car and unbinding the driver. After
 * a successful car bind or any permission answer the detail is fetched again, so the views end up
 * at the server's state.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.AssociatedCarDialog;
import com.elvotec.carautomobile.dialog.CarTypeDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverCarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.presenter.DriverInformationPresenter;
import com.elvotec.carautomobile.ui.view.DriverInformationView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DriverInformationActivity extends BaseMvpActivity<DriverInformationPresenter> implements DriverInformationView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_management)
    TextView tv_management;
    @BindView(R.id.rl_top_popup)
    RelativeLayout rl_top_popup;
    @BindView(R.id.iv_driver_image)
    ImageView iv_driver_image;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_driver_phone)
    TextView tv_driver_phone;
    @BindView(R.id.tv_driver_card)
    TextView tv_driver_card;
    @BindView(R.id.tv_driver_type)
    TextView tv_driver_type;
    @BindView(R.id.tv_driver_more)
    TextView tv_driver_more;
    @BindView(R.id.house_label)
    TagFlowLayout houseLabel;
    @BindView(R.id.tv_driver_glcl)
    TextView tv_driver_glcl;
    @BindView(R.id.tv_driver_jbsj)
    TextView tv_driver_jbsj;
    @BindView(R.id.pos)
    Switch pos;
    @BindView(R.id.switch_jiayou)
    Switch switchJiayouPay;
    AssociatedCarDialog dialog;
    /**
     * Driver whose data this screen shows; 0 when the "driver_id" extra is missing.
     */
    int driver_id = 0;
    String token;
    private int page = 1;
    /**
     * Only page 1 is ever requested, so at most this many vehicles are offered for association.
     */
    private int per_page = 200;
    /**
     * Whether updateData last received a non-empty vehicle list; it gates the associate-car dialog
     * and starts true until the first result arrives.
     */
    private boolean idriver = true;
    /**
     * Vehicles offered in AssociatedCarDialog; replaced only when updateData gets a non-empty
     * list.
     */
    List<RegistrationVehiclesBean> driverData = new ArrayList<>();
    private String type;
    private CarTypeDialog typeCarDialog;

    List<DriverCarTypeBean> driverCarData = new ArrayList<>();
    /**
     * Comma-separated child category ids of the driver, used as the filter for the vehicle list
     * request.
     */
    private String can_child_car_category_id;
    /**
     * Labels shown as tags in the flow layout.
     */
    private List<String> car_list = new ArrayList<>();
    /**
     * License image URLs opened by the more link.
     */
    private List<String> driver_license = new ArrayList<>();
    int car_category_id = 0;
    /**
     * True only when the last detail carried car-type names; it gates the car-type dialog.
     */
    private boolean car_type = false;
    private WarningDialog warningDialog;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        driver_id = getIntent().getIntExtra("driver_id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");

        // Initial load; the rest of the screen is filled in updateDriverData when the presenter
        // answers.
        mPresenter.getInformationDetail(token, driver_id);

        tv_driver_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty list goes to ViewImageActivity as the Serializable extra "images";
                // an empty list only shows a toast saying no licenses were uploaded.
                if (driver_license.size() > 0){
                    Intent intent = new Intent(getContext(), ViewImageActivity.class);
                    intent.putExtra("images", (Serializable) driver_license);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else{
                    showToast("未上传相关证照");
                }

            }
        });

        // The management link only reveals the popup; tapping the popup background or either
        // action in it hides it again.
        tv_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_top_popup.setVisibility(View.VISIBLE);
            }
        });

        rl_top_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_top_popup.setVisibility(View.GONE);
            }
        });

        tv_driver_glcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the chosen vehicle id through OnSelectedListener, which sends
                // the bind request; its result returns in updateCar.
                if (idriver == true){
                    dialog = new AssociatedCarDialog(getContext(), driverData);
                    dialog.show();
                    dialog.setOnSelectedListener(new AssociatedCarDialog.OnSelectedListener() {
                        @Override
                        public void getData(String id) {
                            mPresenter.getBindCar(token,driver_id,id);
                        }
                    });
                }else{
                    showToast("暂无车辆");
                }
                rl_top_popup.setVisibility(View.GONE);
            }
        });

        tv_driver_jbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindDriverDialog();
                rl_top_popup.setVisibility(View.GONE);
            }
        });

        // Checked sends 1 and unchecked sends 0 for order acceptance. The answer in
        // updateDetailAuth reloads the detail, which sets the switch to the server value.
        pos.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPresenter.getHomeDetailAuth(token, driver_id, 1);
            } else {
                mPresenter.getHomeDetailAuth(token, driver_id, 0);
            }
        });

        // Same pattern for the refuelling permission, with the same reload path.
        switchJiayouPay.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPresenter.setDriverJiaYouPermission(token, driver_id, 1);
            } else {
                mPresenter.setDriverJiaYouPermission(token, driver_id, 0);
            }
        });

        tv_driver_type.setOnClickListener(view -> {
            // car_type is set in updateDriverData, so until a detail with car-type names arrives
            // the dialog stays closed.
            if (car_type){
                typeCarDialog = new CarTypeDialog(getContext(),driverCarData,type);
                typeCarDialog.show();
            }else {
                showToast("暂无可用车型");
            }
        });
    }

    /**
     * Asks for confirmation; only the right button sends the unbind request, whose answer arrives
     * in updateUnbundleData.
     */
    private void showUnbindDriverDialog() {
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mPresenter.getUnbundleDetail(token, driver_id);
                warningDialog.dismiss();
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsTitle("解绑司机");
        warningDialog.setTxtTipsContent("确定要解绑司机？");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    @Override
    public void updateDriverData(ResultBean<DriverHomeBean> beans) {
        // Code 1 is success; other codes only toast the server message.
        if (beans.getCode() == 1){
            if (!TextUtils.isEmpty(beans.getData().getAvatar())){
                GlideUtils.loadImageCrop(getContext(),beans.getData().getAvatar(), iv_driver_image);
            }
            tv_driver_name.setText("" + beans.getData().getId_name());
            tv_driver_phone.setText("" + beans.getData().getMobile());
            tv_driver_card.setText("" + beans.getData().getId_number());
            tv_driver_type.setText("" + beans.getData().getCar_category());
            type = beans.getData().getCar_category();
            car_category_id = beans.getData().getCar_category_id();
            can_child_car_category_id = beans.getData().getCan_child_car_category_id();
            // The vehicle list is requested on every detail load, filtered by the child category
            // ids, the "bind" mode and this driver; the result comes back in updateData.
            mPresenter.getListData(token, page, per_page,can_child_car_category_id,"bind",driver_id);
            car_list = beans.getData().getCar_list();
            driver_license = beans.getData().getDriver_license();

            List<String> carList = null;
            List<String> carName = null;

            if (!TextUtils.isEmpty(beans.getData().getCan_child_car_category_id())){
                carList = Arrays.asList(beans.getData().getCan_child_car_category_id().split(","));
            }

            if (!TextUtils.isEmpty(beans.getData().getCan_child_car_category_text())){
                carName = Arrays.asList(beans.getData().getCan_child_car_category_text().split(","));
                car_type = true;
            }else {
                car_type = false;
            }
            // The detail is reloaded after every change, so rebuild the car types from scratch
            driverCarData.clear();
            // Pairs ids and names by index and keeps the text after the first '-' of each name, so
            // "12-SUV" becomes "SUV". Each name needs a '-' and a matching id entry.
            if (!TextUtils.isEmpty(beans.getData().getCan_child_car_category_text())){
                for (int i = 0; i < carName.size(); i++) {
                    DriverCarTypeBean tegBean1 = new DriverCarTypeBean();
                    tegBean1.setCar_id(carList.get(i));
                    String split = carName.get(i);
                    String substring = split.substring(split.indexOf("-"));
                    tegBean1.setCar_text(substring.substring(1,substring.length()));
                    driverCarData.add(tegBean1);
                }
            }

            // setChecked fires the listener set in initData only when the state actually changes.
            // A change sends the permission request again and triggers one more reload; when the
            // state already matches, nothing is sent.
            if (beans.getData().getCan_accept_order() == 0){
                pos.setChecked(false);
            }else{
                pos.setChecked(true);
            }

            if (beans.getData().can_accept_refuelling == 0){
                switchJiayouPay.setChecked(false);
            }else{
                switchJiayouPay.setChecked(true);
            }

            // A new adapter per load redraws all tags. Each label is inflated with houseLabel as
            // parent for its layout params but is not attached, because the flow layout adds it
            // itself.
            houseLabel.setAdapter(new TagAdapter<String>(car_list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView inflate = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_lable, houseLabel, false);
                    inflate.setText(o);
                    return inflate;
                }
            });
        }else {
            showToast(beans.getMsg());
        }
    }

    @Override
    public void updateUnbundleData(ResultBean beans) {
        showToast(beans.getMsg());
        if (beans.getCode() == 1){
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void updateData(List<RegistrationVehiclesBean> data) {
        if (data != null){
            if (data.size() > 0){
                driverData = data;
                idriver = true;
            }else {
                idriver = false;
            }
        }else {
            idriver = false;
        }
    }

    @Override
    public void updateCar(ResultBean beans) {
        if (beans.getCode() == 1){
            showToast("操作成功");
            mPresenter.getInformationDetail(token, driver_id);
        }
    }

    @Override
    public void updateDetailAuth(ResultBean beans) {
        mPresenter.getInformationDetail(token, driver_id);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_driver_information;
    }
}
