/*
 * A function object, bound to a StreaksViewModel receiver, that dispatches StreaksScreenUIEvent
 * values: back navigation runs onStart, dismissing the freeze-used bottom sheet clears its state,
 * and opening an FAQ entry sends an analytics event. FunctionReferenceImpl stores the receiver and
 * reference details, and each invoke call reads them back.
 */
package com.prinelix.android.ui.screens.home.navigation

import com.amplitude.ampli.StreakPageFaqClick
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksFlows
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.Class

internal class StreaksEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<StreaksScreenUIEvent, Unit> {
    override fun invoke(event: StreaksScreenUIEvent) {
        // The cast fails with ClassCastException for any other receiver type.
        val viewModel = receiver as StreaksViewModel
        // The dismiss branch sets the freeze-used sheet flow to null and needs viewModelFlows to
        // really be a StreaksFlows, or that cast throws.
        when (event) {
            is StreaksScreenUIEvent.NavigateBack -> {
                viewModel.onStart()
            }

            is StreaksScreenUIEvent.FreezeUsedBottomSheetDismissed -> {
                (viewModel.viewModelFlows as StreaksFlows).freezeUsedBottomSheetStateFlow.value = null
            }

            is StreaksScreenUIEvent.FaqOpened -> {
                val analyticsController: BaseAnalyticsController = viewModel.analyticsController
                // The current and fallback screen names are both read at click time and reported
                // as source screen and previous source screen.
                val screenName = analyticsController.currentAnalyticsScreenName
                // let is called without ?., so the block always runs; a null fallbackScreenName is
                // still sent, as a null map value.
                analyticsController.fallbackScreenName.let { fallbackScreenName ->
                    // Build and send the FAQ click analytics event
                    val click = StreakPageFaqClick()
                    // The name the event is recorded under.
                    click.eventType = "Streak page faq click"
                    // event.number names the FAQ question that was opened; for example, opening
                    // question 3 sends faq question number = 3 with the two screen names.
                    click.eventProperties = mutableMapOf<String, Any?>(
                        "faq question number" to event.number,
                        "previous source screen" to fallbackScreenName,
                        "source screen" to screenName,
                    )
                    // Sends the built event through the shared ampli tracker; nothing is returned
                    // and no result is checked.
                    ampli.track(click)
                }
            }
        }
    }
}
