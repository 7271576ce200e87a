/*
 * Binds a list of BotInfo roles to RecyclerView rows, showing each role's avatar or background
 * image, its name, relation and persona, and highlighting the role in use. Callers assign the two
 * click callbacks and push data through setData. The adapter keeps its own list copy, and each
 * bind hands the row's BotInfo to whichever callback fires.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.databinding.ItemAiRoleBinding
import com.raldador.aifemhealth.utils.Utils

class AiRoleListAdapter : RecyclerView.Adapter<BaseViewHolder<ItemAiRoleBinding>>() {
    /**
     * Invoked with the tapped row's BotInfo; while it is null, row taps do nothing.
     */
    var mItemClick: ((botInfo: BotInfo) -> Unit)? = null
    var mItemDeleteClick: ((botInfo: BotInfo) -> Unit)? = null
    /**
     * Adapter-owned copy: setData replaces its contents, so later edits to the caller's list only
     * show after another setData.
     */
    var mBotInfoList: ArrayList<BotInfo> = ArrayList()

    override fun getItemCount(): Int {
        return mBotInfoList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(botInfoList: ArrayList<BotInfo>) {
        mBotInfoList.clear()
        mBotInfoList.addAll(botInfoList)
        // The whole list may change, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemAiRoleBinding>, position: Int) {
        val botInfo = mBotInfoList[position]
        holder.itemView.setOnClickListener {
            mItemClick?.invoke(botInfo)
        }
        // The role in use (inUse == 1) has no delete button, so only inactive roles can be offered
        // for deletion.
        holder.binding.btnDelete.visibility = if (botInfo.inUse == 1) View.GONE else View.VISIBLE
        holder.binding.btnDelete.setOnClickListener {
            mItemDeleteClick?.invoke(botInfo)
        }
        // Only a preset role with modeType exactly 2 takes the background-image branch; a null or
        // other modeType, or a non-preset role, shows the avatar. For example, isPreset 1 and
        // modeType 2 hide the avatar and load icon + "_back" into the background.
        if (botInfo.isPreset != null && botInfo.isPreset == 1) {
            if (botInfo.modeType == null || botInfo.modeType != 2) {
                holder.binding.imgHead.visibility = View.VISIBLE
                Utils.glideLoadImage(holder.binding.imgHead.context, botInfo.icon, holder.binding.imgHead)
                // Rows are recycled, so the default background is reset here; otherwise a row last
                // bound to a mode-2 role would keep its loaded image.
                holder.binding.cjBackgroundImg.setImageResource(R.drawable.img_ai_role_default)
            } else {
                // Preset roles in mode 2 show a full background image instead of the avatar
                holder.binding.imgHead.visibility = View.GONE
                Utils.glideLoadImage(
                    holder.binding.cjBackgroundImg.context,
                    botInfo.icon + "_back",
                    holder.binding.cjBackgroundImg
                )
            }
        } else {
            holder.binding.imgHead.visibility = View.VISIBLE
            Utils.glideLoadImage(holder.binding.imgHead.context, botInfo.icon, holder.binding.imgHead)
            holder.binding.cjBackgroundImg.setImageResource(R.drawable.img_ai_role_default)
        }


        holder.binding.roleName.text = botInfo.roleName
        holder.binding.relation.text = botInfo.relation

        holder.binding.persona.text = botInfo.persona

        if (botInfo.inUse == 1) {
            holder.binding.cjModeContainer.setBackgroundResource(R.drawable.shape_backgroundchat_select_bg)
        } else {
            // Resource 0 clears the highlight a recycled row may still carry from the in-use role.
            holder.binding.cjModeContainer.setBackgroundResource(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemAiRoleBinding> {
        return BaseViewHolder(ItemAiRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
