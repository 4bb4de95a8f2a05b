package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a whole response body as exactly one JSON value, and always closes the body.
 */
public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The cast happens before the try block, so a value that is not a ResponseBody fails here
        // and there is no body to close.
        ResponseBody body = (ResponseBody) value;
        // The body's character reader uses the declared charset, or UTF-8 by default; the body keeps
        // it, so a second call reuses this reader instead of opening another over the same source.
        Reader reader = body.charStream();
        // Going through the Gson instance applies its own parsing settings to this reader.
        JsonReader jsonReader = gson.newJsonReader(reader);
        Object result;
        try {
            // If reading throws, the exception propagates only after the finally block has closed
            // the body.
            result = adapter.read(jsonReader);
            // Content left after the first value is an error, not ignored. For example,
            // {"a":1}{"b":2} fails here.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                // JsonIOException is unchecked, so a caller that catches only IOException will not
                // catch it.
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on failure as well as success, so a parse error still releases the body.
            body.close();
        }
        return result;
    }
}
