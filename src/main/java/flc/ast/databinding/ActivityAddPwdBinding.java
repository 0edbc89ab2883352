/*
 * Holds typed references to the add-password screen's views: four text inputs, the add-icon image,
 * the back and save buttons, the container, and the title. Callers use these fields instead of
 * looking views up. A subclass supplies the views found in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMemo;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView ivAddIcon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive by position. Reordering parameters of the same type, such as the four
     * EditTexts, would silently swap fields. localFieldCount passes straight to ViewDataBinding.
     */
    public ActivityAddPwdBinding(Object bindingComponent, View view, int localFieldCount, EditText etMemo, EditText etPassword, EditText etUrl,
                                 EditText etUser, ImageView ivAddIcon, ImageView ivBack, ImageView ivSave,
                                 StkRelativeLayout rlContainer, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.etMemo = etMemo;
        this.etPassword = etPassword;
        this.etUrl = etUrl;
        this.etUser = etUser;
        this.ivAddIcon = ivAddIcon;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }
}
