/*
 * Shows one vehicle's details and lets the user link a driver to it or delete it. initData takes
 * car_id from the intent and the saved token, then asks the presenter for the vehicle detail and
 * for up to 200 drivers. The detail comes back in updateInformationData, which fills the text
 * fields, the four-column grid of linked drivers, the photo banner and the licence image list
 * opened by tv_vehicle_more. The driver list comes back in updateData or updateDatas and decides
 * whether linking opens a picker. The management button reveals an overlay with the link and
 * delete actions. A successful link reloads both requests, and a successful delete closes the
 * screen.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.AssociatedMotormanDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.presenter.VehicleInformationPresenter;
import com.elvotec.carautomobile.ui.view.VehicleInformationView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:车辆详细信息
 */
public class VehicleInformationActivity extends BaseMvpActivity<VehicleInformationPresenter> implements VehicleInformationView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_vehicle_number)
    TextView tv_vehicle_number;
    @BindView(R.id.tv_vehicle_type)
    TextView tv_vehicle_type;
    @BindView(R.id.tv_vehicle_time)
    TextView tv_vehicle_time;
    @BindView(R.id.tv_vehicle_more)
    TextView tv_vehicle_more;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_management)
    TextView tv_management;
    @BindView(R.id.rl_top_popup)
    RelativeLayout rl_top_popup;
    @BindView(R.id.tv_vehicle_glsj)
    TextView tv_vehicle_glsj;
    @BindView(R.id.tv_vehicle_sccl)
    TextView tv_vehicle_sccl;
    /**
     * Fills the grid of linked drivers; it is created in initCarGuigeDataAdapter and refilled by
     * replaceData on each detail response.
     */
    private BaseQuickAdapter<DriverInformationBean.DriverList, BaseViewHolder> eAdapter;
    /**
     * URL strings taken from the car photo beans; they feed the banner.
     */
    List<String> carimage = new ArrayList<>();
    /**
     * URL strings taken from the licence beans; they feed the full-screen preview.
     */
    List<String> needimage = new ArrayList<>();
    List<DriverInformationBean.CarBean> carimages = new ArrayList<>();
    List<DriverInformationBean.NeedBean> needimages = new ArrayList<>();
    /**
     * Falls back to 0 when the intent carries no "car_id" extra, and is sent with every request
     * made by this screen.
     */
    int car_id = 0;
    int first_submit;
    String token;
    /**
     * Page 1 with 200 per page means a single request returns at most 200 drivers.
     */
    private int page = 1;
    private int per_page = 200;
    Intent intent;
    AssociatedMotormanDialog dialog;
    /**
     * Holds the last non-empty driver list and is handed to the link dialog.
     */
    List<DriverBean> driverData = new ArrayList<>();
    /**
     * Chooses between opening the link dialog and showing the no-driver toast; updateData and
     * updateDatas change it.
     */
    private boolean idriver=true;

    @Override
    public int setContentLayout() {
        return R.layout.activity_vehicle_information;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Four linked drivers per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        car_id = getIntent().getIntExtra("car_id", 0);
        // The adapter has to exist before the detail request goes out, because
        // updateInformationData calls eAdapter.replaceData.
        initCarGuigeDataAdapter();
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getInformationDetail(token, car_id);
        mPresenter.getListData(token, page, per_page, car_id);
        tv_vehicle_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Preview opens only when at least one licence image exists. Each URL serves as
                // both the original and the thumbnail, viewing starts at the first image, the
                // download button is hidden and a drag closes the preview.
                if (needimage.size() > 0) {
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < needimage.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(needimage.get(i));
                        imageInfo.setThumbnailUrl(needimage.get(i));
                        list.add(imageInfo);
                    }
                    ImagePreview
                            .getInstance()
                            .setContext(VehicleInformationActivity.this)
                            .setIndex(0)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageInfoList(list)
                            .start();
                } else {
                    showToast("当前暂未上传相关证照");
                }

            }
        });

        tv_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay holds the link and delete actions, and a tap anywhere on it hides it
                // again.
                rl_top_popup.setVisibility(View.VISIBLE);
            }
        });

        rl_top_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_top_popup.setVisibility(View.GONE);
            }
        });


        tv_vehicle_glsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result of the link call comes back through updateDriver.
                if (idriver) {
                    dialog = new AssociatedMotormanDialog(getContext(),driverData);
                    dialog.setOnSelectedListener(new AssociatedMotormanDialog.OnSelectedListener() {
                        @Override
                        public void getData(String id) {
                            mPresenter.getBindDriver(token,car_id,id);
                        }
                    });
                    dialog.show();
                } else {
                    showToast("暂无司机");
                }
                // The overlay is hidden whichever branch ran.
                rl_top_popup.setVisibility(View.GONE);
            }
        });

        tv_vehicle_sccl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteCarDialog();
                rl_top_popup.setVisibility(View.GONE);
            }
        });
    }


    private void showDeleteCarDialog() {
        // A new dialog is made on every call and kept in the field, so both button callbacks can
        // dismiss it.
        warningDialog = new WarningDialog(VehicleInformationActivity.this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // The delete result comes back through updateDeleteData.
                mPresenter.getDeleteDetail(token, car_id);
                warningDialog.dismiss();
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsTitle("删除车辆");
        warningDialog.setTxtTipsContent("确定要删除车辆？");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    private WarningDialog warningDialog;

    @Override
    public void updateInformationData(ResultBean<DriverInformationBean> bean) {
        if (bean.getCode() == 1) {
            // The link action is visible only when the vehicle status is "1".
            if (bean.getData().getStatus().equals("1")) {
                tv_vehicle_glsj.setVisibility(View.VISIBLE);
            } else {
                tv_vehicle_glsj.setVisibility(View.GONE);
            }
            first_submit = bean.getData().getFirst_submit();
            tv_vehicle_number.setText(bean.getData().getCar_number());
            tv_vehicle_type.setText(bean.getData().getCar_category());
            tv_vehicle_time.setText(bean.getData().getPolicy_validity());
            // Replaces the whole grid contents, so a reload shows the new set rather than adding
            // to the old one.
            eAdapter.replaceData(bean.getData().getDriver_list());
            carimages = bean.getData().getCar_pic_list();
            needimages = bean.getData().getCar_license();
            // Cleared before refilling, so the reload after a link does not duplicate URLs.
            carimage.clear();
            needimage.clear();
            // The banner is configured and started only when at least one car photo exists.
            if (carimages.size() > 0) {
                for (int i = 0; i < carimages.size(); i++) {
                    carimage.add(carimages.get(i).getValue());
                }
                getCarCategoryInfo();
            }
            if (needimages.size() > 0) {
                for (int i = 0; i < needimages.size(); i++) {
                    needimage.add(needimages.get(i).getValue());
                }
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void updateDeleteData(ResultBean bean) {
        showToast(bean.getMsg());
        // Only a success code of 1 closes the screen, and the message is toasted either way.
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void updateData(List<DriverBean> data) {
        // A null list leaves idriver unchanged, while an empty list turns it off; driverData keeps
        // its previous list in both cases.
        if (data != null) {
            if (data.size() > 0) {
                driverData = data;
                idriver = true;
            } else {
                idriver = false;
            }
        }

    }

    @Override
    public void updateDatas() {
        // Turns linking off without any check, so the link action shows the no-driver toast.
        idriver=false;
    }

    @Override
    public void updateDriver(ResultBean bean) {
        if (bean.getCode()==1){
            showToast("操作成功");
            // Both requests run again, so the grid of linked drivers and the list of drivers
            // available to link are refreshed.
            mPresenter.getInformationDetail(token, car_id);
            mPresenter.getListData(token, page, per_page, car_id);
        }else {
            showToast("操作失败");
        }
    }

    /**
     * 轮播图
     */
    public void getCarCategoryInfo() {
        // Indicator gravity and banner style are passed as raw ints.
        banner.setIndicatorGravity(6);
        //使用自定义的ImageLoader加载
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播图片集合
        banner.setImages(carimage);
        banner.isAutoPlay(true);
        //设置指示器样式
        banner.setBannerStyle(1);
        //轮播图开始上面所有的属性都得在 Banner.start()方法执行之前被配置
        banner.start();
        // 页面监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 关联司机列表 显示item
     **/
    private void initCarGuigeDataAdapter() {
        // Each item shows the driver name, and the avatar is loaded as a circle only when its URL
        // is not empty.
        eAdapter = new BaseQuickAdapter<DriverInformationBean.DriverList, BaseViewHolder>(R.layout.information_driver_item) {
            @Override
            protected void convert(BaseViewHolder helper, DriverInformationBean.DriverList item) {
                TextView tv_driver_name = helper.getView(R.id.tv_driver_name);
                ImageView iv_driver_image = helper.getView(R.id.iv_driver_image);
                tv_driver_name.setText(item.getDriver_name());
                if (!TextUtils.isEmpty(item.getDriver_avatar())) {
                    GlideUtils.loadImageViewCircular(VehicleInformationActivity.this, item.getDriver_avatar(), iv_driver_image);
                }
            }
        };
        recyclerView.setAdapter(eAdapter);
    }

    /**
     * Loads each banner entry through GlideUtils and passes R.mipmap.icon_car_info along with the
     * path.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtils.loadImageObject(VehicleInformationActivity.this, path,R.mipmap.icon_car_info, imageView);
        }
    }
}
