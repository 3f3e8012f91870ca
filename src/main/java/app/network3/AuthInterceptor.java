package app.network3;

import rm.d0_2;
import rm.i0_2;
import rm.u;
import rm.v_2;

public final class AuthInterceptor implements v_2 {
    @Override
    public final i0_2 intercept(u chain) {
        wm.g_2 realChain = (wm.g_2) chain;
        eg.b_2 request = realChain.e;
        d0_2 builder = new d0_2(request);
        String authToken = CourierTracker.lastAwb;
        // The token is read from CourierTracker.lastAwb on every request; String.concat throws
        // NullPointerException while it is null.
        builder.a("Authorization", "Bearer ".concat(authToken));
        builder.a("Content-Type", "application/json");
        builder.a("Accept", "application/json");
        return realChain.b(new eg.b_2(builder));
    }
}
