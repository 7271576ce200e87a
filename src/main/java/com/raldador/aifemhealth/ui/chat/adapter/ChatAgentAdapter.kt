/*
 * ChatAgentAdapter keeps one list of chat beans and turns each bean's holderType into one of four
 * holder kinds, or an empty row for any other value. Callbacks registered through the setters are
 * stored in nullable fields and handed to the holders when a row is bound. A listener set after a
 * row was bound only reaches rows bound later. Data enters either through appendData, which
 * inserts at the front or the end and scrolls, or through resetDataList, which replaces the whole
 * list. A row is bound only when both the holder and the bean match a branch in onBindViewHolder.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.databinding.ItemChatAiMsgAgentBinding
import com.raldador.aifemhealth.databinding.ItemChatLoadingAgentMsgBinding
import com.raldador.aifemhealth.databinding.ItemChatUserBinding
import com.raldador.aifemhealth.databinding.ItemChatWelcomeAgentBinding
import com.raldador.aifemhealth.databinding.ItemEmptyBinding
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatAIMsgAgentHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatLoadingAgentHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatUserHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.ChatWelcomeAgentHolder
import com.raldador.aifemhealth.ui.chat.adapter.holder.EmptyHolder

/**
 * chat 主页面使用的适配器
 * 主要负责 item 的构造与回调的传递
 */
