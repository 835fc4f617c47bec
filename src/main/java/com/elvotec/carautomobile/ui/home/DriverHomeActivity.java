/*
 * Shows one driver's profile, passed in the "driverData" intent extra, and lets the user add that
 * driver. initData fills the text views, puts the license photos in a two-column grid and builds
 * the car-type options from two comma-separated strings. The add button either sends an add
 * request through DriverHomePresenter or shows a warning. A successful answer in
 * updateDriverDataAdd opens SubmitSuccessfullyActivity and closes this screen. updateDriverData
 * repaints the same views and updates list, type and driverCarData, which the photo preview and
 * the car-type dialog read later.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.CarTypeDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.adapter.DriverHomePictureAdapter;
import com.elvotec.carautomobile.ui.bean.DriverByMobileBean;
import com.elvotec.carautomobile.ui.bean.DriverCarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverHomeBean;
import com.elvotec.carautomobile.ui.presenter.DriverHomePresenter;
import com.elvotec.carautomobile.ui.view.DriverHomeView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 司机详情APP端
 */
public class DriverHomeActivity extends BaseMvpActivity<DriverHomePresenter> implements DriverHomeView, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bt_home_add)
    QMUIRoundButton bt_home_add;
    @BindView(R.id.iv_home_image)
    ImageView iv_home_image;
    @BindView(R.id.tv_home_name)
    TextView tv_home_name;
    @BindView(R.id.tv_home_phone)
    TextView tv_home_phone;
    @BindView(R.id.tv_home_card)
    TextView tv_home_card;
    @BindView(R.id.tv_home_type)
    TextView tv_home_type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Session token read from SPUtils under "last_token" and sent with the add request.
     */
    String token;
    /**
     * Driver handed over by the caller; initData uses it at once, so the "driverData" extra must
     * be present.
     */
    DriverByMobileBean driverData;
    /**
     * License image URLs shown in the grid; onItemClick builds its preview from this list, so it
     * has to stay the list the adapter was last given.
     */
    private List<String> list = new ArrayList<>();
    private DriverHomePictureAdapter driverHomePictureAdapter;
    /**
     * Taken from driverData, sent with the add request and passed on to
     * SubmitSuccessfullyActivity.
     */
    int driver_id = 0;
    /**
     * Current car category label, handed to CarTypeDialog as its selected value.
     */
    private String type;

    /**
     * Car-type options pairing each child category id with its display text.
     */
    List<DriverCarTypeBean> driverCarData = new ArrayList<>();
    /**
     * 车型选择弹窗
     */
    private CarTypeDialog typeCarDialog;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // White status bar with dark icons so they stay readable; keyboard and navigation-bar
        // handling are turned off.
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

        driverData = (DriverByMobileBean) getIntent().getSerializableExtra("driverData");
        token = SPUtils.getInstance(getContext()).getString("last_token");
        if (!TextUtils.isEmpty(driverData.getAvatar())){
            GlideUtils.loadImageCrop(getContext(), driverData.getAvatar(), iv_home_image);
        }
        driver_id = driverData.getId();
        // The empty-string prefix turns each getter result into a String before setText, whatever
        // type the getter returns.
        tv_home_name.setText("" + driverData.getId_name());
        tv_home_phone.setText("" + driverData.getMobile());
        tv_home_card.setText("" + driverData.getId_number());
        tv_home_type.setText("" + driverData.getCar_category());
        list = driverData.getDriver_license();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        driverHomePictureAdapter = new DriverHomePictureAdapter(this, R.layout.item_driver_home_picture);
        recyclerView.setAdapter(driverHomePictureAdapter);
        driverHomePictureAdapter.setOnItemClickListener(this);
        driverHomePictureAdapter.replaceData(list);

        type = driverData.getCar_category();

        List<String> carList = null;
        List<String> carName = null;

        // Ids and names arrive as parallel comma-separated strings and are matched by index, so
        // the id string needs at least as many entries as the name string.
        if (!TextUtils.isEmpty(driverData.getCan_child_car_category_id())){
            carList = Arrays.asList(driverData.getCan_child_car_category_id().split(","));
        }

        if (!TextUtils.isEmpty(driverData.getCan_child_car_category_text())){
            carName = Arrays.asList(driverData.getCan_child_car_category_text().split(","));
        }
        if (!TextUtils.isEmpty(driverData.getCan_child_car_category_text())){
            // Only the text after the first '-' is shown. For "12-SUV", indexOf gives 2,
            // substring(2) is "-SUV" and substring(1) drops the dash to leave "SUV"; "A-B-C"
            // yields "B-C". Each name must contain a '-', because indexOf returns -1 otherwise and
            // substring(-1) throws.
            for (int i = 0; i < carName.size(); i++) {
                DriverCarTypeBean tegBean1 = new DriverCarTypeBean();
                tegBean1.setCar_id(carList.get(i));
                String split = carName.get(i);
                String substring = split.substring(split.indexOf("-"));
                tegBean1.setCar_text(substring.substring(1,substring.length()));
                driverCarData.add(tegBean1);
            }
        }

        if (TextUtils.isEmpty(driverData.getLicense_img())){

        }

        bt_home_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals(0) compares against a boxed Integer zero. Only that value sends the add
                // request; any other value shows the already-bound warning.
                if (driverData.getIs_add().equals(0)){
                    mPresenter.getHomeDetailAdd(token, driver_id);
                }else{
                    showDialog();
                }
            }
        });

        tv_home_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so it picks up the latest driverCarData and
                // type set by updateDriverData.
                typeCarDialog = new CarTypeDialog(getContext(),driverCarData,type);
                typeCarDialog.show();
            }
        });
    }

    /**
     * Information-only warning: the left button is relabelled as the confirmation and just
     * dismisses, and the right button is hidden.
     */
    private void showDialog() {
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
    @Override
    public void updateDriverData(ResultBean<DriverHomeBean> beans) {
        // Code 1 is success; any other code only shows the server message and leaves the views
        // unchanged.
        if (beans.getCode() == 1){
            if (!TextUtils.isEmpty(beans.getData().getAvatar())){
                GlideUtils.loadImageCrop(getContext(), beans.getData().getAvatar(), iv_home_image);
            }
            tv_home_name.setText("" + beans.getData().getId_name());
            tv_home_phone.setText("" + beans.getData().getMobile());
            tv_home_card.setText("" + beans.getData().getId_number());
            tv_home_type.setText("" + beans.getData().getCar_category());
            // Keeps type in step with the label, so the next car-type dialog preselects the
            // refreshed category.
            type = beans.getData().getCar_category();
            List<String> carList = null;
            List<String> carName = null;

            if (!TextUtils.isEmpty(beans.getData().getCan_child_car_category_id())){
                carList = Arrays.asList(beans.getData().getCan_child_car_category_id().split(","));
            }

            if (!TextUtils.isEmpty(beans.getData().getCan_child_car_category_text())){
                carName = Arrays.asList(beans.getData().getCan_child_car_category_text().split(","));
            }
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

            // Replaces the list reference as well as the adapter data, so a later tap previews the
            // refreshed photos at matching positions.
            list = beans.getData().getDriver_license();
            driverHomePictureAdapter.replaceData(list);
        }else{
            showToast(beans.getMsg());
        }
    }

    @Override
    public void updateDriverDataAdd(ResultBean beans) {
        // Codes 1 and 800101 both count as success. The driver id and the comma-separated child
        // category id string go to SubmitSuccessfullyActivity, and this screen finishes; other
        // codes show the server message.
        if (beans.getCode() == 1 || beans.getCode()== 800101){
            Intent intent = new Intent(getContext(),SubmitSuccessfullyActivity.class);
            intent.putExtra("driver_id",driver_id);
            intent.putExtra("car_category_id",driverData.getCan_child_car_category_id());
            startActivity(intent);
            finish();
        }else {
            showToast(beans.getMsg());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ImageInfo> imageInfoList= new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(list.get(i));
            imageInfo.setThumbnailUrl(list.get(i));
            imageInfoList.add(imageInfo);
        }


        ImagePreview
                .getInstance()
                // 上下文，必须是activity，不需要释放
                .setContext(this)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setImageInfoList(imageInfoList)
                .start();  // 启动
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_driver_home;
    }
}
