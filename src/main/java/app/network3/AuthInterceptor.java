/*
 * OkHttp interceptor that copies each request, adds a Bearer Authorization header from
 * CourierTracker.lastAwb plus JSON Content-Type and Accept headers, and sends the copy down the
 * chain.
 */
package app.network3;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        String authToken = CourierTracker.lastAwb;
        // String.concat throws NullPointerException on null, so lastAwb must be set before any
        // request goes out.
        builder.addHeader("Authorization", "Bearer ".concat(authToken));
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
