/*
 * Binds a list of UserData to rows of a BaseQuickAdapter list, showing each user's name on a
 * background that alternates between two colours.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.UserData;

import java.util.List;

public class RecycleViewAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {

    public RecycleViewAdapter(int layoutResId, List<UserData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserData item) {
        // Stripes by adapter position: positions 0 and 2 get red, and 1 and 3 get yellow. A
        // position of -1 gives -1 % 2 == -1, so it falls to yellow.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.rlContent, Color.RED);
        } else {
            helper.setBackgroundColor(R.id.rlContent, Color.YELLOW);
        }
        helper.setText(R.id.tvName, item.getUserName());
    }
}
