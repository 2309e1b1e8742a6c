/*
 * Builds the Retrofit adapter that every backend call goes through. It converts JSON with Gson and
 * adds the saved token as a bearer header to each request. A system property, or failing that an
 * environment variable, can point the adapter at another backend while keeping the path.
 */
package com.tortario.android.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tortario.android.utils.PreferenceHandler;

import java.net.URI;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RetroUtils {

    // "shop.backend.url" (or SHOP_BACKEND_URL), e.g. http://127.0.0.1:8080, replaces the scheme and host.
    public static RestAdapter getHostAdapter(final Context context, String baseUrl) {
        // The property wins over the environment variable. A property set to an empty string gives
        // no override, even when the variable is set.
        String backend = System.getProperty("shop.backend.url", System.getenv("SHOP_BACKEND_URL"));
        if (!TextUtils.isEmpty(backend)) {
            baseUrl = backend.replaceAll("/+$", "") + URI.create(baseUrl).getRawPath();
        }
        return new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setConverter(new GsonConverter(new Gson()))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // The token is read on every request, so one saved after the adapter was
                        // built is still sent. An empty token sends no header.
                        String token = PreferenceHandler.readString(context, "TOKEN", "");
                        if (!TextUtils.isEmpty(token)) {
                            request.addHeader("Authorization", "Bearer " + token);
                        }
                    }
                })
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }
}
