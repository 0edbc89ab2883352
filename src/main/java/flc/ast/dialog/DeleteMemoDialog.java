/*
 * On confirm the listener is cast to AddEventDeleteMemoListener. Its activity supplies the memo
 * list, the pinned list and cancelAlarm. The memo to delete is the static
 * AddEventActivity.sMemoBean, so it must be set before confirm is tapped. Each changed list is
 * rewritten in full as JSON: the memo list under "remind", the pinned list under "top".
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.AddEventActivity;
import flc.ast.activity.AddEventDeleteMemoListener;
import flc.ast.databinding.DialogDeleteMemoStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import weifi.wanneng.qiaoyu.R;

/**
 * Centered confirmation dialog that deletes AddEventActivity.sMemoBean from the memo list, and
 * from the pinned list if it is there, cancels its alarm, then leaves the activity.
 */
public class DeleteMemoDialog extends BaseSmartDialog<DialogDeleteMemoStyleBinding> implements View.OnClickListener {

    private DeleteMemoListener listener;

    public DeleteMemoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_memo_style;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDeleteCancel:
                dismiss();
                break;
            case R.id.ivDeleteConfirm:
                if (listener != null) {
                    AddEventDeleteMemoListener addEventDeleteMemoListener = (AddEventDeleteMemoListener) listener;
                    // When sMemoBean is not in mMemoBeans the whole branch is skipped: neither
                    // list changes, the alarm stays set and the dialog remains open.
                    if (addEventDeleteMemoListener.activity.mMemoBeans.contains(AddEventActivity.sMemoBean)) {
                        addEventDeleteMemoListener.activity.mMemoBeans.remove(AddEventActivity.sMemoBean);
                        SpUtils.getInstance().sp.edit().putString("remind", JsonUtils.toJson(addEventDeleteMemoListener.activity.mMemoBeans)).apply();

                        // The pinned list is rewritten only when the memo was actually in it, so
                        // no needless preference write happens.
                        if (addEventDeleteMemoListener.activity.mTopBeans.contains(AddEventActivity.sMemoBean)) {
                            addEventDeleteMemoListener.activity.mTopBeans.remove(AddEventActivity.sMemoBean);
                            SpUtils.getInstance().sp.edit().putString("top", JsonUtils.toJson(addEventDeleteMemoListener.activity.mTopBeans)).apply();
                        }

                        // The deleted memo's alarm goes with it.
                        addEventDeleteMemoListener.activity.cancelAlarm(AddEventActivity.sMemoBean);

                        ToastUtils.showShort(R.string.delete_success);
                        // The result is set before onBackPressed so it is already in place when
                        // the activity goes back to its caller.
                        addEventDeleteMemoListener.activity.setResult(Activity.RESULT_OK);
                        addEventDeleteMemoListener.activity.onBackPressed();
                    }
                }
                break;
        }
    }

    public void setListener(DeleteMemoListener memoDeleteListener) {
        this.listener = memoDeleteListener;
    }

    /**
     * Empty marker type; the confirm handler casts it to the concrete listener that holds the
     * activity.
     */
    public interface DeleteMemoListener {

    }
}
