/*
 * Gives a typed field for the single TextView of one record row. ItemRvRecordStyleBindingImpl
 * finds it in the inflated layout and passes it in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for one generated password.
 */
public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecord;

    public ItemRvRecordStyleBinding(Object bindingComponent, View view, int localFieldCount, TextView tvRecord) {
        super(bindingComponent, view, localFieldCount);
        this.tvRecord = tvRecord;
    }
}
