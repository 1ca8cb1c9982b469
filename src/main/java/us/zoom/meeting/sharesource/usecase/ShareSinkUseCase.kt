/*
 * Connects a share-source repository to the sink-controller interface and turns share-session and
 * conference-command events into repository updates and UI callbacks. Most controller methods pass
 * straight through to the repository. Construction subscribes the instance to the share-sink and
 * conference-command event streams, and onCleared drops the UI listeners and unsubscribes, so the
 * instance stops reacting after it. Session events (completed, new viewable source, closed source)
 * first stop the current source with a matching reason, then notify, subscribe or reset. Frame,
 * start and size events only fan out to the registered UI listeners.
 */
package us.zoom.meeting.sharesource.usecase

import us.zoom.proguard.ConfEventHub
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.ShareSessionHelper
import us.zoom.proguard.ShareSessionListener
import us.zoom.proguard.ShareSinkController
import us.zoom.proguard.ShareSinkListener
import us.zoom.proguard.ShareSinkListener2
import us.zoom.proguard.ShareSourceInfo2
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareStopReason
import us.zoom.proguard.ShareSubscriptionType
import us.zoom.share.base.ShareComponent

/**
 * Two listener sets exist: ShareSinkListener objects, which the repository holds through
 * add/removeSinkListener, and ShareSinkListener2 objects, which are kept here and receive the
 * content callbacks.
 */
