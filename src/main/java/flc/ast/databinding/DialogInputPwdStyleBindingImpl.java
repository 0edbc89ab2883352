/*
 * Binds a layout that exposes no child views. mapBindings gets no id table and a size of 1, so
 * only the root StkLinearLayout at slot 0 is returned. The root's tag is cleared and replaced by
 * this binding, and then a rebind is scheduled.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogInputPwdStyleBindingImpl extends DialogInputPwdStyleBinding {
    /**
     * Any non-zero value means pending; -1 covers the time before invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    public DialogInputPwdStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // With a null id table, no view is looked up by id.
        Object[] map = mapBindings(bindings, root, 1, null, null);
        super(bindings, root, 0);
        StkLinearLayout llInputPwdStyle = (StkLinearLayout) map[0];
        llInputPwdStyle.setTag(null);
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
        // True is returned for any id, and the value is dropped.
        return true;
    }
}
