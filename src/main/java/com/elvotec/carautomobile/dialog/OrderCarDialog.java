/*
 * Full-screen dialog that lists the driver's vehicles and lets the user pick one of them. onCreate
 * wires the cancel and confirm buttons, builds the adapter and loads driverData. A row click
 * rewrites the select flags in driverData and sets car_ids, then replaceData redraws the rows, and
 * each row binding works out the confirm button's state again from car_ids. Confirm passes car_ids
 * to the listener given to setOnSelectedListener, so that listener has to be set before the user
 * confirms.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.elvotec.carautomobile.utils.ToastUtils;

import java.util.List;

public class OrderCarDialog extends Dialog {

    private OnSelectedListener listener;
    /**
     * Id of the chosen vehicle. 0 means nothing is selected, both for the confirm check and for
     * the button state set in convert.
     */
    int car_ids=0;
    RecyclerView recyclerView;
    Button bt_ok,bt_cancel;
    List<RegistrationVehiclesBean> driverData;
    private BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder> mAdapter;

    public OrderCarDialog(Context context,List<RegistrationVehiclesBean> driverData) {
        super(context, R.style.alert_dialog);
        this.driverData=driverData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_associated_car);
        setCanceledOnTouchOutside(false);
        recyclerView=findViewById(R.id.recyclerView);
        bt_ok=findViewById(R.id.bt_car_ok);
        bt_cancel=findViewById(R.id.bt_car_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm closes the dialog only when a vehicle is chosen. Otherwise a toast asks
                // the user to choose one and the dialog stays open.
                if (car_ids!=0){
                    listener.getData(car_ids);
                    dismiss();
                }else {
                    ToastUtils.showToast(getContext(),"请选择车辆");
                }
            }
        });
        // initAdapter needs the recyclerView found above. setNewData must come after it, because
        // mAdapter is null until initAdapter runs.
        initAdapter();
        mAdapter.setNewData(driverData);
    }

    private void initAdapter() {
        mAdapter=new BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder>(R.layout.dialog_car_item) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationVehiclesBean item) {
                helper.setText(R.id.tv_car_number,item.getCar_number()+"");
                helper.setText(R.id.tv_car_type,item.getCar_category()+"");
                TextView tv_car_title = helper.itemView.findViewById(R.id.tv_car_title);
                TextView tv_car_number = helper.itemView.findViewById(R.id.tv_car_number);
                ImageView check = helper.itemView.findViewById(R.id.check);
                // Only vehicles whose is_bind equals 1 can be selected. Any other vehicle gets the
                // no-choice icon and a grey number, and its row click does nothing.
                if (item.getIs_bind()==1){
                    tv_car_title.setVisibility(View.GONE);
                    tv_car_number.setTextColor(getContext().getResources().getColor(R.color.color_111111));
                    if (item.getSelect()){
                        check.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_selected));
                    }else {
                        check.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_unselected));
                    }
                }else {
                    check.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_no_choice));
                    tv_car_number.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                }
                // This runs again on every row bind, so after replaceData the confirm button is
                // blue and enabled exactly when car_ids is positive, and grey and disabled
                // otherwise.
                if (car_ids>0){
                    bt_ok.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_2975ff_30_shape));
                    bt_ok.setEnabled(true);
                }else {
                    bt_ok.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ffd5d5d5_22_shape));
                    bt_ok.setEnabled(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIs_bind()==1){
                            // The loop treats the adapter position as an index into driverData, so
                            // the rows must be in the same order as that list.
                            int adapterPosition = helper.getAdapterPosition();
                            // Clicking an unselected row selects it and clears all the others.
                            // Clicking the selected row clears it and resets car_ids. Example:
                            // rows A, B, C with B selected. Tapping C sets C true, car_ids to C's
                            // id, and A and B false. Tapping C again sets car_ids to 0 and leaves
                            // all three false.
                            for (int i = 0; i < driverData.size(); i++) {
                                if (adapterPosition==i&&!driverData.get(i).getSelect()){
                                    driverData.get(i).setSelect(true);
                                    car_ids=driverData.get(i).getId();
                                }else {
                                    if (adapterPosition==i&&driverData.get(i).getSelect()){
                                        car_ids=0;
                                    }
                                    driverData.get(i).setSelect(false);
                                }
                            }
                            // Rebinding every row redraws the check icons and, through convert,
                            // the confirm button state.
                            mAdapter.replaceData(driverData);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        /**
         * Receives the id of the selected vehicle, which is never 0 because confirm checks for
         * that.
         */
        void getData(int car_ids);
    }

    @Override
    public void show() {
        // Applied after super.show(): MATCH_PARENT width and height plus zero decor padding make
        // the dialog fill the screen edge to edge.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog的宽/高
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置Dialog内部的填充区域
        getWindow().setAttributes(attributes);//一定要重新设置, 才能生效
    }
}
