/*
 * Asks the user to confirm deleting a car in a dialog 80% of the screen width, with Cancel and
 * Sure buttons. Cancel or a tap outside dismisses it without notifying anyone. Sure calls onDelete
 * on the DeleteCarListener set through setOnDeleteCarListener and does not dismiss the dialog, so
 * the listener must close it once it has acted. Window size, opacity and dim level are applied to
 * the dialog's own window before it is returned.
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
import com.elvotec.carautomobile.databinding.DialogDeleteCarBinding;

public class DeleteCarDialog extends DialogFragment {
    public DialogDeleteCarBinding binding;
    public View contentView;
    public String message;
    public DeleteCarListener listener;

    public static DeleteCarDialog newInstance() {
        return new DeleteCarDialog();
    }

    public final void reset(){

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogDeleteCarBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        // The Sure button is the only path to onDelete; Cancel goes to onCloseClick instead.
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
        // Width is a truncated fraction of the display width, for example 720 pixels times 0.8
        // gives 576. A dimAmount of 0.6 darkens the content behind the dialog.
        lp.width = (int)(dm.widthPixels * 0.8); //宽度为屏幕80%
        lp.alpha = 1.0f;        //设置透明度
        lp.dimAmount = 0.6f;    //设置昏暗度
        //将属性设置给窗体
        window.setAttributes(lp);
        return dialog;
    }

    private void onCloseClick(View view) {
        // Dismisses without calling the listener, so Cancel never triggers a delete.
        dismiss();
    }

    private void onDeleteClick(View view) {
        // If no listener was set, tapping Sure has no effect and the dialog stays open.
        if(listener != null){
            listener.onDelete();
        }
    }

    /**
     * 点击事件的监听接口
     */
    public interface DeleteCarListener {
        void onDelete();
    }

    /**
     * 设置点击事件的监听
     */
    public void setOnDeleteCarListener(DeleteCarListener listener) {
        this.listener = listener;
    }
}
