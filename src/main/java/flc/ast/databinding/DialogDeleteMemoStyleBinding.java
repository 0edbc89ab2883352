/*
 * Holds the memo delete dialog's cancel and confirm icons as fields set by the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteMemoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView confirmIcon;

    /**
     * imageView becomes cancelIcon and imageView2 becomes confirmIcon; the int goes to the base
     * class as its observable field count.
     */
    public DialogDeleteMemoStyleBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.cancelIcon = imageView;
        this.confirmIcon = imageView2;
    }
}
