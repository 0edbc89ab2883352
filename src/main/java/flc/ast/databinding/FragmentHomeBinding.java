/*
 * Keeps the saved-accounts screen's add icon, account list and empty-state image as final fields,
 * set once by the generated subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the saved accounts: the add icon, the list and its empty state.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final StkRecycleView rvHome;
    @NonNull
    public final ImageView ivNoData;

    /**
     * The views come in the order FragmentHomeBindingImpl casts them: ivAdd, rvHome, then
     * ivNoData.
     */
    public FragmentHomeBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivAdd, StkRecycleView rvHome, ImageView ivNoData) {
        super(bindingComponent, view, localFieldCount);
        this.ivAdd = ivAdd;
        this.rvHome = rvHome;
        this.ivNoData = ivNoData;
    }
}
