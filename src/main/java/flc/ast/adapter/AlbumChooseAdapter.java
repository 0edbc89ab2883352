/*
 * Binds each selectable media entry to a grid cell. Glide loads the image at the entry's path into
 * the cell, and a selection mark shows only while the entry is checked.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvAlbumChooseStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import weifi.wanneng.qiaoyu.R;

public class AlbumChooseAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvAlbumChooseStyleBinding> {

    public AlbumChooseAdapter() {
        super(R.layout.item_rv_album_choose_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvAlbumChooseStyleBinding> helper, SelectMediaEntity item) {
        super.convert(helper, item);
        ItemRvAlbumChooseStyleBinding dataBinding = helper.getDataBinding();
        Glide.with(dataBinding.ivImage.getContext()).load(item.getPath()).into(dataBinding.ivImage);
        boolean isChecked = item.isChecked();
        // Both branches set visibility, so a recycled cell never keeps the mark from its last
        // item. GONE also takes the mark out of the layout.
        dataBinding.ivSelected.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

}
