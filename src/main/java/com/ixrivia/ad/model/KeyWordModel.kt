/*
 * Wraps three keyword-monitor server calls: info lookup, add and cancel. Each runs inside
 * launchLoading on a new RepositoryServer and posts the checkSuccessAndToastFial callback value to
 * its own LiveData, so observers tell the results apart only by which field changes.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.MonitorKeywordVo
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest

class KeyWordModel : BaseViewModel() {

    val monitorKeywordInfoResult = MutableLiveData<MonitorKeywordVo>()
    val monitorKeywordAddResult = MutableLiveData<MonitorVo>()
    /**
     * Takes the callback value with no cast, unlike the other two results.
     */
    val monitorKeywordCancelResult = MutableLiveData<Boolean>()

    fun monitorKeywordInfo( body: MonitorKeywordRequest ) {
        launchLoading {
            RepositoryServer()
                .monitorKeywordInfo(body)
                .checkSuccessAndToastFial {
                    // If two lookups post before the main thread runs, observers receive only the
                    // later value.
                    monitorKeywordInfoResult.postValue(it as MonitorKeywordVo)
                }
        }
    }

    fun monitorKeywordAdd( body: UserKeywordMonitorRequest ) {
        launchLoading {
            RepositoryServer()
                .monitorKeywordAdd(body)
                .checkSuccessAndToastFial {
                    monitorKeywordAddResult.postValue(it as MonitorVo)
                }
        }
    }

    /**
     * Takes the same request type as monitorKeywordInfo.
     */
    fun monitorKeywordCancel( body: MonitorKeywordRequest ) {
        launchLoading {
            RepositoryServer()
                .monitorKeywordCancel(body)
                .checkSuccessAndToastFial {
                    monitorKeywordCancelResult.postValue(it)
                }
        }
    }
}
