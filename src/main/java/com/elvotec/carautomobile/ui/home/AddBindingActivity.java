/*
 * Lets the user look up a driver by the phone number typed into the search box and shows the match
 * as a clickable card. Pressing the keyboard action sends the trimmed text, with the token saved
 * under "last_token", to the presenter. The presenter answers through updateDriverData or
 * updateDriverDatas, which fill and show rl_driver or hide it with a toast. What the card opens
 * depends on whether the result marks the driver as already added. The delete icon empties the
 * search, hides the card and resets driverId.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverByMobileBean;
import com.elvotec.carautomobile.ui.presenter.AddBindingPresenter;
import com.elvotec.carautomobile.ui.view.AddBindingView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class AddBindingActivity extends BaseMvpActivity<AddBindingPresenter> implements AddBindingView {//添加司机
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.iv_add_car)
    ImageView iv_add_car;
    @BindView(R.id.tv_add_car)
    TextView tv_add_car;
    @BindView(R.id.ll_add_car)
    LinearLayout ll_add_car;

    @BindView(R.id.iv_driver_image)
    ImageView iv_driver_image;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_driver_type)
    TextView tv_driver_type;
    @BindView(R.id.rl_driver)
    RelativeLayout rl_driver;

    /**
     * Read once in initData from SPUtils and passed unchanged to every lookup.
     */
    String token;

    /**
     * Id of the driver currently shown in the card, with 0 meaning none; set by a successful
     * lookup and reset to 0 when the search is cleared.
     */
    private int  driverId = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_binding;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        token= SPUtils.getInstance(getContext()).getString("last_token");
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible exactly while the box holds at least one character,
                // spaces included.
                if(s.length()>0){
                    iv_del.setVisibility(View.VISIBLE);
                }else{
                    iv_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank or all-space input sends no request; otherwise the same trimmed string is
                // sent. Returning false leaves the action unconsumed, so the default editor
                // handling still runs.
                if(et_search.getText().toString().trim().length()>0){
                   mPresenter.getLookDetail(token,et_search.getText().toString().trim());
                }
                return false;
            }
        });
    }

    @OnClick(R.id.iv_del)
    void onViewsClickeed(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                // Puts the screen back in its starting state: empty box with hint, no card, no
                // delete icon, no selected driver.
                et_search.setText("");
                et_search.setHint("搜索司机注册手机号");
                rl_driver.setVisibility(View.GONE);
                iv_del.setVisibility(View.GONE);
                driverId = 0;
                break;
        }
    }

    @Override
    public void updateDriverData(ResultBean<DriverByMobileBean> bean) {//更新数据
        // The data is read before the code is checked, so bean must not be null, but driverData is
        // only used on the success code 1.
        DriverByMobileBean driverData = bean.getData();
        if (bean.getCode() == 1) {
            // A success response whose driver id is 0 is treated like a failed lookup and gets the
            // same toast.
            if (driverData.getId()!=0) { //找到司机
                // With an empty avatar no image is loaded and iv_driver_image keeps whatever it
                // showed before.
                if(!TextUtils.isEmpty(driverData.getAvatar())){
                    GlideUtils.loadImageCrop(getContext(), driverData.getAvatar(), iv_driver_image);
                }
                driverId  = driverData.getId();
                tv_driver_name.setText(""+driverData.getId_name());
                tv_driver_type.setText(""+driverData.getCar_category());
                // A marker of 1 means the driver is already added: the card shows the information
                // icon and opens DriverInformationActivity by id, closing this screen. Any other
                // value shows the add icon and opens DriverHomeActivity with the whole bean,
                // keeping this screen on the stack.
                if(driverData.getIs_add().equals(1)){//已添加过
                    iv_add_car.setBackground(getResources().getDrawable(R.mipmap.icon_add_information));
                    tv_add_car.setText("司机资料");
                    // The click listener is replaced on every successful result, so the card acts
                    // on the latest driver found.
                    rl_driver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), DriverInformationActivity.class);
                            intent.putExtra("driver_id",driverData.getId());
                            startActivity(intent);
                            finish();
                        }
                    });
                }else{
                    iv_add_car.setBackground(getResources().getDrawable(R.mipmap.icon_add_driver));
                    tv_add_car.setText("添加");
                    rl_driver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), DriverHomeActivity.class);
                            intent.putExtra("driverData",driverData);
                            startActivity(intent);
                        }
                    });
                }
                // The card is shown only after its texts, icon and listener are set.
                rl_driver.setVisibility(View.VISIBLE);
            }else{
                rl_driver.setVisibility(View.GONE);
                showToast("找不到当前司机！");
            }
        } else {
            rl_driver.setVisibility(View.GONE);
            showToast("找不到当前司机！");
        }
    }

    /**
     * Builds a one-button warning: the left button dismisses it and the right one is hidden. The
     * texts are set after show(), on the already visible dialog.
     */
    private void showDialog(){
        WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsContent("该司机已绑定其他车企，无法重复绑定");
        warningDialog.setTxtLeft("确认");
        warningDialog.setTxtRightVisible(View.GONE);
    }

    /**
     * Presenter path for a lookup with no usable result; hides the card with the same toast as the
     * failure branches of updateDriverData.
     */
    @Override
    public void updateDriverDatas() {
        rl_driver.setVisibility(View.GONE);
        showToast("找不到当前司机！");
    }
}
