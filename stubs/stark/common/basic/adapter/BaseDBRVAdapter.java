// Stand-in for the maker's framework class stark.common.basic.adapter.BaseDBRVAdapter (not
// served): a one-layout adapter whose rows are bound with the binding of its type argument.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int mLayoutId;
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        DB binding = ViewDataBinding.inflate(this, LayoutInflater.from(parent.getContext()), mLayoutId, parent);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    /** Hands the item to the row's binding as its variable, where the adapter names one. */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> helper, T item) {
        if (mVariableId > 0) {
            helper.getDataBinding().setVariable(mVariableId, item);
        }
    }
}
