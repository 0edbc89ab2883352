/*
 * Binds icon choices to list cells, showing each item's drawable and name and dimming items that
 * are not checked. Position 0 can instead show a bitmap supplied by the caller, together with a
 * custom mark.
 */
package flc.ast.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemChooseIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import weifi.wanneng.qiaoyu.R;

public class IconChooseAdapter extends BaseDBRVAdapter<bean.IconBean, ItemChooseIconStyleBinding> {
    /**
     * When non-null, this replaces the icon of the item at adapter position 0. The change appears
     * only the next time that item is bound.
     */
    public Bitmap firstBitmap;

    public IconChooseAdapter() {
        super(R.layout.item_choose_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemChooseIconStyleBinding> helper, bean.IconBean item) {
        super.convert(helper, item);
        ItemChooseIconStyleBinding dataBinding = helper.getDataBinding();
        int adapterPosition = helper.getAdapterPosition();
        // The mark is reset before the position check, so recycled holders bound to other
        // positions never keep it.
        dataBinding.ivCustomMark.setVisibility(View.GONE);
        dataBinding.ivIcon.setImageResource(item.iconRes);
        dataBinding.tvName.setText(item.name);
        // The first item shows the user's own picture when one has been chosen
        if (adapterPosition == 0 && firstBitmap != null) {
            dataBinding.ivCustomMark.setVisibility(View.VISIBLE);
            // The resource is cleared before the bitmap is set, so the item's own drawable is not
            // left in place.
            dataBinding.ivIcon.setImageResource(0);
            dataBinding.ivIcon.setImageBitmap(firstBitmap);
        }
        // Checked items show at full opacity and the rest at 0.5.
        dataBinding.llItem.setAlpha(item.checked ? 1f : 0.5f);
    }
}
