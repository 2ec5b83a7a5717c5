// Stand-in name for okhttp3.MultipartBody (obfuscated e.F): c_4 = FORM, l = its parts; a_2 = Builder, c_2 = Part, c_2.a_2 = Part.Companion.
package e;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public final class F extends M {
    public static final E c_4 = new E(MultipartBody.FORM);

    public final List<c_2> l = new ArrayList<>();

    public F(MultipartBody body) {
        super(body);
        for (MultipartBody.Part part : body.parts()) {
            l.add(new c_2(part));
        }
    }

    public static final class a_2 {
        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        public a_2 a(E type) {
            builder.setType(type.mediaType);
            return this;
        }

        public a_2 a(c_2 part) {
            builder.addPart(part.part);
            return this;
        }

        public F a() {
            return new F(builder.build());
        }
    }

    public static final class c_2 {
        public final MultipartBody.Part part;

        public c_2(MultipartBody.Part part) {
            this.part = part;
        }

        public static c_2 a(String name, String filename, M body) {
            return new c_2(MultipartBody.Part.createFormData(name, filename, body.body));
        }

        public static final class a_2 {
            public static c_2 a(String name, String value) {
                return new c_2(MultipartBody.Part.createFormData(name, value));
            }
        }
    }
}
