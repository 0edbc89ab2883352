/*
 * Binds memo category choices to list cells, showing each category's icon and name and marking the
 * chosen one through the selected state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvMemoClassifyStyleBinding;

import bean.MemoClassifyBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

import weifi.wanneng.qiaoyu.R;

public class MemoClassifyAdapter extends BaseDBRVAdapter<MemoClassifyBean, ItemRvMemoClassifyStyleBinding> {
    public MemoClassifyAdapter() {
        super(R.layout.item_rv_memo_classify_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvMemoClassifyStyleBinding> helper, MemoClassifyBean item) {
        super.convert(helper, item);
        ItemRvMemoClassifyStyleBinding dataBinding = helper.getDataBinding();
        dataBinding.ivIcon.setImageResource(item.iconRes);
        dataBinding.tvName.setText(item.name);
        // The selected state is set on every bind, so a recycled cell never keeps the choice state
        // of an earlier item.
        dataBinding.itemContainer.setSelected(item.isChoose);
    }
}
