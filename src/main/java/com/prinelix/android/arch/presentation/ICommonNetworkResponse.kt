/*
 * Receives a response of type T; contravariant, so broader handlers fit narrower uses.
 */
package com.prinelix.android.arch.presentation

interface ICommonNetworkResponse<in T> {

    fun onResponse(response: T)

}
