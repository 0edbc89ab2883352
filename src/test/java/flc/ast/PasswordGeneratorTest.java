/*
 * Walks the password screen from the home tab: it creates two passwords with different character
 * options and lengths, copies them, finds both on the record screen in creation order, then clears
 * that history. The AppRunner helpers act on whatever the earlier steps left behind, so the steps
 * only make sense in this order.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.RecordActivity;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.databinding.FragmentPassBinding;
import flc.ast.fragment.PassFragment;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratorTest {

    /**
     * Reads the text of the first item of the app's primary clip; it fails with a
     * NullPointerException if nothing has been copied yet.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void createsPasswordsKeepsThemAndClearsTheHistory() {
        HomeActivity home = startHome();
        tap(home.mDataBinding.tvPass);
        FragmentPassBinding pass = ViewDataBinding.getBinding(fragment(home, PassFragment.class).requireView());
        assertTrue(pass.getRoot().isShown());

        // Tapping the digits option gives the least_number toast instead of a change, and digits
        // stay allowed in the first password's pattern.
        tap(pass.ivNumberSelector);
        assertEquals(home.getString(R.string.least_number), toast());

        tap(pass.ivUpperSelector);
        assertTrue(pass.ivUpperSelector.isSelected());
        // The seek bar's progress is the password length, shown on tvLength and matched by the
        // {12} count below.
        pass.sbLength.setProgress(12);
        assertEquals("12位", text(pass.tvLength));
        tap(pass.ivCreate);
        String first = text(pass.tvPassword);
        assertTrue(first, first.matches("[0-9A-Z]{12}"));

        tap(pass.ivUpperSelector);
        tap(pass.ivLowerSelector);
        tap(pass.ivCharacterSelector);
        assertFalse(pass.ivUpperSelector.isSelected());
        pass.sbLength.setProgress(20);
        tap(pass.ivCreate);
        String second = text(pass.tvPassword);
        // Upper case is now off while lower case and the listed symbols are on, so all 20
        // characters must come from this set.
        assertTrue(second, second.matches("[0-9a-z!@#$%^&*()\\-_=+\\[\\]{};:,.<>?/~]{20}"));

        tap(pass.tvCopy);
        assertEquals(second, clipboard());
        assertEquals(home.getString(R.string.copy_success), toast());

        tap(pass.ivRecord);
        RecordActivity record = next(home, RecordActivity.class);
        ActivityRecordBinding list = record.mDataBinding;
        java.util.List<View> rows = rows(list.rvRecord);
        // Both passwords are kept: the first in row 0, the second in row 1.
        assertEquals(2, rows.size());
        assertEquals(first, text(rows.get(0).findViewById(R.id.tvRecord)));
        assertEquals(second, text(rows.get(1).findViewById(R.id.tvRecord)));
        tap(rows.get(0).findViewById(R.id.tvCopy));
        assertEquals(first, clipboard());

        // Here ivAdd opens the delete-all confirmation; confirming it hides the list and shows
        // ivSave.
        tap(list.ivAdd);
        assertTrue(record.mDeleteAllHintDialog.isShowing());
        tap(record.mDeleteAllHintDialog.findViewById(R.id.tvDeleteConfirm));
        assertFalse(record.mDeleteAllHintDialog.isShowing());
        assertEquals(home.getString(R.string.clear_success), toast());
        assertEquals(View.GONE, list.rvRecord.getVisibility());
        assertEquals(View.VISIBLE, list.ivSave.getVisibility());

        // The reset lets getLatestDialog prove that tapping ivAdd on an empty history opens no
        // dialog.
        ShadowDialog.reset();
        tap(list.ivAdd);
        assertEquals(home.getString(R.string.not_data_modify), toast());
        assertNull(ShadowDialog.getLatestDialog());

        // A single row after one new password shows the clear emptied the stored history, not just
        // the shown rows.
        record.finish();
        resumeHome();
        tap(pass.ivCreate);
        tap(pass.ivRecord);
        assertEquals(1, rows(next(home, RecordActivity.class).mDataBinding.rvRecord).size());
    }
}
