/*
 * Concrete binding for the add-event screen. It collects the layout's id-tagged views into a slot
 * array and passes each slot to the matching field of the abstract binding. The layout has no
 * variables or observable fields, so the only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each of these
 * accesses the flag while synchronized on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weifi.wanneng.qiaoyu.R;

public class ActivityAddEventBindingImpl extends ActivityAddEventBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to an index in the bindings array. Slot 0 is the root, and slots 1 to
        // 17 are the views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.etEventName, 5);
        sViewsWithIds.put(R.id.tvHour, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.rlClassify, 8);
        sViewsWithIds.put(R.id.tvTitle3, 9);
        sViewsWithIds.put(R.id.tvClassify, 10);
        sViewsWithIds.put(R.id.ivTop, 11);
        sViewsWithIds.put(R.id.ivAudio, 12);
        sViewsWithIds.put(R.id.etMemo, 13);
        sViewsWithIds.put(R.id.ivSave, 14);
        sViewsWithIds.put(R.id.llModify, 15);
        sViewsWithIds.put(R.id.ivModifyDelete, 16);
        sViewsWithIds.put(R.id.ivModifySave, 17);
    }

    public ActivityAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the 17 mapped ids. This count must match the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example,
        // etEventName in slot 5 comes first and tvTitle3 in slot 9 comes last. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run before this point, so the flag is all ones here; invalidateAll
        // narrows it to 1, which is still nonzero, so a binding is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that guards its writes, so a value set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
