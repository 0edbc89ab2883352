/*
 * Lists all stored memos in reverse of their stored order, with pinned memos moved to the top, and
 * opens AddEventActivity to add a memo or edit a tapped one. initData reads the "remind" and "top"
 * JSON lists from shared preferences, fills mMemoAdapter and reports to the parent whether this
 * tab has data, so the parent must be a RemindFragment or the casts throw. initData needs the list
 * and adapter that initView creates. The memo to edit travels through AddEventActivity's static
 * fields, and a RESULT_OK return triggers a full reload.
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
import flc.ast.databinding.FragmentAllBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.MemoBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import weifi.wanneng.qiaoyu.R;

public class AllFragment extends BaseNoModelFragment<FragmentAllBinding> {

    private List<MemoBean> mMemoBeans;
    private MemoAdapter mMemoAdapter;

    @Override
    public void initData() {
        mMemoBeans.clear();
        String remindData = SpUtils.getInstance().sp.getString("remind", "");
        List<MemoBean> remindList = JsonUtils.fromJson(remindData, new TypeToken<List<MemoBean>>() {
        }.getType());
        Fragment parentFragment = getParentFragment();
        // With no stored memos the empty layout is shown, the parent gets
        // setVisibleAddEvent(false) and hasAllData false, and the pinned list is never read.
        if (remindList == null || remindList.size() == 0) {
            mDataBinding.memoList.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            ((RemindFragment) parentFragment).setVisibleAddEvent(false);
            ((RemindFragment) parentFragment).hasAllData = false;
            return;
        } else {
            mMemoBeans.addAll(remindList);
        }
        // Reversing puts the last stored memo first.
        Collections.reverse(mMemoBeans);
        String topData = SpUtils.getInstance().sp.getString("top", "");
        List<MemoBean> topList = JsonUtils.fromJson(topData, new TypeToken<List<MemoBean>>() {
        }.getType());
        // Move pinned items to the front of the list
        if (topList != null && topList.size() != 0) {
            // Pinned memos are reversed, then each is moved to index i. Example: list [A,B,C,D]
            // with pinned [B,D] reversed to [D,B]; i=0 gives [D,A,B,C], i=1 gives [D,B,A,C].
            // indexOf relies on MemoBean equality, and each pinned memo must be in the list,
            // because an index of -1 makes remove throw.
            Collections.reverse(topList);
            for (int i = 0; i < topList.size(); i++) {
                mMemoBeans.add(i, mMemoBeans.remove(mMemoBeans.indexOf(topList.get(i))));
            }
        }
        mMemoAdapter.setList(mMemoBeans);
        mDataBinding.memoList.setVisibility(View.VISIBLE);
        mDataBinding.noDataLayout.setVisibility(View.GONE);
        ((RemindFragment) parentFragment).setVisibleAddEvent(true);
        ((RemindFragment) parentFragment).hasAllData = true;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_all;
    }

    @Override
    public void initView() {
        mMemoBeans = new ArrayList<>();
        mDataBinding.addEventIcon.setOnClickListener(this);
        mMemoAdapter = new MemoAdapter();
        mDataBinding.memoList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.memoList.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Editing only starts once the notification-policy permission is granted; it passes the
        // tapped memo with sHasModify true and uses request code 220, while adding uses 200.
        StkPermissionHelper.permission("android.permission.ACCESS_NOTIFICATION_POLICY")
                .reqPermissionDesc(getContext().getString(R.string.req_hint3))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AddEventActivity.sHasModify = true;
                        AddEventActivity.sMemoBean = mMemoAdapter.getItem(position);
                        startActivityForResult(new Intent(mContext, AddEventActivity.class), 220);
                    }
                }).request();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddEvent:
                StkPermissionHelper.permission("android.permission.ACCESS_NOTIFICATION_POLICY")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Clearing sMemoBean keeps a memo left from an earlier edit from
                                // reaching the add screen.
                                AddEventActivity.sHasModify = false;
                                AddEventActivity.sMemoBean = null;
                                startActivityForResult(new Intent(mContext, AddEventActivity.class), 200);
                            }
                        }).request();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from storage whatever the request code; a cancelled screen leaves
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
