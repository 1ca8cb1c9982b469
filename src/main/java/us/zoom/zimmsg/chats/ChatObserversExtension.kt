/*
 * Connects chat-screen callbacks to voicemail and session-communication services looked up through
 * ServiceProvider. Each voicemail flow is collected in the owner's lifecycleScope through a small
 * FlowCollector wrapper that passes values to an optional callback. Session actions are subscribed
 * against a fragment instead. If a service lookup returns null, nothing is registered.
 */
package us.zoom.zimmsg.chats

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import kotlinx.coroutines.launch
import us.zoom.bridge.core.ServiceProvider
import us.zoom.proguard.SessionEvent
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zpbx.service.IPbxVMBusinessService

fun registerVoicemailObservers(
    lifecycleOwner: LifecycleOwner,
    sessionId: String,
    vmMediaObserver: ((voicemailMediaStatus: Int) -> Unit)? = null,
    onVMDeletedObserver: ((deletedVoicemailId: String) -> Unit)? = null,
    onVoicemailAdd: ((data: Triple<String, Boolean, Bundle>) -> Unit)? = null,
    onVoicemailStatus: ((status: Boolean) -> Unit)? = null,
    onPbxFunctionEnable: ((data: Boolean) -> Unit)? = null
) {
    // If the service lookup returns null, all five collections are skipped and no callback ever
    // fires.
    ServiceProvider.getService(IPbxVMBusinessService::class.java)?.let { businessService ->
        lifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own coroutine because collect suspends until the flow completes,
            // so collecting in one coroutine would leave later flows waiting. A null flow ends the
            // coroutine at once. All five stop when the owner's lifecycleScope is cancelled.
            businessService.getVoicemailMediaStateFlow(sessionId)
                ?.collect(VmMediaFlowCollector(vmMediaObserver))
        }
        lifecycleOwner.lifecycleScope.launch {
            businessService.getOnDeleteSharedFlow(sessionId)
                ?.collect(VmDeletedFlowCollector(onVMDeletedObserver))
        }
        lifecycleOwner.lifecycleScope.launch {
            businessService.getOnVoicemailAddFlow(sessionId)
                ?.collect(VoicemailAddFlowCollector(onVoicemailAdd))
        }
        lifecycleOwner.lifecycleScope.launch {
            businessService.getVoicemailEnableFlow(sessionId)
                ?.collect(VoicemailStatusFlowCollector(onVoicemailStatus))
        }
        lifecycleOwner.lifecycleScope.launch {
            // Unlike the other four, this flow is not keyed by sessionId.
            businessService.getPBXFunctionEnableFlow()
                ?.collect(PbxFunctionEnableFlowCollector(onPbxFunctionEnable))
        }
    }
}

fun registerSessionCommunicationObservers(
    fragment: Fragment,
    openCommentObserver: (data: SessionEvent<Any>) -> Unit,
    scrollBottomObserver: (data: SessionEvent<Any>) -> Unit
) {
    // Both subscriptions rely on one service lookup, and the fragment is passed to each subscribe
    // call.
    ServiceProvider.getService(ISessionCommunicationService::class.java)?.let { businessService ->
        businessService.subscribe(
            SessionCommunicateAction.OPEN_COMMENT,
            fragment,
            openCommentObserver
        )
        businessService.subscribe(
            SessionCommunicateAction.SCROLL_BOTTOM,
            fragment,
            scrollBottomObserver
        )
    }
}
