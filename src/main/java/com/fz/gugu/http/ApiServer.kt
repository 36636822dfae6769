package com.fz.gugu.http

import com.ixrivia.ad.bean.AccessSliderTokenDto
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.AlipayVo
import com.ixrivia.ad.bean.AppVersionCheckVo
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.BannerVo
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.bean.CheckPayVo
import com.ixrivia.ad.bean.DeviceUseSliderVo
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.MaterialDetailVo
import com.ixrivia.ad.bean.MaterialPersonFeatureVo
import com.ixrivia.ad.bean.MaterialUserInfoVo
import com.ixrivia.ad.bean.MonitorAuthorVo
import com.ixrivia.ad.bean.MonitorKeywordVo
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.bean.MonitorUpdateVo
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.MyPageOrderListVo
import com.ixrivia.ad.bean.MyPageUserAuthorMonitorVo
import com.ixrivia.ad.bean.MyPageUserFollowMaterialListVo
import com.ixrivia.ad.bean.MyPageUserKeywordMonitorVo
import com.ixrivia.ad.bean.UserFollowResultVo
import com.ixrivia.ad.bean.VipGoodsListVo
import com.ixrivia.ad.bean.WeixinPayVo
import com.ixrivia.ad.bean.WxLoginResultVo
import com.ixrivia.ad.bean.request.BindWxRequest
import com.ixrivia.ad.bean.request.ChangePasswordRequest
import com.ixrivia.ad.bean.request.CreateOrderRequest
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.FollowMaterialRequest
import com.ixrivia.ad.bean.request.FollowMaterialTagRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.MaterialLoginSliderRequest
import com.ixrivia.ad.bean.request.MaterialResetPasswordRequest
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsReceiveRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsSendRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest
import com.ixrivia.ad.bean.request.MonitorAuthorInfoRequest
import com.ixrivia.ad.bean.request.MonitorAuthorRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.bean.request.OneKeyLoginRequest
import com.ixrivia.ad.bean.request.SetNickNameRequest
import com.ixrivia.ad.bean.request.SmsCodeValidateRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest
import com.ixrivia.ad.bean.request.WxChangeMobileRequest
import com.ixrivia.ad.bean.request.WxLoginOneKeyRequest
import com.ixrivia.ad.bean.request.WxLoginRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's API: every call is a POST to api/<name>; bodies go as JSON, paging and ids as query
 * parameters.
 */
interface ApiServer {
    @POST("api/loginWxReceiveCode")
    suspend fun loginWxReceiveCode(@Body body: WxLoginRequest): HttpData<WxLoginResultVo>

    @POST("api/loginWxOneClick")
    suspend fun loginWxOneClick(@Body body: WxLoginOneKeyRequest): HttpData<AccessTokenDto>

    /**
     * The body goes as JSON, e.g. {"token": "..."}.
     */
    @POST("api/loginOneClick")
    suspend fun loginOneClick(@Body body: OneKeyLoginRequest): HttpData<AccessTokenDto>

    @POST("api/loginMobileSliderInfo")
    suspend fun loginMobileSliderInfo(@Body body: MobileUseSliderRequest): HttpData<DeviceUseSliderVo>

    @POST("api/forgotValidSms")
    suspend fun forgotValidSms(@Body body: MaterialSmsCodeReceiveRequest): HttpData<Boolean>

    @POST("api/forgotSendSms")
    suspend fun forgotSendSms(@Body body: MaterialSmsSliderCodeSendRequest): HttpData<Boolean>

    @POST("api/forgotReceiveSms")
    suspend fun forgotReceiveSms(@Body body: MaterialResetPasswordRequest): HttpData<AccessTokenDto>

    @POST("api/changeSendValidSms")
    suspend fun changeSendValidSms(): HttpData<Boolean>

    /**
     * Reuses WxLoginRequest, so the body is just {"code": "..."}.
     */
    @POST("api/changeValidSms")
    suspend fun changeValidSms(@Body body: WxLoginRequest): HttpData<Boolean>

    @POST("api/changeSendSms")
    suspend fun changeSendSms(@Body body: MobileUseSliderRequest): HttpData<Boolean>

    @POST("api/changeValidNewSms")
    suspend fun changeValidNewSms(@Body body: MaterialSmsCodeReceiveRequest): HttpData<Boolean>

    @POST("api/changeReceiveSms")
    suspend fun changeReceiveSms(@Body body: WxChangeMobileRequest): HttpData<Boolean>

