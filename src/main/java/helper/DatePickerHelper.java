package helper;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A year-month-day picker and the date text the app stores ("yyyy-MM-dd").
 */
public class DatePickerHelper {
    public final Context context;

    public DatePickerHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns a new helper on each call. Nothing is cached.
     */
    public static DatePickerHelper getInstance(Context context) {
        return new DatePickerHelper(context);
    }

    /**
     * Shows year, month and day only. The flags turn hour, minute and second off, and their labels
     * are empty.
     */
    public TimePickerView getTimerPcik(OnTimeSelectListener listener) {
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setTitleText("请选择日期")
                .setCancelText("取消")
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#2975FF"))
                .setCancelColor(Color.parseColor("#2975FF"))
                .build();
    }

    public static String getTime(Date date) {
        // This is the stored pattern: months and days are zero-padded to two digits. Locale.CHINA
        // keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
