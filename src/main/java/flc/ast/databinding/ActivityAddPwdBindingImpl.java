/*
 * Finds the add-password layout's views by id and hands them to the abstract binding's fields.
 * There are no variables or observable fields, so the dirty flag is the only state. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, each while locked on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import weifi.wanneng.qiaoyu.R;

public class ActivityAddPwdBindingImpl extends ActivityAddPwdBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout, and these ids fill slots 1 to 9.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivAddIcon, 4);
        sViewsWithIds.put(R.id.etUser, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.etUrl, 7);
        sViewsWithIds.put(R.id.etMemo, 8);
        sViewsWithIds.put(R.id.ivSave, 9);
    }

    public long mDirtyFlags;

    public ActivityAddPwdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots are the root plus the nine mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityAddPwdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the superclass's parameters. For example, etMemo from slot 8 goes
        // first and tvTitle from slot 3 goes last.
        super(dataBindingComponent, view, 0, (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[7],
                (EditText) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[9], (StkRelativeLayout) bindings[2], (TextView) bindings[3]);
        // -1 sets every bit. invalidateAll below narrows the flag to 1, which still leaves a
        // binding pending.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
