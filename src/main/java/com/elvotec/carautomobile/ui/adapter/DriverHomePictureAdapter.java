/*
 * Binds image URLs into a grid of rounded thumbnails whose size is computed from the window width
 * on every bind.
 */
package com.elvotec.carautomobile.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;

public class DriverHomePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public DriverHomePictureAdapter(Context context,int id) {
        super(id);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgPictureExamples = helper.getView(R.id.imgPictureExamples);
        // Two columns share the window width minus 62dp of spacing. For example, a 1080px window
        // where 62dp is 186px gives (1080 - 186) / 2 = 447px wide, and 447 / 4 * 3 = 333px high,
        // since integer division truncates before the multiply.
        int screenWidth = (AndroidUtils.getWindowWidth(context) - AndroidUtils.dip2px(context,62)) / 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                screenWidth, screenWidth / 4 * 3);
        lp.setMargins(AndroidUtils.dip2px(context,4),AndroidUtils.dip2px(context,6),AndroidUtils.dip2px(context,4),AndroidUtils.dip2px(context,6));
        imgPictureExamples.setLayoutParams(lp);
        GlideUtils.loadImageRound(context, item + "?x-oss-process=image/resize,l_300", 0, imgPictureExamples,8);
    }
}
