/*
 * Lazily builds one shared RetroInterface. getConnect returns a process-wide RetrofitInit. On its
 * first call, createConnection builds an OkHttp client with 60-second read and connect timeouts
 * and a Retrofit instance using Constants.baseUrl and Gson, then caches the generated
 * implementation for later calls.
 */
package com.prirefen.insure.retrofit;

import android.accounts.NetworkErrorException;

import com.prirefen.insure.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInit {

    private static RetrofitInit mConnect;

    private RetroInterface methods;

    /**
     * Synchronized so that threads racing on the first call share a single instance.
     */
    public static synchronized RetrofitInit getConnect() {
        if (mConnect == null)
            mConnect = new RetrofitInit();

        return mConnect;

    }


    /**
     * Callers must handle the checked NetworkErrorException declared here.
     */
    public RetroInterface createConnection() throws NetworkErrorException {

        // The client and proxy are built only once; later calls return the cached proxy, so base
        // URL and timeouts are fixed after the first call.
        if(methods ==null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS);

            Retrofit web = new Retrofit.Builder()
                    .baseUrl(Constants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();


            methods = web.create(RetroInterface.class);


        }
        return methods;
    }
}
