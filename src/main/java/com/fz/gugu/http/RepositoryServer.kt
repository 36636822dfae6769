/*
 * Turns ApiServer's endpoints into suspend methods. Each method hands its arguments unchanged to
 * the same-named call on retrofitServer. It passes the returned value to handleApiErrorResponse
 * and runs that inside handleErrorApiCall, both inherited from BaseRepository. The only shared
 * state is the retrofitServer proxy, built once per instance when it is constructed. No method
 * keeps data between calls, and the class enforces no order among them, so a multi-step sequence
 * such as sending an SMS code and then checking it must be driven by the caller. The @Inject
 * constructor takes no arguments, so the injector can create instances with no further setup.
 */
package com.fz.gugu.http

import com.blankj.utilcode.util.GsonUtils
import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.AccessSliderTokenDto
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.DeviceUseSliderVo
import com.ixrivia.ad.bean.MonitorAuthorVo
import com.ixrivia.ad.bean.MonitorKeywordVo
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.bean.MonitorUpdateVo
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.MyPageUserAuthorMonitorVo
import com.ixrivia.ad.bean.MyPageUserFollowMaterialListVo
import com.ixrivia.ad.bean.MyPageUserKeywordMonitorVo
import com.ixrivia.ad.bean.UserFollowResultVo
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
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Server-side repository: it holds the Retrofit API service and wraps the
// login, password-reset and SMS calls so that each one runs through the
// base repository's error handling.
class RepositoryServer @Inject constructor() : BaseRepository() {
    /**
     * Built in the property initializer, so each RepositoryServer asks RetrofitService.instance
     * for its ApiServer proxy as soon as it is constructed. Every method below goes through this
     * single field.
     */
    val retrofitServer = RetrofitService.instance.create(
        ApiServer::class.java
    )

    /**
     * Turns any bean into JSON text with GsonUtils, then wraps it as an OkHttp body with the media
     * type application/json and UTF-8 charset. T has no bound, so whatever Gson produces for the
     * object is sent exactly as serialized.
     */
    private fun <T> getRequestBody(bean: T): RequestBody {
        return GsonUtils.toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * The return type is inferred from the wrapper's result. If the return type of
     * ApiServer.loginWxReceiveCode changes, this method's type and every caller's type change with
     * it, and no error appears at this line.
     */
    suspend fun loginWxReceiveCode(requestBean: WxLoginRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginWxReceiveCode(requestBean))
    }

