/*
 * Rounds a double half-up to a given number of decimal places through BigDecimal.
 */
package app.navi.util;

import java.math.BigDecimal;

public class NumberUtil {
    /**
     * 保留几位小数
     *
     * @param value 待处理的值
     * @param scale 想保留几位的小数值
     */
    public static double roundTo(double value, int scale) {
        try {
            // Building from String.valueOf avoids the binary expansion, so 2.675 at scale 2 gives
            // 2.68 rather than 2.67; any failure returns value unchanged.
            BigDecimal bdValue = new BigDecimal(String.valueOf(value));
            return bdValue.setScale(scale, java.math.BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {

        }
        return value;
    }
}
