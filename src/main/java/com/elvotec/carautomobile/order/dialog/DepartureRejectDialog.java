/*
 * Shows a rejection dialog, sized from the screen, where the user types a reason; confirming hands
 * a non-empty reason to the registered RejectListener and closes the dialog. onCreateDialog
 * inflates the binding, sizes the content, and wires a live character counter plus the close and
 * confirm buttons. submitReject and fitHeight read that same binding, so they depend on
 * onCreateDialog having run first.
 */
package com.elvotec.carautomobile.order.dialog;

import util.DensityUtils;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogDepartureRejectBinding;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class DepartureRejectDialog extends DialogFragment {

    public DialogDepartureRejectBinding binding;

    public RejectListener              listener;

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        binding = DialogDepartureRejectBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of screen width and 70% of screen height, truncated by the int cast; on a 1080x1920
        // screen that gives width 864 and height 1344.
        int width = (int) (dm.widthPixels * 0.8);
        int height = (int) (dm.heightPixels * 0.7);
        DensityUtils.calcuAdersWidth(binding.llContent, 1f, width);
        // Posted so fitHeight runs after a layout pass, when llContent has a measured height;
        // before layout getHeight returns 0.
        binding.llContent.post(() -> fitHeight(height));

        // Each text change rewrites the counter as length/30, so typing "abc" shows 3/30.
        RxTextView.textChanges(binding.etReason).subscribe(charSequence -> {
            binding.tvInputLength.setText(charSequence.toString().length() + "/" + 30);
        });

        binding.close.setOnClickListener(this::dismissDialog);

        dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        binding.tvSure.setOnClickListener(this::submitReject);
        return dialog;
    }

    private void submitReject(View view) {
        // Empty or null text blocks submission with a toast and leaves the dialog open;
        // whitespace-only text passes, because TextUtils.isEmpty checks only the length.
        if (TextUtils.isEmpty(binding.etReason.getText())) {
            ToastUtils.toastshort(getActivity(), "请填写驳回原因！");
            return;
        }
        // Without a listener the reason is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onReject(binding.etReason.getText().toString());
        }
        dismiss();
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * 矫正下高度
     */
    private void fitHeight(int maxHeight) {
        // Only a content height at or above the cap is changed; shorter content keeps its natural
        // height.
        if (binding.llContent.getHeight() >= maxHeight) {
            DensityUtils.calcuAdersHeight(binding.llContent, 1f, maxHeight);
        }
    }

    public static DepartureRejectDialog newInstance() {
        return new DepartureRejectDialog();
    }

    /**
     * The listener is read only when confirm is tapped, so it can be set before or after the
     * dialog is shown.
     */
    public void setOnSelectCarListener(RejectListener listener) {
        this.listener = listener;
    }

    public interface RejectListener {

        void onReject(String reason);
    }
}
