/*
 * Confirmation dialog that deletes one saved account entry from the home fragment. On confirm it
 * casts the listener to HomeFragmentDeleteListener and takes the adapter item at the fragment's
 * mCurrentPos. It removes that item from mUserBeans and rewrites the whole list as JSON under the
 * "user" preference key. It then dismisses and makes the fragment reload. The fragment's
 * mCurrentPos must therefore point at the row being deleted when confirm is tapped.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogDeleteFileBinding;
import flc.ast.fragment.HomeFragmentDeleteListener;

import stark.common.basic.base.BaseSmartDialog;

import weifi.wanneng.qiaoyu.R;

public class DeleteHintDialog extends BaseSmartDialog<DialogDeleteFileBinding> implements View.OnClickListener {

    private DeleteHintListener listener;

    public DeleteHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_file;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                dismiss();
                break;
            case R.id.tvDeleteConfirm:
                if (listener != null) {
                    HomeFragmentDeleteListener homeDeleteListener = (HomeFragmentDeleteListener) listener;
                    // If the adapter item is not in mUserBeans, nothing is saved and the dialog
                    // stays open. remove(Object) drops only the first element equal to it.
                    if (homeDeleteListener.fragment.mUserBeans.contains(homeDeleteListener.fragment.mHomeAdapter.getItem(homeDeleteListener.fragment.mCurrentPos))) {
                        homeDeleteListener.fragment.mUserBeans.remove(homeDeleteListener.fragment.mHomeAdapter.getItem(homeDeleteListener.fragment.mCurrentPos));
                        // The full remaining list is written back, replacing what was stored
                        // before.
                        SpUtils.getInstance().sp.edit().putString("user", JsonUtils.toJson(homeDeleteListener.fragment.mUserBeans)).apply();

                        homeDeleteListener.fragment.mDeleteHintDialog.dismiss();
                        // initData runs after the save so the fragment rebuilds from the updated
                        // list.
                        homeDeleteListener.fragment.initData();
                        ToastUtils.showShort(homeDeleteListener.fragment.getString(R.string.delete_success));
                    }
                }
                break;
        }
    }

    public void setListener(DeleteHintListener deleteHintListener) {
        this.listener = deleteHintListener;
    }

    public interface DeleteHintListener {

    }
}
