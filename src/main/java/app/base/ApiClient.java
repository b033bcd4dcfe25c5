/*
 * Lazily builds one Retrofit-backed ApiService and hands the same instance to every caller;
 * request and reply bodies go through Gson, and service methods may return RxJava 2 types.
 */
package app.base;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 以 Constants.serverAddress 为根地址构建唯一的 ApiService。
 */
public class ApiClient {
    private static ApiService service;

    public static synchronized ApiService getInstance() {
        // The synchronized method keeps two threads from building two clients. The base URL is
        // read only here, so changing Constants.serverAddress after the first call has no effect.
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(Constants.serverAddress)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
