/*
 * Adds all three section fragments to one container up front, each hidden. When a tab is tapped,
 * it shows that tab's fragment and hides the others, so a section's fragment is not destroyed
 * while it is out of view. mTabs and mFragments are parallel arrays: the tab at an index selects
 * the fragment at the same index.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PassFragment;
import flc.ast.fragment.memo.RemindFragment;

import weifi.wanneng.qiaoyu.R;

/**
 * The launcher: the accounts, the password generator and the memo reminders, one section shown at
 * a time and switched from the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mFragments;
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments = new Fragment[]{new HomeFragment(), new PassFragment(), new RemindFragment()};
        mTabs = new View[]{mDataBinding.tvHome, mDataBinding.tvPass, mDataBinding.tvRemind};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flContainer, fragment).hide(fragment);
        }
        // commitNow attaches the fragments right away, before initData shows the first section.
        transaction.commitNow();
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showSection(0);
    }

    @Override
    protected void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                // Tapping the tab that is already shown just commits the same show and hide state
                // again.
                showSection(i);
            }
        }
    }

    private void showSection(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Only the tab at index is marked selected, so its selected styling follows the
            // visible section.
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }
}
