/*
 * Binds one album cell that declares no variables. Views are found once in the constructor, and
 * later binding passes do nothing beyond clearing dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import weifi.wanneng.qiaoyu.R;

public class ItemRvAlbumChooseStyleBindingImpl extends ItemRvAlbumChooseStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot numbers match the casts below: slot 1 becomes ivImage, slot 2 ivSelected, and slot
        // 0 is the root.
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.ivSelected, 2);
    }

    public long dirtyFlags = -1L;

    public ItemRvAlbumChooseStyleBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three slots, the root plus two images. The root is cast to FrameLayout, so the layout's
        // top view must be one.
        Object[] map = mapBindings(bindings, root, 3, null, viewIndexMap);
        super(bindings, root, 0, (ImageView) map[1], (ImageView) map[2]);
        ((FrameLayout) map[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, which leads to executeBindings clearing it
        // again.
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
