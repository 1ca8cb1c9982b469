/*
 * Feeds locale strings from the locale controller into DevToolFlows.events. At construction it
 * maps each controller state to that state's availableLocales flow and skips null states or states
 * without one. It collects the result in the view model's scope and re-emits each list as its
 * comma-separated locale codes.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation

import android.content.SharedPreferences
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat

@HiltViewModel
class DevToolViewModel @Inject constructor(
    private val featureController: IFeatureController,
    preferences: SharedPreferences,
    private val localeController: ILocaleController
) : CommonFlowViewModel<DevToolViewState, DevToolFlows, EmptyArgs>(
    viewModelFlows = DevToolFlows()
) {

    init {
        // flatMapConcat collects each inner flow to completion before it takes the next state, so
        // a never-ending availableLocales flow holds back later states.
        val availableLocales = localeController.sharedFlow().flatMapConcat { state ->
            when (state) {
                null -> emptyFlow()
                else -> state.availableLocales ?: emptyFlow()
            }
        }
        launch {
            availableLocales.collect { available ->
                viewModelFlows.events.tryEmit(available.joinToString { it.code })
            }
        }
    }
}
