/*
 * Keeps the account list in step with the "user" preference: initData reloads it, and a RESULT_OK
 * from the add or edit screen triggers that reload. The add-or-modify mode and the account to edit
 * reach AddPwdActivity through static fields, AddPwdActivity.hasModify and
 * ImageShare.PendingUserHolder.INSTANCE.userBean, because each Intent it starts carries no extras.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.ImageShare;
import flc.ast.activity.AddPwdActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.DeleteHintDialog;
import flc.ast.dialog.QueryPwdDialog;

import java.util.ArrayList;
import java.util.List;

import bean.UserBean;

import stark.common.basic.base.BaseNoModelFragment;

import util.JsonUtils;
import util.SpUtils;

import weifi.wanneng.qiaoyu.R;

/**
 * The saved accounts, stored as a JSON list under "user". A row opens its account in
 * QueryPwdDialog, its edit icon opens it in AddPwdActivity to modify, and the add icon adds one.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The list that initData hands to mHomeAdapter; initData clears and refills it on each call.
     */
    public List<UserBean> mUserBeans;
    public HomeAdapter mHomeAdapter;
    public int mCurrentPos;
    public DeleteHintDialog mDeleteHintDialog;
    public QueryPwdDialog mQueryPwdDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mUserBeans = new ArrayList<>();
        mHomeAdapter = new HomeAdapter();
        mDataBinding.rvHome.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvHome.setAdapter(mHomeAdapter);
        // Both row taps and taps on the ivEdit child come to this fragment, and
        // onItemClickCallback tells them apart by view id. A child view sends no clicks unless it
        // is registered with addChildClickViewIds.
        mHomeAdapter.setOnItemClickListener(this);
        mHomeAdapter.addChildClickViewIds(R.id.ivEdit);
        mHomeAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        // Made once and reused; its listener holds this fragment.
        mDeleteHintDialog = new DeleteHintDialog(mContext);
        mDeleteHintDialog.setListener(new HomeFragmentDeleteListener(this));
    }

    @Override
    public void initData() {
        // Cleared first so that a reload after a result does not add the accounts twice.
        mUserBeans.clear();
        List<UserBean> userBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("user", ""), new TypeToken<List<UserBean>>() {
        }.getType());
        // A null parse result leaves the list empty, so the empty view shows.
        if (userBeans != null) {
            mUserBeans.addAll(userBeans);
        }
        mHomeAdapter.setList(mUserBeans);
        // Exactly one of the list and ivNoData is visible: the list when there is at least one
        // account.
        mDataBinding.rvHome.setVisibility(mUserBeans.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.ivNoData.setVisibility(mUserBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAdd) {
            AddPwdActivity.hasModify = false;
            startActivityForResult(new Intent(mContext, AddPwdActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mCurrentPos = position;
        if (view.getId() == R.id.ivEdit) {
            AddPwdActivity.hasModify = true;
            // Uses request code 110 here and 100 for adding; onActivityResult treats both alike.
            ImageShare.PendingUserHolder.INSTANCE.userBean = mHomeAdapter.getItem(position);
            startActivityForResult(new Intent(mContext, AddPwdActivity.class), 110);
        } else {
            // The dialog reads its account once, when first shown, so each tap makes a new one.
            mQueryPwdDialog = new QueryPwdDialog(mContext);
            mQueryPwdDialog.setUserBean(mHomeAdapter.getItem(position));
            mQueryPwdDialog.setListener(new HomeFragmentQueryListener(this));
            mQueryPwdDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code reloads on RESULT_OK; a cancelled screen leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
