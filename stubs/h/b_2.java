// Stand-in name for retrofit2.Call (obfuscated h.b_2): one request of our h.w; a(callback) = enqueue, execute() for the call adapters.
package h;

import java.io.IOException;
import java.util.concurrent.Executor;


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class b_2<T> {
    private final Call.Factory callFactory;
    private final Request request;
    /** Null when the body is handed on as e.P. */
    private final Converter<ResponseBody, T> converter;
    private final boolean streaming;
    private final Executor callbackExecutor;

    b_2(Call.Factory callFactory, Request request, Converter<ResponseBody, T> converter, boolean streaming,
            Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.request = request;
        this.converter = converter;
        this.streaming = streaming;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Every execute or a() makes a fresh OkHttp call, so a b_2 can run again, where a
     * retrofit2.Call throws IllegalStateException on a second execution.
     */
    public u<T> execute() throws IOException {
        return parse(callFactory.newCall(request).execute());
    }

    public void a(d_2<T> callback) {
        callFactory.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> callback.a(b_2.this, e));
            }

            @Override
            public void onResponse(Call call, Response rawResponse) {
                u<T> response;
                try {
                    response = parse(rawResponse);
                } catch (Throwable t) {
                    deliver(() -> callback.a(b_2.this, t));
                    return;
                }
                deliver(() -> callback.a(b_2.this, response));
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (callbackExecutor == null) runnable.run();
        else callbackExecutor.execute(runnable);
    }

    @SuppressWarnings("unchecked")
    private u<T> parse(Response rawResponse) throws IOException {
        ResponseBody body = rawResponse.body();
        if (!rawResponse.isSuccessful()) {
            // The error body is closed and dropped here, where Retrofit keeps it buffered as the
            // response's errorBody.
            body.close();
            return new u<>(rawResponse, null);
        }
        if (converter == null) {
            if (!streaming) {
                try {
                    body = ResponseBody.create(body.bytes(), body.contentType());
                } finally {
                    rawResponse.body().close();
                }
            }
            return new u<>(rawResponse, (T) new e.P(body));
        }
        return new u<>(rawResponse, converter.convert(body));
    }
}
