package com.fz.gugu.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of every model: runs requests in viewModelScope and tells the screen when to show (1142)
 * and hide (1143) its loading popup.
 */
open class BaseViewModel : ViewModel() {

    data class LoadAction(val action: Int)

    val mLoadActionLiveData = MutableLiveData<LoadAction>()

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /**
     * setValue needs the main thread. viewModelScope runs on the main dispatcher, so both
     * assignments do too, even if block switches context.
     */
    fun launchLoading(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        mLoadActionLiveData.value = LoadAction(1142)
        try {
            block()
        } finally {
            // This runs even when block throws or is cancelled, so the hide action is never
            // skipped.
            mLoadActionLiveData.value = LoadAction(1143)
        }
    }
}
