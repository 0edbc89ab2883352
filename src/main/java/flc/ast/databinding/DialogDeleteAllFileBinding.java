/*
 * Exposes the delete-all dialog's cancel and confirm texts as fields, set once by the subclass
 * constructor in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteAllFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * The int is forwarded as the observable local field count.
     */
    public DialogDeleteAllFileBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cancelText = textView;
        this.confirmText = textView2;
    }
}
