/*
 * Shows a result page whose title, subtitle, icon, optional bottom note and optional back button
 * all come from a TipInfo passed in the launching Intent under the key "info". onCreate styles the
 * status bar, inflates the layout, binds the views, then fills them from that object. Both the
 * toolbar arrow and the back button just close the page.
 */
package com.elvotec.carautomobile.ui.device.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.vs.library.base.BaseActivity;

import java.io.Serializable;

public class TipResultActivity extends BaseActivity {

    @BindView(R.id.tv_result_title)
    TextView title;
    @BindView(R.id.tv_result_sub_title)
    TextView subTitle;
    @BindView(R.id.tv_tip_bottom)
    TextView tvTipBottom;

    @BindView(R.id.iv_result_logo)
    ImageView iconLogo;
    @BindView(R.id.common_title_bar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false).navigationBarEnable(false).init();
        setContentView(R.layout.activity_device_order_successfully);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(v -> finish());


        // Callers must supply the "info" extra. If it is missing, info is null and the field reads
        // below fail.
        TipInfo info = (TipInfo) getIntent().getSerializableExtra("info");
        title.setText(info.title);
        subTitle.setText(info.subTitle);
        iconLogo.setImageResource(info.iconId);
        if (!info.showBack) {
            findViewById(R.id.bt_with_vehicle).setVisibility(View.GONE);
        } else {
            findViewById(R.id.bt_with_vehicle).setOnClickListener(v -> finish());
        }

        // An empty bottomText leaves the note at its layout visibility. Any other text makes the
        // note visible and shows it.
        if (!info.bottomText.equals("")) {
            tvTipBottom.setVisibility(View.VISIBLE);
            tvTipBottom.setText(info.bottomText);
        }
    }

    /**
     * Serializable so it can travel in an Intent extra. Fields left unset fall back to empty
     * strings, a hidden back button and the default success icon.
     */
    public static class TipInfo implements Serializable {
        public String title = "";
        public String subTitle = "";
        public String bottomText = "";
        public boolean showBack = false;
        public int iconId = R.mipmap.icon_submit_successfully;
    }

}
