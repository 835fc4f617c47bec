/*
 * Shows a list of registered vehicles in a full-screen dialog and reports the ids of the chosen
 * ones to an OnSelectedListener. A maxSelected above 1 switches to multi-select, where each tap
 * toggles a car's select flag; otherwise each tap moves a single selection held in
 * singlePreSelected. onCreate preselects cars, builds the adapter and then calls canSure, which
 * rebuilds carIds from the current selection and enables the OK button only when at least one id
 * is present. The listener must be set before OK is tapped, because the OK handler calls it
 * directly.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;

import java.util.ArrayList;
import java.util.List;

//设备列表选车的dialog
public class DeviceOrderCarSelectDialog extends Dialog {


    RecyclerView recyclerView;
    Button bt_ok;
    Button bt_cancel;

    private String mTitle;
    /**
     * Held by reference and not copied, so the select flags set here are written onto the caller's
     * beans.
     */
    List<RegistrationVehiclesBean> driverData;
    private boolean isMultiMode = false;//模式//true多选  false单选

    private OnSelectedListener listener;
    /**
     * A value of 1 or less keeps single-select mode; onCreate also uses it as the number of cars
     * to preselect.
     */
    private int maxSelected = 1;//最大多选数量

    /**
     * Rebuilt by canSure after each change and passed as this same instance to the listener, so
     * its contents change with later taps.
     */
    private List<String> carIds = new ArrayList<>();

    private BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder> mAdapter;

    public DeviceOrderCarSelectDialog(Context context, List<RegistrationVehiclesBean> mList, String mTitle, int maxSelected) {
        super(context, R.style.alert_dialog);
        this.mTitle = mTitle;
        if (maxSelected > 1) {
            isMultiMode = true;
        }

        this.maxSelected = maxSelected;
        this.driverData = mList;
    }


    //单选预选中的
    private RegistrationVehiclesBean singlePreSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_order_device_carlist);
        setCanceledOnTouchOutside(false);

        recyclerView = findViewById(R.id.recyclerView);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(mTitle);
        bt_ok = findViewById(R.id.bt_car_ok);
        bt_cancel = findViewById(R.id.bt_car_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bt_cancel.setOnClickListener(view -> dismiss());
        // OK only reports the ids and leaves the dialog open; cancel is the button that dismisses.
        bt_ok.setOnClickListener(view -> listener.onSelected(carIds));

        if (isMultiMode) {
            // Preselects the first min(size, maxSelected) cars, e.g. 5 cars with maxSelected 3
            // marks indexes 0 to 2; a list shorter than the limit is selected in full.
            int limit = driverData.size() < maxSelected ? driverData.size() : maxSelected;
            for (int i = 0; i < limit; i++) {
                RegistrationVehiclesBean model = driverData.get(i);
                model.setSelect(true);
            }
        } else {
            // Single mode remembers the first car as the choice, so canSure puts its id in carIds
            // and OK starts enabled; an empty list leaves OK disabled.
            if (driverData.size() > 0) {
                singlePreSelected = driverData.get(0);
            }
        }
        // The adapter must exist before the click listener is attached below, and canSure needs
        // bt_ok, which was found above.
        initAdapter();

        canSure();


        //为上述控件设置相应处理事常见
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegistrationVehiclesBean model = driverData.get(position);
            if (isMultiMode) {//多选

                model.setSelect(!model.getSelect());  //反选

            } else {
                // Clearing the previous bean's flag keeps at most one car marked in single mode.
                if (singlePreSelected != null) {
                    singlePreSelected.setSelect(false);
                }
                //单选情况下要废除掉原来选中的项
                model.setSelect(true);
                singlePreSelected = model;
            }
            // A full rebind, so the previously chosen row also redraws its icon.
            mAdapter.notifyDataSetChanged();


            // Recomputes carIds and the OK button state after every tap.
            canSure();

        });

        // The data reaches the adapter only after the preselection flags are set, so the first
        // bind already shows them.
        mAdapter.setNewData(driverData);


    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder>(R.layout.dialog_device_car_item) {

            @Override
            protected void convert(BaseViewHolder helper, RegistrationVehiclesBean driverBean) {

                helper.setText(R.id.tv_car_number, driverBean.getCar_number() + "");
                helper.setText(R.id.tv_car_type, driverBean.getCar_category() + "");

                ImageView iv_pitch = (ImageView) helper.itemView.findViewById(R.id.check);
                // Multi-select and single-select rows use different pairs of check icons.
                int checked_logo_res = isMultiMode ? R.mipmap.icon_car_pitch : R.mipmap.icon_selected;
                int unchecked_logo_res = isMultiMode ? R.mipmap.icon_car_unselected : R.mipmap.icon_unselected;
                if (driverBean.getSelect()) {
                    iv_pitch.setBackground(DeviceOrderCarSelectDialog.this.getContext().getResources().getDrawable(checked_logo_res));
                } else {
                    iv_pitch.setBackground(DeviceOrderCarSelectDialog.this.getContext().getResources().getDrawable(unchecked_logo_res));
                }
            }
        };
        recyclerView.setAdapter(mAdapter);

    }

    private void canSure() {

        // Cleared first so ids from an earlier selection never linger; each id is made by
        // appending the bean id to an empty string.
        carIds.clear();
        if (isMultiMode) {
            for (int i = 0; i < driverData.size(); i++) {
                RegistrationVehiclesBean model = driverData.get(i);
                if (model.isSelect()) {
                    carIds.add(model.getId() + "");
                }
            }
        } else {
            if (singlePreSelected != null) {
                carIds.add(singlePreSelected.getId() + "");
            }
        }

        // Any id gives OK the blue background and enables it; none gives the grey background and
        // disables it.
        if (carIds.size() > 0) {//已选中
            bt_ok.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_2975ff_30_shape));
            bt_ok.setEnabled(true);
        } else {
            bt_ok.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ffd5d5d5_22_shape));
            bt_ok.setEnabled(false);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the adapter data; selection and carIds then come from the new list.
     */
    public void refreshData(List<RegistrationVehiclesBean> mData) {
        this.driverData = mData;
        mAdapter.setNewData(mData);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so the shown window is stretched to the full screen with no decor
        // padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public interface OnSelectedListener {
        void onSelected(List<String> carIds);
    }
}
