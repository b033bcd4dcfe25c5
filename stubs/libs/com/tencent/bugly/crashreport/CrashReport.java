// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport), an outside crash-reporting service:
// the real SDK uploads to its servers, which cannot be reached here, and its crash handler ends the host process.
// This plain stand-in lets the app's start run without it.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String id, boolean debug) {
    }
}
