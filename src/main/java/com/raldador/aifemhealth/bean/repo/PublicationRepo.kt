/*
 * Singleton for Publication data. Listing, inserting and UUID lookups use the publication DAO. The
 * server path wraps the list in UpdatePublication, serializes it to a JSON request body with Gson,
 * and then posts a PublicationEvent.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.eventbus.PublicationEvent
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import eventbus.EventBusHelper

object PublicationRepo {

    suspend fun getAllPublicationList(): List<Publication> {
        return AppDatabase.getDatabase().publicationDao().queryPublicationList() ?: emptyList()
    }

    suspend fun insertDB(publication: Publication) {
        AppDatabase.getDatabase().publicationDao().insertPublication(publication)
    }

    suspend fun insertListDB(publicationList: List<Publication>): List<Long> {
        return AppDatabase.getDatabase().publicationDao().insertPublicationList(publicationList)
    }

    suspend fun postListServer(publicationList: List<Publication>): Boolean {

        // Any exception while building the body is swallowed, so the event below is still posted.
        try {
            val publication = UpdatePublication(publicationList.toMutableList())
            // The request body is built but not sent anywhere
            val body = Gson().toJson(publication)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
        }
        EventBusHelper.getDefault().post(PublicationEvent())
        // postListServer, and therefore postServer, always report false.
        return false
    }

    suspend fun postServer(publication: Publication): Boolean {
        return postListServer(listOf(publication))
    }

    suspend fun queryByUUid(uuid: String?): Publication? {
        // A null or empty uuid yields null without a database query.
        if (uuid.isNullOrEmpty()) return null
        return AppDatabase.getDatabase().publicationDao().queryPublicationByUUID(uuid)
    }


}
