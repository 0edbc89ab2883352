/*
 * Exposes the photo-clipping screen's clipping view, back and next buttons, and container as final
 * typed fields, filled once by a subclass from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoClipsBinding extends ViewDataBinding {
    @NonNull
    public final ClipImageView clipImageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final StkRelativeLayout rlContainer;

    /**
     * Arguments bind by position, so the two ImageViews must stay in the order back, then next.
     */
    public ActivityPhotoClipsBinding(Object bindingComponent, View view, int localFieldCount, ClipImageView clipImageView, ImageView ivBack,
                                     ImageView ivNext, StkRelativeLayout rlContainer) {
        super(bindingComponent, view, localFieldCount);
        this.clipImageView = clipImageView;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.rlContainer = rlContainer;
    }
}
