// Stand-in name for rx.Subscriber (obfuscated i.n): maps a(Object)/a(Throwable)/c() onto onNext/onError/onCompleted.
package i;

public abstract class n<T> extends rx.Subscriber<T> {

    public abstract void a(T value);

    public abstract void a(Throwable throwable);

    public abstract void c();

    @Override
    public void onNext(T value) {
        a(value);
    }

    @Override
    public void onError(Throwable throwable) {
        a(throwable);
    }

    @Override
    public void onCompleted() {
        c();
    }
}
