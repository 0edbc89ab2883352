/*
 * Exposes the password generator's views as final fields, set once by the generated subclass.
 * These are four selectors, the length slider and its label, the create, record and copy controls,
 * and the password field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the password generator. The parameters follow the positional casts in
 * FragmentPassBindingImpl.
 */
public abstract class FragmentPassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCharacterSelector;
    @NonNull
    public final ImageView ivCreate;
    @NonNull
    public final ImageView ivLowerSelector;
    @NonNull
    public final ImageView ivNumberSelector;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivUpperSelector;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final SeekBar sbLength;
    /**
     * tvCopy uses the library's StkTextView, so the layout must declare that type for the subclass
     * cast to succeed.
     */
    @NonNull
    public final StkTextView tvCopy;
    @NonNull
    public final TextView tvLength;
    /**
     * tvPassword is typed as EditText, not TextView, so code that reads or writes it works with an
     * editable field.
     */
    @NonNull
    public final EditText tvPassword;

    /**
     * Parameters keep the field declaration order, with the seven ImageViews first. Swapping two
     * of them compiles but binds the wrong icon.
     */
    public FragmentPassBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivCharacterSelector, ImageView ivCreate, ImageView ivLowerSelector, ImageView ivNumberSelector, ImageView ivRecord, ImageView ivTitle, ImageView ivUpperSelector, StkRelativeLayout eventContainer, SeekBar sbLength, StkTextView tvCopy, TextView tvLength, EditText tvPassword) {
        super(bindingComponent, view, localFieldCount);
        this.ivCharacterSelector = ivCharacterSelector;
        this.ivCreate = ivCreate;
        this.ivLowerSelector = ivLowerSelector;
        this.ivNumberSelector = ivNumberSelector;
        this.ivRecord = ivRecord;
        this.ivTitle = ivTitle;
        this.ivUpperSelector = ivUpperSelector;
        this.eventContainer = eventContainer;
        this.sbLength = sbLength;
        this.tvCopy = tvCopy;
        this.tvLength = tvLength;
        this.tvPassword = tvPassword;
    }
}
