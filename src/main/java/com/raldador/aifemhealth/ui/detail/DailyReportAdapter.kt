package com.raldador.aifemhealth.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterDailyReportUserknowItemBinding
import com.raldador.aifemhealth.net.BizEvent

/**
 * 将 KnowItem View 渲染到 containerView 中
 */
fun RecyclerView.Adapter<BaseViewHolder<ViewBinding>>.renderKnowView(
    list: List<String>,
    context: Context,
    containerView: ViewGroup,
    block: (View, String) -> Unit
) {
    // Clears the container first, so rendering again replaces the items instead of appending to
    // them.
    containerView.removeAllViews()
    list.forEach { title ->
        val binding = AdapterDailyReportUserknowItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.knowUserTitle.text = title
        binding.btn.setOnClickListener { onKnowItemClick(block, title, it!!) }
        containerView.addView(binding.root)
    }
}

private fun onKnowItemClick(block: (View, String) -> Unit, title: String, v: View) {
    // The analytics event is sent on every tap, before the caller's block runs.
    BizEvent.send("ask_report")
    block.invoke(v, title)
}
