/*
 * Confirms dissolving a company in a dialog sized to 80% of the screen width, offering Cancel and
 * Sure. Cancel or an outside tap simply dismisses it. Sure calls onDelete on the
 * DissolveCompanyListener given to setOnDissolveCompanyListener, and the dialog stays open until
 * that listener or the host closes it. The window attributes are fetched from the created dialog,
 * adjusted and set back before it is shown.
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
import com.elvotec.carautomobile.databinding.DialogDissolveCompanyBinding;

public class DissolveCompanyDialog extends DialogFragment {
    public DialogDissolveCompanyBinding binding;
    public View contentView;
    public String message;
    public DissolveCompanyListener listener;

    public static DissolveCompanyDialog newInstance() {
        return new DissolveCompanyDialog();
    }

    public final void reset(){

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogDissolveCompanyBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        // Sure is wired to onDeleteClick, which reports onDelete; no separate dissolve callback
        // exists on the listener.
        binding.btnSure.setOnClickListener(this::onDeleteClick);

        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 1440-pixel-wide display the width becomes 1152; any fractional part from the 0.8
        // factor is dropped by the int cast.
        lp.width = (int)(dm.widthPixels * 0.8); //宽度为屏幕80%
        lp.alpha = 1.0f;        //设置透明度
        lp.dimAmount = 0.6f;    //设置昏暗度
        //将属性设置给窗体
        window.setAttributes(lp);
        return dialog;
    }

    private void onCloseClick(View view) {
        // Closing here skips the listener entirely, so cancelling never reports a dissolve.
        dismiss();
    }

    private void onDeleteClick(View view) {
        // A missing listener makes Sure a silent no-op.
        if(listener != null){
            listener.onDelete();
        }
    }

    /**
     * 点击事件的监听接口
     */
    public interface DissolveCompanyListener {
        void onDelete();
    }

    /**
     * 设置点击事件的监听
     */
    public void setOnDissolveCompanyListener(DissolveCompanyListener listener) {
        // Stores one listener, replacing any previous one.
        this.listener = listener;
    }
}
