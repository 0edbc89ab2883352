/*
 * Declares no view fields, so this binding offers only what the base class provides, such as its
 * root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputPwdStyleBinding extends ViewDataBinding {
    public DialogInputPwdStyleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
