package com.fz.gugu.utils

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object ClassUtil {

    /**
     * The ViewModel class named as a type argument of the owner's nearest generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(owner: Any): Class<VM>? {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    // Only plain classes match, and the first ViewModel argument wins; e.g.
                    // BaseFragment<HomeVM, B> yields HomeVM.
                    if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it as Class<VM>
                }
            }
            clazz = clazz.superclass
        }
        // Returns null when no superclass names a ViewModel.
        return null
    }
}
