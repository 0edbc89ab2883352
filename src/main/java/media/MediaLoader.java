package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore.
 */
public class MediaLoader {

    public static final int TYPE_IMAGE = 1;

    /** The device's images, newest first, for TYPE_IMAGE; the one type the app asks for. */
    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> entities = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return entities;
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                entities.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return entities;
    }
}
