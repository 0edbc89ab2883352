/*
 * Binds each saved account to a row of item_rv_home_style, showing its icon and user name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.UserBean;

import weifi.wanneng.qiaoyu.R;

/**
 * The saved accounts: icon (the user's own picture before the drawable) and user name.
 */
public class HomeAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_rv_home_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // The user's own picture wins. iconRes is used as a drawable resource id only when bitmap
        // is null.
        if (item.bitmap != null) {
            ivIcon.setImageBitmap(item.bitmap);
        } else {
            ivIcon.setImageResource(item.iconRes);
        }
        helper.setText(R.id.tvUser, item.user);
    }
}
