// Stand-in name for com.google.gson.reflect.TypeToken (obfuscated c.e.b.c.a_2): b = getType() = the subclass's type argument (not a TypeToken: Gson 2.10 allows only direct subclasses).
package c.e.b.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return b;
    }
}
