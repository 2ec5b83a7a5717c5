// Stand-in name for org.greenrobot.eventbus.EventBus (obfuscated g.a.a.d_2): a real EventBus indexing @n methods; a() = getDefault, a/b/c(Object) = post/register/unregister.
package g.a.a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    private final EventBus bus = EventBus.builder().addIndex(subscriberClass -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            n subscribe = method.getAnnotation(n.class);
            if (subscribe != null && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        return new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    }).build();

    public static d_2 a() {
        return DEFAULT;
    }

    public void a(Object event) {
        bus.post(event);
    }

    public void b(Object subscriber) {
        bus.register(subscriber);
    }

    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }
}