class ShareSinkUseCase(
    private val shareSourceRepository: ShareSourceRepository
) : ShareSinkController, ShareSessionListener, ConfInstEventListener {

    /**
     * Register and unregister keep this list free of duplicates, so each UI listener gets each
     * callback once, in registration order.
     */
    private val shareUISinkListeners: MutableList<ShareSinkListener2> = mutableListOf()

    /**
     * Observation starts at construction and lasts until onCleared calls stopSinkListener; there
     * is no separate start call.
     */
    init {
        ConfEventHub.getEventBus().getShareSinkEvents().observe(this)
        ConfEventHub.getEventBus().getConfCommandEvents().observe(this)
    }

    override fun isSessionReady(instanceType: Int): Boolean {
        return shareSourceRepository.isSessionReady(instanceType);
    }

    override fun getCurrentShareSource(): ShareSourceInfo2? {
        return shareSourceRepository.getCurrentShareSource()
    }

    override fun getShareSource(instanceType: Int, shareSourceId: Long): ShareSourceInfo2? {
        return shareSourceRepository.getShareSource(instanceType, shareSourceId)
    }

    override fun isShareSourceActive(info: ShareSourceInfo2): Boolean {
        return shareSourceRepository.isShareSourceActive(info)
    }

    override fun stopShareSource(reason: ShareStopReason) {
        shareSourceRepository.stopShareSource(reason)
    }

    override fun updateShareSource(newInfo: ShareSourceInfo2?) {
        shareSourceRepository.updateShareSource(newInfo)
    }

    override fun removeShareSource(info: ShareSourceInfo2) {
        shareSourceRepository.removeShareSource(info)
    }

    override fun removeSinkListener(listener: ShareSinkListener) {
        shareSourceRepository.removeSinkListener(listener)
    }

    override fun addSinkListener(listener: ShareSinkListener) {
        shareSourceRepository.addSinkListener(listener)
    }

    override fun release() {
        shareSourceRepository.release()
    }

    override fun onShareSourceChanged(newShareSource: ShareSourceInfo2?) {
        shareSourceRepository.onShareSourceChanged(newShareSource)
    }

    override fun OnShareSessionCompleted(confInstInfo: ConfInstInfo) {
        Logger2.info(TAG, "[OnShareSessionCompleted] confInstType:${confInstInfo.confInstType}")
        // The helper is told before the repository stops the source, so the helper's handling runs
        // while the repository still has its current source.
        ShareSessionHelper.onShareSessionCompleted()
        shareSourceRepository.stopShareSource(ShareStopReason.ShareSessionCompleted)
    }

    override fun OnNewShareSourceViewable(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnNewShareSourceViewable] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId"
        )
        // The previous source is stopped with reason NewShareSourceViewable before the new id is
        // subscribed, so the old one ends before the new subscription for the same instance type
        // begins.
        shareSourceRepository.stopShareSource(ShareStopReason.NewShareSourceViewable)
        shareSourceRepository
            .subscribe(
                ShareSubscriptionType.ShareSourceViewEvent(confInstInfo.confInstType, shareSourceId)
            )
    }

    override fun OnShareSourceClosed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(TAG, "[OnShareSourceClosed] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        // Stopping comes before the reset, so the stop is applied to the source being closed
        // rather than to reset state.
        shareSourceRepository.stopShareSource(ShareStopReason.ShareSourceClosed)
        shareSourceRepository.resetShareSource()
    }

    override fun OnFirstFrameReceived(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(TAG, "[OnFirstFrameReceived] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        // A first frame and a size change both become onShareContentChanged, so listeners cannot
        // tell these two events apart.
        notifyShareUISink {
            it.onShareContentChanged(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(TAG, "[OnStartReceivingShareContent] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        notifyShareUISink {
            it.onStartReceivingShareContent(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun OnShareSpotlightChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(TAG, "[OnShareSpotlightChanged] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        // If the session is not ready, the spotlight change is only logged as a warning and
        // dropped, not queued for later.
        runOnSessionReady(confInstInfo) {
            shareSourceRepository.updateSpotlightShareSource(shareSourceId)
        }
    }

    override fun OnShareContentSizeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(TAG, "[OnShareContentSizeChanged] confInstType:${confInstInfo.confInstType}, shareSourceId:$shareSourceId")
        notifyShareUISink {
            it.onShareContentChanged(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun onConfInstCommand(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        // Commands other than 193 are ignored; ret is passed unchanged to the barrier check.
        when(cmd) {
            // Barrier status changed
            193 -> {
                handleBarrierChanged(confInstInfo, ret)
            }
            else -> {}
        }
    }

    fun onCleared() {
        Logger2.info(TAG, "[onCleared]")
        // This clears only the UI listeners kept here; listeners added through addSinkListener are
        // held by the repository and are not touched.
        shareUISinkListeners.clear()
        stopSinkListener()
    }

    private fun stopSinkListener() {
        Logger2.info(TAG, "[stopSinkListener]")
        ConfEventHub.getEventBus().getShareSinkEvents().unobserve(this)
        ConfEventHub.getEventBus().getConfCommandEvents().unobserve(this)
    }

    fun unregisterShareUISinkListener(listener: ShareSinkListener2) {
        Logger2.info(TAG, "[unregisterShareUISinkNotificationListener]")
        // Removing a listener that was never registered leaves the list unchanged.
        if(shareUISinkListeners.contains(listener)) {
            shareUISinkListeners.remove(listener)
        }
    }

    fun registerShareUISinkListener(listener: ShareSinkListener2) {
        Logger2.info(TAG, "[registerShareUISinkNotificationListener]")
        if(!shareUISinkListeners.contains(listener)) {
            shareUISinkListeners.add(listener)
        }
    }

    /**
     * Gates a block on the repository's readiness for the event's instance type, checked at the
     * moment the event arrives.
     */
    private fun runOnSessionReady(
        confInstInfo: ConfInstInfo,
        block: () -> Unit
    ) {
        val confInstType = confInstInfo.confInstType
        if(shareSourceRepository.isSessionReady(confInstType)) {
            block()
        } else {
            Logger2.warn(TAG, "[runOnSessionReady] share session no ready, confInstType:$confInstType")
        }
    }

    private fun notifyShareUISink(block: (ShareSinkListener2) -> Unit) {
        // Callbacks run synchronously on the caller's thread, one after another.
        shareUISinkListeners.forEach { sink ->
            block(sink)
        }
    }

    private fun handleBarrierChanged(confInstInfo: ConfInstInfo, ret: Long) {
        // Whether sharing is disabled is decided by the share service from ret alone. When it
        // returns false nothing happens here, so a change that re-enables sharing causes no
        // repository call.
        val shouldDisableShareByBarrier = ShareComponent.getShareService().shouldDisableShareByBarrier(ret)
        val confInstType = confInstInfo.confInstType
        Logger2.info(TAG, "[handleBarrierChanged] confInstType:$confInstType, ret:$ret, shouldDisableShareByBarrier:$shouldDisableShareByBarrier")
        if(shouldDisableShareByBarrier) {
            shareSourceRepository.onShareDisabledByBarrier()
        }
    }

    companion object {
        private const val TAG = "ShareSinkUseCase"
    }
}
