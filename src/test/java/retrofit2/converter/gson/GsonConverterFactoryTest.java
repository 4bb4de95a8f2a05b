/*
 * Checks GsonConverterFactory's converters on a small Score type. A value written as a request
 * body and read back from a response body keeps its fields and its non-ASCII text. A response
 * holding a second JSON value after the first fails with a strict and with a lenient Gson alike,
 * each with its own exception.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.stream.MalformedJsonException;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Converter;

public class GsonConverterFactoryTest {

    /**
     * Gson fills these package-private fields by reflection; the expected JSON below lists them in
     * declaration order.
     */
    static class Score {
        String player;
        long points;
    }

    private final GsonConverterFactory factory = new GsonConverterFactory(new Gson());
    /**
     * One empty array, passed wherever the converter methods take annotations.
     */
    private final Annotation[] none = new Annotation[0];

    private Object read(GsonConverterFactory factory, String json) throws Exception {
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(Score.class, none, null);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void valueRoundTripsThroughRequestAndResponseBodies() throws Exception {
        Score score = new Score();
        // The non-ASCII letter checks that the body is written and read back as UTF-8.
        score.player = "Zoë";
        score.points = 42;
        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> writer = (Converter<Object, RequestBody>)
                factory.requestBodyConverter(Score.class, none, none, null);
        RequestBody body = writer.convert(score);
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        Buffer sent = new Buffer();
        body.writeTo(sent);
        String json = sent.readUtf8();
        // The long field is written as a bare 42 with no decimal part.
        assertEquals("{\"player\":\"Zoë\",\"points\":42}", json);

        Score back = (Score) read(factory, json);
        assertEquals("Zoë", back.player);
        assertEquals(42, back.points);
    }

    @Test
    public void trailingContentIsAnError() {
        String twoValues = "{\"player\":\"a\",\"points\":1} 7";
        // a strict Gson stops at the second value itself; a lenient one reads it and the converter refuses it
        assertThrows(MalformedJsonException.class, () -> read(factory, twoValues));
        GsonConverterFactory lenient = new GsonConverterFactory(new GsonBuilder().setLenient().create());
        JsonIOException error = assertThrows(JsonIOException.class, () -> read(lenient, twoValues));
        assertEquals("JSON document was not fully consumed.", error.getMessage());
    }
}
