package app.network3;

import ln.q0_2;

import nn.y_2;

/**
 * Suspending call: the result is delivered through the continuation argument, not returned
 * directly.
 */
public interface ApiService {
    @nn.f_2
    Object fetch(@y_2 String trackingId, rl.d_2<? super q0_2<Object>> continuation);
}
