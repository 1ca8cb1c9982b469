package com.prinelix.android.ui.screens.uulaFuture.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureScreenState
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureToolbarState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the screen's view state from two private mutable flows. The screen starts in web view
 * mode with the logo toolbar. The navigator is supplied to the view state through a lambda, and
 * the args key is derived from the simple name of the args class.
 */
class UulaFutureFlows internal constructor(
    handle: SavedStateHandle,
    private val navigator: UulaFutureNavigator,
): CommonViewModelFlows<UulaFutureViewState, UulaFutureArgs>(handle) {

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
            { navigator },
            SingleEventFlow(),
            toolbarState,
        )
    //endregion

}
