/*
 * Shows one vehicle's details for the car_id passed in the intent: number, category, a photo
 * carousel, a viewer for license images, and a menu to delete the vehicle. initData reads the id
 * and token and asks the presenter for the detail. updateInformationData fills the text and two
 * URL lists, and starts the banner only when there are car photos. The license list is read only
 * when the more view is tapped. Deletion goes through a confirm dialog to the presenter; in
 * updateDeleteData, a code of 1 opens RegistrationVehiclesActivity and closes this screen.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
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

public class EquipmentInformationActivity extends BaseMvpActivity<VehicleInformationPresenter> implements VehicleInformationView {
  @BindView(R.id.common_title_bar)
  Toolbar commonTitleBar;
  //图片轮显
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.tv_vehicle_number)
  TextView tv_vehicle_number;
  @BindView(R.id.tv_vehicle_type)
  TextView tv_vehicle_type;
  @BindView(R.id.tv_vehicle_more)
  TextView tv_vehicle_more;
  @BindView(R.id.tv_management)
  TextView tv_management;
  @BindView(R.id.rl_top_popup)
  RelativeLayout rl_top_popup;
  @BindView(R.id.tv_vehicle_sccl)
  TextView tv_vehicle_sccl;
  /**
   * Set once in initData and reused by the delete request in the dialog.
   */
  String token;
  /**
   * carimage collects car photo URLs for the banner, and needimage collects license URLs for the
   * preview. Both are filled from the Bean lists below in updateInformationData.
   */
  List<String> carimage = new ArrayList<>();
  List<String> needimage = new ArrayList<>();
  List<DriverInformationBean.CarBean> carimages = new ArrayList<>();
  List<DriverInformationBean.NeedBean> needimages = new ArrayList<>();
  /**
   * Defaults to 0 when the intent has no car_id, and that 0 is then sent in both the detail and
   * delete requests.
   */
  int car_id = 0;
  int first_submit;
  List<DriverBean> driverData = new ArrayList<>();
  private WarningDialog warningDialog;
  private boolean idriver = true;

  @Override
  public void initInject() {
    App.getInstance().getActivityComponent().inject(this);
  }

  @Override
  public void initData() {
    ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
      .navigationBarEnable(false)
      .init();

    commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    car_id = getIntent().getIntExtra("car_id", 0);
    token = SPUtils.getInstance(getContext()).getString("last_token");
    mPresenter.getInformationDetail(token, car_id);
    tv_vehicle_more.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // needimage stays empty until updateInformationData receives license images. A tap before
        // the reply arrives, or for a vehicle with no licenses, shows the toast instead.
        if (needimage.size() > 0) {
          List<ImageInfo> imageInfo = new ArrayList<>();

          for (int i = 0; i < needimage.size(); i++) {
            ImageInfo info = new ImageInfo();
            //originUrl  原图地址
            info.setOriginUrl(needimage.get(i));
            //thumbnailUrl  缩略图地址
            info.setThumbnailUrl(needimage.get(i));
            imageInfo.add(info);
          }
          ImagePreview.getInstance()
            // 上下文
            .setContext(EquipmentInformationActivity.this)
            // 设置从第几张开始看（索引从0开始）
            .setIndex(0)
            // 启动下拉关闭图片预览功能
            .setEnableDragClose(true)
            // 不显示下载按钮
            .setShowDownButton(false)
            .setImageInfoList(imageInfo) // 最后开启
            .start();
        } else {
          showToast("当前暂未上传相关证照");
        }
      }
    });

    tv_management.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup layer is shown by the management view. It is hidden by a tap anywhere on it or
        // by picking its delete item.
        rl_top_popup.setVisibility(View.VISIBLE);
      }
    });

    rl_top_popup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rl_top_popup.setVisibility(View.GONE);
      }
    });

    tv_vehicle_sccl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog opens first and the popup then hides; nothing is deleted unless the dialog's
        // right button is pressed.
        showDeleteCarDialog();
        rl_top_popup.setVisibility(View.GONE);
      }
    });

  }

  private void showDeleteCarDialog() {
    warningDialog = new WarningDialog(this);
    warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
      @Override
      public void onClickLeft() {
        warningDialog.dismiss();
      }

      @Override
      public void onClickRight() {
        // Uses the token and car_id saved in initData; the result arrives in updateDeleteData.
        mPresenter.getDeleteDetail(token, car_id);
        warningDialog.dismiss();
      }
    });
    warningDialog.show();
    warningDialog.setTxtTipsTitle("删除设备");
    warningDialog.setTxtTipsContent("确定要删除设备？");
    warningDialog.setTxtLeft(getString(R.string.cancel));
    warningDialog.setTxtRight(getString(R.string.confirm));
  }

  @Override
  public int setContentLayout() {

    return R.layout.activity_equipment_information;
  }

  /**
   * This screen does nothing on this callback.
   */
  @Override
  public void updateDriver(ResultBean bean) {
  }

  @Override
  public void updateInformationData(ResultBean<DriverInformationBean> driverInformationBeanResultBean) {
    // Only code 1 counts as success; any other code shows the server message, and no fields
    // change.
    if (driverInformationBeanResultBean.getCode() == 1) {
      first_submit = driverInformationBeanResultBean.getData().getFirst_submit();
      tv_vehicle_number.setText(driverInformationBeanResultBean.getData().getCar_number());
      tv_vehicle_type.setText(driverInformationBeanResultBean.getData().getCar_category());
      carimages = driverInformationBeanResultBean.getData().getCar_pic_list();
      needimages = driverInformationBeanResultBean.getData().getCar_license();
      // The banner is configured and started only when there is at least one car photo; with none,
      // getCarCategoryInfo never runs.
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
      showToast(driverInformationBeanResultBean.getMsg());
    }
  }

  @Override
  public void updateDeleteData(ResultBean resultBean) {
    // The message is shown whether or not the delete succeeded. On code 1 the registration list
    // opens and this screen finishes, so back does not return to the deleted vehicle.
    showToast(resultBean.getMsg());
    if (resultBean.getCode() == 1) {
      Intent intent = new Intent(getContext(), RegistrationVehiclesActivity.class);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void updateData(List<DriverBean> driverBeans) {
    if (driverBeans != null) {
      if (driverBeans.size() > 0) {
        driverData = driverBeans;
        idriver = true;
      } else {
        idriver = false;
      }
    }
  }

  @Override
  public void updateDatas() {
    // This callback always marks the screen as having no drivers.
    idriver = false;
  }

  /**
   * Must run after carimage is filled, because setImages takes that list; start then begins
   * auto-play over it.
   */
  public void getCarCategoryInfo() {
    //设置banner的指示器位置
    banner.setIndicatorGravity(6);
    //设置轮播的图片
    banner.setImageLoader(new GlideImageLoader());
    banner.setImages(carimage);
    banner.isAutoPlay(true);
    banner.setBannerStyle(1);//设置banner的指示器样式
    //启动开始轮播
    banner.start();
    // All three methods are empty, so page changes trigger nothing on this screen.
    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * The banner calls displayImage for each entry of carimage, with path set to that URL. The
   * activity, not the given context, is handed to GlideUtils together with the car icon resource.
   */
  class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
      GlideUtils.loadImageObject(EquipmentInformationActivity.this, path, R.mipmap.icon_car_info, imageView);
    }
  }
}
