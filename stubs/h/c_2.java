// Stand-in name for retrofit2.CallAdapter (obfuscated h.c_2); a_2 = CallAdapter.Factory: turns a call into the declared return type, or null.
package h;

import java.lang.reflect.Type;

public interface c_2 {
    abstract class a_2 {
        public abstract Object a(Type returnType, b_2<?> call);
    }
}
