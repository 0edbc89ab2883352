/*
 * Adds or edits a stored account entry with an icon, user name, password, URL and memo. All
 * entries live as one JSON list under the "user" preference key, which initData loads. When the
 * static hasModify is set, it fills the form from the entry held in PendingUserHolder. Tapping the
 * icon opens ChooseIconActivity, and its result becomes the icon of the entry to save. Saving
 * fills that entry from the fields, drops the old one in edit mode and writes the list back.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.ImageShare.BitmapShare;
import flc.ast.ImageShare.PendingUserHolder;
import flc.ast.databinding.ActivityAddPwdBinding;

import java.util.ArrayList;
import java.util.List;

import bean.UserBean;

import com.google.gson.reflect.TypeToken;

import weifi.wanneng.qiaoyu.R;

public class AddPwdActivity extends BaseAc<ActivityAddPwdBinding> {

    /**
     * Selects edit mode; initView and initData both read it, and edit mode expects
     * PendingUserHolder to hold the entry being changed.
     */
    public static boolean hasModify;
    private List<UserBean> mUserBeans;
    private UserBean mUserBean;
    /**
     * The entry being edited. mUserBean is the entry that will be saved, and it exists only once
     * an icon is known.
     */
    private UserBean mModifyUserBean;

    @Override
    public int onCreate() {
        return R.layout.activity_add_pwd;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mUserBeans = new ArrayList<>();
        if (hasModify) {
            mDataBinding.tvTitle.setText(R.string.modify_pwd);
            // The pending user stays in the holder, so a recreated screen still finds it
            if (PendingUserHolder.INSTANCE.userBean != null) {
                mModifyUserBean = PendingUserHolder.INSTANCE.userBean;
            }
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAddIcon.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mUserBeans.clear();

        List<UserBean> userBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("user", ""), new TypeToken<List<UserBean>>() {
        }.getType());

        if (userBeans != null && userBeans.size() != 0) {
            mUserBeans.addAll(userBeans);
        }
        // Edit mode seeds mUserBean with the old icon, preferring its bitmap over its resource id,
        // so the entry can be saved without choosing a new icon.
        if (hasModify) {
            if (mModifyUserBean.bitmap != null) {
                mUserBean = new UserBean(mModifyUserBean.bitmap, "", "", "", "");
                mDataBinding.ivAddIcon.setImageBitmap(mModifyUserBean.bitmap);
            } else {
                mUserBean = new UserBean(mModifyUserBean.iconRes, "", "", "", "");
                mDataBinding.ivAddIcon.setImageResource(mModifyUserBean.iconRes);
            }

            mDataBinding.etUser.setText(mModifyUserBean.user);
            mDataBinding.etPassword.setText(mModifyUserBean.password);
            mDataBinding.etUrl.setText(mModifyUserBean.url);
            mDataBinding.etMemo.setText(mModifyUserBean.memo);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // Saving needs an icon (mUserBean non-null) plus a non-blank user and password; URL
            // and memo may be empty.
            if (mUserBean != null) {
                if (!mDataBinding.etUser.getText().toString().trim().equals("")
                        && !mDataBinding.etPassword.getText().toString().trim().equals("")) {
                    // The old entry is removed by equality and the saved one appended, so an
                    // edited entry moves to the end of the list.
                    if (hasModify) {
                        if (mUserBeans.contains(mModifyUserBean)) {
                            mUserBeans.remove(mModifyUserBean);
                        }
                    }
                    mUserBean.user = mDataBinding.etUser.getText().toString().trim();
                    mUserBean.password = mDataBinding.etPassword.getText().toString().trim();
                    mUserBean.url = mDataBinding.etUrl.getText().toString().trim();
                    mUserBean.memo = mDataBinding.etMemo.getText().toString().trim();
                    mUserBeans.add(mUserBean);

                    SpUtils.getInstance().sp.edit().putString("user", JsonUtils.toJson(mUserBeans)).apply();

                    setResult(RESULT_OK);

                    onBackPressed();
                } else {
                    ToastUtils.showShort(R.string.not_pwd_data_hint);
                }
            } else {
                ToastUtils.showShort(R.string.not_icon_hint);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivAddIcon) {
            startActivityForResult(new Intent(mContext, ChooseIconActivity.class), 200);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken, whatever the request code; without a shared bitmap the resource
        // id comes from the "data" extra, 0 if absent.
        if (resultCode == RESULT_OK) {
            // A shared bitmap takes precedence over an icon resource id
            Bitmap bitmap = BitmapShare.INSTANCE.bitmap;
            if (bitmap != null) {
                // Clearing the shared slot keeps a later resource-id choice from picking up this
                // bitmap again.
                BitmapShare.INSTANCE.bitmap = null;
                mUserBean = new UserBean(bitmap, "", "", "", "");
                mDataBinding.ivAddIcon.setImageBitmap(mUserBean.bitmap);
            } else {
                mUserBean = new UserBean(data.getIntExtra("data", 0), "", "", "", "");
                mDataBinding.ivAddIcon.setImageResource(mUserBean.iconRes);
            }

        }
    }

}
