package com.raldador.aifemhealth.ui.views

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.ItemChooseMarketBinding
import com.raldador.aifemhealth.databinding.LayoutMarketDialogBinding
import com.raldador.aifemhealth.utils.MarketUtils

/**
 * The installed app stores, when none could be opened for the device's brand: the chosen one opens
 * this app's page to rate it.
 */
class ChooseMarketDialog : BaseDialogFragment<LayoutMarketDialogBinding>() {

    override fun getInflate(): (LayoutInflater) -> LayoutMarketDialogBinding = LayoutMarketDialogBinding::inflate

    override fun init() {
        val markets = MarketUtils.getInstalledMarketPackageList(context)
        val pm = requireContext().packageManager
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemChooseMarketBinding>>() {
            override fun getItemCount() = markets.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BaseViewHolder(ItemChooseMarketBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: BaseViewHolder<ItemChooseMarketBinding>, position: Int) {
                val market = markets[position]
                holder.binding.marketText.text = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(market, 0)) }.getOrDefault(market)
                holder.binding.root.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)).setPackage(market))
                    dismiss()
                }
            }
        }
        binding.bgView.setOnClickListener { dismiss() }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }
}
