package com.elvotec.carautomobile.car.member.dialog;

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
import com.elvotec.carautomobile.databinding.DialogInviteAddBinding;

/**
 * Description : 邀请已发送弹框, shown after a member invite reached the server.
 */
public class InviteAddDialog extends DialogFragment {

    public DialogInviteAddBinding binding;

    /**
     * The factory adds no arguments, so a re-created dialog behaves the same.
     */
    public static InviteAddDialog newInstance() {
        return new InviteAddDialog();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogInviteAddBinding.inflate(LayoutInflater.from(getActivity()));
        binding.tvKnow.setOnClickListener(this::onKnowClick);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        // Requested before setContentView, which Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of the screen width, e.g. 720 px gives 576 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Tapping the acknowledge text just closes; outside taps close it too.
     */
    private void onKnowClick(View view) {
        dismiss();
    }
}
