// Stand-in name for rx.Observable (obfuscated i.f_2): wraps a real Observable; a(Scheduler) = subscribeOn, b(Scheduler) = observeOn.
package i;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public final class f_2<T> {
    public final Observable<T> observable;

    public f_2(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> f_2<T> a(T value) {
        return new f_2<>(Observable.just(value));
    }

    public static <T> f_2<T> a(Throwable throwable) {
        return new f_2<>(Observable.<T>error(throwable));
    }

    /** onErrorResumeNext: the mapper turns the error into the observable to continue with. */
    @SuppressWarnings("unchecked")
    public f_2<T> b(i.c.o mapper) {
        return new f_2<>(observable.onErrorResumeNext(t -> ((f_2<T>) mapper.a(t)).observable));
    }

    public <R> f_2<R> a(i.c.o<? super T, ? extends R> mapper) {
        return new f_2<>(observable.map(mapper::a));
    }

    public f_2<T> a(Scheduler scheduler) {
        return new f_2<>(observable.subscribeOn(scheduler));
    }

    public f_2<T> b(Scheduler scheduler) {
        return new f_2<>(observable.observeOn(scheduler));
    }

    public Subscription a(Subscriber<? super T> subscriber) {
        return observable.subscribe(subscriber);
    }

    public Subscription a(i.c.b_2<? super T> action) {
        return observable.subscribe(action::a);
    }
}