    @POST("api/userInfo")
    suspend fun userInfo(): HttpData<MaterialUserInfoVo>

    @POST("api/modifyNickname")
    suspend fun modifyNickname(@Body body: SetNickNameRequest?): HttpData<Boolean>

    @POST("api/thirdWxUnbind")
    suspend fun thirdWxUnbind(): HttpData<Boolean>

    @POST("api/thirdWxBind")
    suspend fun thirdWxBind(@Body body: BindWxRequest): HttpData<Boolean>

    @POST("api/passportLoginMobileSliderInfo")
    suspend fun passportLoginMobileSliderInfo(@Body body: MobileUseSliderRequest): HttpData<DeviceUseSliderVo>

    @POST("api/loginSmsSend")
    suspend fun loginSmsSend(@Body body: MaterialSmsSliderCodeSendRequest): HttpData<Boolean>

    @POST("api/loginSmsReceive")
    suspend fun loginSmsReceive(@Body body: MaterialSmsCodeReceiveRequest): HttpData<AccessTokenDto>

    @POST("api/loginUsername")
    suspend fun loginUsername(@Body body: MaterialLoginSliderRequest): HttpData<AccessSliderTokenDto>

    @POST("api/materialLogout")
    suspend fun materialLogout(): HttpData<Boolean>

    @POST("api/loginWxSendSms")
    suspend fun loginWxSendSms(@Body body: MaterialWxSmsSendRequest): HttpData<Boolean>

    @POST("api/loginWxReceiveSms")
    suspend fun loginWxReceiveSms(@Body body: MaterialWxSmsReceiveRequest): HttpData<AccessTokenDto>

    @POST("api/conditionMLv1")
    suspend fun conditionMLv1(): HttpData<List<CategoryVo>>

    @POST("api/conditionTabMLv1")
    suspend fun conditionTabMLv1(): HttpData<List<CategoryVo>>

    @POST("api/conditionMaterialVideoType")
    suspend fun conditionMaterialVideoType(): HttpData<List<CategoryVo>>

    /**
     * A null sort or sort_field is left out of the query, while limit and page are always sent.
     * Example: (20, 1, null, null, body) posts to api/materialList?limit=20&page=1 with the
     * filters in the JSON body.
     */
    @POST("api/materialList")
    suspend fun materialList(@Query("limit") limit: Int, @Query("page") page: Int, @Query("sort") sort: Int?, @Query("sort_field") sort_field: String?, @Body body: LiveMaterialListRequest): HttpData<AuthorityPageLiveMaterialListVo>

    /**
     * Both values are always sent, and Retrofit URL-encodes videoId.
     */
    @POST("api/materialDetailNew")
    suspend fun materialDetailNew(@Query("video_id") videoId: String, @Query("material_type") material_type: Int): HttpData<MaterialDetailVo>

    @POST("api/materialPersonFeature")
    suspend fun materialPersonFeature(@Query("video_id") videoId: String): HttpData<MaterialPersonFeatureVo>

    @POST("api/materialCancelFollow")
    suspend fun materialCancelFollow(@Body body: FollowMaterialRequest): HttpData<Boolean>

    @POST("api/materialFollow")
    suspend fun materialFollow(@Body body: FollowMaterialTagRequest): HttpData<UserFollowResultVo>

    /**
     * Same paging and sort rules as materialList.
     */
    @POST("api/followMaterialList")
    suspend fun followMaterialList(@Query("limit") limit: Int, @Query("page") page: Int, @Query("sort") sort: Int?, @Query("sort_field") sort_field: String?, @Body body: FollowListRequest): HttpData<MyPageUserFollowMaterialListVo>

    /**
     * Only limit and page go in the query; this list takes no sort parameters.
     */
    @POST("api/monitorAuthorList")
    suspend fun monitorAuthorList(@Query("limit") limit: Int, @Query("page") page: Int, @Body body: MonitorAuthorRequest): HttpData<MyPageUserAuthorMonitorVo>

    @POST("api/monitorAuthorAdd")
    suspend fun monitorAuthorAdd(@Body body: UserAuthorMonitorRequest): HttpData<MonitorVo>

    @POST("api/monitorAuthorInfo")
    suspend fun monitorAuthorInfo(@Body body: MonitorAuthorInfoRequest): HttpData<MonitorAuthorVo>

