/*
 * Runs three material requests (detail fetch, cancel-follow and follow), each inside
 * launchLoading, and posts each success payload to its own LiveData for observers. Each call
 * builds a fresh RepositoryServer, so calls share no state beyond the three LiveData fields, and
 * only the success callback posts, leaving the previous value in place otherwise.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.MaterialDetailVo
import com.ixrivia.ad.bean.UserFollowResultVo
import com.ixrivia.ad.bean.request.FollowMaterialRequest
import com.ixrivia.ad.bean.request.FollowMaterialTagRequest

class VideoModel : BaseViewModel() {
    /**
     * These fields are set with postValue, so the request block may run off the main thread;
     * several posts before the main thread handles them deliver only the last value.
     */
    val materialDetailNewResult = MutableLiveData<MaterialDetailVo>()
    val materialCancelFollowResult = MutableLiveData<Boolean>()
    val materialFollowResult = MutableLiveData<UserFollowResultVo>()

    //素材详情
    fun materialDetailNew(videoId: String, material_type: Int) {
        launchLoading {
            val server = RepositoryServer()
            // The cast below requires the success payload to be a MaterialDetailVo.
            val result =
                server.materialDetailNew(videoId, material_type)
            //result记录着请求成功或者失败
            result.checkSuccessAndToastFial {
                //如果请求成功,这个it就是成功的实体类,得到回调
                materialDetailNewResult.postValue(it as MaterialDetailVo)
            }
        }

    }

    // 取消素材关注
    fun materialCancelFollow(body: FollowMaterialRequest) {
        launchLoading {
            val server = RepositoryServer()
            // Here the success value is posted without a cast, so its type must already fit
            // Boolean.
            val result =
                server.materialCancelFollow(body)
            //result记录着请求成功或者失败
            result.checkSuccessAndToastFial {
                //如果请求成功,这个it就是成功的实体类,得到回调
                materialCancelFollowResult.postValue(it)
            }
        }

    }

    // 素材关注
    fun materialFollow(body: FollowMaterialTagRequest) {
        launchLoading {
            val server = RepositoryServer()
            // The cast below requires the success payload to be a UserFollowResultVo.
            val result =
                server.materialFollow(body)
            //result记录着请求成功或者失败
            result.checkSuccessAndToastFial {
                //如果请求成功,这个it就是成功的实体类,得到回调
                materialFollowResult.postValue(it as UserFollowResultVo)
            }
        }

    }
}
