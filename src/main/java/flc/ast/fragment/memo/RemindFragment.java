/*
 * Shows a four-tab memo screen. The tabs list all reminders, today's reminders, this week's
 * reminders and past reminders, and each tab is a child fragment inside one shared pager. initView
 * builds the child fragments and the page list, and initData needs those lists to exist before it
 * fills the tab titles, binds the pager to the tabs and styles each tab with a custom view. Each
 * child reports back through the public has...Data flags and setVisibleAddEvent. When a tab is
 * chosen, the listener reloads that child first and then reads its flag to decide whether the
 * add-event icon shows.
 */
package flc.ast.fragment.memo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import util.JsonUtils;
import util.SpUtils;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.AddEventActivity;
import flc.ast.databinding.FragmentRemindBinding;

import java.util.ArrayList;
import java.util.List;

import bean.MemoBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StkTextView;

import com.google.gson.reflect.TypeToken;

import weifi.wanneng.qiaoyu.R;

public class RemindFragment extends BaseNoModelFragment<FragmentRemindBinding> {
    /**
     * Kept as fields so the tab listener and onActivityResult can call initData on the same
     * instances the pager shows.
     */
    private AllFragment mAllFragment;
    private PastFragment mPastFragment;
    private TodayFragment mTodayFragment;
    private WeekFragment mWeekFragment;
    /**
     * The order All, Today, Week, Past fixes each page's pager position, and it must match the
     * order of mTitle and the position checks in onTabSelected.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitle;

    /**
     * The child fragments set these at the end of their initData. onTabSelected reads the matching
     * flag right after calling that initData, so the value reflects the reload just done.
     */
    public boolean hasAllData;
    public boolean hasTodayData;
    public boolean hasWeekData;
    public boolean hasPastData;

    @Override
    public void initData() {
        // Appends the four titles to the list that initView created; getTabView later reads them
        // by tab position.
        getTitleData();
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        RemindPagerAdapter remindPagerAdapter = new RemindPagerAdapter(getChildFragmentManager());
        // A limit equal to the page count keeps all four child pages alive, so their views exist
        // when the listener or onActivityResult calls initData on them.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        mDataBinding.viewPager.setAdapter(remindPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so the loop below finds four tabs to
        // give custom views.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        
        // The listener is registered only further down, so the tab selected at start never gets
        // onTabSelected. Its selected color, text size 15 and visible marker are therefore applied
        // here by hand.
        View firstTabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        StkTextView tvTabTitle = firstTabView.findViewById(R.id.tvTabTitle);
        tvTabTitle.setTextColor(Color.parseColor("#ffd8ff8b"));
        tvTabTitle.setTextSize(15);
        TextView tvTabSelect = firstTabView.findViewById(R.id.tvTabSelect);
        tvTabSelect.setVisibility(View.VISIBLE);
        
        // Reads the same "remind" JSON that the children parse, so the icon starts visible if at
        // least one memo is stored, whatever its date.
        List<MemoBean> memoBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("remind", ""), new TypeToken<List<MemoBean>>() {
        }.getType());
        if (memoBeans != null && memoBeans.size() != 0) {
            mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.addEventIcon.setVisibility(View.GONE);
        }
        
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView();
                StkTextView stkTextView = customView.findViewById(R.id.tvTabTitle);
                stkTextView.setTextColor(Color.parseColor("#ffd8ff8b"));
                TextView select = customView.findViewById(R.id.tvTabSelect);
                select.setVisibility(View.VISIBLE);
                
                // Positions follow mFragmentList: 0 is All, 1 is Today, 2 is Week and anything
                // else is Past. initData runs first because it sets the flag checked next, and the
                // branch then replaces the VISIBLE or INVISIBLE state the child set through
                // setVisibleAddEvent, using GONE instead of INVISIBLE.
                if (tab.getPosition() == 0) {
                    mAllFragment.initData();
                    if (hasAllData) {
                        mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.addEventIcon.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == 1) {
                    mTodayFragment.initData();
                    if (hasTodayData) {
                        mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.addEventIcon.setVisibility(View.GONE);
                    }
                } else if (tab.getPosition() == 2) {
                    mWeekFragment.initData();
                    if (hasWeekData) {
                        mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.addEventIcon.setVisibility(View.GONE);
                    }
                } else {
                    mPastFragment.initData();
                    if (hasPastData) {
                        mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.addEventIcon.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected color and hides the marker, undoing what onTabSelected
                // applied to this tab.
                View customView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView();
                StkTextView stkTextView = customView.findViewById(R.id.tvTabTitle);
                stkTextView.setTextColor(Color.parseColor("#ffd9dadf"));
                TextView select = customView.findViewById(R.id.tvTabSelect);
                select.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each tab gets its own inflated layout carrying the title at that position. The marker starts
     * invisible and becomes visible only for the selected tab.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_memo_tab, null);
        StkTextView tvTabTitle = v.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(mTitle.get(position));
        TextView tvTabSelect = v.findViewById(R.id.tvTabSelect);
        tvTabSelect.setVisibility(View.INVISIBLE);
        return v;
    }

    private void getTitleData() {
        mTitle.add(getString(R.string.all_title));
        mTitle.add(getString(R.string.today_title));
        mTitle.add(getString(R.string.week_title));
        mTitle.add(getString(R.string.past_title));
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer);
        mAllFragment = new AllFragment();
        mPastFragment = new PastFragment();
        mTodayFragment = new TodayFragment();
        mWeekFragment = new WeekFragment();
        mFragmentList = new ArrayList<>();
        mTitle = new ArrayList<>();
        mFragmentList.add(mAllFragment);
        mFragmentList.add(mTodayFragment);
        mFragmentList.add(mWeekFragment);
        mFragmentList.add(mPastFragment);
        mDataBinding.addEventIcon.setOnClickListener(this);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode is not checked, so a RESULT_OK reply to any request started from this
        // fragment triggers the reload below.
        super.onActivityResult(requestCode, resultCode, data);
        // A saved memo may belong to any list, so all four are refreshed.
        if (resultCode == Activity.RESULT_OK) {
            mAllFragment.initData();
            mTodayFragment.initData();
            mWeekFragment.initData();
            mPastFragment.initData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Clears the editor's static fields before starting it, so AddEventActivity does not reuse
        // a memo left over from an earlier edit; 200 is the same add request code the children
        // use.
        switch (view.getId()) {
            case R.id.ivAddEvent:
                AddEventActivity.sHasModify = false;
                AddEventActivity.sMemoBean = null;
                startActivityForResult(new Intent(mContext, AddEventActivity.class), 200);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_remind;
    }

    /**
     * Returns the prebuilt fragments from mFragmentList instead of creating new ones, so the pager
     * pages and the fields above are the same objects.
     */
    public class RemindPagerAdapter extends FragmentPagerAdapter {
        public RemindPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title is enough because the visible text comes from the custom views set in
            // initData.
            return "";
        }
    }

    /**
     * Called by the child fragments. It hides with INVISIBLE, which keeps the icon's space in the
     * layout, unlike the GONE the tab listener uses.
     */
    public void setVisibleAddEvent(boolean isVisible) {
        if (isVisible) {
            mDataBinding.addEventIcon.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.addEventIcon.setVisibility(View.INVISIBLE);
        }
    }

}
