/*
 * DialogFragment that shows the token-failure layout with a caller-supplied message and a login
 * button. newInstance stores the message in the arguments under "Type", and onCreateDialog reads
 * it back into the content text. Clicking the button calls the LoginListener, if one is set.
 */
package com.brivozo.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivozo.base.R;
import com.brivozo.base.databinding.DialogTokenFailureBinding;

/**
 * @Description: Token失效时显示的自定义Dialog
 */
public class TokenFailureDialog extends DialogFragment {
    public DialogTokenFailureBinding binding;
    /**
     * Kept only in this field and not in the arguments, so after the fragment is recreated it is
     * null until set again, and clicks do nothing.
     */
    public LoginListener loginListener;
    public View rootView;
    public String type;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public TokenFailureDialog() {
    }

    /**
     * 点击登录
     **/
    private void onLoginClick(View view) {
        if (loginListener != null) {
            loginListener.onLogin();
        }
    }

    /**
     * 创建当前dialog对象
     *
     * @param type 显示在dialog中的文本
     * @return 新的dialog对象
     */
    public static TokenFailureDialog newInstance(String type) {
        TokenFailureDialog f = new TokenFailureDialog();
        Bundle args = new Bundle();
        args.putString("Type", type);
        f.setArguments(args);
        return f;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        binding = DialogTokenFailureBinding.inflate(LayoutInflater.from(getActivity()));

        binding.btnLogin.setOnClickListener(view -> onLoginClick(view));

        // getArguments returns null if the fragment was built without newInstance, and this line
        // then throws.
        String type = getArguments().getString("Type");
        binding.content.setText(type);

        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // A tap outside the dialog cancels and dismisses it.
        dialog.setCanceledOnTouchOutside(true);//点击外部退出dialog
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public final void doNothing() {

    }


    /**
     * Sets the listener called on a login click; passing null turns clicks into no-ops.
     */
    public void setOnDeleteCarListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }


    public interface LoginListener {
        void onLogin();
    }

}
