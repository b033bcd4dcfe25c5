// Stand-in for CheckVersionLib's AllenHttp (com.allenliu.versionchecklib.core.http.AllenHttp),
// written for this build: the one shared OkHttpClient the version checker downloads with.
package com.allenliu.versionchecklib.core.http;

import okhttp3.OkHttpClient;

public final class AllenHttp {
    private static OkHttpClient client;

    private AllenHttp() {
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
