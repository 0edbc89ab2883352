/*
 * Lists the stored reminders dated today with pinned ones first, and opens AddEventActivity to add
 * or edit a memo. Each time initData runs, it rereads the "remind" and "top" JSON strings,
 * rebuilds both lists from scratch and reports the outcome to the parent through hasTodayData and
 * setVisibleAddEvent. The casts mean this fragment must be hosted inside RemindFragment. initView
 * has to run first because it creates the lists and adapter that initData fills.
 */
package flc.ast.fragment.memo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DateFormatUtil;
import util.JsonUtils;
import util.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AddEventActivity;
import flc.ast.adapter.MemoAdapter;
import flc.ast.databinding.FragmentTodayBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.MemoBean;

import date.DateJudge;

import stark.common.basic.base.BaseNoModelFragment;

import com.google.gson.reflect.TypeToken;

import weifi.wanneng.qiaoyu.R;

public class TodayFragment extends BaseNoModelFragment<FragmentTodayBinding> {
    private MemoAdapter mMemoAdapter;
    private List<MemoBean> mMemoBeans;
    private List<MemoBean> mTopBeans;

    @Override
    public void initData() {
        // Both lists are cleared first so repeated reloads, after tab switches or edits, don't
        // pile up copies.
        mMemoBeans.clear();
        mTopBeans.clear();
        List<MemoBean> memoBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("remind", ""), new TypeToken<List<MemoBean>>() {
        }.getType());
        Fragment parentFragment = getParentFragment();
        // With no stored memos at all, it shows the empty layout, asks the parent to hide its add
        // icon and clears the parent's flag.
        if (memoBeans == null || memoBeans.size() == 0) {
            mDataBinding.memoList.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            ((RemindFragment) parentFragment).setVisibleAddEvent(false);
            ((RemindFragment) parentFragment).hasTodayData = false;
            return;
        }

        for (MemoBean memoBean : memoBeans) {
            if (DateJudge.isToday(DateFormatUtil.parse(memoBean.date))) {
                mMemoBeans.add(memoBean);
            }
        }
        // If memos exist but none fall on today, the outcome is the same as having none.
        if (mMemoBeans == null || mMemoBeans.size() == 0) {
            mDataBinding.memoList.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            ((RemindFragment) parentFragment).setVisibleAddEvent(false);
            ((RemindFragment) parentFragment).hasTodayData = false;
            return;
        }
        // Reversed so the last stored entry shows first.
        Collections.reverse(mMemoBeans);
        // Pinned memos come from a separate "top" key. Reversing and then filtering to today gives
        // mTopBeans the order in which they will head the list.
        List<MemoBean> topBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("top", ""), new TypeToken<List<MemoBean>>() {
        }.getType());
        if (topBeans != null && topBeans.size() != 0) {
            Collections.reverse(topBeans);
            for (MemoBean memoBean : topBeans) {
                if (DateJudge.isToday(DateFormatUtil.parse(memoBean.date))) {
                    mTopBeans.add(memoBean);
                }
            }
            // Move pinned memos to the front of the list
            for (int i = 0; i < mTopBeans.size(); i++) {
                // For example, with list [A,B,C,D] and pinned [C,A], step 0 moves C to get
                // [C,A,B,D] and step 1 finds A already at index 1. Each pinned memo must be found
                // by indexOf in mMemoBeans, since that result goes straight to remove.
                mMemoBeans.add(i, mMemoBeans.remove(mMemoBeans.indexOf(mTopBeans.get(i))));
            }
        }
        mMemoAdapter.setList(mMemoBeans);
        mDataBinding.memoList.setVisibility(View.VISIBLE);
        mDataBinding.noDataLayout.setVisibility(View.GONE);
        ((RemindFragment) parentFragment).setVisibleAddEvent(true);
        ((RemindFragment) parentFragment).hasTodayData = true;
    }

    @Override
    public void initView() {
        mMemoBeans = new ArrayList<>();
        mTopBeans = new ArrayList<>();
        mDataBinding.addEventIcon.setOnClickListener(this);

        mMemoAdapter = new MemoAdapter();
        mDataBinding.memoList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.memoList.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_today;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add (200) and edit (220) requests end here, and on RESULT_OK the lists are
        // rebuilt from storage.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddEvent:
                AddEventActivity.sHasModify = false;
                AddEventActivity.sMemoBean = null;
                startActivityForResult(new Intent(mContext, AddEventActivity.class), 200);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Edit mode: the tapped memo is passed through the static field, and request code 220
        // tells this edit apart from the add request 200.
        AddEventActivity.sHasModify = true;
        AddEventActivity.sMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, AddEventActivity.class), 220);
    }
}
