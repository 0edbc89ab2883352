/*
 * Checks that PhotoClipsActivity's crop view keeps a tall picture covering its square crop frame
 * however far it is dragged, and that confirming hands back a square crop. picture maps the
 * drawable's own bounds through the view's matrix to find where the picture sits in the view. drag
 * sends one down, move and up gesture that starts at the view's centre.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.PhotoClipsActivity;
import flc.ast.view.ClipImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipImageViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static RectF picture(ClipImageView view) {
        RectF rect = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
        view.mMatrix.mapRect(rect);
        return rect;
    }

    private static void drag(ClipImageView view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void thePictureKeepsCoveringTheFrameAndTheCropStaysInside() throws Exception {
        // A 200x900 picture is taller than wide, so once its width is fitted to the square frame
        // it overhangs above and below, which the vertical drags then test.
        File file = folder.newFile("tall.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is handed over in this static field rather than in an intent, so it must be set
        // before the activity is built.
        PhotoClipsActivity.sChoosePartPath = file.getPath();
        PhotoClipsActivity clips = Robolectric.buildActivity(PhotoClipsActivity.class).setup().get();
        idle();
        ClipImageView view = clips.mDataBinding.clipImageView;
        RectF frame = view.mClipRect;
        assertEquals(frame.width(), frame.height(), 0.5f);
        assertEquals(frame.width(), picture(view).width(), 0.5f);

        // Each drag overshoots by far more than the picture's size, so the view has to clamp it.
        // After the last one, 5000 upward, the picture's bottom edge rests on the frame's bottom
        // edge.
        float[][] moves = {{0, 5000}, {-5000, 0}, {300, 300}, {0, -5000}};
        for (float[] move : moves) {
            drag(view, move[0], move[1]);
            assertTrue(picture(view).contains(frame));
        }
        assertEquals(frame.bottom, picture(view).bottom, 0.5f);

        // Cleared first so that the checks below read the crop made by this tap, not one left over
        // from an earlier test.
        ImageShare.BitmapShare.INSTANCE.bitmap = null;
        tap(clips.mDataBinding.ivNext);
        await(clips::isFinishing);
        Bitmap crop = ImageShare.BitmapShare.INSTANCE.bitmap;
        assertEquals(crop.getWidth(), crop.getHeight());
        // The crop is cut from the 200-pixel-wide picture, so it can be no wider than that.
        assertTrue(crop.getWidth() <= 200);
    }
}
