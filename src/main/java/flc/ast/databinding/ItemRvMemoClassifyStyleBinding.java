/*
 * Gives typed fields for the container, icon and name of one memo category row. The Impl fills
 * itemContainer from the view with id llClassify, so the field name and the layout id differ.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for one memo category.
 */
public abstract class ItemRvMemoClassifyStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    public ItemRvMemoClassifyStyleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout itemContainer, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, view, localFieldCount);
        this.itemContainer = itemContainer;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
