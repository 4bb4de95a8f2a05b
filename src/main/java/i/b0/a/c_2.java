package i.b0.a;

import c.f.e.Gson;
import c.f.e.TypeAdapter;
import c.f.e.r;
import c.f.e.g0.JsonReader;
import c.f.e.g0.JsonToken;

import g.MediaType;
import g.ResponseBody;
import g.k0.Util;

import i.Converter;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a whole response body as exactly one JSON value, and always closes the body.
 */
public final class c_2<T> implements Converter {
    public final Gson a;
    public final TypeAdapter<T> b;

    public c_2(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        b = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Gson gson = this.a;
        // Creates the body's character reader once, using the declared charset or the default one.
        Reader reader = body.reader;
        if (reader == null) {
            MediaType contentType;
            reader = new ResponseBody.BomAwareReader(body.source(),
                (contentType = body.contentType()) != null ? contentType.charset(Util.i) : Util.i);
            // Stored on the body, so a second call reuses this reader instead of opening another
            // over the same source.
            body.reader = reader;
        }
        JsonReader jsonReader = gson.newJsonReader(reader);
        Object result;
        try {
            result = b.read(jsonReader);
            // Content left after the first value is an error, not ignored. For example,
            // {"a":1}{"b":2} fails here.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new r("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on failure as well as success, so a parse error still releases the body.
            body.close();
        }
        return result;
    }
}
