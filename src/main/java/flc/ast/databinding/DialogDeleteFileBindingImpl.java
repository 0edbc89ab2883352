/*
 * Binds the single-file delete dialog with the same two ids as the delete-all dialog. mapBindings
 * collects the views into a three-slot array, the base class receives slots 1 and 2, and the root
 * is tagged before a rebind is requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import weifi.wanneng.qiaoyu.R;

public class DialogDeleteFileBindingImpl extends DialogDeleteFileBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // tvDeleteCancel takes slot 1 and tvDeleteConfirm takes slot 2.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvDeleteCancel, 1);
        viewIndexMap.put(R.id.tvDeleteConfirm, 2);
    }

    public long dirtyFlags = -1L;

    public DialogDeleteFileBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 3, null, viewIndexMap);
        super(bindings, root, 0, (TextView) map[1], (TextView) map[2]);
        StkLinearLayout llDelete = (StkLinearLayout) map[0];
        // Clearing the tag leaves the root free for setRootTag, which stores this binding on it.
        llDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Non-zero covers both the initial -1 and the 1 set by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value discarded.
        return true;
    }
}
