package net;

/**
 * Subscriber for ApiClient requests under plain names: onSuccess for the result, onError for a
 * failure, onFinish when the request completes without error.
 */
public abstract class ApiSubscriber<T> extends rx.Subscriber<T> {

    public abstract void onSuccess(T value);

    @Override
    public abstract void onError(Throwable throwable);

    public abstract void onFinish();

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
