/*
 * Centered dialog that shows one saved account record: icon, password, user name, URL and memo. It
 * lets the user reveal the password or start a deletion. setUserBean must be called before
 * initView runs, since initView reads the bean's fields straight away. Delete hands over to the
 * home fragment: through the listener cast to HomeFragmentQueryListener it dismisses the
 * fragment's mQueryPwdDialog and shows its mDeleteHintDialog. That dialog deletes the adapter row
 * at the fragment's mCurrentPos, not this dialog's bean.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogQueryPwdStyleBinding;
import flc.ast.fragment.HomeFragmentQueryListener;

import bean.UserBean;

import stark.common.basic.base.BaseSmartDialog;

import weifi.wanneng.qiaoyu.R;

public class QueryPwdDialog extends BaseSmartDialog<DialogQueryPwdStyleBinding> {

    private UserBean userBean;

    private QueryPwdListener listener;

    /**
     * True while the password field is masked; the eye button flips it and the field's
     * transformation together.
     */
    private Boolean pwdMasked = true;


    public QueryPwdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_query_pwd_style;
    }

    @Override
    public void initView(View v) {
        // A stored bitmap takes precedence; iconRes is used only when the bean has none.
        if (userBean.bitmap != null) {
            mDataBinding.icon.setImageBitmap(userBean.bitmap);
        } else {
            mDataBinding.icon.setImageResource(userBean.iconRes);
        }
        mDataBinding.passInput.setText(userBean.password);
        mDataBinding.userInput.setText(userBean.user);
        mDataBinding.urlInput.setText(userBean.url);
        mDataBinding.memoInput.setText(userBean.memo);
        // The password starts masked, as pwdMasked starts out true.
        mDataBinding.passInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mDataBinding.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    HomeFragmentQueryListener homeQueryListener = (HomeFragmentQueryListener) listener;
                    homeQueryListener.fragment.mQueryPwdDialog.dismiss();
                    homeQueryListener.fragment.mDeleteHintDialog.show();
                }
            }
        });

        mDataBinding.seeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From masked it switches to plain text with HideReturnsTransformationMethod and
                // swaps the icon. From plain text it masks again and swaps back, so each tap
                // alternates the two states.
                if (pwdMasked) {
                    pwdMasked = false;
                    mDataBinding.seeIcon.setImageResource(R.drawable.aayan);
                    mDataBinding.passInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdMasked = true;
                    mDataBinding.seeIcon.setImageResource(R.drawable.aabiyan);
                    mDataBinding.passInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public void setListener(QueryPwdListener queryPwdListener) {
        this.listener = queryPwdListener;
    }

    public interface QueryPwdListener {

    }
}
