/*
 * Turns snackbar requests into events on the eventFlow of one NotificationControllerFlow, and
 * reports caution and negative messages to analytics. Every text and resource entry point builds a
 * SnackbarVisuals and ends in showSnackbar, which is the only place events are emitted. Observers
 * receive the events through the object that stateFlow returns.
 */
package com.prinelix.android.ui.controllers.notification

import android.content.Context
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

class NotificationController @Inject constructor(
    @ApplicationContext context: Context,
    private val resourceUtils: ResourceUtils,
    @AmplitudeAnalyticsClient private val amplitudeAnalyticsController: IAnalyticsController,
) : CommonController<NotificationSharedFlow, NotificationControllerFlow>(context),
    INotificationController {
    /**
     * Holds the NotificationControllerFlow whose eventFlow receives every snackbar. stateFlow
     * returns this same MutableStateFlow.
     */
    private val controllerFlowState: MutableStateFlow<NotificationControllerFlow> =
        MutableStateFlow(NotificationControllerFlow())

    val stateFlow: MutableStateFlow<NotificationControllerFlow>
        get() {
            return controllerFlowState
        }
    override fun stateFlow() = stateFlow

    override suspend fun showSnackbar(snackbarVisuals: SnackbarVisuals) {
        // The event is emitted before the analytics branch runs, so observers get the message for
        // every type, including Positive, which is not tracked.
        controllerFlowState.value.eventFlow.emit(snackbarVisuals)
        // Only Caution and Negative messages are passed as text to trackWidgetTap. Positive and
        // every other type do nothing further.
        when (snackbarVisuals.type) {
            SnackbarType.Positive -> Unit

            SnackbarType.Caution -> amplitudeAnalyticsController.trackWidgetTap(snackbarVisuals.message)

            SnackbarType.Negative -> amplitudeAnalyticsController.trackWidgetTap(snackbarVisuals.message)

            else -> Unit
        }
    }

    /**
     * Text snackbars are always shown on top. Only showSnackbarRes lets the caller choose
     * placement.
     */
    override suspend fun showSnackbarText(text: String, type: SnackbarType) {
        showSnackbar(SnackbarVisuals(message = text, isOnTop = true, type = type))
    }

    override suspend fun showSnackbarRes(res: Int, type: SnackbarType, isOnTop: Boolean) {
        val text = resourceUtils.getStringById(res)
        showSnackbar(SnackbarVisuals(message = text, isOnTop = isOnTop, type = type))
    }

    override suspend fun showPositiveSnackbarText(string: String) {
        showSnackbarText(
            text = string,
            type = SnackbarType.Positive,
        )
    }

    override suspend fun showNegativeSnackbarText(string: String) {
        showSnackbarText(
            text = string,
            type = SnackbarType.Negative,
        )
    }
}
