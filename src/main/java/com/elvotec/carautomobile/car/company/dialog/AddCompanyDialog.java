/*
 * Shows a titleless dialog with two buttons, go home and add a car, and passes each tap to an
 * AddCompanyListener set by the host. onCreateDialog inflates the binding, wires both buttons and
 * builds the dialog so that the back key, outside taps and cancellation cannot close it. The only
 * way out is through the buttons, and the buttons do not dismiss the dialog themselves, so the
 * listener must close it.
 */
package com.elvotec.carautomobile.car.company.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogAddCompanyBinding;

public class AddCompanyDialog extends DialogFragment {
    public DialogAddCompanyBinding binding;
    public View contentView;
    public String message;
    public AddCompanyListener listener;

    public static AddCompanyDialog newInstance() {
        return new AddCompanyDialog();
    }

    public final void reset(){

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is rebuilt on every onCreateDialog call, so the public binding field always
        // points at the views of the most recently created dialog.
        binding = DialogAddCompanyBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnToHome.setOnClickListener(this::onToHomeClick);
        binding.btnAdd.setOnClickListener(this::onAddCarClick);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // setCancelable(false) and the key listener below both stop the back key from closing the
        // dialog; setCanceledOnTouchOutside(false) does the same for taps outside it.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onKey(dialog1, keyCode, event));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void onToHomeClick(View view) {
        // With no listener registered a tap does nothing, and in either case the dialog stays
        // open.
        if (listener != null) {
            listener.onToHome();
        }
    }

    private void onAddCarClick(View view) {
        if (listener != null) {
            listener.onAddCar();
        }
    }

    /**
     * 点击事件的监听接口
     */
    public interface AddCompanyListener {
        void onToHome();
        void onAddCar();
    }

    /**
     * 设置点击事件的监听
     */
    public void setOnAddCompanyListener(AddCompanyListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true, marking the event as handled, only for the back key with repeat count zero;
     * the press and the release of one back tap both have count zero, so both are swallowed.
     * Held-key repeats and all other keys return false and get default handling.
     */
    public static boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            //消费返回键按下事件
            return true;

        }

        return false;
    }
}
