/*
 * Looks up a bank name from a numeric card prefix, using the asset binNum.txt. The asset is read
 * as one comma-separated string of alternating entries: even positions are numeric prefixes and
 * odd positions are names. loadBinPrefixes and loadBankNames each re-read and split the asset, so
 * index i in one list pairs with index i in the other. lookupBankInfo binary-searches the prefixes
 * and uses the hit index to pick the name.
 */
package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BankUtil {
    /**
     * Shared static state: each name processed by loadBankNames overwrites it, so after a load it
     * holds the last name in the list.
     */
    public static String bankName;
    /**
     * Overwritten by every successful lookup with the full stored name of the match.
     */
    public static String matchedBankName;

    /**
     * Standard binary search, which requires the list in ascending order. It returns the index of
     * an equal element, or -1. For example, searching [10, 20, 30] for 30 checks mid 1, moves low
     * to 2, then matches at 2. An empty list gives high -1 and returns -1 at once.
     */
    public static int binarySearchIndex(List<Long> list, long key) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            if (key == list.get(mid).longValue()) {
                return mid;
            }
            if (key < list.get(mid).longValue()) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -1;
    }


    public static List<String> loadBankNames(Context context) {
        String[] split = readBinAsset(context).split(",");
        String str;
        int indexOf;

        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < split.length; i++) {
            if (i % 2 != 0) {
                // A name containing "-" keeps the text before its first dash plus everything from
                // its last dash onward. For example, "A-B-C" becomes "A-C", and "A-B" is
                // unchanged.
                if (split[i].contains("-")) {
                    indexOf = split[i].indexOf("-");
                    int lastIndexOf = split[i].lastIndexOf("-");
                    str = split[i].substring(0, indexOf);
                    bankName = str + split[i].substring(lastIndexOf);
                } else {
                    bankName = split[i];
                }
                strings.add(bankName);
            }
        }
        return strings;
    }

    public static List<Long> loadBinPrefixes(Context context) {
        String[] split = readBinAsset(context).split(",");
        List<Long> longs = new ArrayList<Long>();
        for (int i = 0; i < split.length; i++) {
            // A non-numeric even entry makes Long.parseLong throw NumberFormatException, so the
            // asset must hold numbers at every even position.
            if (i % 2 == 0) {
                longs.add(Long.parseLong(split[i]));
            }
        }
        return longs;
    }

    /**
     * Both lists come from fresh asset reads on each call, so each lookup reads and parses the
     * file twice.
     */
    public static String lookupBankInfo(Context context, long j) {
        int binarySearchIndex = binarySearchIndex(loadBinPrefixes(context), j);
        if (binarySearchIndex != -1) {
            List<String> strings = loadBankNames(context);
            matchedBankName = strings.get(binarySearchIndex);
            int indexOf = matchedBankName.indexOf("-");
            // Returns the text before the first dash of the matched name, followed by a newline.
            // For "A-C" this gives "A\n". A prefix with no match returns the fixed not-found
            // message.
            return matchedBankName.substring(0, indexOf) + "\n";
        }
        return "未查询到相关银行信息\n";
    }

    /**
     * Copies the asset into memory in 1024-byte chunks and converts it with the platform default
     * charset. On IOException it returns null.
     */
    public static String readBinAsset(Context context) {
        String str = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            InputStream open = context.getResources().getAssets().open("binNum.txt");
            byte[] bArr = new byte[1024];
            while (true) {
                int read = open.read(bArr);
                if (read != -1) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    open.close();
                    byteArrayOutputStream.close();
                    str = byteArrayOutputStream.toString();
                    return str;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return str;
        }
    }
}
