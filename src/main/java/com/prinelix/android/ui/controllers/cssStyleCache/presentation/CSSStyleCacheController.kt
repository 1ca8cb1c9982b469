/*
 * Caches stylesheet text by key, filled from style URLs that arrive with app-version messages.
 * setup first builds the controller flow, then collects its own shared flow so that each URL is
 * loaded ahead of use. getStyle reads the same map and calls the interactor only on a miss.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.cssStyleCache.domain.interactor.CSSStylesInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CSSStyleCacheController @Inject constructor(
    @ApplicationContext context: Context,
    private val appVersionController: IAppVersionController,
    private val interactor: CSSStylesInteractor
) : CommonController<CSSStyleCacheControllerSharedFlow, CSSStyleCacheControllerFlow>(context),
        ICSSStyleCacheController {

    private val controllerFlow = MutableStateFlow<CSSStyleCacheControllerFlow?>(null)
    override fun stateFlow(): MutableStateFlow<CSSStyleCacheControllerFlow?> = controllerFlow

    override fun restoreState(parentModel: CommonViewModel<*>?, savedState: SavedStateHandle) {
        parentModel ?: return
        // The cast throws unless the parent is a MainActivityViewModel, whose viewModelScope keeps
        // the URL state alive.
        val ourParentModel = parentModel as MainActivityViewModel
        parentModel.launchWithContext {
            // stateIn without an initial value suspends until the first version message arrives,
            // so controllerFlow stays null until then.
            controllerFlow.value = CSSStyleCacheControllerFlow(
                styleUrl = appVersionController.sharedFlow()
                    .map { it?.versionMessages ?: emptyFlow() }
                    .flattenConcat()
                    .stateIn(ourParentModel.viewModelScope)
            )
        }
        // Prefetch: every non-null URL passes through getStyle and is cached before any caller
        // asks for it.
        parentModel.launchWithContext {
            sharedFlow()
                .map { it?.styleUrl ?: emptyFlow() }
                .flattenConcat()
                .filterNotNull()
                .collect{ getStyle(it) }
        }
    }

    // Returns the cached style, loading and caching it on the first request.
    override suspend fun getStyle(styleName: String?): String = withContext(Dispatchers.IO) {
        awaitStateFlow().let { sf ->
            val sn = styleName ?: sf.styleUrl.value ?: ""
            // A hit skips the interactor; a miss stores the loaded text when it is not empty, so
            // repeat calls with that key read the map.
            sf.styleCache[sn] ?: interactor.getStyle(sn).let {
                if (!it.isNullOrEmpty()) sf.styleCache[sn] = it
                it
            } ?: ""
        }
    }
}
