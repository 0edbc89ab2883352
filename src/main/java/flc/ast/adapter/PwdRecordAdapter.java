/*
 * Shows a list of plain strings, one per row, by putting each string into the row's text view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import weifi.wanneng.qiaoyu.R;

public class PwdRecordAdapter extends BaseDBRVAdapter<String, ItemRvRecordStyleBinding> {
    public PwdRecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvRecordStyleBinding> helper, String item) {
        super.convert(helper, item);
        ItemRvRecordStyleBinding dataBinding = helper.getDataBinding();
        // The text is replaced on every bind, so a recycled row shows only its current string.
        dataBinding.tvRecord.setText(item);
    }
}
