/*
 * Declares the app's server calls for Retrofit. Each suspend method becomes one POST to its path,
 * resolved against the base URL given to HttpClientCreator. The RequestBody is sent as is and Gson
 * parses the reply into HttpResult. A non-2xx status or a network failure makes the call throw
 * instead of returning, so callers catch around it. Methods without @Body send an empty POST body.
 */
package com.raldador.aifemhealth.net

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.Books
import com.raldador.aifemhealth.bean.ChatNetwork
import com.raldador.aifemhealth.bean.Config
import com.raldador.aifemhealth.bean.FindTabList
import com.raldador.aifemhealth.bean.FindTabListDetailInfo
import com.raldador.aifemhealth.bean.FindZoneList
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.ImageInfo
import com.raldador.aifemhealth.bean.LastLoginBean
import com.raldador.aifemhealth.bean.LoginInfo
import com.raldador.aifemhealth.bean.MemberListResult
import com.raldador.aifemhealth.bean.MemberOrderQuery
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.Notice
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.RespAiRoleConfigInfo
import com.raldador.aifemhealth.bean.RespBotInfo
import com.raldador.aifemhealth.bean.RespChatCompletion
import com.raldador.aifemhealth.bean.RespMessageInfo
import com.raldador.aifemhealth.bean.ServerUserMenstrualCycleInfo
import com.raldador.aifemhealth.bean.ServerUserMenstrualRecordInfo
import com.raldador.aifemhealth.bean.ServerUserRemindInfo
import com.raldador.aifemhealth.bean.UpdateInfo
import com.raldador.aifemhealth.bean.UserInfo
import com.raldador.aifemhealth.pay.abs.MemberCreateOrder
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 服务端接口: every call is a POST with a JSON body (or none) and answers a HttpResult.
 */
interface Api {
    // 登录与账号
    @POST("user/loginV2") suspend fun loginV2(@Body body: RequestBody): HttpResult<LoginInfo>
    /**
     * Answers the same LoginInfo type as loginV2. The body's content is built entirely by the
     * caller.
     */
    @POST("user/bind") suspend fun bind(@Body body: RequestBody): HttpResult<LoginInfo>
    /**
     * The method takes no parameters, so anything identifying the user has to be added by the
     * OkHttp client, for example by an interceptor.
     */
    @POST("user/refreshToken") suspend fun refreshToken(): HttpResult<LoginInfo>
    @POST("user/queryLoginTypeByDeviceId") suspend fun queryLoginTypeByDeviceId(@Body body: RequestBody): HttpResult<LastLoginBean>
    @POST("user/editInfo") suspend fun editInfo(@Body body: RequestBody): HttpResult<UserInfo>
    /**
     * With HttpResult<Any?>, Gson parses the payload into untyped maps, lists and doubles, or
     * null, so callers get no typed data back. The other Any? calls below work the same way.
     */
    @POST("user/postCancelAccount") suspend fun postCancelAccount(): HttpResult<Any?>
    @POST("user/configSave") suspend fun configSave(@Body body: RequestBody): HttpResult<UserInfo>
    @POST("user/saveImportantRecord") suspend fun saveImportantRecord(@Body body: RequestBody): HttpResult<Any?>
    /**
     * A bare MultipartBody.Part brings its own form name and file name, and Retrofit adds none
     * here. The caller has to give the part a Content-Disposition name, for example through
     * MultipartBody.Part.createFormData.
     */
    @Multipart @POST("user/uploadOneFile") suspend fun uploadOneFile(@Part file: MultipartBody.Part): HttpResult<UserInfo>
    /**
     * Takes the same kind of part as uploadOneFile but answers ImageInfo instead of UserInfo.
     */
    @Multipart @POST("file/uploadImgFile") suspend fun uploadImgFile(@Part file: MultipartBody.Part): HttpResult<ImageInfo>

    // 配置与列表
    @POST("app/versionCheck") suspend fun versionCheck(): HttpResult<UpdateInfo>
    @POST("app/getSymptomList") suspend fun getSymptomList(): HttpResult<MenstrualNet>
    @POST("app/getConfig") suspend fun getConfig(): HttpResult<Config>
    @POST("app/feedback") suspend fun feedback(@Body body: RequestBody, @Header("umid") umid: String): HttpResult<Any?>
    @POST("message/getMessageList") suspend fun getMessageList(): HttpResult<RespMessageInfo>
    @POST("find/getFindTabList") suspend fun getFindTabList(@Body body: RequestBody): HttpResult<FindTabList>
    @POST("find/getFindTabDetail") suspend fun getFindTabDetail(@Body body: RequestBody): HttpResult<FindTabListDetailInfo>
    /**
     * Sits under find/ like its neighbours but answers MessageInfo. Only the path string decides
     * the URL.
     */
    @POST("find/getDiscoverDetail") suspend fun getDiscoverDetail(@Body body: RequestBody): HttpResult<MessageInfo>
    @POST("find/getFindZoneList") suspend fun getFindZoneList(@Body body: RequestBody): HttpResult<FindZoneList>
    @POST("book/getBookList") suspend fun getBookList(@Body body: RequestBody): HttpResult<Books>
    /**
     * The query and the save below both answer a list of Notice.
     */
    @POST("push/pushConfigQuery") suspend fun pushConfigQuery(@Body body: RequestBody): HttpResult<ArrayList<Notice>>
    @POST("push/pushConfigSave") suspend fun pushConfigSave(@Body body: RequestBody): HttpResult<ArrayList<Notice>>

