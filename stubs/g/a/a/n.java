// Stand-in name for org.greenrobot.eventbus.Subscribe (obfuscated g.a.a.n): found by g.a.a.d_2's index.
package g.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface n {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
