/*
 * Supplies Gson-based body converters: each of its two overrides asks the shared Gson for a
 * TypeAdapter of the requested type and wraps it in a request or response converter. The
 * annotations and the Retrofit instance passed in are never consulted, so every type is handled
 * the same way.
 */
package app.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** A {@linkplain Converter.Factory converter} which uses GSON to serialize instances of POJOs to and
 * from JSON.
 */
public class GsonConverterFactory extends h.e_2.a_2
{
    public final Gson gson;

    public GsonConverterFactory(Gson gson)
    {
        // A null Gson is rejected at construction, because both overrides call gson.getAdapter and
        // would otherwise fail at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        TypeAdapter<?> adapter = gson.getAdapter(
                TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        TypeAdapter<?> adapter = gson.getAdapter(
                TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
