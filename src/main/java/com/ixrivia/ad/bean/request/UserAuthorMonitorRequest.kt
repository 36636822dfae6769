/*
 * Holds an optional uid, which is null when constructed with no argument.
 */
package com.ixrivia.ad.bean.request

data class UserAuthorMonitorRequest(val uid:String? = null)
