// Stand-in name for com.google.gson.annotations.SerializedName (obfuscated c.e.b.a.c_2): read by c.e.b.p's field naming.
package c.e.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String value();
}
