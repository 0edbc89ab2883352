/*
 * Gives typed fields for the two ImageViews of one album cell. ItemRvAlbumChooseStyleBindingImpl
 * finds them in the inflated layout and passes them to the constructor, ivImage first.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for one picture of the album.
 */
public abstract class ItemRvAlbumChooseStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSelected;

    public ItemRvAlbumChooseStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivImage, ImageView ivSelected) {
        super(bindingComponent, view, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
    }
}
