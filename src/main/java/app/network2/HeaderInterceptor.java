package app.network2;

import databinding.BlogItemCellBinding;
import http.Chain;
import http.Interceptor;
import http.RequestBuilder;
import http.Response;
import interceptors.InterceptorChain;

/**
 * Adds JSON Content-Type and Accept headers to each request. Kind 0 also sends the bearer token;
 * kind 1 hands the whole chain to ApiClient.
 */
public final class HeaderInterceptor implements Interceptor {
   public final int kind;

   public HeaderInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final Response intercept(Chain chain) {
      RequestBuilder builder;
      switch (this.kind) {
         case 0:
            builder = new RequestBuilder(((InterceptorChain) chain).request);
            // The token is read on every request, so a later change applies to later calls. A null
            // token makes concat throw NullPointerException.
            builder.header("Authorization", "Bearer ".concat(ApiClient.authToken));
            builder.header("Content-Type", "application/json");
            builder.header("Accept", "application/json");
            return ((InterceptorChain) chain).proceed(new BlogItemCellBinding(builder));
         case 1:
            return com.zallalia.apiPrakshep.ApiClient.intercept((InterceptorChain) chain);
         default:
            builder = new RequestBuilder(((InterceptorChain) chain).request);
            builder.header("Content-Type", "application/json");
            builder.header("Accept", "application/json");
            return ((InterceptorChain) chain).proceed(new BlogItemCellBinding(builder));
      }
   }
}
