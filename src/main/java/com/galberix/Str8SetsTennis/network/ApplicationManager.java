/*
 * Serves as the Android Application object and as the process-wide source of the Gson and Retrofit
 * instances that the API classes use. onCreate records the instance that getInstance and
 * getContext return, so both return null until it runs, and it registers ApiNetworkMonitor for
 * connectivity broadcasts. Each Gson and Retrofit getter builds its object on first use and keeps
 * it in a static field. All three Retrofit adapters come from buildRestAdapter, which derives them
 * from one shared OkHttpClient; they differ only in whether an Authorization header is added and
 * in whether bodies go through Gson or as plain scalars.
 */
package com.galberix.Str8SetsTennis.network;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.galberix.Str8SetsTennis.network.gson.GsonManager;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApplicationManager extends Application {
    private static ApplicationManager mInstance;
    private static Gson mGson;
    private static Gson mGsonForLocalStorage;
    private static OkHttpClient mHttpClient;
    private static Retrofit mRestAdapter;
    private static Retrofit mRestAdapterNoAuthorization;
    private static Retrofit mRestAdapterPlainText;

    public boolean silentlyReturnFromBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        registerReceiver(new ApiNetworkMonitor(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static ApplicationManager getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    public static Gson getGson() {
        if (mGson == null)
            mGson = GsonManager.getGsonBuilder();
        return mGson;
    }

    public static Gson getGsonForLocalStorage() {
        if (mGsonForLocalStorage == null)
            mGsonForLocalStorage = GsonManager.getGsonBuilderForLocalStorage();
        return mGsonForLocalStorage;
    }

    public static Retrofit getRestAdapter() {
        if (mRestAdapter == null)
            mRestAdapter = buildRestAdapter(true, GsonConverterFactory.create(getGson()));
        return mRestAdapter;
    }

    public static Retrofit getRestAdapterNoAuthorization() {
        if (mRestAdapterNoAuthorization == null)
            mRestAdapterNoAuthorization = buildRestAdapter(false, GsonConverterFactory.create(getGson()));
        return mRestAdapterNoAuthorization;
    }

    public static Retrofit getRestAdapterWithAuthorizationPlainText() {
        if (mRestAdapterPlainText == null)
            mRestAdapterPlainText = buildRestAdapter(true, ScalarsConverterFactory.create());
        return mRestAdapterPlainText;
    }

    /**
     * Delegates to the enum constant, so ApiTypes decides which ApiBase comes back.
     */
    public ApiBase getApiOfType(ApiTypes apiType) {
        return apiType.getApiType();
    }

    public ApiBase getApiOfTypeNoAuthorization(ApiTypesNoAuthorization apiType) {
        return apiType.getApiTypeNoAuthorization();
    }

    private static Retrofit buildRestAdapter(boolean withAuthorization, Converter.Factory converterFactory) {
        if (mHttpClient == null) {
            // one client (and one http cache) shared by all adapters
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            ApiCacheControl.assignCacheRepositoryToHttpClient(httpClient);
            // Every request from every adapter gets this User-Agent header, which replaces any
            // User-Agent set earlier on the request.
            httpClient.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", ApiConstants.HTTP_USER_AGENT).build()));
            mHttpClient = httpClient.build();
        }
        // newBuilder starts from the base client's settings, cache and interceptors, so adding the
        // Authorization interceptor here changes neither the base client nor the no-authorization
        // adapter.
        OkHttpClient.Builder httpClient = mHttpClient.newBuilder();
        if (withAuthorization) {
            // the token is read per request, it changes on login
            httpClient.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", ApiTokenManager.getTokenForAuthorisationHeader(ApiTokenManager.getToken()))
                    .build()));
        }
        // The base URL is the system property str8sets.api.domain when it is set, else
        // ApiConstants.API_DOMAIN; calls are returned as RxJava 3 types such as Single.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("str8sets.api.domain", ApiConstants.API_DOMAIN))
                .client(httpClient.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
