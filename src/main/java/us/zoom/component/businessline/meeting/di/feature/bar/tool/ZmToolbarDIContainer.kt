/*
 * Holds the toolbar's page controller. It is built lazily from the Sdk, EventBus and application
 * context on first access, and every caller of this container then shares it.
 */
package us.zoom.component.businessline.meeting.di.feature.bar.tool

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.Sdk

class ZmToolbarDIContainer(
    private val appContext: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope
) {
    companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }

    /**
     * Created once; later reads return the same controller.
     */
    val toolbarPageController by lazy {
        ZmToolbarPageController(
            sdk,
            eventBus,
            appContext
        )
    }
}
