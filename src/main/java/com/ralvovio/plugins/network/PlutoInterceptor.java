/*
 * Passes each request through the OkHttp chain unchanged and returns its response; the chain must
 * be a RealInterceptorChain, or the cast throws ClassCastException.
 */
package com.ralvovio.plugins.network;

import androidx.annotation.Keep;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

@Keep
public final class PlutoInterceptor implements Interceptor {
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final RealInterceptorChain realChain = (RealInterceptorChain) chain;
        return realChain.proceed(realChain.request());
    }
}
