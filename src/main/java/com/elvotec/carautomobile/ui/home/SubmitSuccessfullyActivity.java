/*
 * Lets a driver who has just been submitted be linked to a vehicle. initData reads the saved
 * token, plus the driver id and car category from the intent. It then asks the presenter for
 * vehicles of that category with the "bind" argument. The presenter answers through updateData,
 * which decides whether the link button opens a picker dialog or shows a toast. Picking a vehicle
 * sends a bind request whose answer arrives in updateCar, which closes the screen three seconds
 * after a success. The finish button closes the screen without linking anything.
 */
package com.elvotec.carautomobile.ui.home;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.AssociatedCarDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.presenter.SubmitSuccessfullyPresenter;
import com.elvotec.carautomobile.ui.view.SubmitSuccessfullyView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交成功后为司机关联车辆
 */
public class SubmitSuccessfullyActivity extends BaseMvpActivity<SubmitSuccessfullyPresenter> implements SubmitSuccessfullyView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bt_with_vehicle)
    QMUIRoundButton bt_with_vehicle;
    @BindView(R.id.bt_accomplish)
    QMUIRoundButton bt_accomplish;


    /**
     * Read from shared preferences under "last_token" in initData and sent with both the list
     * request and the bind request.
     */
    String token;
    /**
     * Falls back to 0 when the intent carries no "driver_id" extra.
     */
    private int driver_id=0;
    /**
     * With page 1 and 200 per page, one request fetches at most 200 vehicles, and no later page is
     * ever asked for here.
     */
    private int page = 1;
    private int per_page = 200;
    /**
     * Tells the link button whether vehicles are available; updateData sets it from each list
     * response.
     */
    private boolean idriver=true;
    private String car_category_id;
    AssociatedCarDialog dialog;

    /**
     * Holds the last non-empty list from updateData and is what the picker dialog shows.
     */
    List<RegistrationVehiclesBean> driverData=new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_submit_successfully;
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
        token = SPUtils.getInstance(getContext()).getString("last_token");
        driver_id = getIntent().getIntExtra("driver_id", 0);
        car_category_id = getIntent().getStringExtra("car_category_id");
        // Sent once per initData; the answer comes back through updateData.
        mPresenter.getListData(token,page, per_page,car_category_id,"bind",driver_id);
        bt_with_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idriver) {
                    // A new dialog is built on every tap, so it always shows the current
                    // driverData.
                    dialog = new AssociatedCarDialog(getContext(),driverData);
                    dialog.setOnSelectedListener(new AssociatedCarDialog.OnSelectedListener() {
                        @Override
                        public void getData(String id) {
                            // The chosen vehicle id goes out as a String together with driver_id;
                            // the result arrives in updateCar.
                            mPresenter.getBindCar(token,driver_id,id);
                        }
                    });
                    dialog.show();
                } else {
                    showToast("暂无可用车辆！");
                }
            }
        });

        bt_accomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void updateData(List<RegistrationVehiclesBean> data) {
        // A null list and an empty list both turn idriver off, while driverData keeps whatever
        // list it held before.
        if (data!=null){
            if (data.size()>0){
                driverData=data;
                idriver=true;
            }else {
                idriver=false;
            }
        }else {
            idriver=false;
        }

    }

    @Override
    public void updateCar(ResultBean bean) {
        // The server message is toasted whatever the code, and a code of 1 also shows it in the
        // success tip.
        showToast(bean.getMsg());
        if (bean.getCode()==1) {
            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(bean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // After 3000 ms the tip is dismissed and the activity finishes, so the user sees the
            // success for three seconds before leaving.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    finish();
                }
            }, 3000);
        }
    }
}
