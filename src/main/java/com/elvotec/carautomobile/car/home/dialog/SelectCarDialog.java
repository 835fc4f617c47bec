/*
 * Shows a dialog listing cars in a vertical RecyclerView, with cancel and confirm buttons. A
 * caller gets an instance from newInstance(), fills the field list through setData() and registers
 * a listener. onCreateDialog then inflates the layout, builds the adapter, hands it that list and
 * sizes the window to half the screen height and most of its width. Cancel only dismisses. Confirm
 * calls the listener, if one is set, with an empty string and an empty list, then dismisses.
 */
package com.elvotec.carautomobile.car.home.dialog;

import util.DensityUtil;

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
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.home.adapter.SelectCarAdapter;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.databinding.DialogRelevanceCarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 关联车辆弹框
 */
public class SelectCarDialog extends DialogFragment {

    public OnRelevanceCarIdsListener listener;
    public DialogRelevanceCarBinding binding;
    public SelectCarAdapter adapter;
    /**
     * Typed as List<Object> so RelevanceCarBean items can be added and the list handed to the
     * adapter in onCreateDialog.
     */
    public List<Object> data = new ArrayList<>();

    public static SelectCarDialog newInstance() {
        return new SelectCarDialog();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates against the host activity, so getActivity() must be non-null here, which holds
        // while the fragment is attached.
        binding = DialogRelevanceCarBinding.inflate(LayoutInflater.from(getActivity()));
        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectCarAdapter(getActivity());
        // Adds a 9dp spacing decoration, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(getActivity(), 9f)));
        binding.recyclerView.setAdapter(adapter);
        // The adapter receives data only at this point, so setData() must run before the dialog is
        // created for the cars to appear.
        adapter.setData(data);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        // getWindow() is read after setContentView, and the changed attributes take effect only
        // once setAttributes is called below.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Size is a fraction of the screen: on a 1080x1920 display the height becomes 960 px and
        // the width 864 px, with the casts cutting off any fraction.
        lp.height = (int) (dm.heightPixels * 0.5);
        lp.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }


    /**
     * Replaces the contents of the field list in place; a null argument throws from addAll. No
     * adapter refresh is done here, so calls made after the dialog is built are not redrawn by
     * this method.
     */
    public void setData(List<RelevanceCarBean> list) {
        data.clear();
        data.addAll(list);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // With no listener registered, confirm only closes the dialog.
        if (listener != null)
            listener.onRelevanceCarIds("", new ArrayList<String>());
        dismiss();
    }

    public void setOnRelevanceCarIdListener(OnRelevanceCarIdsListener listener) {
        this.listener = listener;
    }


    public final void doNothing() {
    }

    public interface OnRelevanceCarIdsListener {
        void onRelevanceCarIds(String licensePlate, List<String> ids);
    }

}
