// Stand-in name for okhttp3.internal.http.RealInterceptorChain (obfuscated e.a.e.h_2): f = the request, a(I) = proceed.
package e.a.e;

import java.io.IOException;

import e.I;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class h_2 {
    private final Interceptor.Chain chain;
    public final I f;

    public h_2(Interceptor.Chain chain) {
        this.chain = chain;
        f = new I(chain.request());
    }

    public Response a(I request) throws IOException {
        return chain.proceed(request.request);
    }
}
