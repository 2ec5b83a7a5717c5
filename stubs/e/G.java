// Stand-in name for okhttp3.OkHttpClient (obfuscated e.G): built from a_2 (Builder stand-in: x = callTimeout millis, c = interceptors).
package e;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class G {
    public final OkHttpClient client;

    public G(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder().callTimeout(builder.x, TimeUnit.MILLISECONDS);
        for (D interceptor : builder.c) {
            real.addInterceptor(chain -> interceptor.a(new e.a.e.h_2(chain)));
        }
        client = real.build();
    }

    public static final class a_2 {
        public final List<D> c = new ArrayList<>();
        public int x;
    }
}
