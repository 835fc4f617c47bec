package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AndroidUtils {

    /**
     * 打开拨号盘
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when the context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机号中间四位打码：13812345678 → 138****5678
     */
    public static String hidePhone(String phone) {
        // Null or strings under 11 characters are returned unchanged; longer ones keep everything
        // from index 7.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 金额显示：空为 0.00，否则两位小数
     */
    public static String getAmountDisplay(String amount) {
        // Input that does not parse is shown unchanged; "5" becomes "5.00" and "3.14159" becomes
        // "3.14".
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            return String.format("%.2f", Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel for positive values, e.g. 10 dp at density 2.75
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
