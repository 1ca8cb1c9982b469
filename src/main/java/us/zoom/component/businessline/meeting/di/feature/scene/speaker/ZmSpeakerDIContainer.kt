/*
 * Provides the speaker scene's SpeakerPageCtrl, built lazily from the SDK, event bus and
 * application context given to this container.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.speaker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.EventBus
import us.zoom.proguard.SpeakerPageCtrl
import us.zoom.proguard.Sdk

class ZmSpeakerDIContainer(
    private val appCtx: Context,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    /**
     * Built only on the first read, and the synchronized default lazy mode gives concurrent
     * callers one instance.
     */
    private val speakerPageCtrlLazy: Lazy<SpeakerPageCtrl> = lazy {
        SpeakerPageCtrl(sdk, eventBus, appCtx)
    }

    /**
     * Repeated reads return that same object, never a new controller.
     */
    val speakerPageCtrl: SpeakerPageCtrl
        get() = speakerPageCtrlLazy.value
}
