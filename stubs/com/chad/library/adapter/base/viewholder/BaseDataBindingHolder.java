// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseDataBindingHolder (version 3 is not served):
// a row's holder that keeps the binding made for its view.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {

    private final DB mDataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        mDataBinding = ViewDataBinding.getBinding(view);
    }

    public DB getDataBinding() {
        return mDataBinding;
    }
}
