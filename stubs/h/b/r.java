// Stand-in name for retrofit2.http.Query (obfuscated h.b.r): read at run time by our h.w.
package h.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface r {
    String value();
}
