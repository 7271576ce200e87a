/*
 * Styles the loading row for one of two background modes, each of which has its own loading
 * animation view.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ItemChatLoadingMsgBinding

class ChatLoadingHolder(val binding: ItemChatLoadingMsgBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(backGroundMode: Int) {

        // Mode 1 shows animationLoading on the white background, and any other value shows
        // animationLoadingImmerse on the 2b2b2b background. The other animation is set to GONE, so
        // a reused row never shows both.
        if (backGroundMode == 1) {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.animationLoading.visibility = View.VISIBLE
            binding.animationLoadingImmerse.visibility = View.GONE
        } else {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.animationLoading.visibility = View.GONE
            binding.animationLoadingImmerse.visibility = View.VISIBLE
        }
    }
}
