/*
 * Decodes a response body into a value. The whole body is read as a string in its declared
 * charset, falling back to UTF-8, and the Gson TypeAdapter then parses that string. The public
 * convert closes the body after convertBody returns or throws, and convertBody also closes its
 * source once the text is read.
 */
package app.net.converter;

import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    /**
     * The Gson argument is not stored; decoding relies only on the adapter.
     */
    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException
    {
        try {
            return this.convertBody(value);
        }
        finally
        {
            // Runs even when reading or parsing throws, so the body is released on every path.
            value.close();
        }
    }

    private T convertBody(ResponseBody value) throws IOException
    {
        String result;
        BufferedSource source = value.source();
        Throwable cause = null;
        try
        {
            MediaType contentType = value.contentType();
            Charset charset;
            // Falls back to UTF-8 when the response has no content type or its content type
            // names no charset.
            if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null)
            {
                charset = StandardCharsets.UTF_8;
            }

            result = source.readString(e.a.c_2.a(source, charset));

        }
        catch (Throwable thr)
        {
            cause = thr;
            throw thr;
        }
        finally
        {
            // closeFinally closes the source. When reading failed, any close failure is attached
            // to the original error as suppressed instead of replacing it.
            kotlin.io.CloseableKt.closeFinally(source, cause);
        }

        if(result!=null)
        {
            try
            {
                // Reads the code field; the value is not used.
                JSONObject e = new JSONObject(result);
                int code = e.optInt("code");

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Malformed JSON makes fromJson throw, and that exception leaves convert after the body
        // has been closed.
        return adapter.fromJson(result);
    }
}
