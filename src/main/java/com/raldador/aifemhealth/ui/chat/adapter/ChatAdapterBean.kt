/*
 * Defines the row models for ChatAdapter. Each subclass wraps a Chat record and fixes the
 * holderType constant that ChatAdapter uses as its view type. The bill and life record variants
 * also carry an optional category and an isShowHead flag that defaults to false.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory

class ChatAdapterBean {

    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_USER = 1
        const val TYPE_BILL = 2
        const val TYPE_MSG = 3
        const val TYPE_LOADING = 4
        const val TYPE_WELCOME = 5
        const val TYPE_LIFE_BILL = 6
    }

    class Empty(chat: Chat) : Base(TYPE_EMPTY, chat)

    class UserBean(chat: Chat) : Base(TYPE_USER, chat)

    class BillBean(chat: Chat, val bill: MenstrualConfigCategory?, val isShowHead : Boolean = false) : Base(TYPE_BILL, chat)

    class LifeRecordCardBean(chat: Chat, val bill: MenstrualConfigCategory?, val isShowHead : Boolean = false) : Base(TYPE_LIFE_BILL, chat)

    class AIMsgBean(chat: Chat) : Base(TYPE_MSG, chat)

    class LoadingBean(chat: Chat) : Base(TYPE_LOADING, chat)

    class WelcomeBean(chat: Chat) : Base(TYPE_WELCOME, chat)



    open class Base(val holderType: Int, val chat: Chat) {
        /**
         * Reads the id from the wrapped Chat's uuidString on each call.
         */
        fun uuid(): String {
            return chat.uuidString
        }
    }

}
