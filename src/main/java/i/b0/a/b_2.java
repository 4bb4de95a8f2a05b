package i.b0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Turns one value into a JSON request body, using the adapter it was built with.
 */
public final class b_2<T> implements Converter {
    public static final MediaType c = MediaType
        .get("application/json; charset=UTF-8");
    /**
     * Must agree with the charset named in the media type above, or the server would decode the
     * bytes wrongly.
     */
    public static final Charset d = Charset.forName("UTF-8");
    public final Gson a;
    public final TypeAdapter<T> b;

    public b_2(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        b = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), d);
        JsonWriter jsonWriter = a.newJsonWriter(writer);
        b.write(jsonWriter, (T) value);
        // Closing flushes the writer chain. Without it, characters still held by the
        // OutputStreamWriter would be missing from the buffer read on the next lines.
        jsonWriter.close();
        MediaType mediaType = c;
        ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);
    }
}
