package util;

import android.content.Context;
import android.content.SharedPreferences;

import flc.ast.App;

/**
 * The app's one preferences file: accounts ("user"), generated passwords ("password"), memos
 * ("remind") and pinned memos ("top"), each a JSON list.
 */
public class SpUtils {

    private static SpUtils sInstance;

    public final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtils(App.context);
        }
        return sInstance;
    }
}
