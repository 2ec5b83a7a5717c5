// Stand-in name for okhttp3.Request (obfuscated e.I): public copies of url (b), method (c_4) and body (e_4); a_2 = Request.Builder.
package e;

import okhttp3.Request;

public final class I {
    public final Request request;
    public final C b;
    public final String c_4;
    public final M e_4;

    public I(Request request) {
        this.request = request;
        b = new C(request.url());
        c_4 = request.method();
        e_4 = M.of(request.body());
    }

    public static final class a_2 {
        private final Request.Builder builder;

        /**
         * Built only from an existing request; okhttp3.Request.Builder also has an empty
         * constructor.
         */
        public a_2(I request) {
            builder = request.request.newBuilder();
        }

        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public a_2 b(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a(M body) {
            builder.post(body.body);
            return this;
        }

        public I a() {
            return new I(builder.build());
        }
    }
}
