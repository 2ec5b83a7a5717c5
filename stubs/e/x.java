// Stand-in name for okhttp3.FormBody (obfuscated e.x): public copies of its encoded names (c) and values (d_4); a_2 = FormBody.Builder, whose a(name, value) is add.
package e;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public final class x extends M {
    public final List<String> c = new ArrayList<>();
    public final List<String> d_4 = new ArrayList<>();

    public x(FormBody body) {
        super(body);
        for (int index = 0; index < body.size(); index++) {
            c.add(body.encodedName(index));
            d_4.add(body.encodedValue(index));
        }
    }

    public static final class a_2 {
        private final FormBody.Builder builder = new FormBody.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public x a() {
            return new x(builder.build());
        }
    }
}
