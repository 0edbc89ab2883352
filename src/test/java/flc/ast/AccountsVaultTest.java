/*
 * Runs the home screen under Robolectric and walks accounts through adding, viewing, editing and
 * deleting. After each step it checks both the rows shown and the list saved under "user", and
 * addAccount also checks each validation toast on the way.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import bean.UserBean;
import flc.ast.activity.AddPwdActivity;
import flc.ast.activity.ChooseIconActivity;
import flc.ast.fragment.HomeFragment;
import util.JsonUtils;
import util.SpUtils;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class AccountsVaultTest {

    /**
     * Reads the saved list straight from preferences, so assertions see what was stored, not only
     * what the list shows.
     */
    private static List<UserBean> stored() {
        return JsonUtils.fromJson(SpUtils.getInstance().sp.getString("user", ""), new TypeToken<List<UserBean>>() {
        }.getType());
    }

    /**
     * The view must be an EditText or the cast fails.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Adds an account from the home list with the icon at position iconPos of the picker. */
    private static void addAccount(HomeActivity home, int iconPos, String user, String password) {
        tap(home.findViewById(R.id.ivAdd));
        AddPwdActivity add = next(home, AddPwdActivity.class);
        // Saving before an icon is chosen gives the not_icon_hint toast.
        tap(add.mDataBinding.ivSave);
        assertEquals(add.getString(R.string.not_icon_hint), toast());

        tap(add.mDataBinding.ivAddIcon);
        ChooseIconActivity choose = next(add, ChooseIconActivity.class);
        List<View> icons = rows(choose.mDataBinding.rvIcon);
        // The picker offers 24 icons; confirming before picking one gives please_first_choose.
        assertEquals(24, icons.size());
        tap(choose.mDataBinding.ivConfirm);
        assertEquals(add.getString(R.string.please_first_choose), toast());
        // With an icon picked, confirm finishes the picker.
        tap(icons.get(iconPos));
        tap(choose.mDataBinding.ivConfirm);
        assertTrue(choose.isFinishing());
        back(add, choose);

        type(add.mDataBinding.etUser, user);
        // A user name without a password gives not_pwd_data_hint.
        tap(add.mDataBinding.ivSave);
        assertEquals(add.getString(R.string.not_pwd_data_hint), toast());
        type(add.mDataBinding.etPassword, password);
        type(add.mDataBinding.etUrl, "https://" + user);
        type(add.mDataBinding.etMemo, "memo of " + user);
        // With all fields filled, saving finishes the add screen, and the home list then shows the
        // stored account.
        tap(add.mDataBinding.ivSave);
        assertTrue(add.isFinishing());
        back(home, add);
    }

    private static String rowUser(RecyclerView list, int position) {
        return text(rows(list).get(position).findViewById(R.id.tvUser));
    }

    @Test
    public void addsViewsModifiesAndDeletesAccounts() {
        HomeActivity home = startHome();
        HomeFragment fragment = fragment(home, HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.rvHome);
        // With nothing saved, the empty view shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivNoData).getVisibility());

        addAccount(home, 3, "alice", "secret-a");
        addAccount(home, 5, "bob", "secret-b");
        assertEquals(2, rows(list).size());
        assertEquals("alice", rowUser(list, 0));
        assertEquals("bob", rowUser(list, 1));
        assertEquals(View.GONE, home.findViewById(R.id.ivNoData).getVisibility());
        // The icon at picker position 3 is stored as the drawable id R.drawable.aa3.
        assertEquals(R.drawable.aa3, stored().get(0).iconRes);

        // Row 1 is bob; his dialog shows his stored fields with the password masked.
        tap(rows(list).get(1));
        assertTrue(fragment.mQueryPwdDialog.isShowing());
        EditText pass = fragment.mQueryPwdDialog.findViewById(R.id.tvPass);
        assertEquals("bob", text(fragment.mQueryPwdDialog.findViewById(R.id.tvUser)));
        assertEquals("https://bob", text(fragment.mQueryPwdDialog.findViewById(R.id.tvUrl)));
        assertEquals("memo of bob", text(fragment.mQueryPwdDialog.findViewById(R.id.tvMemo)));
        assertEquals("secret-b", text(pass));
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        // ivSee toggles masking: off on the first tap, back on with the second.
        tap(fragment.mQueryPwdDialog.findViewById(R.id.ivSee));
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(fragment.mQueryPwdDialog.findViewById(R.id.ivSee));
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Cancel dismisses the dialog.
        tap(fragment.mQueryPwdDialog.findViewById(R.id.ivCancel));
        assertFalse(fragment.mQueryPwdDialog.isShowing());

        tap(rows(list).get(0).findViewById(R.id.ivEdit));
        // The edit screen is made again, as after a rotation, and still edits alice.
        ActivityController<AddPwdActivity> screen = Robolectric.buildActivity(AddPwdActivity.class,
                shadowOf(home).peekNextStartedActivity()).setup();
        // The Intent from HomeFragment carries no extras, so this checks that the mode and the
        // account survive recreation without them.
        AddPwdActivity modify = screen.recreate().get();
        assertEquals(modify.getString(R.string.modify_pwd), text(modify.mDataBinding.tvTitle));
        assertEquals("alice", text(modify.mDataBinding.etUser));
        assertEquals("secret-a", text(modify.mDataBinding.etPassword));
        type(modify.mDataBinding.etPassword, "changed-a");
        tap(modify.mDataBinding.ivSave);
        back(home, modify);
        // Modifying replaces the entry rather than adding one, and the edited account moves to the
        // end. Bob is now first, and alice second, with her new password and her old icon.
        assertEquals(2, stored().size());
        assertEquals(2, rows(list).size());
        assertEquals("bob", rowUser(list, 0));
        assertEquals("alice", rowUser(list, 1));
        assertEquals("changed-a", stored().get(1).password);
        assertEquals(R.drawable.aa3, stored().get(1).iconRes);

        // Row 0 is now bob; deleting goes through the query dialog and then the confirm dialog.
        tap(rows(list).get(0));
        tap(fragment.mQueryPwdDialog.findViewById(R.id.ivDelete));
        assertTrue(fragment.mDeleteHintDialog.isShowing());
        tap(fragment.mDeleteHintDialog.findViewById(R.id.tvDeleteConfirm));
        assertEquals(home.getString(R.string.delete_success), toast());
        // One account is left in both preferences and the list, and it is alice.
        assertEquals(1, stored().size());
        assertEquals(1, rows(list).size());
        assertEquals("alice", rowUser(list, 0));
    }
}
