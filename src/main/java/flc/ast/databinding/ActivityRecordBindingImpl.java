/*
 * Binds the record screen's layout. A static table maps five child view ids to slots, and the
 * constructor pulls those views out of the inflated tree in one pass and hands them to the base
 * class. It then marks the binding dirty and asks for a rebind. There are no variables or
 * observable fields, so a rebind only clears the dirty flag.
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
import stark.common.basic.view.container.StkRelativeLayout;

import weifi.wanneng.qiaoyu.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 0 is kept for the root, so ids start at 1; the array size 6 passed below must stay
        // one above the highest slot.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.ivClear, 2);
        viewIndexMap.put(stark.common.basic.R.id.rl_container, 3);
        viewIndexMap.put(R.id.rvList, 4);
        viewIndexMap.put(R.id.ivNotData, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; any non-zero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 6, null, viewIndexMap);
        // Arguments follow the ids alphabetically, not slot order: ivBack slot 1, ivClear 2,
        // ivNotData 5, rl_container 3, rvList 4. The 0 is the count of observable local fields.
        super(bindings, root, 0, (ImageView) map[1], (ImageView) map[2], (ImageView) map[5], (StkRelativeLayout) map[3], (StkRecycleView) map[4]);
        LinearLayout linearLayout = (LinearLayout) map[0];
        // Clearing the root's binding tag leaves it free for setRootTag, which stores this binding
        // on the root view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views, so running the bindings only marks them clean.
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
