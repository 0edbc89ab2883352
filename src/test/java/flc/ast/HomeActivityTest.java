/*
 * Checks that the home screen's bottom bar shows one of the accounts, generator and memo fragments
 * at a time and marks the tapped tab as selected. All three fragments are found as soon as home
 * starts, so switching tabs changes only which fragment's view is shown.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PassFragment;
import flc.ast.fragment.memo.RemindFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsOneSectionAtATimeFromTheBottomBar() {
        HomeActivity home = startHome();
        HomeFragment accounts = fragment(home, HomeFragment.class);
        PassFragment generator = fragment(home, PassFragment.class);
        RemindFragment memos = fragment(home, RemindFragment.class);
        assertTrue(accounts.requireView().isShown());
        assertFalse(generator.requireView().isShown());
        assertFalse(memos.requireView().isShown());
        assertTrue(home.mDataBinding.tvHome.isSelected());

        // Each tap changes both the fragment that is shown and the tab that is selected, and the
        // previous tab loses its selected state.
        tap(home.mDataBinding.tvPass);
        assertTrue(generator.requireView().isShown());
        assertFalse(accounts.requireView().isShown());
        assertTrue(home.mDataBinding.tvPass.isSelected());
        assertFalse(home.mDataBinding.tvHome.isSelected());

        tap(home.mDataBinding.tvRemind);
        assertTrue(memos.requireView().isShown());
        assertFalse(generator.requireView().isShown());

        tap(home.mDataBinding.tvHome);
        assertTrue(accounts.requireView().isShown());
        assertFalse(memos.requireView().isShown());
    }
}
