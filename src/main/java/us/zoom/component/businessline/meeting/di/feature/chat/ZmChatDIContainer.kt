/*
 * Holds the meeting chat page controller, building it from the shared SDK, event bus and
 * application context only when it is first requested.
 */
package us.zoom.component.businessline.meeting.di.feature.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ChatController
import us.zoom.proguard.EventBus
import us.zoom.proguard.Sdk

class ZmChatDIContainer(
    private val appCtx: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmChatDIContainer"
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still construct
     * exactly one controller.
     */
    private val chatPageCtrlLazy: Lazy<ChatController> = lazy {
        ChatController(sdk, eventBus, appCtx)
    }

    val chatPageCtrl: ChatController
        get() = chatPageCtrlLazy.value
}
