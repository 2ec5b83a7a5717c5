// Stand-in name for retrofit2.adapter.rxjava.RxJavaCallAdapterFactory (obfuscated h.a.a.h_2): adapts a call to i.f_2 of its body; a non-2xx answer is an h.a.a.d_2.
package h.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import h.b_2;
import h.c_2;
import h.u;

import i.f_2;

import rx.Observable;
import rx.Scheduler;

public final class h_2 extends c_2.a_2 {
    private final Scheduler scheduler;

    public h_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object a(Type returnType, b_2<?> call) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != f_2.class) {
            return null;
        }
        Observable<Object> observable = Observable.fromCallable(() -> {
            u<?> response = call.execute();
            if (!response.a()) throw new d_2(response);
            return response.b;
        });
        return new f_2<>(scheduler == null ? observable : observable.subscribeOn(scheduler));
    }
}
