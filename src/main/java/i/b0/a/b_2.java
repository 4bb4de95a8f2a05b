package i.b0.a;

import c.f.e.Gson;
import c.f.e.TypeAdapter;
import c.f.e.g0.JsonWriter;

import g.MediaType;
import g.c0;

import h.Buffer;
import h.ByteString;
import h.e_2;

import i.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Turns one value into a JSON request body, using the adapter it was built with.
 */
public final class b_2<T> implements Converter {
    public static final MediaType c = MediaType
        .a("application/json; charset=UTF-8");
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
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), d);
        JsonWriter jsonWriter = a.newJsonWriter(writer);
        b.write(jsonWriter, (T) value);
        // Closing flushes the writer chain. Without it, characters still held by the
        // OutputStreamWriter would be missing from the buffer read on the next lines.
        jsonWriter.close();
        MediaType mediaType = c;
        ByteString content = buffer.p();
        return new c0(mediaType, content);
    }
}
