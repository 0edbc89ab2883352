/*
 * Collects the album-choosing layout's views into slots and passes them to the abstract binding.
 * With no variables, binding only tracks a dirty flag, which invalidateAll sets and
 * executeBindings clears.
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

import weifi.wanneng.qiaoyu.R;

public class ActivityAlbumChooseBindingImpl extends ActivityAlbumChooseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout, and these ids take slots 1 to 4.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.rvAlbum, 3);
        sViewsWithIds.put(R.id.ivNotData, 4);
    }

    public long mDirtyFlags;

    public ActivityAlbumChooseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot count 5 is the root plus the four mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityAlbumChooseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, so ivNotData from slot 4 is passed before rvAlbum
        // from slot 3.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4],
                (StkRecycleView) bindings[3]);
        // All bits start set. invalidateAll then reduces the flag to 1, leaving one pending
        // rebind.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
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
        // No variables exist, so every id is accepted.
        return true;
    }
}
