/*
 * Defines a chat message that Room stores as a table row and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move every field in one
 * fixed order. The category and the two string lists become strings through the same converters
 * Room uses. The isType helpers classify a message by viewType, and welcomeChat turns an instance
 * into an AI greeting. compareTo sorts messages newest first by time, while equals and hashCode
 * cover every field.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raldador.aifemhealth.bean.converter.MenstrualConfigCategoryConverter
import com.raldador.aifemhealth.bean.converter.StringListConverter
import com.raldador.aifemhealth.utils.Utils

/**
 * Room maps this class to a table keyed by uuidString; the listed converters turn records,
 * clickItem and suffixItem into storable values.
 */
@Entity
@TypeConverters(
    StringListConverter::class, MenstrualConfigCategoryConverter::class
)
data class Chat(
    /**
     * 唯一key
     */
    @PrimaryKey
    var uuidString: String = Utils.createUUID(),

    /**
     * 用户id
     */
    var userId: Int?,

    /**
     * 日期
     */
    var date: String? = null,

    /**
     * 选中的记录
     */
    var records: MenstrualConfigCategory? = null,

    /**
     * 文字
     */
    var chatText: String? = null,

    /**
     * 可點的選項
     */
    var clickItem: ArrayList<String>? = null,

    /**
     * 后缀文字选项
     */
    var suffixItem: ArrayList<String>? = null,

    /**
     * 是否是用户发送的消息
     */
    var isUser: Boolean? = null,

    /**
     * 是否是欢迎页
     */
    var isGreeting: Boolean? = null,

    /**
     * 创建时间
     */
    var time: Long = System.currentTimeMillis() * 1000,

    /**
     * 视图类型
     * 1，用户发送的消息，靠右显示
     * 2，AI欢迎语
     * 3，AI回复内容
     * 4，刚聊完的方案展示气泡
     * 31，生活记录提醒气泡
     */
    var viewType: Int,

    var voiceType: Int,

    /**
     * 是否是删除的数据
     */
    var isDelete: Boolean = false,

    /**
     * 是否已经同步
     */
    var isSync: Boolean = false,

    /**
     * 对应记录的id
     */
    var recordId: Int? = null,

    /**
     * 是否隐藏
     * 前端隐藏，不显示
     */
    var isMessageHidden: Boolean? = false
) : Parcelable, Comparable<Chat> {


    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. A null uuid string falls back to a fresh UUID. The last flag is
     * read as a byte, so a null isMessageHidden comes back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: Utils.createUUID(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        MenstrualConfigCategoryConverter().fromString(parcel.readString()),
        parcel.readString(),
        StringListConverter().getStringsFromString(parcel.readString()),
        StringListConverter().getStringsFromString(parcel.readString()),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * 返回一个气泡内的文字，如果没有文字，返回空字符串
     */
    fun getChatStr(): String {
        // Null text is returned as an empty string, so callers never get null.
        return this.chatText ?: ""
    }


    /**
     * 返回这个item是否是ai发的内容
     */
    fun isTypeAIChat(): Boolean {
        return this.viewType == 3
    }


    /**
     * 是否是加载中的消息
     */
    fun isTypeLoading() : Boolean {
        // A loading placeholder is an AI reply (viewType 3) whose text, clickItem and suffixItem
        // are all null or empty. Any one non-empty field makes it a normal reply.
        return isTypeAIChat() && chatText.isNullOrEmpty() && clickItem.isNullOrEmpty() && suffixItem.isNullOrEmpty()
    }


    /**
     * 是否是ai的欢迎语折叠条
     */
    fun isTypeWelcome() : Boolean {
        // The welcome bar is a greeting (viewType 2) whose suffixItem is null or empty. A greeting
        // with suffix items does not count.
        return this.isTypeAIGreet() && this.suffixItem.isNullOrEmpty()
    }

    /**
     * 是否是ai的欢迎语
     */
    fun isTypeAIGreet(): Boolean {
        return this.viewType == 2
    }

    /**
     * 是否是由用户发送消息
     */
    fun isTypeUser(): Boolean {
        return this.viewType == 1
    }

    /**
     * 是否是展示账单
     */
    fun isTypeBill(): Boolean {
        return this.viewType == 4
    }

    /**
     * 是否是生活记录记录账单
     */
    fun isTypeLifeBill() =  this.viewType == 31

    /**
     * 根据欢迎语的场景，设置对应的欢迎语。
     */
    fun welcomeChat(voiceType: Int) {
        // Sets viewType first, so isTypeAIGreet is true whatever scene code is passed.
        viewType = 2
        // Only scene codes 13, 14, 22, 31 and 47 have built-in text. Any other code keeps the
        // current chatText, so with code 5 and chatText "hi" the text stays "hi". The argument
        // only picks the text; the voiceType field is not changed.
        this.chatText = when (voiceType) {
            13 -> {
                "你好啊，很高兴能为你解答关于女性健康方面的问题。如果你有生理周期、女性健康，还是生活习惯、日常保养方面的问题，我都可以为你提供帮助～"
            }
            14 -> {
                "你好呀，在这里，你可以把我当作一个随时愿意倾听的朋友。无论是工作压力，还是心中的焦虑迷茫，都可以放心地说出来。我会陪你梳理情绪，找到内心的力量。今天有什么想聊聊的吗？😊"
            }
            22 -> {
                "欢迎来到健康科普档案馆，您可以直接对我提问，也可以点击下方的“书架”按钮，查看我整理好的热门科普内容。"
            }
            31 -> {
                "等你好久啦～我最擅长的事情之一就是帮你快速做记录，像饮食、运动、心情……这些都可以告诉我，轻轻松松就能搞定！"
            }
            47 -> {
                "你好，亲爱的！很高兴见到你，如果你有任何问题或者需要快速记录，请随时告诉我。"
            }
            else -> {
                this.chatText
            }
        }
        // Marks the message as not sent by the user, matching the AI greeting view type.
        this.isUser = false
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuidString)
        // writeValue keeps null for the nullable Int and Boolean fields, which the constructor
        // restores with readValue.
        parcel.writeValue(userId)
        parcel.writeString(date)
        // Nested and list fields are flattened to strings with the Room converters, so parcel and
        // database share one text format.
        parcel.writeString(MenstrualConfigCategoryConverter().toString(records))
        parcel.writeString(chatText)
        parcel.writeString(StringListConverter().storeStringsToString(clickItem))
        parcel.writeString(StringListConverter().storeStringsToString(suffixItem))
        parcel.writeValue(isUser)
        parcel.writeValue(isGreeting)
        parcel.writeLong(time)
        parcel.writeInt(viewType)
        parcel.writeInt(voiceType)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeByte(if (isSync) 1 else 0)
        parcel.writeValue(recordId)
        // Null and false both write 0, so a null isMessageHidden is false after a round trip.
        parcel.writeByte(if (isMessageHidden == true) 1 else 0)

    }

    override fun compareTo(other: Chat): Int {
        // The operands are swapped, so an ascending sort yields newest first. Times 5 and 9 sort
        // as 9, 5, and equal times compare as 0.
        return other.time.compareTo(this.time)
    }

    /**
     * Folds every field with multiplier 31, the same fields equals compares, so equal messages
     * share a hash. All fields are mutable vars, so changing one changes the hash while the
     * message sits in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = uuidString.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (records?.hashCode() ?: 0)
        result = 31 * result + (chatText?.hashCode() ?: 0)
        result = 31 * result + (clickItem?.hashCode() ?: 0)
        result = 31 * result + (suffixItem?.hashCode() ?: 0)
        result = 31 * result + (isUser?.hashCode() ?: 0)
        result = 31 * result + (isGreeting?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + viewType
        result = 31 * result + voiceType
        result = 31 * result + isDelete.hashCode()
        result = 31 * result + isSync.hashCode()
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + (isMessageHidden?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Chat) {
            return false
        }
        // Compares all sixteen constructor properties. The ArrayList fields compare by element
        // content, not by identity.
        return uuidString == (other as Chat).uuidString && userId == (other as Chat).userId && date == (other as Chat).date && records == (other as Chat).records && chatText == (other as Chat).chatText && clickItem == (other as Chat).clickItem && suffixItem == (other as Chat).suffixItem && isUser == (other as Chat).isUser && isGreeting == (other as Chat).isGreeting && time == (other as Chat).time && viewType == (other as Chat).viewType && voiceType == (other as Chat).voiceType && isDelete == (other as Chat).isDelete && isSync == (other as Chat).isSync && recordId == (other as Chat).recordId && isMessageHidden == (other as Chat).isMessageHidden
    }


    /**
     * Android looks up the static CREATOR field to rebuild a Chat from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
