/*
 * Gives gallery scene code a single GalleryPageController, created on demand from the SDK, event
 * bus and application context passed in.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.gallery

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.GalleryPageController
import us.zoom.proguard.Sdk

class ZmGalleryDIContainer(
    private val appCtx: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmGalleryDIContainer"
    }

    /**
     * If nothing reads galleryPageCtrl, no controller is ever built; synchronized lazy limits
     * concurrent first calls to one instance.
     */
    private val galleryPageCtrlLazy: Lazy<GalleryPageController> = lazy {
        GalleryPageController(sdk, eventBus, appCtx)
    }

    /**
     * Every read returns the same cached controller, so all callers share its state.
     */
    val galleryPageCtrl: GalleryPageController
        get() = galleryPageCtrlLazy.value
}
