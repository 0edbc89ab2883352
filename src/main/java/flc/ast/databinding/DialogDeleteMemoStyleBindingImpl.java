/*
 * Binds the memo delete dialog. The constructor collects the bottom layout and two icons into a
 * four-slot array and passes them to the base class in its argument order. It then tags the root
 * StkLinearLayout with this binding and requests a rebind, which only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import weifi.wanneng.qiaoyu.R;

public class DialogDeleteMemoStyleBindingImpl extends DialogDeleteMemoStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot order here differs from constructor order: llBottom is slot 1 but is passed as the
        // last argument.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.llBottom, 1);
        viewIndexMap.put(R.id.ivDeleteCancel, 2);
        viewIndexMap.put(R.id.ivDeleteConfirm, 3);
    }

    public long dirtyFlags = -1L;

    public DialogDeleteMemoStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 4, null, viewIndexMap);
        // cancelIcon gets slot 2 (ivDeleteCancel), confirmIcon gets slot 3 (ivDeleteConfirm), and
        // slot 1 (llBottom) fills the LinearLayout parameter.
        super(bindings, root, 0, (ImageView) map[2], (ImageView) map[3], (LinearLayout) map[1]);
        StkLinearLayout llDelete = (StkLinearLayout) map[0];
        llDelete.setTag(null);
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
        // Writes to a long are not guaranteed atomic in Java; the lock keeps this one whole and
        // visible to hasPendingBindings.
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
