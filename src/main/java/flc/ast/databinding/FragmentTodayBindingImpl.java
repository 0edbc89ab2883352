/*
 * Finds the today list's views by id, hands them to FragmentTodayBinding, and keeps one dirty flag
 * that executeBindings clears. The layout has no variables, so setVariable accepts any id and
 * field changes never trigger a rebind.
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

public class FragmentTodayBindingImpl extends FragmentTodayBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // rvMemo, llNoData and ivAddEvent fill slots 1 to 3, which become memoList, noDataLayout
        // and addEventIcon. The week binding maps the same three ids.
        viewIndexMap.put(R.id.rvMemo, 1);
        viewIndexMap.put(R.id.llNoData, 2);
        viewIndexMap.put(R.id.ivAddEvent, 3);
    }

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentTodayBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 4, null, viewIndexMap);
        // Slot 0 is the root RelativeLayout, whose tag is cleared. setRootTag then ties the root
        // view to this binding.
        super(bindings, root, 0, (StkRecycleView) map[1], (LinearLayout) map[2], (ImageView) map[3]);
        ((RelativeLayout) map[0]).setTag(null);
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
