/*
 * Holds the top bar's page controller. It is built lazily on first access from the Sdk, EventBus,
 * StatusQuerier and application context, and reused on every later read.
 */
package us.zoom.component.businessline.meeting.di.feature.bar.top

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.Sdk
import us.zoom.proguard.StatusQuerier

class ZmTopbarDIContainer(
    private val appContext: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val statusQuerier: StatusQuerier,
    private val mainScope: CoroutineScope
) {
    companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }

    /**
     * Unlike the toolbar controller, this one also takes the StatusQuerier, which is passed third,
     * before the context.
     */
    val topbarPageController by lazy {
        ZmTopbarPageController(
            sdk,
            eventBus,
            statusQuerier,
            appContext
        )
    }
}
