package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.DriverCarTypeBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Collections;
import java.util.List;

/**
 * 司机可驾驶车型：车型大类 type 下列出各个子车型
 */
public class CarTypeDialog extends Dialog {
    private final List<DriverCarTypeBean> carTypes;
    private final String type;

    public CarTypeDialog(Context context, List<DriverCarTypeBean> carTypes, String type) {
        super(context, R.style.alert_dialog);
        this.carTypes = carTypes;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_driver_car_type);
        RecyclerView recyclerView = findViewById(R.id.dialog_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list always has exactly one row, the category type, and every entry in carTypes is
        // placed under it.
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_car_type, Collections.singletonList(type)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.title_name, item);
                FlexboxLayout flex = helper.getView(R.id.fle_content);
                // Clearing first keeps a rebind from adding the car type chips a second time.
                flex.removeAllViews();
                for (DriverCarTypeBean bean : carTypes) {
                    TextView tv = new TextView(getContext());
                    tv.setText(bean.getCar_text());
                    // These values are pixels, not dp: 20 left and right, 10 top and bottom, so
                    // spacing varies with screen density.
                    tv.setPadding(20, 10, 20, 10);
                    flex.addView(tv);
                }
            }
        });
        // The button only closes the dialog and reports nothing back.
        findViewById(R.id.btn_sure).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only the width is forced, and the height follows the content.
        getWindow().setAttributes(attributes);
    }
}
