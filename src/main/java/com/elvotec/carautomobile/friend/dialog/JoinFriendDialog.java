package com.elvotec.carautomobile.friend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogJoinFriendBinding;

public class JoinFriendDialog extends DialogFragment {


    public DialogJoinFriendBinding binding;
    public View contentView;

    public static JoinFriendDialog newInstance() {
        return new JoinFriendDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogJoinFriendBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnSure.setOnClickListener(v -> onCancelClicked(v));
        binding.btnSure.setOnClickListener(v -> onExitClicked(v));

        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        lp.width = (int) (dm.widthPixels * 0.8);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }

    private void onExitClicked(View v) {
        if (exitListener == null) {
            return;
        }
        exitListener.onExit();
        dismiss();
    }

    public String inviteCode;

    public final void resetState() {
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public ExitListener exitListener;

    public void setOnAddCompanyListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public interface ExitListener {
        void onExit();
    }


}
