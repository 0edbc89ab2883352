/*
 * Round-trips lists of UserBean and MemoBean through JsonUtils with a TypeToken. It checks that
 * what is read back equals the objects written and can be found by them. A user's own bitmap must
 * survive as pixels, a drawable-based user reads back with no bitmap, and null or empty JSON reads
 * as null.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.MemoBean;
import bean.UserBean;
import util.JsonUtils;
import weifi.wanneng.qiaoyu.R;

/** Lists read from storage at different times must find each other's items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorageRulesTest {

    /**
     * A 40 by 40 square of one colour, so the pixel at (20, 20) shows which colour came back.
     */
    private static Bitmap square(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void anAccountsOwnPictureSurvivesStorageAndIdentifiesIt() {
        UserBean own = new UserBean(square(Color.RED), "carol", "pw", "", "");
        UserBean drawn = new UserBean(R.drawable.aa2, "dave", "pw", "", "");
        String json = JsonUtils.toJson(Arrays.asList(own, drawn));
        List<UserBean> read = JsonUtils.fromJson(json, new TypeToken<List<UserBean>>() {
        }.getType());
        assertEquals(Color.RED, read.get(0).bitmap.getPixel(20, 20));
        assertNull(read.get(1).bitmap);
        assertEquals(Arrays.asList(own, drawn), read);

        // Equality follows the picture: the same name and password with a blue picture, or with
        // another drawable, is a different account.
        List<UserBean> again = new ArrayList<>(read);
        assertTrue(again.remove(own));
        assertFalse(again.contains(new UserBean(square(Color.BLUE), "carol", "pw", "", "")));
        assertFalse(again.contains(new UserBean(R.drawable.aa3, "dave", "pw", "", "")));
    }

    @Test
    public void aMemoIsFoundByItsContent() {
        MemoBean memo = new MemoBean("t", "2026年01月02日 03:04", "2026-01-02 03:04:00", "周五", "工作", true, false, "m");
        List<MemoBean> read = JsonUtils.fromJson(JsonUtils.toJson(Arrays.asList(memo)), new TypeToken<List<MemoBean>>() {
        }.getType());
        assertEquals(0, read.indexOf(memo));
        // Changing only the sixth argument from true to false makes a different memo, so equality
        // covers that value too.
        assertEquals(-1, read.indexOf(new MemoBean("t", "2026年01月02日 03:04", "2026-01-02 03:04:00", "周五", "工作", false, false, "m")));
    }

    @Test
    public void aClearedListReadsAsNone() {
        // Both a serialised null and an empty string read back as null, not as an empty list.
        assertNull(JsonUtils.fromJson(JsonUtils.toJson(null), new TypeToken<List<String>>() {
        }.getType()));
        assertNull(JsonUtils.fromJson("", new TypeToken<List<String>>() {
        }.getType()));
    }
}
