/*
 * Confirmation dialog that, on confirm, overwrites the stored "password" preference entry, shows a
 * success toast and has the host activity reload its data. Cancel only dismisses. Confirm reaches
 * the activity by casting the listener to RecordActivityDeleteAllListener and using its activity
 * field, so setListener must have been given that type before confirm does anything.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.RecordActivityDeleteAllListener;
import flc.ast.databinding.DialogDeleteAllFileBinding;

import stark.common.basic.base.BaseSmartDialog;

import weifi.wanneng.qiaoyu.R;

public class DeleteAllHintDialog extends BaseSmartDialog<DialogDeleteAllFileBinding> implements View.OnClickListener {

    private DeleteAllHintListener listener;

    public DeleteAllHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_all_file;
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
                // Without a listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    RecordActivityDeleteAllListener recordActivityDeleteAllListener = (RecordActivityDeleteAllListener) listener;
                    // The dialog is closed through the activity's mDeleteAllHintDialog field.
                    // initData runs only after the preference is overwritten, so the activity
                    // reloads from the cleared value.
                    recordActivityDeleteAllListener.activity.mDeleteAllHintDialog.dismiss();
                    // Overwrite the stored password records with an empty value
                    SpUtils.getInstance().sp.edit().putString("password", JsonUtils.toJson(null)).apply();
                    ToastUtils.showShort(R.string.clear_success);
                    recordActivityDeleteAllListener.activity.initData();
                }
                break;
        }
    }

    public void setListener(DeleteAllHintListener deleteAllHintListener) {
        this.listener = deleteAllHintListener;
    }

    /**
     * Empty marker type; implementations carry the host reference that onClick reaches by casting.
     */
    public interface DeleteAllHintListener {

    }
}
