/*
 * Checks a phone number against a fixed pattern.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

public class PhoneValidator {

    @SuppressLint("SuspiciousIndentation")
    public static boolean isValidPhone(String phone) {
        // Null or empty input is rejected before matching.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // The pattern requires exactly 11 digits starting with 1. A 10-digit string, or one
        // starting with 2, fails.
        return phone.matches("^1\\d{10}$");
    }
}