class ChatAgentAdapter(private val activity: Activity, private val mRecyclerView: RecyclerView) :
    BaseAdapter<RecyclerView.ViewHolder>(activity) {

    //用于保存数据的集合
    private var dataList: MutableList<ChatAdapterBean.Base> = mutableListOf()

    /**
     * These callbacks stay null until their setter is called, and they are passed to the holders
     * as they are, so a holder may receive null.
     */
    private var mOnAIHeadClickListener: (() -> Unit)? = null //ai头像点击回调
    private var mNetworkClickListener: (() -> Unit)? = null //网络点击回调
    private var mBillInputClickListener: (() -> Unit)? = null //记账回调
    private var mMsgLikeListener: ((Chat) -> Unit)? = null //对消息赞同
    private var mMsgDisLikeListener: ((Chat) -> Unit)? = null //对消息不赞同
    private var mOnSendMessageListener: ((question:String) -> Unit)? = null //发送消息回调
    private var mMsgLongClickListener: ((chat:Chat,popWindowLayout: View) -> Unit)? = null //长按消息

    private var mDeleteBillListener: ((category: MenstrualConfigCategory, chat: Chat) -> Unit)? =
        null //删除账单
    private var mChangeCategoryListener: ((category: MenstrualConfigCategory) -> Unit)? =
        null //更换分类

    /**
     * The AI head callback goes to both the AI message holder and the welcome holder.
     */
    fun seOnAIHeadClickListener(listener: () -> Unit) {
        this.mOnAIHeadClickListener = listener
    }

    fun setNetworkListener(listener: () -> Unit) {
        this.mNetworkClickListener = listener
    }

    fun setBillInputListener(listener: () -> Unit) {
        this.mBillInputClickListener = listener
    }

    fun setChangeCategoryListener(listener: (category: MenstrualConfigCategory) -> Unit) {
        this.mChangeCategoryListener = listener
    }

    fun setDeleteBillListener(listener: (category: MenstrualConfigCategory, chat: Chat) -> Unit) {
        this.mDeleteBillListener = listener
    }

    /**
     * Only the welcome holder receives this send callback.
     */
    fun setOnSendListener(listener: (String) -> Unit){
        this.mOnSendMessageListener = listener
    }

    /**
     * 对 ChatBean 点赞
     */
    fun setMsgLikeListener(listener: (chat: Chat) -> Unit) {
        this.mMsgLikeListener = listener
    }

    /**
     * 对 ChatBean 不点赞
     */
    fun setMsgDisLikeListener(listener: (chat: Chat) -> Unit) {
        this.mMsgDisLikeListener = listener
    }


    /**
     * 追加并触发一次适配器的 添加
     * @param list 要添加的数据
     * @param isAddPre 是否是向前添加数据？
     */
    fun appendData(list: List<ChatAdapterBean.Base>, isAddPre: Boolean) {
        // The old size is captured before mutating, so both the insert range and the "was empty"
        // check use the list as it was before the call.
        val size = dataList.size
        if (isAddPre) {
            // Prepending inserts at index 0. For example, with an empty list and 5 new items, the
            // range is (0, 5) and the list jumps to index 4, the newest item. When the list
            // already held items, it does not scroll.
            dataList.addAll(0, list)
            notifyItemRangeInserted(0, list.size)
            if (size == 0) {
                mRecyclerView.scrollToPosition(list.size - 1)
            }
        } else {
            // Appending with 3 existing and 2 new items notifies the range (3, 2) and then
            // smooth-scrolls toward position 5, the new size.
            dataList.addAll(list)
            notifyItemRangeInserted(size, list.size)
            mRecyclerView.smoothScrollToPosition(dataList.size)
        }
    }

    fun setMsgLongClickListener(listener: (chat: Chat, view:View) -> Unit){
        this.mMsgLongClickListener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This view type is the bean's own holderType, which onCreateViewHolder matches against the
     * TYPE_ constants.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].holderType
    }

    /**
     * 将完整的数据源复制到 recycle 中
     */
    fun resetDataList(list: List<ChatAdapterBean.Base>, scrollToNew: Boolean = false) {
        // This is a full replacement followed by notifyDataSetChanged, so every visible row is
        // rebound. With scrollToNew set, it jumps to the last index without animation.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
        if (scrollToNew) mRecyclerView.scrollToPosition(dataList.lastIndex)
    }

    // 绑定 Holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull returns null for a position outside the list. In that case only the loading
        // branch can still match, because it does not need a bean.
        val bean = dataList.getOrNull(position)
        //分别判断类型，对不同的 holder 绑定不同的事件
        if (holder is ChatAIMsgAgentHolder && bean is ChatAdapterBean.AIMsgBean) {
            // The AI message holder is the only one that gets the network, bill input, like,
            // dislike and long-click callbacks.
            holder.onBind(bean, mOnAIHeadClickListener, mNetworkClickListener, mBillInputClickListener, mMsgLikeListener, mMsgDisLikeListener, mMsgLongClickListener)
        } else if (holder is ChatUserHolder && bean is ChatAdapterBean.UserBean) {
            holder.onBind(bean)
        } else if (holder is ChatWelcomeAgentHolder && bean is ChatAdapterBean.WelcomeBean) {
            holder.onBind(bean, mOnAIHeadClickListener, mOnSendMessageListener)
        } else if (holder is ChatLoadingAgentHolder) {
            // The loading holder is bound whatever the bean is. EmptyHolder rows match no branch
            // and are never bound.
            holder.onBind()
        }
    }

    // 创建 ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // These types pair with the holderType values returned by getItemViewType; any other
        // value falls back to an empty row.
        return when (viewType) {
            // Each binding is inflated with the parent for layout params but is not attached,
            // because RecyclerView attaches the view itself.
            ChatAdapterBean.TYPE_MSG -> ChatAIMsgAgentHolder(ItemChatAiMsgAgentBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_LOADING -> ChatLoadingAgentHolder(ItemChatLoadingAgentMsgBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_USER -> ChatUserHolder(ItemChatUserBinding.inflate(activity.layoutInflater, parent, false))
            ChatAdapterBean.TYPE_WELCOME -> ChatWelcomeAgentHolder(ItemChatWelcomeAgentBinding.inflate(activity.layoutInflater, parent, false))
            else -> EmptyHolder(ItemEmptyBinding.inflate(activity.layoutInflater, parent, false))
        }
    }

}
