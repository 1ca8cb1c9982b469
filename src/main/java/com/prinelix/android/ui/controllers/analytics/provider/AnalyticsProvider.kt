/*
 * Fans analytics out to a list of controllers. The Amplitude controller is always included, and
 * the other is included only while the custom Amplitude events feature is enabled. State
 * restoration reaches both controllers regardless of the flag.
 */
package com.prinelix.android.ui.controllers.analytics.provider

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.StatelessController
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.di.qualifiers.UULAAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Forwards analytics to the Amplitude controller and, when custom Amplitude events are enabled,
 * to the in-house analytics controller.
 */
class AnalyticsProvider @Inject constructor(
    @ApplicationContext context: Context,
    @AmplitudeAnalyticsClient private val amplitudeAnalyticsController: IAnalyticsController,
    @UULAAnalyticsClient private val uulaAnalyticsController: IAnalyticsController,
    private val featureController: IFeatureController
) : StatelessController(context), IAnalyticsProvider {

    /**
     * This is a getter built with buildList, not a stored list, so each access calls
     * featureController.isEnabled and returns a fresh list. With the flag off it has one entry,
     * and with the flag on it has two, Amplitude first. A flag change therefore shows at the next
     * read.
     */
    override val controllers: List<IAnalyticsController>
        get() = buildList {
            add(amplitudeAnalyticsController)
            if (featureController.isEnabled(Feature.CUSTOM_AMPLITUDE_EVENTS)) {
                add(uulaAnalyticsController)
            }
        }

    /**
     * Both controllers are restored even when the flag is off, so the second keeps its state
     * whether or not it is currently in the list.
     */
    override fun trackPushNotificationClick(type: PushNotificationClickEvent.NotificationType, uri: String) {
        controllers.forEach { it.trackNotificationClick(type, uri) }
    }

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        amplitudeAnalyticsController.restoreState(model, savedState)
        uulaAnalyticsController.restoreState(model, savedState)
    }
}
