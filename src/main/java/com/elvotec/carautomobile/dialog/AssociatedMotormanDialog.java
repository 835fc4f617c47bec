package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.utils.ToastUtils;

import java.util.List;

/**
 * 给车辆关联司机：从司机列表中选一人，确认后回传司机 id
 */
public class AssociatedMotormanDialog extends Dialog {
    private final List<DriverBean> driverData;
    private OnSelectedListener listener;
    /**
     * -1 means no row is chosen, and the OK button refuses until a row is tapped.
     */
    private int selected = -1;

    public AssociatedMotormanDialog(Context context, List<DriverBean> driverData) {
        super(context, R.style.alert_dialog);
        this.driverData = driverData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_associated_car);
        // Tapping outside does not close the dialog, so the user has to choose Cancel or OK.
        setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<DriverBean, BaseViewHolder> adapter = new BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.dialog_car_item, driverData) {
            @Override
            protected void convert(BaseViewHolder helper, DriverBean item) {
                // The car item layout is reused: the car number field shows the driver's name, and
                // the type field shows the mobile number.
                helper.setText(R.id.tv_car_number, item.getId_name() + "");
                helper.setText(R.id.tv_car_type, item.getMobile() + "");
                helper.getView(R.id.tv_car_title).setVisibility(View.GONE);
                // The icon is recomputed on every bind, so notifyDataSetChanged redraws both the
                // old and the new selection.
                helper.getView(R.id.check).setBackgroundResource(helper.getAdapterPosition() == selected ? R.mipmap.icon_selected : R.mipmap.icon_unselected);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than at bind, so it stays correct
                    // for recycled holders; NO_POSITION is -1, which counts as no selection.
                    selected = helper.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        ((Button) findViewById(R.id.bt_car_cancel)).setOnClickListener(v -> dismiss());
        ((Button) findViewById(R.id.bt_car_ok)).setOnClickListener(v -> {
            if (selected < 0) {
                ToastUtils.showToast(getContext(), "请选择司机");
                return;
            }
            // selected indexes driverData, so the list must not change while the dialog is open,
            // and a listener must be set before OK is pressed.
            listener.getData(driverData.get(selected).getId() + "");
            dismiss();
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void getData(String id);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), so every show() stretches the window to the full screen
        // width and height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }
}
