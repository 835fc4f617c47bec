/*
 * Shows one order's clock-in details. initData reads a token plus the order and car ids, starts a
 * location request, and asks the presenter for the order with those three values. showAssOrder is
 * the view callback that receives the result. It fills in the name, car, time and points, switches
 * between two layouts depending on whether the workload is "1", and picks clock icons based on
 * whether getJinchang_two_time is empty. It also loads up to three photos, each of which opens in
 * SizeImageActivity when tapped.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarCloclBean;
import com.elvotec.carautomobile.ui.home.SizeImageActivity;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

public class InTheClockActivity extends BaseMvpActivity<InTheClockPresenter> implements InTheClockView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_clock)
    ImageView iv_clock;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_caller)
    TextView tv_caller;
    @BindView(R.id.tv_clock_xhdk_ts)
    TextView tv_clock_xhdk_ts;
    @BindView(R.id.tv_clock_jcdk)
    TextView tv_clock_jcdk;
    @BindView(R.id.rl_jcdk_photo)
    RelativeLayout rl_jcdk_photo;
    @BindView(R.id.ll_tang)
    RelativeLayout ll_tang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_clock_position)
    TextView tv_clock_position;
    @BindView(R.id.tv_clock_zhwz)
    TextView tv_clock_zhwz;
    @BindView(R.id.tv_clock_xhwz)
    TextView tv_clock_xhwz;
    @BindView(R.id.iv_clock_jcdk)
    ImageView iv_clock_jcdk;
    @BindView(R.id.iv_clock_xhdk)
    ImageView iv_clock_xhdk;
    @BindView(R.id.iv_tx)
    ImageView iv_tx;
    @BindView(R.id.iv_jcdk_photo)
    ImageView iv_jcdk_photo;
    @BindView(R.id.iv_start_photo)
    ImageView iv_start_photo;
    @BindView(R.id.iv_end_photo)
    ImageView iv_end_photo;

    /**
     * Session token read from shared preferences under last_token in initData and sent with the
     * order request.
     */
    private String token;
    private String address;
    private Double latitude, longitude;
    /**
     * Order id from the intent extra "id". It is 0 when the extra is absent, and that 0 is still
     * sent to the presenter.
     */
    private int order_id=0;
    /**
     * Overwritten by getStringExtra in initData, so it becomes null rather than the empty default
     * when car_id is missing.
     */
    private String car_id="";
    private String tvPhone;
    private String image_one,image_two;
    private int orderId;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_in_the_clock;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_2975FF)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The back icon finishes the activity directly, while the toolbar's navigation button goes
        // through onBackPressed.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These three values must be read before getAssignmentOrder below, because it sends them.
        token=SPUtils.getInstance(getContext()).getString("last_token");
        order_id=getIntent().getIntExtra("id",0);
        car_id=getIntent().getStringExtra("car_id");

        // The location request is asynchronous, and the order request goes out right after it
        // without waiting for a fix.
        getLocation();
       onClickListener();

        getAssignmentOrder();
    }
    private void getLocation() {
        TencentLocationUtils tencentLocationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
            @Override
            public void onDataSuccess(Object data) {
                // The payload is cast to TencentLocation. The three fields stay null until a fix
                // arrives, and onDataFailed leaves them untouched.
                TencentLocation location = (TencentLocation) data;
                address = location.getAddress();
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }

            @Override
            public void onDataFailed(Object data) {

            }
        });
        tencentLocationUtils.startLocation();
    }

    private void onClickListener() {

    // Until showAssOrder installs its own listeners, taps on the start and end photos do nothing.
    iv_start_photo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    });
    iv_end_photo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    });


    }
    private void getAssignmentOrder(){

        mPresenter.AssignmentOrder(token,order_id,car_id);
    }
    @Override
    public void showAssOrder(final ResultBean<CarCloclBean> data) {
        if(!TextUtils.isEmpty(data.getData().getAvatar())){ GlideUtils.loadImageCrop(getContext(), data.getData().getAvatar(), iv_tx);}
        tv_name .setText(data.getData().getName());
        // Joins car number and category with a slash; for example, number A1 and category Van give
        // "A1/Van".
        tv_caller.setText(data.getData().getCar_number()+"/"+data.getData().getCar_category_text());
        tv_time .setText(data.getData().getWork_start_time());
        tv_clock_position.setText(data.getData().getFinishing_point());
        tv_clock_zhwz.setText(data.getData().getStarting_point());
        tv_clock_xhwz.setText(data.getData().getFinishing_point());
        // Workload "1" shows ll_tang with the start and finish points and iv_clock, and hides
        // tv_clock_jcdk, its photo block and tv_clock_position. Any other value does the reverse.
        // equals is called on getWorkload, so a null workload throws here.
        if(data.getData().getWorkload().equals("1")){
            tv_clock_jcdk.setVisibility(View.GONE);
            rl_jcdk_photo.setVisibility(View.GONE);
            ll_tang.setVisibility(View.VISIBLE);
            tv_clock_position.setVisibility(View.GONE);
            tv_clock_zhwz.setVisibility(View.VISIBLE);
            iv_clock.setVisibility(View.VISIBLE);
            tv_clock_xhwz.setVisibility(View.VISIBLE);
        }else {
            tv_clock_jcdk.setVisibility(View.VISIBLE);
            rl_jcdk_photo.setVisibility(View.VISIBLE);
            ll_tang.setVisibility(View.GONE);
            tv_clock_position.setVisibility(View.VISIBLE);
            tv_clock_zhwz.setVisibility(View.GONE);
            iv_clock.setVisibility(View.GONE);
            tv_clock_xhwz.setVisibility(View.GONE);
        }
        // An empty second time sets icon_clock_cg on jcdk and icon_clock_wdk on xhdk and shows the
        // xhdk hint. A non-empty one switches them to icon_clock_ydk and icon_clock_cg and hides
        // the hint.
        if (TextUtils.isEmpty(data.getData().getJinchang_two_time())){
            iv_clock_jcdk.setBackground(getResources().getDrawable(R.mipmap.icon_clock_cg));
            iv_clock_xhdk.setBackground(getResources().getDrawable(R.mipmap.icon_clock_wdk));
            tv_clock_xhdk_ts.setVisibility(View.VISIBLE);
        }else {
            iv_clock_jcdk.setBackground(getResources().getDrawable(R.mipmap.icon_clock_ydk));
            iv_clock_xhdk.setBackground(getResources().getDrawable(R.mipmap.icon_clock_cg));
            tv_clock_xhdk_ts.setVisibility(View.GONE);
        }
        // Each photo opens SizeImageActivity with its URL in the "images" extra, but only when
        // that URL is non-empty. iv_jcdk_photo and iv_start_photo both use getJinchang_img, and
        // iv_end_photo uses getJinchang_two_img.
        iv_jcdk_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getData().getJinchang_img())){
                    Intent intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", data.getData().getJinchang_img());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        iv_start_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getData().getJinchang_img())) {
                    Intent intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", data.getData().getJinchang_img());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        iv_end_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getData().getJinchang_two_img())) {
                    Intent intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", data.getData().getJinchang_two_img());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // All three photo views get the same size whether or not an image is loaded into them.
        setPictureLayoutParams(iv_jcdk_photo);
        setPictureLayoutParams(iv_start_photo);
        setPictureLayoutParams(iv_end_photo);
        // With an empty URL no load starts and the view keeps its current content. icon_clock_zwdk
        // is handed to GlideUtils as the fallback drawable.
        if (!TextUtils.isEmpty(data.getData().getJinchang_img())) {

            GlideUtils.loadImageViewTransform(getContext(), data.getData().getJinchang_img(), iv_jcdk_photo, getResources().getDrawable(R.mipmap.icon_clock_zwdk), 8);
        }
        if (!TextUtils.isEmpty(data.getData().getJinchang_img())) {
            GlideUtils.loadImageViewTransform(getContext(), data.getData().getJinchang_img(), iv_start_photo, getResources().getDrawable(R.mipmap.icon_clock_zwdk), 8);
        }
        if (!TextUtils.isEmpty(data.getData().getJinchang_two_img())) {
            GlideUtils.loadImageViewTransform(getContext(), data.getData().getJinchang_two_img(), iv_end_photo, getResources().getDrawable(R.mipmap.icon_clock_zwdk), 8);
        }
    }
    /**
     * 设置图片的宽高(宽为屏幕一半)
     *
     * @param relativeLayout
     */
    private void setPictureLayoutParams(View relativeLayout) {
        // Width is half the window width after subtracting a margin of 0 dp. Height divides before
        // it multiplies, so integer truncation happens first: a 1000 px window gives 500 wide and
        // 500/3*4 = 664 tall, not 666.
        int width = AndroidUtils.getWindowWidth(this);
        int margin = AndroidUtils.dip2px(this, 0);
        int pictureWidth = (width - margin) / 2;
        // 设置为3:4比例
        int pictureHeight =  pictureWidth / 3 * 4;
        // New RelativeLayout params replace the view's existing ones, so any layout rules or
        // margins from the XML are dropped.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pictureWidth, pictureHeight);
        relativeLayout.setLayoutParams(params);
    }
}
