package com.elvotec.carautomobile.utils;

public class RegularUtils {

    public static boolean isEmail(String email) {
        // email must not be null, since matches is called on it.
        return email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 银行卡号：13 到 19 位数字且通过 Luhn 校验
     */
    public static boolean checkBankCard(String cardNo) {
        // Non-digits or lengths outside 13..19 fail before the checksum.
        if (!cardNo.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        // Walks from the rightmost digit; n counts positions so every second digit from the right
        // is doubled.
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                // Taking 9 off a doubled digit above 9 adds its two digits: 7 becomes 14, then 5.
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        // E.g. "4111111111111111" sums to 30 and passes.
        return sum % 10 == 0;
    }
}
