/*
 * Holds one chat bar item's icon, background, label, boldness and callback.
 */
package com.raldador.aifemhealth.ui.chat.view

data class ChatBar(val iconResource: Int, val bgResource: Int, val text: String, val isBold: Boolean, val listener: (() -> Unit)?)
