// Stand-in name for retrofit2.Retrofit (obfuscated h.w): builds requests from a service's retrofit2.http annotations, runs them on OkHttp, converts and adapts; a_2 = Builder with public fields.
package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public final class w {
    private final HttpUrl baseUrl;
    private final Call.Factory callFactory;
    private final List<e_2.a_2> converterFactories;
    private final List<c_2.a_2> callAdapterFactories;
    private final Executor callbackExecutor;

    w(a_2 builder) {
        baseUrl = builder.baseUrl;
        callFactory = builder.b != null ? builder.b.client : new OkHttpClient();
        converterFactories = new ArrayList<>(builder.d);
        callAdapterFactories = new ArrayList<>(builder.e_4);
        // No default is put in: with f unset, callbacks run on OkHttp's own threads, whereas
        // Retrofit on Android posts them to the main thread.
        callbackExecutor = builder.f;
    }

    public <T> T a(Class<T> service) {
        return create(service);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return invoke(method, args == null ? new Object[0] : args);
        });
    }

    private Object invoke(Method method, Object[] args) {
        String httpMethod = null;
        String path = "";
        boolean streaming = false;
        FormBody.Builder form = null;
        MultipartBody.Builder multipart = null;
        // Only these annotations are acted on; others such as Path, Header or Body are passed
        // over, where Retrofit applies them.
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                httpMethod = "GET";
                path = ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                httpMethod = "POST";
                path = ((POST) annotation).value();
            } else if (annotation instanceof FormUrlEncoded) {
                form = new FormBody.Builder();
            } else if (annotation instanceof Multipart) {
                multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            } else if (annotation instanceof Streaming) {
                streaming = true;
            }
        }
        if (httpMethod == null) throw new IllegalArgumentException("HTTP method annotation is required: " + method);

        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int index = 0; index < args.length; index++) {
            for (Annotation annotation : parameterAnnotations[index]) {
                if (annotation instanceof Url) path = String.valueOf(args[index]);
            }
        }
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        for (int index = 0; index < args.length; index++) {
            Object value = args[index];
            for (Annotation annotation : parameterAnnotations[index]) {
                if (value == null) continue;
                if (annotation instanceof Query) {
                    url.addQueryParameter(((Query) annotation).value(), String.valueOf(value));
                } else if (annotation instanceof Field) {
                    form.add(((Field) annotation).value(), String.valueOf(value));
                } else if (annotation instanceof Part) {
                    multipart.addPart(((e.F.c_2) value).part);
                }
            }
        }
        RequestBody body = null;
        if (form != null) body = form.build();
        else if (multipart != null) body = multipart.build();
        else if (httpMethod.equals("POST")) body = RequestBody.create(new byte[0], null);
        Request request = new Request.Builder().url(url.build()).method(httpMethod, body).build();

        Type returnType = method.getGenericReturnType();
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        Converter<ResponseBody, Object> converter = responseType == e.P.class ? null : converter(responseType, method.getAnnotations());
        b_2<Object> call = new b_2<>(callFactory, request, converter, streaming, callbackExecutor);
        for (c_2.a_2 factory : callAdapterFactories) {
            Object adapted = factory.a(returnType, call);
            if (adapted != null) return adapted;
        }
        // When no adapter takes the type, the bare b_2 is returned; Retrofit throws
        // IllegalArgumentException instead.
        return call;
    }

    @SuppressWarnings("unchecked")
    private Converter<ResponseBody, Object> converter(Type type, Annotation[] annotations) {
        for (e_2.a_2 factory : converterFactories) {
            // Passes null for the Retrofit argument, which Retrofit fills with itself.
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, null);
            if (converter != null) return (Converter<ResponseBody, Object>) converter;
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    public static final class a_2 {
        public e.G b;
        public final List<e_2.a_2> d = new ArrayList<>();
        public final List<c_2.a_2> e_4 = new ArrayList<>();
        public Executor f;
        private HttpUrl baseUrl;

        /**
         * Nothing checks that the path ends in a slash, or later that a base URL was set;
         * Retrofit's builder enforces both with exceptions.
         */
        public a_2 a(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public w a() {
            return new w(this);
        }
    }
}
