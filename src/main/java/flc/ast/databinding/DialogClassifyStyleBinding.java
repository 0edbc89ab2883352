/*
 * Holds the classify dialog's cancel and confirm icons and its list, so callers reach them without
 * view lookups; the concrete subclass supplies all three once from the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogClassifyStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final StkRecycleView memoList;

    /**
     * The int is passed on as the base class's count of observable local fields.
     */
    public DialogClassifyStyleBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, StkRecycleView stkRecycleView) {
        super(obj, view, i);
        this.cancelIcon = imageView;
        this.confirmIcon = imageView2;
        this.memoList = stkRecycleView;
    }
}
