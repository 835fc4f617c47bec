/*
 * Shows a notice dialog about adding a car, and its only button closes it. onCreateDialog inflates
 * the layout, wires the button to dismiss, and sizes the window to 80% of screen width with a 0.6
 * background dim. Tapping outside also closes it.
 */
package com.elvotec.carautomobile.car.manager.dialog;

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

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogAddCarTipsBinding;

/**
 * 添加车辆须知
 */
public class AddCarTipsDialog extends DialogFragment {
    public View rootView;
    public DialogAddCarTipsBinding binding;
    public String carInfo;
    public DialogClickCallback dialogClickListener;

    public static AddCarTipsDialog newInstance() {
        AddCarTipsDialog fragment = new AddCarTipsDialog();
        return fragment;
    }

    public final void reset() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogAddCarTipsBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnKnow.setOnClickListener(this::onCloseClick);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the display metrics filled on the line before; on a 1080-pixel-wide
        // screen this gives (int)(1080 * 0.8) = 864 pixels.
        params.width = (int) (dm.widthPixels * 0.8);
        params.alpha = 1.0f;
        params.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 点击我知道了
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The callback is kept in the public field; onCloseClick only dismisses and does not call it.
     */
    public void setOnDialogClickListener(DialogClickCallback listener) {
        this.dialogClickListener = listener;
    }

    public interface DialogClickCallback {
        void onClick();
    }
}
