/*
 * Holds the launcher's four views as final fields, which the generated subclass passes in once, in
 * declaration order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the launcher: the section container and the three section tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvRemind;

    /**
     * flContainer is the container that HomeActivity adds its section fragments to. The three
     * TextViews are the tabs that HomeActivity puts in its tab array.
     */
    public ActivityHomeBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout flContainer, TextView tvHome, TextView tvPass, TextView tvRemind) {
        super(bindingComponent, view, localFieldCount);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvPass = tvPass;
        this.tvRemind = tvRemind;
    }
}
