/*
 * Exposes each view of the add-event screen as a final field, filled once by the constructor from
 * views that the generated subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the add-event screen. The parameters follow the positional casts in
 * ActivityAddEventBindingImpl.
 */
public abstract class ActivityAddEventBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAudio;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivModifyDelete;
    @NonNull
    public final ImageView ivModifySave;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llModify;
    /**
     * The two StkRelativeLayout fields use the library's container type, so the layout must
     * declare that type for the casts to hold.
     */
    @NonNull
    public final StkRelativeLayout rlClassify;
    @NonNull
    public final StkRelativeLayout rlTitle;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle3;

    /**
     * Views arrive in the order the subclass lists them after localFieldCount. Swapping two
     * arguments of the same type, such as two TextViews, compiles but wires the wrong view.
     */
    public ActivityAddEventBinding(Object bindingComponent, View view, int localFieldCount, EditText etTitle, EditText etContent, ImageView ivAudio, ImageView ivBack, ImageView ivModifyDelete, ImageView ivModifySave, ImageView ivSave, ImageView ivTop, LinearLayout llModify, StkRelativeLayout rlClassify, StkRelativeLayout rlTitle, TextView tvClassify, TextView tvHour, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvTitle3) {
        // bindingComponent, the root view and localFieldCount go to ViewDataBinding unchanged
        // before any field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.etTitle = etTitle;
        this.etContent = etContent;
        this.ivAudio = ivAudio;
        this.ivBack = ivBack;
        this.ivModifyDelete = ivModifyDelete;
        this.ivModifySave = ivModifySave;
        this.ivSave = ivSave;
        this.ivTop = ivTop;
        this.llModify = llModify;
        this.rlClassify = rlClassify;
        this.rlTitle = rlTitle;
        this.tvClassify = tvClassify;
        this.tvHour = tvHour;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitle3 = tvTitle3;
    }
}
