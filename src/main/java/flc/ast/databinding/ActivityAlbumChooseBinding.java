/*
 * Exposes the album-choosing screen's back and confirm buttons, its empty-state image, and its
 * album list as final typed fields. A subclass fills these once from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final StkRecycleView rvAlbum;

    /**
     * Views are matched by position. The three ImageViews must stay in the order back, confirm,
     * empty-state.
     */
    public ActivityAlbumChooseBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, ImageView ivConfirm,
                                      ImageView ivNotData, StkRecycleView rvAlbum) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivNotData = ivNotData;
        this.rvAlbum = rvAlbum;
    }
}
