/*
 * Gives typed fields for the four views of one icon row, so the row's views can be set without
 * looking them up. ItemChooseIconStyleBindingImpl finds them in the inflated layout and passes
 * them to the constructor in the order llItem, ivIcon, ivCustomMark, tvName.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for one icon to choose.
 */
public abstract class ItemChooseIconStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivCustomMark;
    @NonNull
    public final TextView tvName;

    public ItemChooseIconStyleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llItem, ImageView ivIcon, ImageView ivCustomMark, TextView tvName) {
        super(bindingComponent, view, localFieldCount);
        this.llItem = llItem;
        this.ivIcon = ivIcon;
        this.ivCustomMark = ivCustomMark;
        this.tvName = tvName;
    }
}
