package com.elvotec.carautomobile.dialog;

import android.content.Context;

import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;

import java.util.List;

/**
 * 给司机关联车辆：从车辆列表中选一辆（与派车选车框相同），回传车辆 id
 */
public class AssociatedCarDialog extends OrderCarDialog {

    public AssociatedCarDialog(Context context, List<RegistrationVehiclesBean> driverData) {
        super(context, driverData);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        // Wraps the caller's listener so the car id reaches it as a String, matching
        // AssociatedMotormanDialog's callback.
        super.setOnSelectedListener(carId -> listener.getData(String.valueOf(carId)));
    }

    public interface OnSelectedListener {
        void getData(String id);
    }
}
