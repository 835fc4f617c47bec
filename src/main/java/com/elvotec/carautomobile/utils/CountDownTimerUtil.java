package com.elvotec.carautomobile.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtil {

    /**
     * 验证码按钮 60 秒倒计时，期间不可点
     */
    public static void verifyCodeTimer(TextView textView) {
        // Disabled for the whole 60 seconds and enabled again only in onFinish.
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 59990 ms left shows as "59s".
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }
}
