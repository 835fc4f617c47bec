/*
 * Shows a list of image URLs full screen, one page at a time, with an "n/total" counter. onCreate
 * reads the list from the "images" extra, looks up its views directly and builds a banner that
 * does not autoplay. The page listener moves the counter as the user swipes. Each image is loaded
 * by Glide as a bitmap with a transparent placeholder and 2 dp rounded corners.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.RoundedCornersTransform;
import com.vs.library.base.BaseActivity;
import com.vs.library.utils.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ViewImageActivity extends BaseActivity {
    Toolbar commonTitleBar;
    Banner banner;
    TextView tv_number;
    List<String> images=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        // The "images" extra has to be present, because images.size() is called on it a few lines
        // below.
        images= (List<String>) getIntent().getSerializableExtra("images");
        commonTitleBar=findViewById(R.id.common_title_bar);
        tv_number=findViewById(R.id.tv_number);
        banner=findViewById(R.id.banner);

        commonTitleBar.setNavigationOnClickListener(view -> onBackPressed());
        // The counter starts at 1 because the banner opens on the first image, so 5 images show
        // "1/5".
        tv_number.setText("1/"+images.size());
        getCarCategoryInfo();
    }
    /**
     * 轮播图
     */
    public void getCarCategoryInfo() {

        banner.setIndicatorGravity(6);
        //使用自定义的ImageLoader加载
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播图片集合
        banner.setImages(images);
        banner.isAutoPlay(false);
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
                // i counts from zero, so the second of 5 images (i = 1) shows "2/5".
                tv_number.setText((i+1)+"/"+images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // A 2 dp radius is converted to pixels for this screen's density and applied to all
            // four corners.
            RoundedCornersTransform transform = new RoundedCornersTransform(ViewImageActivity.this, DensityUtils.dp2px(context, 2f));
            transform.setNeedCorner(true, true, true, true);
            RequestOptions options = new RequestOptions().placeholder(R.color.transparent)
                    .transform(transform);
            Glide.with(ViewImageActivity.this).asBitmap().load(path).apply(options).into(imageView);
        }
    }
}
