/*
 * Bottom popup that lists navigation route options, with each row labelled by the route's
 * recommend message. The constructor inflates the layout, wires the cancel button, configures the
 * window and builds the list. A row tap dismisses the popup and passes that route's id to
 * onStartNav. Cancel dismisses and calls onCancel. Both go through the OnRouteClick listener,
 * which must be set with setOnClickListener before the user taps.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public class RouteListBottomPopup extends PopupWindow {

    /**
     * Route list used both to build the rows and to look up the route id by tapped position.
     */
    ArrayList<RouteData> mData;
    private Activity mActivity;
    private View view;
    private OnRouteClick mListener;
    RecyclerView rvShareActions;


    public RouteListBottomPopup(Activity activity, ArrayList<RouteData> routeDatas) {
        super(activity);
        this.mData = routeDatas;
        this.mActivity = activity;
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        view = inflater.inflate(R.layout.pop_route_list, null);

        rvShareActions = view.findViewById(R.id.rv_route_list);
        // Dismisses before notifying, so onCancel runs with the popup already closing.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            mListener.onCancel();
        });

        //设置外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗体的布局
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体不获取焦点
        this.setFocusable(false);
        this.setAnimationStyle(R.style.pop_comment_anim);
        //透明背景
        ColorDrawable dw = new ColorDrawable(0000000000);

        this.setBackgroundDrawable(dw);

        initActions();
    }

    private void initActions() {

        // The adapter is built over mData, and the click handler reads route ids from mData by
        // position, so both depend on the same order.
        rvShareActions.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        BaseQuickAdapter<RouteData,BaseViewHolder> mAdapter = new BaseQuickAdapter<RouteData,BaseViewHolder>(R.layout.pop_route_item, mData) {

            @Override
            protected void convert(BaseViewHolder helper, RouteData item) {
                helper.setText(R.id.tv_route_name, item.getRecommendMsg());

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                // The tapped row's position picks the route whose id is handed to the listener.
                mListener.onStartNav(mData.get(position).getRouteId());

            }
        });
        rvShareActions.setAdapter(mAdapter);
    }

    public void setOnClickListener(OnRouteClick onClickListener) {
        this.mListener = onClickListener;
    }

    public interface OnRouteClick {
        /**
         * Called with the id of the tapped route, after the popup has been dismissed.
         */
        void onStartNav(String routeId);

        /**
         * In this class, only the cancel button triggers this.
         */
        void onCancel();
    }
}
