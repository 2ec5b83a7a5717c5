// Stands for com.bumptech.glide.request.transition.Transition (obfuscated name c.c.a.g.b.b_2): wraps the real one.
package c.c.a.g.b;

import com.bumptech.glide.request.transition.Transition;

public class b_2<R> {
    public final Transition<? super R> transition;

    public b_2(Transition<? super R> transition) {
        this.transition = transition;
    }
}