    // AI 角色
    @POST("role/getBotInfo") suspend fun getBotInfo(): HttpResult<RespBotInfo>
    /**
     * saveRole, deleteRole and setRoleInUse all answer RespBotInfo, the type getBotInfo returns,
     * so each change hands back bot data in the same shape.
     */
    @POST("role/saveRole") suspend fun saveRole(@Body body: RequestBody): HttpResult<RespBotInfo>
    @POST("role/deleteRole") suspend fun deleteRole(@Body body: RequestBody): HttpResult<RespBotInfo>
    @POST("role/setRoleInUse") suspend fun setRoleInUse(@Body body: RequestBody): HttpResult<RespBotInfo>
    @POST("role/getAiRoleRelationConfig") suspend fun getAiRoleRelationConfig(): HttpResult<RespAiRoleConfigInfo>

    // AI 对话与分析
    @POST("chat/postChatCompletion") suspend fun postChatCompletion(@Body body: RequestBody): HttpResult<RespChatCompletion>
    /**
     * Shares postChatCompletion's reply type RespChatCompletion.
     */
    @POST("chat/aiHelp") suspend fun aiHelp(@Body body: RequestBody): HttpResult<RespChatCompletion>
    @POST("chat/cycleAnalysisChat") suspend fun cycleAnalysisChat(@Body requestBody: RequestBody): HttpResult<ChatCycleAnalysisBean>
    @POST("chat/dayAnalysis") suspend fun dayAnalysis(@Body body: RequestBody): HttpResult<CycleAnalysBeanInfo>
    /**
     * Answers MenstrualReport where dayAnalysis answers CycleAnalysBeanInfo, so a caller moving
     * between the two handles a different payload.
     */
    @POST("chat/dayAnalysisV2") suspend fun dayAnalysisV2(@Body body: RequestBody): HttpResult<MenstrualReport>
    @POST("chat/getUserChat") suspend fun getUserChat(@Body body: RequestBody): HttpResult<ChatNetwork>
    /**
     * Grouped with the chat calls, although its path is under menstrual/.
     */
    @POST("menstrual/previewMenstrual") suspend fun previewMenstrual(@Body body: RequestBody): HttpResult<PreviewCycleList>

    // 数据同步
    @POST("sync/syncUserMenstrualRecord") suspend fun syncUserMenstrualRecord(@Body body: RequestBody): HttpResult<Any?>
    @POST("sync/syncUserMenstrualCycle") suspend fun syncUserMenstrualCycle(@Body body: RequestBody): HttpResult<Any?>
    @POST("sync/syncUserRemind") suspend fun syncUserRemind(@Body body: RequestBody): HttpResult<Any?>
    /**
     * These are the download half of the sync: record, cycle and remind data each come from their
     * own call with a caller-built body.
     */
    @POST("sync/getServerUserMenstrualRecord") suspend fun getServerUserMenstrualRecord(@Body body: RequestBody): HttpResult<ServerUserMenstrualRecordInfo>
    @POST("sync/getServerUserMenstrualCycle") suspend fun getServerUserMenstrualCycle(@Body body: RequestBody): HttpResult<ServerUserMenstrualCycleInfo>
    @POST("sync/getAllUserRemind") suspend fun getAllUserRemind(@Body body: RequestBody): HttpResult<ServerUserRemindInfo>

    // 会员
    @POST("vip/getMemberPrice") suspend fun getMemberPrice(@Body body: RequestBody): HttpResult<MemberListResult>
    /**
     * Answers a MemberCreateOrder from the pay package, and queryOrder below answers
     * MemberOrderQuery.
     */
    @POST("vip/createOrder") suspend fun createOrder(@Body body: RequestBody): HttpResult<MemberCreateOrder>
    @POST("vip/queryOrder") suspend fun queryOrder(@Body body: RequestBody): HttpResult<MemberOrderQuery>
}
