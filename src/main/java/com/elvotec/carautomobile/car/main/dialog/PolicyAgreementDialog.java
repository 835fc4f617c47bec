/*
 * Shows a first-run privacy agreement dialog whose body text holds two tappable bracketed titles,
 * and records acceptance in preferences. onCreateDialog builds everything at once: it inflates the
 * binding, makes the back key do nothing, finds both titles in policyText, puts colour, underline
 * and click spans on them, wires the two buttons, and sizes the window. Taps on the titles go to
 * the PolicyListener registered through setOnPolicyAgreementListener. Agree stores IS_FIRST_USE as
 * false and dismisses; Reject finishes the hosting activity.
 */
package com.elvotec.carautomobile.car.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogPolicyAgreenmentLayoutBinding;

/**
 * 用户隐私政策弹窗
 */
public class PolicyAgreementDialog extends DialogFragment {

    public View contentView;
    /**
     * Inflated in onCreateDialog and null before that call.
     */
    public DialogPolicyAgreenmentLayoutBinding binding;
    public String title;
    /**
     * Gets the taps on the two titles. While it is null, the taps do nothing. Register it before
     * the dialog is created so the first tap is not lost.
     */
    public PolicyListener listener;
    /**
     * Character offsets of the two titles inside policyText, written by onCreateDialog each time
     * it runs; they stay 0 until then.
     */
    public int agreementStart = 0;
    public int agreementEnd = 0;
    public int policyStart = 0;
    public int policyEnd = 0;
    /**
     * Must contain both titles exactly as written in onCreateDialog, brackets included, or the
     * span offsets computed there go negative.
     */
    public String policyText = "欢迎使用流动设备供应APP！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读《注册服务协议》和《用户信息保护与隐私政策》的全部内容，以便我们向您提供更优质的服务！我们承诺将尽全力保护您的个人信息及合法权益，感谢您的信任！* 根据法律规定，若您不同意，将无法使用账号相关功能";

    public static PolicyAgreementDialog newInstance() {
        return new PolicyAgreementDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated before the Dialog exists so its root can be passed straight to setContentView
        // below.
        binding = DialogPolicyAgreenmentLayoutBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Touching outside never closes the dialog, and the key listener below swallows back, so
        // in practice only the two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // 拦截返回键，弹窗不能通过返回键关闭
        dialog.setOnKeyListener((DialogInterface dialog1, int keyCode, KeyEvent event) -> {
            // Returning true consumes the event before Dialog handles it. A back key event with
            // repeat count 0 matches on both press and release, so neither reaches the dialog's
            // default close.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        });

        SpannableString spannableString;
        ForegroundColorSpan foregroundColorSpan1;
        ForegroundColorSpan foregroundColorSpan2;
        UnderlineSpan underlineSpan1;
        UnderlineSpan underlineSpan2;
        ClickableSpan clickableSpan1;
        ClickableSpan clickableSpan2;
        final String policyTitle = "《用户信息保护与隐私政策》";
        final String agreementTitle = "《注册服务协议》";

        // indexOf gives the title's first character. The agreement title is 8 characters long, so
        // its span covers [start, start + 8). A title that is absent yields -1, and setSpan below
        // would throw.
        agreementStart = policyText.indexOf(agreementTitle);
        agreementEnd = agreementStart + agreementTitle.length();
        policyStart = policyText.indexOf(policyTitle);
        policyEnd = policyStart + policyTitle.length();
        spannableString = new SpannableString(policyText);
        foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#2975FF"));
        foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#2975FF"));
        underlineSpan1 = new UnderlineSpan();
        underlineSpan2 = new UnderlineSpan();

        // updateDrawState turns off the link's own underline and keeps it blue. The visible
        // underline therefore comes only from the UnderlineSpan, which skips the brackets.
        clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.agreement();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#2975FF"));
                ds.clearShadowLayer();
            }
        };
        clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.policy();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2975FF"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // Only this button writes the flag. Reject and the back key leave IS_FIRST_USE unchanged.
        binding.btnAgree.setOnClickListener(view -> {
            PreferencesUtil.getInstance().putAppStatusBoolean("IS_FIRST_USE", false);
            dialog.dismiss();
        });
        // Reject closes the whole host activity, not just the dialog.
        binding.btnReject.setOnClickListener(this::onRejectClick);
        spannableString.setSpan(foregroundColorSpan1, agreementStart, agreementEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        // The range start + 1 to end - 1 leaves out 《 and 》. For the 8-character agreement title,
        // only the 6 inner characters are underlined.
        spannableString.setSpan(underlineSpan1, agreementStart + 1, agreementEnd - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan1, agreementStart, agreementEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, policyStart, policyEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan2, policyStart + 1, policyEnd - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, policyStart, policyEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan. The
        // transparent highlight hides the pressed-link background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(getActivity().getResources().getColor(android.R.color.transparent));
        binding.tvContent.setText(spannableString);

        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        //获取对应Window的属性
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //得到屏幕宽度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //让对话框显示于屏幕中央
        lp.gravity = Gravity.CENTER;
        //设置对话框的宽度为屏幕宽度的85%
        lp.width = (int) (dm.widthPixels * 0.85);
        lp.alpha = 1f;//设置透明度范围0.0-1.0;
        lp.dimAmount = 0.6f;//设置窗口背景色的遮暗程度
        // Writes the edited parameters back to the window. On a screen 1080 px wide, the width
        // above becomes (int)(1080 * 0.85) = 918 px, centred, with the content behind dimmed to
        // 0.6.
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Finishes the activity hosting the dialog without touching IS_FIRST_USE.
     */
    private void onRejectClick(View view) {
        getActivity().finish();
    }

    public final void initView() {
    }

    public interface PolicyListener {
        void agreement();

        void policy();
    }

    public void setOnPolicyAgreementListener(PolicyListener listener) {
        this.listener = listener;
    }

}
