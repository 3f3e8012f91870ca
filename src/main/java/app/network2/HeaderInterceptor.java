/*
 * OkHttp interceptor that rewrites each request's headers by kind. Kind 0 adds a bearer token and
 * JSON content headers, kind 1 defers to the intercept of a separate ApiClient class, and other
 * kinds add only the JSON headers.
 */
package app.network2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
   public final int kind;

   public HeaderInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request.Builder builder;
      switch (this.kind) {
         case 0:
            builder = chain.request().newBuilder();
            // header replaces any existing value of the same name, and concat throws
            // NullPointerException if ApiClient.authToken is null.
            builder.header("Authorization", "Bearer ".concat(ApiClient.authToken));
            builder.header("Content-Type", "application/json");
            builder.header("Accept", "application/json");
            return chain.proceed(builder.build());
         case 1:
            return com.zallalia.apiPrakshep.ApiClient.intercept(chain);
         default:
            builder = chain.request().newBuilder();
            builder.header("Content-Type", "application/json");
            builder.header("Accept", "application/json");
            return chain.proceed(builder.build());
      }
   }
}
