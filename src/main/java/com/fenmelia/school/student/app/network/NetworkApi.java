package com.fenmelia.school.student.app.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: Gson for the bodies, OkHttp with the app's header and token
 * interceptors.
 * <p>
 * The system property {@code app.baseUrl}, when set, replaces the base URL that the caller passes
 * (e.g. {@code -Dapp.baseUrl=http://localhost:8080/} for the stand-in server); without it the
 * caller's URL stays.
 */
public class NetworkApi {
    public static final NetworkApi INSTANCE = new NetworkApi();

    // TokenOutInterceptor sits outside MyHeadInterceptor, so a request it retries after a token
    // refresh gets its headers again, with the new access token.
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new TokenOutInterceptor())
            .addInterceptor(new MyHeadInterceptor())
            .build();

    /**
     * Builds a new Retrofit on every call, but all services share one OkHttpClient and its
     * interceptors. Retrofit rejects a base URL that does not end in "/".
     */
    public <T> T getApi(Class<T> serviceClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("app.baseUrl", baseUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
