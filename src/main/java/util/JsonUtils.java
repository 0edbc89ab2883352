/*
 * Holds one Gson instance, built once with a Bitmap adapter, behind two static methods. fromJson
 * takes a reflect Type, so generic lists such as TypeToken<List<UserBean>> keep their element
 * type.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * JSON over Gson. A Bitmap (an account's own icon) is kept as a Base64 PNG string.
 */
public class JsonUtils {

    /**
     * The hierarchy adapter also covers Bitmap subclasses. nullSafe writes and reads JSON null
     * without calling the adapter.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Bitmap.class, new BitmapAdapter().nullSafe())
            .create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    private static class BitmapAdapter extends TypeAdapter<Bitmap> {
        @Override
        public void write(JsonWriter out, Bitmap bitmap) throws IOException {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            // NO_WRAP keeps the Base64 text on one line.
            out.value(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        }

        @Override
        public Bitmap read(JsonReader in) throws IOException {
            byte[] png = Base64.decode(in.nextString(), Base64.NO_WRAP);
            // Bytes that are not an image give null rather than an exception.
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        }
    }
}
