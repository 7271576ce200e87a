package com.raldador.aifemhealth.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.databinding.ItemEmptyBinding

/**
 * 空数据
 */
class EmptyHolder(val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