    /**
     * Shares MonitorAuthorRequest with monitorAuthorList and monitorKeywordList, but returns a
     * plain list with no paging.
     */
    @POST("api/monitorSearchAuthor")
    suspend fun monitorSearchAuthor(@Body body: MonitorAuthorRequest): HttpData<List<MonitorSearchAuthorVo>>

    @POST("api/monitorAuthorMaterialList")
    suspend fun monitorAuthorMaterialList(@Query("limit") limit: Int, @Query("page") page: Int, @Body body: MonitorMaterialListRequest): HttpData<AuthorityPageLiveMaterialListVo>

    /**
     * No body and no parameters; the answer depends only on the request headers.
     */
    @POST("api/monitorAuthorUpdate")
    suspend fun monitorAuthorUpdate(): HttpData<MonitorUpdateVo>

    @POST("api/monitorKeywordUpdate")
    suspend fun monitorKeywordUpdate(): HttpData<MonitorUpdateVo>

    @POST("api/monitorKeywordList")
    suspend fun monitorKeywordList(@Query("limit") limit: Int, @Query("page") page: Int, @Body body: MonitorAuthorRequest): HttpData<MyPageUserKeywordMonitorVo>

    @POST("api/monitorKeywordAdd")
    suspend fun monitorKeywordAdd(@Body body: UserKeywordMonitorRequest): HttpData<MonitorVo>

    @POST("api/monitorKeywordInfo")
    suspend fun monitorKeywordInfo(@Body body: MonitorKeywordRequest): HttpData<MonitorKeywordVo>

    @POST("api/monitorKeywordMaterialList")
    suspend fun monitorKeywordMaterialList(@Query("limit") limit: Int, @Query("page") page: Int, @Body body: MonitorKyMaterialListRequest): HttpData<AuthorityPageLiveMaterialListVo>

    @POST("api/userPasswordChangeSendSms")
    suspend fun userPasswordChangeSendSms(): HttpData<Boolean>

    @POST("api/userPasswordChangeValidSms")
    suspend fun userPasswordChangeValidSms(@Body body: SmsCodeValidateRequest): HttpData<Boolean>

    @POST("api/userPasswordChangeReceiveSms")
    suspend fun userPasswordChangeReceiveSms(@Body body: ChangePasswordRequest): HttpData<Boolean>

    @POST("api/orderList")
    suspend fun orderList(@Query("limit") limit: Int, @Query("page") page: Int): HttpData<MyPageOrderListVo>

    @POST("api/bannerList")
    suspend fun bannerList(): HttpData<List<BannerVo>>

    @POST("api/versionCheck")
    suspend fun versionCheck(): HttpData<AppVersionCheckVo>

    @POST("api/vipGoodsList")
    suspend fun vipGoodsList(): HttpData<VipGoodsListVo>

    @POST("api/vipWeixinCreate2")
    suspend fun vipWeixinCreate2(@Body body: CreateOrderRequest): HttpData<WeixinPayVo>

    @POST("api/vipAlipayCreate2")
    suspend fun vipAlipayCreate2(@Body body: CreateOrderRequest): HttpData<AlipayVo>

    /**
     * tradeNo is non-null, so trade_no is always in the query.
     */
    @POST("api/vipOrderTradeQuery2")
    suspend fun vipOrderTradeQuery2(@Query("trade_no") tradeNo: String): HttpData<CheckPayVo>

    @POST("api/materialExampleDetail")
    suspend fun materialExampleDetail(): HttpData<LiveMaterialListVo>

    @POST("api/userAbandonSendSms")
    suspend fun userAbandonSendSms(): HttpData<Boolean>

    @POST("api/userAbandonReceiveSms")
    suspend fun userAbandonReceiveSms(@Body body: SmsCodeValidateRequest): HttpData<Boolean>

    /**
     * These four cancel and delete calls all take MonitorKeywordRequest, whether they act on
     * authors or keywords.
     */
    @POST("api/monitorAuthorCancel")
    suspend fun monitorAuthorCancel(@Body body: MonitorKeywordRequest): HttpData<Boolean>

    @POST("api/monitorAuthorDelete")
    suspend fun monitorAuthorDelete(@Body body: MonitorKeywordRequest): HttpData<Boolean>

    @POST("api/monitorKeywordCancel")
    suspend fun monitorKeywordCancel(@Body body: MonitorKeywordRequest): HttpData<Boolean>

    @POST("api/monitorKeywordDelete")
    suspend fun monitorKeywordDelete(@Body body: MonitorKeywordRequest): HttpData<Boolean>
}
