/*
 * Provides the fixed option lists for pickers as StringUtilBean label and code pairs, plus
 * blank-text checks.
 */
package app.util;

import com.belvotix.beautifuldz.bean.StringUtilBean;

import java.util.ArrayList;
import java.util.List;

public class PickerOptions {

    public static List<StringUtilBean> photoTypeOptions() {
        List<StringUtilBean> list = new ArrayList<>();
        // The codes are the list positions, 0 and 1, and callers rely on them to tell the choices
        // apart.
        list.add(new StringUtilBean("拍照", 0));
        list.add(new StringUtilBean("相册", 1));
        return list;
    }

    public static List<StringUtilBean> genderOptions() {
        List<StringUtilBean> list = new ArrayList<>();
        // Same codes as GenderUtil.genderLabel, so a chosen code maps back to the same label.
        list.add(new StringUtilBean("男", 0));
        list.add(new StringUtilBean("女", 1));
        return list;
    }

    public static List<StringUtilBean> recordTypeOptions() {
        List<StringUtilBean> list = new ArrayList<>();
        list.add(new StringUtilBean("录像", 0));
        list.add(new StringUtilBean("相册", 1));
        return list;
    }

    /**
     * Treats null, empty text, all-whitespace text and a String equal to "null" as blank. For
     * example, "  " and "null" are blank, and " a " is not. The "null" check uses the value's own
     * equals, so it matches String values only.
     */
    public static boolean isBlank(CharSequence value) {
        if (value != null) {
            int length = value.length();
            if (length != 0
                    && !value.equals("null")
                    && !value.equals("")) {
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(value.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

}
