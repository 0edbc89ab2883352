/*
 * Wires the classify dialog layout. The constructor maps three ids to slots, casts each slot into
 * the base class fields, tags the root with this binding and schedules a first rebind. With no
 * variables, executeBindings only resets the dirty flag that hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import weifi.wanneng.qiaoyu.R;

public class DialogClassifyStyleBindingImpl extends DialogClassifyStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 1 is ivClassifyCancel, 2 is ivClassifyConfirm and 3 is rvMemoClassify; with the
        // root at slot 0, that gives the array size 4 used below.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivClassifyCancel, 1);
        viewIndexMap.put(R.id.ivClassifyConfirm, 2);
        viewIndexMap.put(R.id.rvMemoClassify, 3);
    }

    public long dirtyFlags = -1L;

    public DialogClassifyStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 4, null, viewIndexMap);
        // The casts throw ClassCastException if the layout declares these ids with other view
        // types.
        super(bindings, root, 0, (ImageView) map[1], (ImageView) map[2], (StkRecycleView) map[3]);
        LinearLayout linearLayout = (LinearLayout) map[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings sees the cleared value from any thread.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // The value is ignored, and true is reported for every variable id.
        return true;
    }
}
