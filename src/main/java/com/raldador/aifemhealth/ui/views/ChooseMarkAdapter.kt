/*
 * Binds one row per store package name and sends each tap through onMarketItemClick. That method
 * launches the store with this app's package name appended to MarketUtils.schemaUrl and then calls
 * onChosen. onChosen runs whether or not the launch succeeded, so the owner can close the list
 * either way.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.ItemChooseMarketBinding
import com.raldador.aifemhealth.utils.MarketUtils
import com.raldador.aifemhealth.utils.ToastUtils

/** The installed stores by package name, each shown under its label. */
class ChooseMarkAdapter(
    private val markets: List<String>,
    private val onChosen: () -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ItemChooseMarketBinding>>() {

    companion object {
        /** Opens this app's page in the store with package item. */
        @JvmStatic
        fun onMarketItemClick(adapter: ChooseMarkAdapter, item: String, view: View) {
            val context = view.context
            try {
                // setPackage limits the VIEW intent to the one chosen store; NEW_TASK allows
                // starting from a context that is not an activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MarketUtils.schemaUrl + context.packageName))
                    .setPackage(item).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                ToastUtils.show("打开应用市场失败")
            }
            adapter.onChosen()
        }
    }

    override fun getItemCount() = markets.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemChooseMarketBinding>, position: Int) {
        val item = markets[position]
        val pm = holder.itemView.context.packageManager
        holder.binding.marketText.text =
            runCatching { pm.getApplicationLabel(pm.getApplicationInfo(item, 0)) }.getOrDefault(item)
        // Hides the divider on the last row only.
        holder.binding.line6.visibility = if (position == markets.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onMarketItemClick(this, item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(ItemChooseMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
