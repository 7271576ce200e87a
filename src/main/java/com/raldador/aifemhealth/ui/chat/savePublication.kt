/*
 * Saves a chat as a publication by choosing a short title, storing the record locally and
 * uploading it, then shows a toast on the main thread. A null chat only shows the failure toast.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.bean.repo.PublicationRepo
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savePublication(chat: Chat?, vm: ChatVM) {
    if (chat == null) {
        withContext(Dispatchers.Main) {
            showCollectFailedToast()
        }
        return
    }
    // Title: text of the entry after this chat in the list, else the chat's own text, at most 20 chars
    var question: String? = null
    // Only the first uuidString match counts, and a match in the last position leaves question
    // null.
    for (idx in vm.mChatList.indices) {
        if (vm.mChatList[idx].uuidString == chat.uuidString) {
            if (idx + 1 < vm.mChatList.size) {
                question = vm.mChatList[idx + 1].chatText
            }
            break
        }
    }
    if (question == null) {
        question = chat.chatText
    }
    // For example, a 25-character title keeps only its first 20 characters.
    if ((question?.length ?: 0) > 20) {
        question = question?.substring(0, 20)
    }
    val publicationBean = Publication(
        Utils.createUUID(),
        null,
        LoginCache.getUser()?.userId,
        question,
        chat.chatText,
        Utils.getDateFromTimeMillis4(System.currentTimeMillis()),
        null,
        true,
        false
    )
    PublicationRepo.insertDB(publicationBean)
    val success = PublicationRepo.postServer(publicationBean)
    // A failed upload rewrites the stored record with isSync set to false.
    if (!success) {
        publicationBean.isSync = false
        PublicationRepo.insertDB(publicationBean)
    }
    // The success toast is shown whether or not the upload succeeded.
    withContext(Dispatchers.Main) {
        showCollectSucceededToast()
    }
}
