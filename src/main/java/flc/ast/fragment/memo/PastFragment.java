/*
 * Lists only the stored memos whose date DateJudge.isPast accepts, in reverse stored order, with
 * pinned past memos moved to the top, and opens AddEventActivity to add or edit. initData reads
 * the "remind" and "top" JSON lists, filters both with the same test, fills mMemoAdapter and
 * reports hasPastData to the parent, which must be a RemindFragment for the casts to succeed.
 * initView creates the lists and adapter that initData uses. Unlike the all-memos tab, adding and
 * editing start without a permission request, and a RESULT_OK return reloads everything.
 */
package flc.ast.fragment.memo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.JsonUtils;
import util.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AddEventActivity;
import flc.ast.adapter.MemoAdapter;
import flc.ast.databinding.FragmentPastBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.MemoBean;

import date.DateJudge;

import stark.common.basic.base.BaseNoModelFragment;

import weifi.wanneng.qiaoyu.R;

public class PastFragment extends BaseNoModelFragment<FragmentPastBinding> {

    private List<MemoBean> mMemoBeans;
    private List<MemoBean> mTopBeans;
    private MemoAdapter mMemoAdapter;

    @Override
    public void initData() {
        mMemoBeans.clear();
        // Both lists are cleared so a reload after editing starts from storage alone.
        mTopBeans.clear();
        String remindData = SpUtils.getInstance().sp.getString("remind", "");
        List<MemoBean> remindList = JsonUtils.fromJson(remindData, new TypeToken<List<MemoBean>>() {
        }.getType());
        Fragment parentFragment = getParentFragment();
        if (remindList == null || remindList.size() == 0) {
            mDataBinding.memoList.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            ((RemindFragment) parentFragment).setVisibleAddEvent(false);
            ((RemindFragment) parentFragment).hasPastData = false;
            return;
        } else {
            for (MemoBean memoBean : remindList) {
                // Memos whose date isPast rejects are dropped here.
                if (DateJudge.isPast(memoBean.date)) mMemoBeans.add(memoBean);
            }
        }
        // Memos may be stored yet none be past; that case gets the same empty layout and
        // hasPastData false as an empty store.
        if (mMemoBeans == null || mMemoBeans.size() == 0) {
            mDataBinding.memoList.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            ((RemindFragment) parentFragment).setVisibleAddEvent(false);
            ((RemindFragment) parentFragment).hasPastData = false;
            return;
        }
        Collections.reverse(mMemoBeans);
        String topData = SpUtils.getInstance().sp.getString("top", "");
        List<MemoBean> topList = JsonUtils.fromJson(topData, new TypeToken<List<MemoBean>>() {
        }.getType());
        if (topList != null && topList.size() != 0) {
            // Move pinned past items to the front of the list
            Collections.reverse(topList);
            // Pinned memos pass through the same isPast test, so each one moved below should be
            // found in mMemoBeans; a missing one would give index -1 and make remove throw.
            for (MemoBean memoBean : topList) {
                if (DateJudge.isPast(memoBean.date)) mTopBeans.add(memoBean);
            }
            for (int i = 0; i < mTopBeans.size(); i++) {
                // Example: past list [A,B,C] with reversed past pinned list [C] gives [C,A,B].
                mMemoBeans.add(i, mMemoBeans.remove(mMemoBeans.indexOf(mTopBeans.get(i))));
            }
        }
        mMemoAdapter.setList(mMemoBeans);
        mDataBinding.memoList.setVisibility(View.VISIBLE);
        mDataBinding.noDataLayout.setVisibility(View.GONE);
        ((RemindFragment) parentFragment).setVisibleAddEvent(true);
        ((RemindFragment) parentFragment).hasPastData = true;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_past;
    }

    @Override
    public void initView() {
        mTopBeans = new ArrayList<>();
        mMemoBeans = new ArrayList<>();
        mDataBinding.addEventIcon.setOnClickListener(this);
        mMemoAdapter = new MemoAdapter();
        mDataBinding.memoList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.memoList.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped memo goes to AddEventActivity through static fields, with request code 220.
        AddEventActivity.sHasModify = true;
        AddEventActivity.sMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, AddEventActivity.class), 220);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddEvent:
                AddEventActivity.sHasModify = false;
                // Clearing sMemoBean keeps a memo left from an earlier edit from reaching the add
                // screen.
                AddEventActivity.sMemoBean = null;
                startActivityForResult(new Intent(mContext, AddEventActivity.class), 200);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from storage whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
