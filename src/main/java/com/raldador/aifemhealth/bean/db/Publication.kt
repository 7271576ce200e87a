package com.raldador.aifemhealth.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raldador.aifemhealth.bean.PublicationList
import com.raldador.aifemhealth.bean.converter.PublicationListConverter

/**
 * 收藏的科普文章。Columns follow the publication table of AppDatabase.MIGRATION_1_2; the answer
 * text is stored in its supplementaryInfoList column.
 */
@Entity
@TypeConverters(PublicationListConverter::class)
data class Publication(
    @PrimaryKey var uuidString: String,
    var recordId: String?,
    var userId: Int?,
    var title: String?,//问题
    @ColumnInfo(name = "supplementaryInfoList") var supplementaryInfo: String?,//回答内容
    var sysTime: String?,//收藏时间
    var publicationList: ArrayList<PublicationList>?,//参考文献
    var isSync: Boolean?,
    var isDelete: Boolean?
)
