/*
 * Binds one record row that holds a single TextView and no variables. Apart from the view lookup
 * in the constructor, each method only sets, clears or reads dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import weifi.wanneng.qiaoyu.R;

public class ItemRvRecordStyleBindingImpl extends ItemRvRecordStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvRecord, 1);
    }

    public long dirtyFlags = -1L;

    public ItemRvRecordStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Two slots: the root, cast to LinearLayout, and tvRecord at slot 1 as set in
        // viewIndexMap.
        Object[] map = mapBindings(bindings, root, 2, null, viewIndexMap);
        super(bindings, root, 0, (TextView) map[1]);
        ((LinearLayout) map[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag 1 and schedules the first pass.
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
                // Any nonzero value, either the starting -1 or the 1 from invalidateAll, means a
                // pass is still due.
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
        return true;
    }
}
