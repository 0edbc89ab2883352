/*
 * Exposes the record screen's back, add, and save buttons, its container, and its record list as
 * final typed fields, assigned once by a subclass from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final StkRecycleView rvRecord;

    /**
     * Views bind by position. The three ImageViews must stay in the order back, add, save, or the
     * buttons would be swapped without any error.
     */
    public ActivityRecordBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, ImageView ivAdd,
                                 ImageView ivSave, StkRelativeLayout rlContainer, StkRecycleView rvRecord) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.ivSave = ivSave;
        this.rlContainer = rlContainer;
        this.rvRecord = rvRecord;
    }
}
