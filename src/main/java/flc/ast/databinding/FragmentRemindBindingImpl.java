/*
 * Finds the memo section's views by id, passes them to FragmentRemindBinding, and keeps one dirty
 * flag that executeBindings resets. setVariable returns true for any id, and onFieldChange never
 * asks for a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

import weifi.wanneng.qiaoyu.R;

public class FragmentRemindBindingImpl extends FragmentRemindBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tabLayout, 1);
        viewIndexMap.put(R.id.viewPager, 2);
        // This id comes from stark.common.basic's R class, so the layout must give this view the
        // library's id. The view found for it fills slot 3 and becomes rlContainer.
        viewIndexMap.put(stark.common.basic.R.id.rl_container, 3);
        viewIndexMap.put(R.id.ivAddEvent, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentRemindBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // There are five slots: the root RelativeLayout at 0 and the four mapped views at 1 to 4,
        // cast in order to the superclass parameters.
        Object[] map = mapBindings(bindings, root, 5, null, viewIndexMap);
        super(bindings, root, 0, (TabLayout) map[1], (ViewPager) map[2], (StkRelativeLayout) map[3], (ImageView) map[4]);
        ((RelativeLayout) map[0]).setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first rebind pass runs once and clears the flag.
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
