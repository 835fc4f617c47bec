/*
 * Asks the user to confirm deleting a car. onCreateDialog inflates the layout, wires cancel to
 * dismiss and confirm to the callback registered with setOnDeleteCarListener, and sizes the window
 * to 80% of screen width with a 0.6 dim. Tapping outside cancels.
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
import com.elvotec.carautomobile.databinding.DialogDeleteCarBinding;

/**
 * 删除车辆
 */
public class DeleteCarDialog extends DialogFragment {
    public View rootView;
    public DialogDeleteCarBinding binding;
    public String carInfo;
    public DeleteCallback deleteListener;

    public static DeleteCarDialog newInstance() {
        DeleteCarDialog fragment = new DeleteCarDialog();
        return fragment;
    }

    public final void reset() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogDeleteCarBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        binding.btnSure.setOnClickListener(this::onDeleteClick);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 720-pixel-wide screen gives (int)(720 * 0.8) = 576 pixels.
        params.width = (int) (dm.widthPixels * 0.8);
        params.alpha = 1.0f;
        params.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 点击取消
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 确认删除
     */
    private void onDeleteClick(View view) {
        // With no listener registered, a tap on confirm does nothing. The dialog is not dismissed
        // here, so it stays shown after onDelete returns unless the caller closes it.
        if (null != deleteListener) {
            deleteListener.onDelete();
        }
    }


    /**
     * The listener is read at tap time, so setting it after the dialog is shown still takes effect
     * for the next confirm tap.
     */
    public void setOnDeleteCarListener(DeleteCallback listener) {
        this.deleteListener = listener;
    }

    public interface DeleteCallback {
        void onDelete();
    }
}
