/*
 * Maps the gender codes used by PickerOptions.genderOptions (0 and 1) to their labels. Any other
 * value returns the "please select" prompt.
 */
package app.util;

public class GenderUtil {

    public static String genderLabel(int type) {
        switch (type) {
            case 0:
                return "男";
            case 1:
                return "女";
            default:
                return "请选择";
        }
    }
}
