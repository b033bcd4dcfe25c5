// Stand-in for CheckVersionLib's AllenVersionChecker
// (com.allenliu.versionchecklib.v2.AllenVersionChecker), written for this build.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public final class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** 不请求版本接口，直接用 uiData 里的下载地址。 */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
