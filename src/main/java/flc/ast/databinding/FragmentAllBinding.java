/*
 * Holds three final view handles that the subclass sets once from the inflated layout, so fragment
 * code uses fields instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addEventIcon;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final StkRecycleView memoList;

    /**
     * The int is the observable local field count forwarded to the base class; the three views are
     * stored in argument order.
     */
    public FragmentAllBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, StkRecycleView stkRecycleView) {
        super(obj, view, i);
        this.addEventIcon = imageView;
        this.noDataLayout = linearLayout;
        this.memoList = stkRecycleView;
    }
}
