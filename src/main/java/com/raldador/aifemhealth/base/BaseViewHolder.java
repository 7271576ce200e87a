/*
 * A RecyclerView holder that keeps a ViewBinding, with its root as the item view, so adapters
 * reach child views through the binding field.
 */
package com.raldador.aifemhealth.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    // 用于获取view，ViewBinding是绑定的布局文件
    public B binding;

    public BaseViewHolder(@NonNull B binding){
        super(binding.getRoot());
        this.binding=binding;
    }
}
