package com.elvotec.carautomobile.car.member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.member.adapter.DialogCarTypeAdapter;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.databinding.DialogDriverCarTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 驾驶车型弹框: each car category of the member with its child types as tags.
 */
public class DriverCarTypeDialog extends DialogFragment {

    public DialogDriverCarTypeBinding binding;
    public List<MemberInfoBean.ChildCategoryBean> carTypes;

    /**
     * Fragments are re-created through this public no-argument constructor; such a dialog starts
     * with an empty list, since carTypes is not saved.
     */
    public DriverCarTypeDialog() {
        this(new ArrayList<>());
    }

    public DriverCarTypeDialog(List<MemberInfoBean.ChildCategoryBean> carTypes) {
        this.carTypes = carTypes;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogDriverCarTypeBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnSure.setOnClickListener(this::onSureClick);
        binding.dialogType.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.dialogType.setAdapter(new DialogCarTypeAdapter(getActivity(), carTypes));
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px; the cast truncates.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Confirming only closes the dialog; nothing is reported back.
     */
    private void onSureClick(View view) {
        dismiss();
    }
}
