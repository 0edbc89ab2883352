package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import weifi.wanneng.qiaoyu.R;

public class DialogQueryPwdStyleBindingImpl extends DialogQueryPwdStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Nine views sit in slots 1 to 9. Slot 0 is the root, which gives an array of 10.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvUser, 2);
        viewIndexMap.put(R.id.tvPass, 3);
        viewIndexMap.put(R.id.ivSee, 4);
        viewIndexMap.put(R.id.tvUrl, 5);
        viewIndexMap.put(R.id.tvTitle, 6);
        viewIndexMap.put(R.id.tvMemo, 7);
        viewIndexMap.put(R.id.ivCancel, 8);
        viewIndexMap.put(R.id.ivDelete, 9);
    }

    public long dirtyFlags = -1L;

    public DialogQueryPwdStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        Object[] map = mapBindings(bindings, root, 10, null, viewIndexMap);
        // Arguments follow the parameter order: map[8] comes first and map[2] last. A view in the
        // wrong position lands in the wrong field or throws ClassCastException.
        super(bindings, root, 0, (ImageView) map[8], (ImageView) map[9], (ImageView) map[1], (ImageView) map[4], (EditText) map[7], (EditText) map[3], (TextView) map[6], (EditText) map[5], (EditText) map[2]);
        // This cast holds only if the root is a StkLinearLayout.
        StkLinearLayout rlQueryPwd = (StkLinearLayout) map[0];
        rlQueryPwd.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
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
