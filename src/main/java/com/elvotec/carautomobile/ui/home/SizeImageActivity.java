/*
 * Full-screen viewer for one image. It takes the image string from the "images" extra and loads it
 * into a pinch-zoom view through GlideUtils, passing icon_bj as the drawable argument. Tapping the
 * back icon closes the screen.
 */
package com.elvotec.carautomobile.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.view.PinchImageView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseActivity;

public class SizeImageActivity extends BaseActivity {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Unlike commonTitleBar, these two views are looked up with findViewById after setContentView.
     */
    PinchImageView p_image;
    ImageView iv_back;
    String images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_image);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        images = getIntent().getStringExtra("images");
        iv_back = (ImageView) findViewById(R.id.iv_back);
        p_image = (PinchImageView) findViewById(R.id.p_image);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GlideUtils.loadImageViewCircleCropM(getApplication(), images, p_image, getResources().getDrawable(R.mipmap.icon_bj));
    }
}
