// Stand-in for the yzq zxing scanner's Constant (com.yzq.zxinglibrary.common.Constant), written for
// this build: the intent extra keys the scanner reads and answers with.
package com.yzq.zxinglibrary.common;

public final class Constant {
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
