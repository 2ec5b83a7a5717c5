// Stands for com.bumptech.glide.request.target.SimpleTarget (obfuscated name c.c.a.g.a.g_2): a(..) is onResourceReady.
package c.c.a.g.a;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import c.c.a.g.b.b_2;

public abstract class g_2<Z> extends SimpleTarget<Z> {

    public abstract void a(Z resource, b_2<Z> transition);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        a(resource, new b_2<>(transition));
    }
}
