/*
 * Exposes the icon-choosing screen's back and confirm buttons, its container, and its icon list as
 * final typed fields, assigned once by a subclass from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChooseIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final StkRecycleView rvIcon;

    /**
     * Arguments bind by position, so the two ImageViews must stay in the order back, then confirm.
     */
    public ActivityChooseIconBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, ImageView ivConfirm,
                                     StkRelativeLayout rlContainer, StkRecycleView rvIcon) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rlContainer = rlContainer;
        this.rvIcon = rvIcon;
    }
}
