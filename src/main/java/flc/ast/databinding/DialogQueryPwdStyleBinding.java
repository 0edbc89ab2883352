package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the password detail dialog: four icons and four text inputs, stored in parameter order.
 */
public abstract class DialogQueryPwdStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView seeIcon;
    @NonNull
    public final EditText memoInput;
    @NonNull
    public final EditText passInput;
    @NonNull
    public final EditText urlInput;
    @NonNull
    public final EditText userInput;

    /**
     * This parameter order must match the super call in the Impl, which passes views out of slot
     * order.
     */
    public DialogQueryPwdStyleBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText editText, EditText editText2, TextView textView, EditText editText3, EditText editText4) {
        super(obj, view, i);
        this.cancelIcon = imageView;
        this.deleteIcon = imageView2;
        this.icon = imageView3;
        this.seeIcon = imageView4;
        this.memoInput = editText;
        this.passInput = editText2;
        this.urlInput = editText3;
        this.userInput = editText4;
    }
}
