package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the list of memos of this week: the list, its empty state and the add icon.
 */
public abstract class FragmentWeekBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView memoList;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final ImageView addEventIcon;

    public FragmentWeekBinding(Object bindingComponent, View view, int localFieldCount, StkRecycleView memoList, LinearLayout noDataLayout, ImageView addEventIcon) {
        super(bindingComponent, view, localFieldCount);
        this.memoList = memoList;
        this.noDataLayout = noDataLayout;
        this.addEventIcon = addEventIcon;
    }
}
