/*
 * Walks a new account's icon from the add screen through the icon chooser, the device album and
 * the crop screen, then checks that the saved account shows the cropped picture. DeviceImages is
 * registered as the provider behind MediaStore, so the album's query returns the files the test
 * wrote. Each screen is started with next and its result is handed back with back, innermost
 * first, because each parent receives its result only from the child it started.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import bean.UserBean;
import flc.ast.activity.AddPwdActivity;
import flc.ast.activity.AlbumChooseActivity;
import flc.ast.activity.ChooseIconActivity;
import flc.ast.activity.PhotoClipsActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.view.ClipImageView;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomIconTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's MediaStore, serving the image files that the test writes, newest first. */
    public static class DeviceImages extends ContentProvider {
        /**
         * Static so the test can fill it before the provider is registered. It outlives a single
         * test, which is why the test empties it first.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the DATA column is offered. Every query gets all the paths in the list's order,
            // whatever its selection or sort.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : PATHS) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A 600x300 picture: its left half in left, its right half in right. */
    private String writeImage(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The first fill is limited to the left square, x 0 to 299.
        canvas.clipRect(0, 0, 300, 300);
        canvas.drawColor(left);
        canvas.clipOutRect(0, 0, 300, 300);
        canvas.drawColor(right);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Only x changes between the events, so the gesture is a horizontal drag along the height y.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void cropsAPictureFromTheAlbumIntoTheAccountIcon() throws Exception {
        // PATHS is static and outlives a test, so it is emptied before this test's pictures are
        // added.
        DeviceImages.PATHS.clear();
        DeviceImages.PATHS.add(writeImage("first.png", Color.GREEN, Color.GREEN));
        // This is the picture the test picks later: red on its left half.
        DeviceImages.PATHS.add(writeImage("second.png", Color.RED, Color.BLUE));
        // Registers DeviceImages under the "media" authority, the one MediaStore's image URIs use,
        // so the album screen's query reaches it.
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        HomeActivity home = startHome();
        tap(home.findViewById(R.id.ivAdd));
        AddPwdActivity add = next(home, AddPwdActivity.class);
        tap(add.mDataBinding.ivAddIcon);
        ChooseIconActivity choose = next(add, ChooseIconActivity.class);
        // The first row of the icon list is the one that leads to the album, as the next step
        // asserts.
        tap(rows(choose.mDataBinding.rvIcon).get(0));

        AlbumChooseActivity album = next(choose, AlbumChooseActivity.class);
        RecyclerView pictures = album.mDataBinding.rvAlbum;
        // The album fills its list off the main thread, so the test waits until both pictures are
        // in the adapter before looking at rows.
        await(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(View.GONE, album.mDataBinding.ivNotData.getVisibility());
        // Confirming with nothing picked only shows the not_choose_pic toast and leaves the album
        // open.
        tap(album.mDataBinding.ivConfirm);
        assertEquals(album.getString(R.string.not_choose_pic), toast());
        // Row 1 is second.png because the provider returns paths in the order they were added.
        // Only the tapped row shows its selected mark.
        tap(rows(pictures).get(1));
        assertEquals(View.VISIBLE, rows(pictures).get(1).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.GONE, rows(pictures).get(0).findViewById(R.id.ivSelected).getVisibility());
        tap(album.mDataBinding.ivConfirm);

        PhotoClipsActivity clips = next(album, PhotoClipsActivity.class);
        ClipImageView clip = clips.mDataBinding.clipImageView;
        assertFalse(clip.mClipRect.isEmpty());
        // Drag far to the right: the picture stops where its left edge meets the frame's.
        drag(clip, 10, 1000, clip.mClipRect.centerY());
        // Confirming the crop finishes the crop screen, possibly after background work, hence the
        // wait.
        tap(clips.mDataBinding.ivNext);
        await(clips::isFinishing);
        // Results travel back one level at a time: crop to album, album to chooser, chooser to the
        // add screen, then the add screen to home. The album finishes as soon as it receives the
        // crop.
        back(album, clips);
        assertTrue(album.isFinishing());
        back(choose, album);
        // Once the crop is back, the chooser marks its first row as holding a custom picture.
        assertEquals(View.VISIBLE, rows(choose.mDataBinding.rvIcon).get(0).findViewById(R.id.ivCustomMark).getVisibility());
        tap(choose.mDataBinding.ivConfirm);
        back(add, choose);

        ((EditText) add.mDataBinding.etUser).setText("carol");
        ((EditText) add.mDataBinding.etPassword).setText("secret-c");
        // Saving finishes the add screen with a result that home receives next.
        tap(add.mDataBinding.ivSave);
        back(home, add);

        // Read again from storage: the list and the account's dialog show the cropped picture.
        HomeFragment fragment = fragment(home, HomeFragment.class);
        // initData is called directly so the fragment reloads the accounts from storage instead of
        // keeping what it already held.
        fragment.initData();
        UserBean saved = fragment.mUserBeans.get(0);
        assertNotNull(saved.bitmap);
        assertEquals(saved.bitmap.getWidth(), saved.bitmap.getHeight());
        // The saved icon is square and no wider than the crop view's mMaxOutputWidth.
        assertTrue(saved.bitmap.getWidth() <= clip.mMaxOutputWidth);
        // Every seventh pixel across the middle row must be red. That holds only if the crop came
        // from the picture's left half, where the rightward drag left the frame.
        for (int x = 0; x < saved.bitmap.getWidth(); x += 7) {
            assertEquals(Color.RED, saved.bitmap.getPixel(x, saved.bitmap.getHeight() / 2));
        }
        // The first row of the home list and the dialog opened by tapping it must both show that
        // same bitmap.
        ImageView rowIcon = rows(home.findViewById(R.id.rvHome)).get(0).findViewById(R.id.ivIcon);
        assertTrue(((BitmapDrawable) rowIcon.getDrawable()).getBitmap().sameAs(saved.bitmap));
        tap(rows(home.findViewById(R.id.rvHome)).get(0));
        ImageView dialogIcon = fragment.mQueryPwdDialog.findViewById(R.id.ivIcon);
        assertTrue(((BitmapDrawable) dialogIcon.getDrawable()).getBitmap().sameAs(saved.bitmap));
    }
}
