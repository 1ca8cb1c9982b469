/*
 * Groups the per-feature dependency containers of a meeting and hands each one the same
 * application context, Sdk, EventBus and main coroutine scope that this container was built with.
 * Every child container is made through a lazy delegate, so it is created on the first read of its
 * property and then reused for as long as this container lives. Features that are never opened are
 * never built. Only the top bar container also receives the StatusQuerier.
 */
package us.zoom.component.businessline.meeting.di.feature

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.di.feature.bar.tool.ZmToolbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.bar.top.ZmTopbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.chat.ZmChatDIContainer
import us.zoom.component.businessline.meeting.di.feature.plist.ZmPlistDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.gallery.ZmGalleryDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.speaker.ZmSpeakerDIContainer
import us.zoom.proguard.EventBus
import us.zoom.proguard.Sdk
import us.zoom.proguard.StatusQuerier

class ZmMeetingFeatureDIContainer(
    private val appContext: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val statusQuerier: StatusQuerier,
    private val mainScope: CoroutineScope
) {
    companion object {
        private const val TAG = "ZmMeetingFeatureDIContainer"
    }

    /**
     * Kotlin's default lazy mode is synchronized, so two threads reading this property at once
     * still get one shared instance.
     */
    val speakerContainer: ZmSpeakerDIContainer by lazy {
        ZmSpeakerDIContainer(appContext, sdk, eventBus, mainScope)
    }

    val galleryContainer: ZmGalleryDIContainer by lazy {
        ZmGalleryDIContainer(appContext, sdk, eventBus, mainScope)
    }

    val topbarContainer: ZmTopbarDIContainer by lazy {
        ZmTopbarDIContainer(appContext, sdk, eventBus, statusQuerier, mainScope)
    }

    val toolbarContainer: ZmToolbarDIContainer by lazy {
        ZmToolbarDIContainer(appContext, sdk, eventBus, mainScope)
    }

    val plistContainer: ZmPlistDIContainer by lazy {
        ZmPlistDIContainer(appContext, sdk, eventBus, mainScope)
    }

    val chatContainer: ZmChatDIContainer by lazy {
        ZmChatDIContainer(appContext, sdk, eventBus, mainScope)
    }
}
