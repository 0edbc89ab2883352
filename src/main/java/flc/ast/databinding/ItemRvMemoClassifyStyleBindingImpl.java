/*
 * Binds one memo category row with no variables. The constructor resolves the three views once,
 * and the binding methods only track whether a pass is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import weifi.wanneng.qiaoyu.R;

public class ItemRvMemoClassifyStyleBindingImpl extends ItemRvMemoClassifyStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The view with id llClassify takes slot 1, which the constructor passes on as
        // itemContainer.
        viewIndexMap.put(R.id.llClassify, 1);
        viewIndexMap.put(R.id.ivIcon, 2);
        viewIndexMap.put(R.id.tvName, 3);
    }

    public long dirtyFlags = -1L;

    public ItemRvMemoClassifyStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the mapped views, matching the indexes cast
        // below.
        Object[] map = mapBindings(bindings, root, 4, null, viewIndexMap);
        super(bindings, root, 0, (LinearLayout) map[1], (ImageView) map[2], (TextView) map[3]);
        ((LinearLayout) map[0]).setTag(null);
        // Tags the root with this binding so it can be fetched from the view later.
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
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
