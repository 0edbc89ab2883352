/*
 * Binds a fragment layout rooted at a RelativeLayout. An id table places the list, the no-data
 * layout and the add icon in slots 1 to 3, and the constructor casts them into the base fields. It
 * then tags the root with this binding and asks for a rebind that only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import weifi.wanneng.qiaoyu.R;

public class FragmentAllBindingImpl extends FragmentAllBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rvMemo, 1);
        viewIndexMap.put(R.id.llNoData, 2);
        viewIndexMap.put(R.id.ivAddEvent, 3);
    }

    public long dirtyFlags = -1L;

    public FragmentAllBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Size 4 is the root plus the three ids above; adding an id requires a larger size.
        Object[] map = mapBindings(bindings, root, 4, null, viewIndexMap);
        // Arguments are in reverse slot order: addEventIcon from slot 3 (ivAddEvent), noDataLayout
        // from slot 2 (llNoData), memoList from slot 1 (rvMemo).
        super(bindings, root, 0, (ImageView) map[3], (LinearLayout) map[2], (StkRecycleView) map[1]);
        RelativeLayout rlAll = (RelativeLayout) map[0];
        rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so a rebind only marks the binding clean.
        synchronized (this) {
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
        // Every variable id is accepted without effect.
        return true;
    }
}
