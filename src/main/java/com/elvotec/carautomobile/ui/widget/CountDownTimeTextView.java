/*
 * A compound view that counts down from a number of seconds and shows it as minutes and seconds. A
 * main-looper Handler ticks once a second while isRun is true, and each tick calls changeTime to
 * decrement and redraw. At zero, changeTime stops the loop, hides the countdown row and fires the
 * callback. Set the count with setCountDownTimer before calling start(). stop() and detaching from
 * the window both remove pending ticks.
 */
package com.elvotec.carautomobile.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvotec.carautomobile.R;

public class CountDownTimeTextView extends LinearLayout {

    private Context context;

    private TextView txtWaitDistribution;
    private LinearLayout lineWaitDistribution;

    /**
     * Remaining seconds. It is decremented before display, so the first value shown is one less
     * than the value set.
     */
    private int countDownTimer;

    private String minute, second;
    /**
     * Starts true, but no tick runs until start() posts the first message.
     */
    private boolean isRun = true;

    private CountDownTimerCallBack countDownTimerCallBack;

    /**
     * Each handled message 0 schedules the next one 1000 ms later, forming the loop. Clearing
     * isRun, or removing the queued message, ends it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0 && isRun) {
                changeTime();

                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public CountDownTimeTextView(Context context) {
        super(context);
        this.context = context;

        initView(context);
    }

    public CountDownTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context);
    }

    public CountDownTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_countdown_time, this);

        txtWaitDistribution = findViewById(R.id.txtWaitDistribution);
        // Placeholder text shown until the first tick replaces it.
        txtWaitDistribution.setText("--------------------------------------");
        lineWaitDistribution = findViewById(R.id.lineWaitDistribution);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //停止计时器
        handler.removeMessages(0);
    }

    public boolean isRun() {
        return isRun;
    }

    public void start() {
        isRun = true;
        // Sent with no delay, so the first decrement and redraw happen at once instead of after
        // one second.
        handler.sendEmptyMessage(0);
    }

    public void stop() {
        isRun = false;
        handler.removeMessages(0);
    }

    public void setCountDownTimer(int countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * Also public, so a direct call decrements the count just like a tick does.
     */
    public void changeTime() {
        --countDownTimer;

        // Zero or less ends the countdown: the loop stops, the row is hidden and the callback runs
        // if one is set.
        if (countDownTimer <= 0) {
            isRun = false;

            handler.removeMessages(0);

            lineWaitDistribution.setVisibility(View.GONE);

            if (countDownTimerCallBack != null)
                countDownTimerCallBack.countDownTimerCallBack();
        } else {
            int h = 0;
            int d = 0;
            int s = 0;

            // Seconds left over after whole hours, for example 3725 % 3600 = 125.
            int temp = countDownTimer % 3600;
            // Exactly 3600 falls to the else branch: 3600 / 60 = 60 minutes and 0 seconds, shown
            // as "60:00". For 3725, h = 1, d = 125 / 60 = 2 and s = 5.
            if (countDownTimer > 3600) {
                h = countDownTimer / 3600;
                if (temp != 0) {
                    if (temp >= 60) {
                        d = temp / 60;
                        if (temp % 60 != 0) {
                            s = temp % 60;
                        }
                    } else {
                        s = temp;
                    }
                }
            } else {
                d = countDownTimer / 60;
                if (countDownTimer % 60 != 0) {
                    s = countDownTimer % 60;
                }
            }

            // Turns hours into minutes so the minute text holds the total. For 3725 that is 60 +
            // 2, shown as "62" and "05".
            h = h > 0 ? h * 60 : 0;

            // Pads to two digits only when the total is under 10, so 9 shows as "09" and 125
            // minutes as "125".
            if (d + h < 10) {
                minute = "0" + d;
            } else {
                minute = "" + (d + h);
            }

            if (s < 10) {
                second = "0" + s;
            } else {
                second = "" + s;
            }

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.txt_wait_distribution, minute, second));
            // The spans assume the formatted string starts with the minute text, then one
            // separator character, then the seconds. With "62" and "05", characters 0–2 and 3–5
            // are coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FFFFCE53)), 0, minute.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FFFFCE53)), minute.length() + 1, minute.length() + 1 + second.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            txtWaitDistribution.setText(spannableStringBuilder);
        }
    }

    public void setCountDownTimerCallBack(CountDownTimerCallBack countDownTimerCallBack) {
        this.countDownTimerCallBack = countDownTimerCallBack;
    }

    /**
     * Called on the main thread when the count reaches zero or below.
     */
    public interface CountDownTimerCallBack {
        void countDownTimerCallBack();
    }
}
