/*
 * ViewModel for author and keyword monitoring. Each public method creates a new RepositoryServer,
 * calls one endpoint inside a coroutine started by the base class, and posts the payload from the
 * checkSuccessAndToastFial block to its own MutableLiveData for the UI to observe. Calls share no
 * state except these LiveData fields, so they can run in any order. Most calls use launchLoading,
 * while the two update calls and the keyword list use plain launch.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.bean.MonitorUpdateVo
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.MyPageUserAuthorMonitorVo
import com.ixrivia.ad.bean.MyPageUserKeywordMonitorVo
import com.ixrivia.ad.bean.request.MonitorAuthorRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest

class ArmChildModel : BaseViewModel() {
    // 作者监控列表
    val monitorAuthorListResult = MutableLiveData<MyPageUserAuthorMonitorVo>()
    /**
     * limit and page go to the server unchanged, so any paging arithmetic belongs to the caller.
     */
    fun monitorAuthorList(limit: Int, page: Int, body: MonitorAuthorRequest) {
        launchLoading {
            RepositoryServer().monitorAuthorList(limit, page, body).checkSuccessAndToastFial {
                // postValue can be called from a background thread, but if several pages arrive
                // before the main thread runs, observers see only the last one.
                monitorAuthorListResult.postValue(it)
            }
        }
    }

    // 搜索作者
    val monitorSearchAuthorResult = MutableLiveData<List<MonitorSearchAuthorVo>>()


    fun monitorSearchAuthor(body: MonitorAuthorRequest) {
        launchLoading {
            RepositoryServer().monitorSearchAuthor(body).checkSuccessAndToastFial {
                monitorSearchAuthorResult.postValue(it)
            }
        }
    }

    // 添加作者监控
    val monitorAuthorAddResult = MutableLiveData<MonitorVo>()

    /**
     * This overload takes a search result, sends only its uid, and needs the original bean so it
     * can report which row was added.
     */
    fun monitorAuthorAdd(bean: MonitorSearchAuthorVo) {
        launchLoading {
            RepositoryServer().monitorAuthorAdd(UserAuthorMonitorRequest(bean.uid)).checkSuccessAndToastFial {
                monitorAuthorAddResult.postValue(it)
                // Comparing with true means a false or null is_monitor skips addSuccessResult,
                // while the raw response is still posted above.
                if (it.is_monitor == true) {
                    addSuccessResult.postValue(bean)
                }
            }
        }
    }

    /**
     * This is filled only by the search-result overload of monitorAuthorAdd and carries the
     * searched author, not the server's MonitorVo.
     */
    val addSuccessResult = MutableLiveData<MonitorSearchAuthorVo>()

    /**
     * This is kept apart from monitorAuthorAddResult so observers of search-based adds don't fire
     * for adds made from a ready request.
     */
    val monitorAuthorAddResult2 = MutableLiveData<MonitorVo>()
    fun monitorAuthorAdd(bean: UserAuthorMonitorRequest) {
        launchLoading {
            RepositoryServer().monitorAuthorAdd(bean).checkSuccessAndToastFial {
                monitorAuthorAddResult2.postValue(it)

            }
        }
    }

    // 更新作者监控
    val monitorAuthorUpdateResult = MutableLiveData<MonitorUpdateVo>()

    /**
     * This uses launch rather than launchLoading and takes no arguments, so the server decides
     * what the update covers.
     */
    fun monitorAuthorUpdate() {
        launch {
            RepositoryServer().monitorAuthorUpdate().checkSuccessAndToastFial {
                monitorAuthorUpdateResult.postValue(it)
            }
        }
    }

    // 被监控用户关键字
    val monitorKeywordListResult = MutableLiveData<MyPageUserKeywordMonitorVo>()

    /**
     * The keyword list is filtered with the same MonitorAuthorRequest type as the author list.
     */
    fun monitorKeywordList(limit: Int, page: Int, body: MonitorAuthorRequest) {
        launch {
            RepositoryServer().monitorKeywordList(limit, page, body).checkSuccessAndToastFial {
                monitorKeywordListResult.postValue(it)
            }
        }
    }

    // 监控词更新
    val monitorKeywordUpdateResult = MutableLiveData<MonitorUpdateVo>()

    fun monitorKeywordUpdate() {
        launch {
            RepositoryServer().monitorKeywordUpdate().checkSuccessAndToastFial {
                monitorKeywordUpdateResult.postValue(it)
            }
        }
    }

    // 添加关键字监控
    val monitorKeywordAddResult = MutableLiveData<MonitorVo>()

    fun monitorKeywordAdd(body: UserKeywordMonitorRequest) {
        launchLoading {
            RepositoryServer().monitorKeywordAdd(body).checkSuccessAndToastFial {
                monitorKeywordAddResult.postValue(it)
            }
        }
    }

    // 取消监控作者
    val monitorAuthorCancelResult = MutableLiveData<Boolean>()

    /**
     * Cancel and delete for both authors and keywords all take MonitorKeywordRequest and each post
     * a Boolean to their own LiveData.
     */
    fun monitorAuthorCancel(body: MonitorKeywordRequest) {
        launchLoading {
            RepositoryServer().monitorAuthorCancel(body).checkSuccessAndToastFial {
                monitorAuthorCancelResult.postValue(it)
            }
        }
    }

    // 删除作者监控
    val monitorAuthorDeleteResult = MutableLiveData<Boolean>()

    fun monitorAuthorDelete(body: MonitorKeywordRequest) {
        launchLoading {
            RepositoryServer().monitorAuthorDelete(body).checkSuccessAndToastFial {
                monitorAuthorDeleteResult.postValue(it)
            }
        }
    }

    // 取消关键字监控
    val monitorKeywordCancelResult = MutableLiveData<Boolean>()

    fun monitorKeywordCancel(body: MonitorKeywordRequest) {
        launchLoading {
            RepositoryServer().monitorKeywordCancel(body).checkSuccessAndToastFial {
                monitorKeywordCancelResult.postValue(it)
            }
        }
    }

    // 删除关键字监控
    val monitorKeywordDeleteResult = MutableLiveData<Boolean>()

    /**
     * A repeat delete posts whatever the server returns, and observers of
     * monitorKeywordCancelResult are not notified.
     */
    fun monitorKeywordDelete(body: MonitorKeywordRequest) {
        launchLoading {
            RepositoryServer().monitorKeywordDelete(body).checkSuccessAndToastFial {
                monitorKeywordDeleteResult.postValue(it)
            }
        }
    }
}
