/*
 * Shows the chat background mode choices as a RecyclerView list of SelectItemBean entries, each
 * wrapping an AIBgModeItem. setData swaps the entire list. onBindViewHolder then draws each row
 * from its mode code and isSelected flag. The CUSTOM_ADD_MODE entry is rendered as an "add" tile
 * that calls IClick.openAlbum; every other entry reports itself through IClick.onClick. The
 * adapter only reports clicks and never changes selection itself. The caller must update
 * isSelected and call setData again for the highlight to move.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.databinding.ItemAiRoleModeBinding
import com.raldador.aifemhealth.utils.Utils

class ModeListAdapter : RecyclerView.Adapter<BaseViewHolder<ItemAiRoleModeBinding>>() {

    /**
     * Each entry must carry non-null data, since binding dereferences it with !!.
     */
    var list = mutableListOf<SelectItemBean<AIBgModeItem>>()

    /**
     * Copies the given beans into the existing list and redraws every row, so later changes to the
     * caller's list are not seen.
     */
    fun setData(beans: List<SelectItemBean<AIBgModeItem>>) {
        list.clear()
        list.addAll(beans)
        notifyDataSetChanged()
    }

    /**
     * onClick receives a mode entry; openAlbum is called only for the add tile.
     */
    interface IClick {
        fun onClick(bean: SelectItemBean<AIBgModeItem>)
        fun openAlbum()
    }

    var iClick: IClick? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemAiRoleModeBinding>, position: Int) {
        val item = list[position]
        // The listener captures the bean bound at this position, so it reflects the list contents
        // at bind time.
        holder.binding.root.setOnClickListener {
            if (item.data!!.mode == BackgroundChatMode.CUSTOM_ADD_MODE) {
                iClick?.openAlbum()
            } else {
                iClick?.onClick(item)
            }

        }
        // The add tile hides the title and selection mark and never shows the selected frame,
        // whatever its isSelected value.
        if (item.data!!.mode == BackgroundChatMode.CUSTOM_ADD_MODE) {
            holder.binding.cjModeContainer.setBackgroundResource(0)
            holder.binding.cjModeTitle.isVisible = false
            holder.binding.cjModelSelectedImg.isVisible = false
            holder.binding.cjBackgroundImg.setBackgroundResource(R.drawable.img_ai_role_custom_add)
        } else {
            holder.binding.cjModeTitle.isVisible = true
            // Mode values other than the three handled here set neither title nor image.
            when (item.data!!.mode) {
                BackgroundChatMode.SIMPLE_MODE -> {
                    holder.binding.cjModeTitle.text = "极简模式"
                    holder.binding.cjBackgroundImg.setBackgroundResource(R.drawable.img_ai_role_simple)
                }

                BackgroundChatMode.IMMERSE_MODE -> {
                    holder.binding.cjModeTitle.text = "沉浸模式"
                    // With a null img no load starts, and the view keeps whatever image it already
                    // had.
                    item.data!!.img?.apply {
                        Utils.glideLoadImage(
                            holder.binding.cjBackgroundImg.context,
                            this,
                            holder.binding.cjBackgroundImg
                        )
                    }
                }

                BackgroundChatMode.CUSTOM_MODE -> {
                    holder.binding.cjModeTitle.text = "自定义模式"
                    item.data!!.img?.apply {
                        Utils.glideLoadImage(
                            holder.binding.cjBackgroundImg.context,
                            this,
                            holder.binding.cjBackgroundImg, circle = true
                        )
                    }
                }
            }
            // Both branches set the frame and check mark explicitly, so a recycled holder never
            // keeps a previous row's selection.
            if (item.isSelected) {
                holder.binding.cjModeContainer.setBackgroundResource(R.drawable.shape_backgroundchat_select_bg)
                holder.binding.cjModelSelectedImg.isVisible = true
            } else {
                holder.binding.cjModeContainer.setBackgroundResource(0)
                holder.binding.cjModelSelectedImg.isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemAiRoleModeBinding> {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =
            ItemAiRoleModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }
}
