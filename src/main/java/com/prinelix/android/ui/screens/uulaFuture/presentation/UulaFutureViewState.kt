/*
 * Exposes what the screen renders: screen and toolbar state flows, a lambda giving the URL to
 * load (the args' target URL, else the default page), and a one-shot event to reload from the home page.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureScreenState
import com.prinelix.android.ui.screens.uulaFuture.domain.dto.UulaFutureToolbarState
import kotlinx.coroutines.flow.StateFlow

data class UulaFutureViewState(
    val screenState: StateFlow<UulaFutureScreenState>,
    val targetUrl: () -> String,
    val reloadFromHomePage: SingleEventFlow<Unit>,
    val toolbarState: StateFlow<UulaFutureToolbarState?>,
) : CommonViewState()
