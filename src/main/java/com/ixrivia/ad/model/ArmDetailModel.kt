/*
 * Wraps three author-monitoring server calls for a detail screen: looking up an author's info,
 * adding a monitored author and removing one. Each method starts its work through a BaseViewModel
 * launcher and builds a new RepositoryServer for the call. The payload handed to the
 * checkSuccessAndToastFial block is posted into that call's own LiveData field, where observers
 * read it.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.MonitorAuthorVo
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.request.MonitorAuthorInfoRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest

class ArmDetailModel : BaseViewModel() {

    val monitorAuthorInfoResult = MutableLiveData<MonitorAuthorVo>()

    val monitorAuthorAddResult = MutableLiveData<MonitorVo>()

    val addSuccessResult = MutableLiveData<MonitorSearchAuthorVo>()

    val monitorAuthorCancelResult = MutableLiveData<Boolean>()

    //根据作者信息
    fun monitorAuthorInfo(body: MonitorAuthorInfoRequest) = launchLoading {
        RepositoryServer().monitorAuthorInfo(body).checkSuccessAndToastFial {
            // postValue can be called off the main thread, but if several posts arrive before the
            // main thread handles them, observers see only the last.
            monitorAuthorInfoResult.postValue(it)
        }
    }

    //新增监控作者
    fun monitorAuthorAdd(bean: UserAuthorMonitorRequest) = launchLoading {
        RepositoryServer().monitorAuthorAdd(bean).checkSuccessAndToastFial {
            monitorAuthorAddResult.postValue(it)
        }
    }

    //移除监控作者
    fun monitorAuthorCancel(body: MonitorKeywordRequest) = launchLoading {
        RepositoryServer().monitorAuthorCancel(body).checkSuccessAndToastFial {
            // The cancel call's payload is a Boolean, not a bean, so observers get only a flag.
            monitorAuthorCancelResult.postValue(it)
        }
    }

}
