/*
 * Deprecated contract that reports whether a deeplink can be handled, then handles it.
 */
package com.prinelix.android.arch.presentation

@Deprecated("")
interface IDeeplinkHandler {

	fun canHandleDeeplink(): Boolean

	fun handleDeeplink()

}