    suspend fun loginWxOneClick(requestBean: WxLoginOneKeyRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginWxOneClick(requestBean))
    }

    suspend fun loginOneClick(requestBean: OneKeyLoginRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginOneClick(requestBean))
    }

    /**
     * Takes the same MobileUseSliderRequest as passportLoginMobileSliderInfo and changeSendSms,
     * but calls a different ApiServer method. The endpoint reached depends only on which of these
     * methods is called, never on the bean's contents.
     */
    suspend fun loginMobileSliderInfo(requestBean: MobileUseSliderRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginMobileSliderInfo(requestBean))
    }

    /**
     * The request class decides what reaches the server. This method sends a
     * MaterialSmsCodeReceiveRequest, the same type that loginSmsReceive and changeValidNewSms
     * send.
     */
    suspend fun forgotValidSms(requestBean: MaterialSmsCodeReceiveRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotValidSms(requestBean))
    }

    /**
     * Uses MaterialSmsSliderCodeSendRequest, the type loginSmsSend also takes, so both send calls
     * accept a bean of the same shape.
     */
    suspend fun forgotSendSms(requestBean: MaterialSmsSliderCodeSendRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotSendSms(requestBean))
    }

    /**
     * Takes a MaterialResetPasswordRequest, a type no other method in this class uses.
     */
    suspend fun forgotReceiveSms(requestBean: MaterialResetPasswordRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotReceiveSms(requestBean))
    }

    /**
     * Repository over ApiServer; every method wraps its call in handleErrorApiCall and passes the
     * response through handleApiErrorResponse, so callers get results in one shape.
     */
    // Each call goes through the shared error-handling wrapper.

    suspend fun changeSendValidSms() = handleErrorApiCall {
        // Storing the response in a local changes nothing about behaviour. It only names the value
        // before it goes to handleApiErrorResponse, exactly as the one-expression form elsewhere
        // does.
        val data = retrofitServer.changeSendValidSms()
        handleApiErrorResponse(data)
    }

    /**
     * Despite its name, requestBody is a WxLoginRequest bean, not an OkHttp RequestBody. It
     * reaches ApiServer as the bean itself, without passing through getRequestBody.
     */
    suspend fun changeValidSms(requestBody: WxLoginRequest) = handleErrorApiCall {
        val data = retrofitServer.changeValidSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun changeSendSms(requestBody: MobileUseSliderRequest) = handleErrorApiCall {
        val data = retrofitServer.changeSendSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun changeValidNewSms(requestBody: MaterialSmsCodeReceiveRequest) = handleErrorApiCall {
        val data = retrofitServer.changeValidNewSms(requestBody)
        handleApiErrorResponse(data)
    }

    /**
     * Takes a WxChangeMobileRequest, the only method here that uses that type.
     */
    suspend fun changeReceiveSms(requestBody: WxChangeMobileRequest) = handleErrorApiCall {
        val data = retrofitServer.changeReceiveSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun userInfo() = handleErrorApiCall {
        val data = retrofitServer.userInfo()
        handleApiErrorResponse(data)
    }

    /**
     * body is nullable and goes to ApiServer as it is. No null check happens here, so the effect
     * of a null body is decided entirely inside ApiServer.modifyNickname.
     */
    suspend fun modifyNickname(body: SetNickNameRequest?) = handleErrorApiCall {
        val data = retrofitServer.modifyNickname(body)
        handleApiErrorResponse(data)
    }

    suspend fun thirdWxUnbind() = handleErrorApiCall {
        val data = retrofitServer.thirdWxUnbind()
        handleApiErrorResponse(data)
    }

    /**
     * Boolean results carry no payload, so callers can only check success or failure.
     */
    suspend fun thirdWxBind(body: BindWxRequest): OkResult<HttpData<Boolean>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.thirdWxBind(body)) })

    /**
     * The methods with declared return types fix their result shape here. If an ApiServer
     * signature changes, the code fails to compile at these lines instead of silently changing
     * every caller.
     */
    suspend fun passportLoginMobileSliderInfo(body: MobileUseSliderRequest): OkResult<HttpData<DeviceUseSliderVo>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.passportLoginMobileSliderInfo(body)) })
    suspend fun loginSmsSend(body: MaterialSmsSliderCodeSendRequest): OkResult<HttpData<Boolean>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginSmsSend(body)) })
    suspend fun loginSmsReceive(body: MaterialSmsCodeReceiveRequest): OkResult<HttpData<AccessTokenDto>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginSmsReceive(body)) })
    /**
     * Returns AccessSliderTokenDto, not the AccessTokenDto that loginSmsReceive returns, so the
     * two login calls hand callers different token types.
     */
    suspend fun loginUsername(body:MaterialLoginSliderRequest): OkResult<HttpData<AccessSliderTokenDto>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginUsername(body)) })
    /**
     * Takes no request body.
     */
    suspend fun materialLogout(): OkResult<HttpData<Boolean>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialLogout()) })

    /**
     * MaterialWxSmsSendRequest is used only here; the matching receive call below takes
     * MaterialWxSmsReceiveRequest.
     */
    suspend fun loginWxSendSms(body: MaterialWxSmsSendRequest): OkResult<HttpData<Boolean>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginWxSendSms(body)) })

    // Holds the Retrofit service and the suspend calls that wrap the server requests
    // for login, conditions, and material lists, details, follows and features.
    suspend fun loginWxReceiveSms(body: MaterialWxSmsReceiveRequest) = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.loginWxReceiveSms(body))
    })

    /**
     * The three condition calls take no arguments and differ only in which ApiServer method they
     * call. Their return types are inferred, not declared.
     */
    suspend fun conditionMLv1() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionMLv1())
    })

    suspend fun conditionTabMLv1() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionTabMLv1())
    })

    suspend fun conditionMaterialVideoType() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionMaterialVideoType())
    })

    /**
     * limit and page come first, then sort, sort_field and body, and they are passed to
     * ApiServer.materialList in that same order. sort and sort_field default to null, so a caller
     * that leaves them out passes null through, and body must then be given by name.
     */
    suspend fun materialList(
        limit: Int, page: Int, sort: Int? = null, sort_field: String? = null, body: LiveMaterialListRequest
    ) =
        handleErrorApiCall({
            handleApiErrorResponse(
                retrofitServer.materialList(
                    limit, page, sort, sort_field, body
                )
            )
        })

    //用videoId请求详情信息
    suspend fun materialDetailNew(videoId: String, material_type: Int) = handleErrorApiCall({
        // Both videoId and material_type go through unchanged. Nothing here checks that videoId is
        // non-blank or that material_type falls in any range.
        handleApiErrorResponse(
            retrofitServer.materialDetailNew(
                videoId, material_type
            )
        )
    })

    /**
     * Needs only the video id, with no material type, unlike materialDetailNew.
     */
    suspend fun materialPersonFeature(videoId: String) =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialPersonFeature(videoId)) })

    /**
     * Cancelling takes a FollowMaterialRequest, a different type from the FollowMaterialTagRequest
     * that materialFollow takes. Its return type is also inferred rather than declared.
     */
    suspend fun materialCancelFollow(body: FollowMaterialRequest) =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialCancelFollow(body)) })

    /**
     * 素材关注/取消关注
     */
    suspend fun materialFollow(body: FollowMaterialTagRequest): OkResult<HttpData<UserFollowResultVo>?> {
        // The block body needs this outer return, because the wrapper's result is what
        // materialFollow hands back.
        return handleErrorApiCall {
            val data = retrofitServer.materialFollow( body)
            // The labelled return leaves only the lambda, not materialFollow, so its value becomes
            // the result that handleErrorApiCall receives.
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Has the same parameter order as materialList, with optional sort fields before the body. It
     * differs in the body type and the declared payload, MyPageUserFollowMaterialListVo.
     */
    suspend fun followMaterialList(
        limit: Int,
        page: Int,
        sort: Int? = null,
        sort_field: String? = null,
        body: FollowListRequest,
    ): OkResult<HttpData<MyPageUserFollowMaterialListVo>?> {
        return handleErrorApiCall {
            val data = retrofitServer.followMaterialList(limit, page, sort, sort_field, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }

    /**
     * Has no sort arguments, unlike followMaterialList. MonitorAuthorRequest is also the body type
     * for monitorSearchAuthor and monitorKeywordList.
     */
    suspend fun monitorAuthorList(
        limit: Int,
        page: Int,
        body: MonitorAuthorRequest,
    ): OkResult<HttpData<MyPageUserAuthorMonitorVo>?> {
        return handleErrorApiCall {
            val data = retrofitServer.monitorAuthorList(limit, page, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }




    /**
     * Sends a UserAuthorMonitorRequest and gets back a MonitorVo, the same payload type that
     * monitorKeywordAdd returns.
     */
    suspend fun monitorAuthorAdd(body: UserAuthorMonitorRequest): OkResult<HttpData<MonitorVo>?> {
        return handleErrorApiCall {
            val data = retrofitServer.monitorAuthorAdd(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Uses MonitorAuthorInfoRequest; the matching keyword call, monitorKeywordInfo, takes
     * MonitorKeywordRequest instead.
     */
    suspend fun monitorAuthorInfo(body: MonitorAuthorInfoRequest): OkResult<HttpData<MonitorAuthorVo>?> {
        return handleErrorApiCall {
            val data = retrofitServer.monitorAuthorInfo(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Among the declared return types in this class, this is the only payload that is a List.
     * Callers iterate over MonitorSearchAuthorVo entries instead of reading a single object.
     */
    suspend fun monitorSearchAuthor(body: MonitorAuthorRequest): OkResult<HttpData<List<MonitorSearchAuthorVo>>?> {
        return handleErrorApiCall {
            val data = retrofitServer.monitorSearchAuthor(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Returns AuthorityPageLiveMaterialListVo, the same page type as monitorKeywordMaterialList,
     * so one list handler can consume both results.
     */
    suspend fun monitorAuthorMaterialList(
        limit: Int,
        page: Int,
        body: MonitorMaterialListRequest,
    ): OkResult<HttpData<AuthorityPageLiveMaterialListVo>?> {
        return handleErrorApiCall {
            val data = retrofitServer.monitorAuthorMaterialList(limit, page, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }

    /**
     * From here on the declared types have no ? after HttpData, unlike the methods above. Each
     * declaration must still match what handleErrorApiCall produces for its lambda, or the file
     * does not compile.
     */
    suspend fun monitorAuthorUpdate(): OkResult<HttpData<MonitorUpdateVo>> {
        return handleErrorApiCall({ handleApiErrorResponse(retrofitServer.monitorAuthorUpdate()) })
    }

    suspend fun monitorKeywordUpdate(): OkResult<HttpData<MonitorUpdateVo>> {
        return handleErrorApiCall({ handleApiErrorResponse(retrofitServer.monitorKeywordUpdate()) })
    }

    /**
     * Takes a MonitorAuthorRequest body even though it lists keyword monitors, so the author and
     * keyword list screens build the same request type.
     */
    suspend fun monitorKeywordList(
            limit: Int, page: Int, body: MonitorAuthorRequest
    ): OkResult<HttpData<MyPageUserKeywordMonitorVo>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordList(limit, page, body))
        })
    }

    /**
     * UserKeywordMonitorRequest is used only here; the author counterpart takes
     * UserAuthorMonitorRequest.
     */
    suspend fun monitorKeywordAdd(
        body: UserKeywordMonitorRequest
    ): OkResult<HttpData<MonitorVo>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordAdd(body))
        })
    }

    /**
     * MonitorKeywordRequest is also the body for the author and keyword cancel and delete calls at
     * the end of the class.
     */
    suspend fun monitorKeywordInfo(
        body: MonitorKeywordRequest
    ): OkResult<HttpData<MonitorKeywordVo>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordInfo(body))
        })
    }

    /**
     * Takes limit and page before a MonitorKyMaterialListRequest, in the same order as
     * monitorAuthorMaterialList.
     */
    suspend fun monitorKeywordMaterialList(
            limit: Int, page: Int, body: MonitorKyMaterialListRequest
    ): OkResult<HttpData<AuthorityPageLiveMaterialListVo>> {
        return handleErrorApiCall({
            handleApiErrorResponse(
                retrofitServer.monitorKeywordMaterialList(limit, page, body)
            )
        })
    }

    /**
     * Takes no arguments; the validation and receive calls that follow each need a request bean.
     */
    suspend fun userPasswordChangeSendSms(): OkResult<HttpData<Boolean>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.userPasswordChangeSendSms())
        })
    }

    // Suspending repository calls for password change, order listing, banners, version
    // checks, VIP goods and VIP payment creation. Each call goes through the shared
    // error-handling wrapper.
    suspend fun userPasswordChangeValidSms(body: SmsCodeValidateRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.userPasswordChangeValidSms(body)) }


    /**
     * ChangePasswordRequest is taken only here; the validation step before it uses
     * SmsCodeValidateRequest.
     */
    suspend fun userPasswordChangeReceiveSms(requestBean: ChangePasswordRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.userPasswordChangeReceiveSms(requestBean)) }


    /**
     * Sends only paging values and no body; limit and page go through in that order.
     */
    suspend fun orderList(limit: Int, page: Int) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.orderList(limit, page)) }

    /**
     * bannerList, versionCheck and vipGoodsList each take no input, and their payload types come
     * from ApiServer through inference.
     */
    suspend fun bannerList() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.bannerList()) }

    suspend fun versionCheck() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.versionCheck()) }

    suspend fun vipGoodsList() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipGoodsList()) }

    /**
     * Both payment creators take the same CreateOrderRequest, so the payment channel is chosen
     * only by which method is called, not by any field in the bean.
     */
    suspend fun vipWeixinCreate2(body: CreateOrderRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipWeixinCreate2(body)) }

    /**
     * The trade number that vipOrderTradeQuery2 takes is a separate String argument, not part of
     * this order bean.
     */
    suspend fun vipAlipayCreate2(body: CreateOrderRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipAlipayCreate2(body)) }

    /**
     * Each call wraps the API result twice: handleApiErrorResponse inspects the response, and
     * handleErrorApiCall surrounds that whole call. The order matters, because errors raised while
     * inspecting the response are still caught by the outer wrapper.
     */
    //会员订单交易查询
    suspend fun vipOrderTradeQuery2(tradeNo: String) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipOrderTradeQuery2(tradeNo)) }
    //示例素材详情
    suspend fun materialExampleDetail() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.materialExampleDetail()) }
    //发送短信验证码
    suspend fun userAbandonSendSms() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.userAbandonSendSms()) }
    //校验短信验证码
    suspend fun userAbandonReceiveSms(requestBody: SmsCodeValidateRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.userAbandonReceiveSms(requestBody)) }
    //监听作者撤销
    suspend fun monitorAuthorCancel(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorAuthorCancel(requestBody)) }
    //监听作者删除
    suspend fun monitorAuthorDelete(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorAuthorDelete(requestBody)) }
    //监听关键词撤销
    suspend fun monitorKeywordCancel(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorKeywordCancel(requestBody)) }
    //监听关键词删除
    suspend fun monitorKeywordDelete(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorKeywordDelete(requestBody)) }
}
