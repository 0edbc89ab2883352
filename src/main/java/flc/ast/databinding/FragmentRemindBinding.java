/*
 * Holds the memo section's views as final fields, set once by the generated subclass: the tab
 * strip, its ViewPager of pages, the library container and the add-event icon.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the memo section: the tabs, their pages, the add icon and the event container.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final ImageView addEventIcon;

    /**
     * FragmentRemindBindingImpl passes these in order from its slots 1 to 4. rlContainer is found
     * by an id from the library's resources, not the app's.
     */
    public FragmentRemindBinding(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, StkRelativeLayout rlContainer, ImageView addEventIcon) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rlContainer = rlContainer;
        this.addEventIcon = addEventIcon;
    }
}
