/*
 * Drives the chat RecyclerView from dataList. getItemViewType returns each bean's holderType,
 * onCreateViewHolder maps that to a holder class, and onBindViewHolder hands the matching bean
 * plus the stored callbacks to the holder. Callbacks are kept as nullable lambdas set through the
 * setter methods and read at bind time, so a listener set later reaches only rows bound
 * afterwards. appendData and resetDataList change dataList while notifying the view and scrolling
 * it.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.databinding.ItemChatAiMsgBinding
import com.raldador.aifemhealth.databinding.ItemChatLoadingMsgBinding
import com.raldador.aifemhealth.databinding.ItemChatMenstrualBinding
import com.raldador.aifemhealth.databinding.ItemChatUserBinding
import com.raldador.aifemhealth.databinding.ItemChatWelcomeBinding
import com.raldador.aifemhealth.databinding.ItemEmptyBinding
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatAIMsgHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatLifeRecordHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatLoadingHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatMenstrualHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatUserHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatWelcomeHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.EmptyHolder
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.utils.Utils

/**
 * When mAiRoleInfo is null, the role value given to holders comes from AIRoleInfoCache instead of
 * from this message info.
 */
class ChatAdapter(private val activity: Activity,
                  private val mRecyclerView: RecyclerView,
                   private val mAiRoleInfo: MessageInfo? = null
) : BaseAdapter<RecyclerView.ViewHolder>(activity) {

    private var mBillInputClickListener: (() -> Unit)? = null
    fun setBillInputListener(listener: () -> Unit) {
        mBillInputClickListener = listener
    }

    private var mChangeCategoryListener : ((MenstrualConfigCategory) -> Unit)? = null
    fun setChangeCategoryListener(listener : (MenstrualConfigCategory) -> Unit) {
        mChangeCategoryListener = listener
    }

    private var mDeleteBillListener: ((MenstrualConfigCategory, Chat) -> Unit)? = null
    fun setDeleteBillListener(listener: (MenstrualConfigCategory, Chat) -> Unit) {
        mDeleteBillListener = listener
    }


    private var mMsgLikeListener : ((Chat) -> Unit)? = null
    fun setMsgLikeListener(listener : (Chat) -> Unit) {
        mMsgLikeListener = listener
    }
    private var mMsgDisLikeListener : ((Chat) -> Unit)? = null
    fun setMsgDisLikeListener(listener : (Chat) -> Unit) {
        mMsgDisLikeListener = listener
    }
    private var mNetworkClickListener : (() -> Unit)? = null
    fun setNetworkListener(listener : () -> Unit) {
        mNetworkClickListener = listener
    }

    private var mOnAIHeadClickListener : (() -> Unit)? = null
    fun seOnAIHeadClickListener(listener : () -> Unit) {
        mOnAIHeadClickListener = listener
    }

    private var mOnLongClickItem : ((Chat) -> Unit)? = null
    fun setOnLongClickItem(listener : (Chat) -> Unit) {
        mOnLongClickItem = listener
    }

    private var mOnSendMessageListener : ((String) -> Unit)? = null
    fun setOnSendListener(listener : (String) -> Unit) {
        mOnSendMessageListener = listener
    }

    /**
     * Public, unlike the other callbacks, and passed only to AI message rows.
     */
    var msgTipsClickListener : ((msgContent: String) -> Unit)? = null

    /**
     * Changing this list directly, instead of through appendData or resetDataList, skips the
     * notify calls, so the view falls out of step with it.
     */
    var dataList: MutableList<ChatAdapterBean.Base> = mutableListOf()

    /**
     * With isAddPre the items go in at the top, as for older history; otherwise they go at the
     * bottom. A first prepend into an empty list jumps to the last inserted row, so 20 items put
     * the view at position 19, while a prepend into a non-empty list does not scroll. Appending 2
     * rows to 5 notifies positions 5 and 6 and smooth-scrolls toward the end.
     */
    fun appendData(list: List<ChatAdapterBean.Base>, isAddPre: Boolean) {
        val oldMsgCount = dataList.size
        if (isAddPre) {
            dataList.addAll(0, list)
            notifyItemRangeInserted(0, list.size)

            if (oldMsgCount == 0) {
                mRecyclerView.scrollToPosition(list.size-1)
            }
        } else {
            dataList.addAll(list)

            notifyItemRangeInserted(oldMsgCount, list.size)
            mRecyclerView.smoothScrollToPosition(dataList.size)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].holderType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Role value for holders: with no mAiRoleInfo it is 1 for the default bot, or else the
        // cache's backgroundMode; with mAiRoleInfo it is 1 when contentIcon is null or empty, else
        // 2.
        val roleId = if (mAiRoleInfo == null) {
            if (AIRoleInfoCache.isDefaultBot) 1 else AIRoleInfoCache.backgroundMode
        } else {
            if (mAiRoleInfo.contentIcon.isNullOrEmpty()) {
                1
            } else 2
        }
        // getOrNull gives null for a position outside dataList, which then skips every typed bind
        // and the long-click callback.
        val bean= dataList.getOrNull(position)
        // Only the first row gets a 10dp top padding; other rows keep their current padding
        // values.
        if (position == 0) {
            holder.itemView.setPadding(holder.itemView.paddingLeft, Utils.dp2px(10F), holder.itemView.paddingRight, holder.itemView.paddingBottom)
        } else {
            holder.itemView.setPadding(holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, holder.itemView.paddingBottom)
        }
        // Both the holder class and the bean class must match, and a mismatched pair gets no
        // onBind. The loading holder binds whatever bean is at the position.
        if (holder is ChatAIMsgHolder && bean is ChatAdapterBean.AIMsgBean) {
            holder.onBind(roleId, bean, mOnAIHeadClickListener, mNetworkClickListener, mBillInputClickListener, mMsgLikeListener, mMsgDisLikeListener, msgTipsClickListener)
        } else if (holder is ChatUserHolder && bean is ChatAdapterBean.UserBean) {
            holder.onBind(bean)
        } else if (holder is ChatMenstrualHolder && bean is ChatAdapterBean.BillBean) {
            holder.onBind(roleId, bean, mOnAIHeadClickListener, mChangeCategoryListener, mDeleteBillListener)
        } else if (holder is ChatLifeRecordHolder && bean is ChatAdapterBean.LifeRecordCardBean) {
            holder.onBind(roleId, bean, mOnAIHeadClickListener, mChangeCategoryListener, mDeleteBillListener)
        } else if (holder is ChatWelcomeHolder && bean is ChatAdapterBean.WelcomeBean) {
            holder.onBind(roleId, bean, mOnAIHeadClickListener, mOnSendMessageListener)
        } else if (holder is ChatLoadingHolder) {
            holder.onBind(roleId)
        }
        // Returning true consumes the long press. The callback receives the row's Chat record only
        // when a bean exists.
        holder.itemView.setOnLongClickListener {
            if (bean != null) {
                mOnLongClickItem?.invoke(bean.chat)
            }
            true
        }

    }

    /**
     * Unknown view types, including TYPE_EMPTY, fall through to EmptyHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatAdapterBean.TYPE_USER -> ChatUserHolder(ItemChatUserBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_BILL -> ChatMenstrualHolder(ItemChatMenstrualBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_MSG -> ChatAIMsgHolder(ItemChatAiMsgBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_LOADING -> ChatLoadingHolder(ItemChatLoadingMsgBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_WELCOME -> ChatWelcomeHolder(ItemChatWelcomeBinding.inflate(activity.layoutInflater, parent, false))
            // Life record rows inflate the same menstrual item layout as bill rows but use their
            // own holder.
            ChatAdapterBean.TYPE_LIFE_BILL -> ChatLifeRecordHolder(ItemChatMenstrualBinding.inflate(activity.layoutInflater, parent, false))
            else -> EmptyHolder(ItemEmptyBinding.inflate(activity.layoutInflater, parent, false))
        }
    }

    /**
     * Keeps the same list object and rebinds every row; with scrollToNew it jumps without
     * animation to the last index.
     */
    fun resetDataList(list: List<ChatAdapterBean.Base>, scrollToNew : Boolean = false) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()

        if (scrollToNew) {
            mRecyclerView.scrollToPosition(dataList.lastIndex)
        }
    }

}
