package com.prinelix.android.ui.screens.uulaFuture.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.UULALocale
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureScreenState
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureToolbarState
import com.prinelix.android.ui.screens.uulaFuture.domain.helper.UulaFutureBaseUrlBuilderImpl
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the screen's view state from two private mutable flows. The screen starts in web view
 * mode with the logo toolbar. The navigator gives the default page: the base URI with host
 * "future.<host without www.>", the current language code as path and webView=true. The view state
 * loads the args' target URL, or that default page. The args key is derived from the simple name
 * of the args class.
 */
class UulaFutureFlows internal constructor(
    savedStateHandle: SavedStateHandle,
    locale: () -> UULALocale,
): CommonViewModelFlows<UulaFutureViewState, UulaFutureArgs>(savedStateHandle) {

    internal val navigator: () -> Uri = {
        val baseUri = UulaFutureBaseUrlBuilderImpl().baseUri
        baseUri.buildUpon()
            .authority("future." + (baseUri.authority ?: "").replace("www.", "", true))
            .appendPath(locale().langCode)
            .appendQueryParameter("webView", "true")
            .build()
    }

    //region State
    private val screenState =
        MutableStateFlow<UulaFutureScreenState>(UulaFutureScreenState.WebView)
    internal val toolbarState =
        MutableStateFlow<UulaFutureToolbarState>(UulaFutureToolbarState.Logo)
    //endregion

    //region Views
    override val argsKey: String =
        simpleNameOf(UulaFutureArgs::class)

    /**
     * Built once at construction and given a fresh single event flow per instance. It must stay
     * below screenState and toolbarState, because property initializers run in order, and
     * otherwise those flows would still be null here.
     */
    override val viewState: UulaFutureViewState =
        UulaFutureViewState(
            screenState,
            { args?.targetUrl ?: navigator().toString() },
            SingleEventFlow(),
            toolbarState,
        )
    //endregion

}
