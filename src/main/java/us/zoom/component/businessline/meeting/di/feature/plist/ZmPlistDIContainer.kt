/*
 * Supplies the plist page controller, created on first access from the SDK, event bus and
 * application context this container receives.
 */
package us.zoom.component.businessline.meeting.di.feature.plist

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.PlistController
import us.zoom.proguard.Sdk

class ZmPlistDIContainer(
    private val appCtx: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmPlistDIContainer"
    }

    /**
     * Construction waits until plistPageCtrl is first read, and the synchronized default lazy mode
     * keeps one shared instance.
     */
    private val plistPageCtrlLazy: Lazy<PlistController> = lazy {
        PlistController(sdk, eventBus, appCtx)
    }

    val plistPageCtrl: PlistController
        get() = plistPageCtrlLazy.value
}
