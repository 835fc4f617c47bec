/*
 * Shows a confirmation dialog with Cancel and Submit buttons, sized to 80% of the screen width.
 * Cancel or a tap outside dismisses it without telling the listener. Submit calls onCheck on the
 * registered CheckCompanyListener and leaves the dialog open, so the host decides when to close
 * it. The window layout parameters are read from the dialog's own window after setContentView,
 * then changed and written back.
 */
package com.elvotec.carautomobile.car.company.dialog;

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
import com.elvotec.carautomobile.databinding.DialogCheckCompanyBinding;

public class CheckCompanyDialog extends DialogFragment {
    public DialogCheckCompanyBinding binding;
    public View contentView;
    public String message;
    public CheckCompanyListener listener;

    public static CheckCompanyDialog newInstance() {
        return new CheckCompanyDialog();
    }

    public final void reset(){

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogCheckCompanyBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        binding.btnSubmit.setOnClickListener(this::onCheckClick);

        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // An outside tap closes the dialog and never reaches the listener.
        dialog.setCanceledOnTouchOutside(true);

        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The cast truncates: a 1080-pixel-wide screen gives 864, and a 1079-pixel one gives
        // 863.2, stored as 863.
        lp.width = (int)(dm.widthPixels * 0.8); //宽度为屏幕80%
        lp.alpha = 1.0f;        //设置透明度
        lp.dimAmount = 0.6f;    //设置昏暗度
        //将属性设置给窗体
        window.setAttributes(lp);
        return dialog;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCheckClick(View view) {
        // Without a listener Submit is a no-op; with one, the dialog is not dismissed here.
        if(listener != null){
            listener.onCheck();
        }
    }

    /**
     * 点击事件的监听接口
     */
    public interface CheckCompanyListener {
        void onCheck();
    }

    /**
     * 设置点击事件的监听
     */
    public void setOnDissolveCompanyListener(CheckCompanyListener listener) {
        this.listener = listener;
    }
}
