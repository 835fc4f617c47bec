/*
 * Shows an information-only dialog with a single Close button and no listener, sized to 80% of the
 * screen width. Both the button and a tap outside dismiss it; nothing is reported back to the
 * host. The window attributes are changed after the content is set, then written back to the
 * dialog window.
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
import com.elvotec.carautomobile.databinding.DialogNotDissolveCompanyBinding;

public class NotDissolveCompanyDialog extends DialogFragment {
    public DialogNotDissolveCompanyBinding binding;
    public View contentView;
    public String message;

    public static NotDissolveCompanyDialog newInstance() {
        return new NotDissolveCompanyDialog();
    }

    public final void reset(){

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogNotDissolveCompanyBinding.inflate(LayoutInflater.from(getActivity()));
        // The Close button is the only view wired here; the dialog has no other actions.
        binding.btnClose.setOnClickListener(this::onCloseClick);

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
        // With a 1080-pixel screen the dialog is 864 pixels wide, and a dim of 0.6 shades what
        // lies behind it.
        lp.width = (int)(dm.widthPixels * 0.8); //宽度为屏幕80%
        lp.alpha = 1.0f;        //设置透明度
        lp.dimAmount = 0.6f;    //设置昏暗度
        //将属性设置给窗体
        window.setAttributes(lp);
        return dialog;
    }

    private void onCloseClick(View view) {
        // Dismissal is the whole reaction to Close; nothing else is notified.
        dismiss();
    }
}
