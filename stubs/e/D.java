// Stand-in name for okhttp3.Interceptor (obfuscated e.D): a(chain) = intercept; G installs it as a real Interceptor.
package e;

import java.io.IOException;

import okhttp3.Response;

public interface D {
    Response a(e.a.e.h_2 chain) throws IOException;
}
