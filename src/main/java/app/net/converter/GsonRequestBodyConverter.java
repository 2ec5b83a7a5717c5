/*
 * Turns a value into a JSON request body: the value is written with a Gson TypeAdapter into an
 * in-memory buffer, and the finished bytes are wrapped with a UTF-8 JSON media type.
 */
package app.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import f.f_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody>
{
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter)
    {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException
    {

        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        // Going through gson.newJsonWriter applies the Gson instance's writer settings instead of
        // a bare JsonWriter's defaults.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing before reading the buffer is required, because OutputStreamWriter keeps encoded
        // bytes until it is flushed or closed, so reading first could give a truncated body.
        jsonWriter.close();
        return RequestBody.Companion.create(MEDIA_TYPE, buffer.readByteString());
    }

}
