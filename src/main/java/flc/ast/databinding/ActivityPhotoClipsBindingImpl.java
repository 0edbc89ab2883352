/*
 * Collects the photo-clipping layout's views into slots and passes them to the abstract binding.
 * There are no variables, so the dirty flag is the only state. It is set by invalidateAll, cleared
 * by executeBindings, and read by hasPendingBindings, each while locked on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.ClipImageView;

import stark.common.basic.view.container.StkRelativeLayout;

import weifi.wanneng.qiaoyu.R;

public class ActivityPhotoClipsBindingImpl extends ActivityPhotoClipsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, a RelativeLayout here. These ids fill slots 1 to 4.
        sViewsWithIds.put(R.id.clipImageView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 4);
    }

    public long mDirtyFlags;

    public ActivityPhotoClipsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots are the root plus the four mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityPhotoClipsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order already matches the superclass parameters, from clipImageView in slot 1
        // to the container in slot 4.
        super(dataBindingComponent, view, 0, (ClipImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (StkRelativeLayout) bindings[4]);
        // -1 marks every bit. invalidateAll below narrows the flag to 1, so a rebind is still
        // pending.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag ends the pass.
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
        // Any variable id is accepted without storing anything.
        return true;
    }
}
