/*
 * The screen is in one of two modes: an error view or the web content view.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.dto

sealed interface UulaFutureScreenState {

    data object Error: UulaFutureScreenState

    data object WebView: UulaFutureScreenState

}
