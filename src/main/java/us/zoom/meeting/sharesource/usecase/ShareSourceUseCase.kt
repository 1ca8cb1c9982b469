/*
 * Wraps a share source repository so that callers issue intents instead of calling it directly.
 * Most of the controller methods forward unchanged, but three handlers turn status, control and
 * refresh intents into repository calls. The control and refresh handlers return cold flows, so
 * their work runs only when the flow is collected, and again on each collection. Each flow emits
 * the source the caller should show, or completes without emitting. The instance registers itself
 * as a repository listener when built, and onCleared must be called to unregister it and release
 * the repository.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.Logger
import us.zoom.proguard.ShareSinkController
import us.zoom.proguard.ShareSinkListener
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceRefreshIntent
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareStopReason

/**
 * Implements both the controller and the listener, so it can pass itself to the repository's
 * listener methods.
 */
class ShareSourceUseCase(
    private val shareSourceRepository: ShareSourceRepository
    ): ShareSinkController, ShareSinkListener {

    /**
     * addListener forwards to the repository, which is already assigned at this point because it
     * is a constructor property.
     */
    init {
        // Listen to the repository for the whole lifetime of this use case.
        addListener(this)
    }

    override fun hasShareSource(instanceType: Int): Boolean {
        return shareSourceRepository.hasShareSource(instanceType)
    }

    override fun getCurrentShareSource(): ShareSourceInfo? {
        return shareSourceRepository.getCurrentShareSource()
    }

    override fun getShareSource(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return shareSourceRepository.getShareSource(instanceType, shareSourceId)
    }

    override fun isShareSourceValid(info: ShareSourceInfo): Boolean {
        return shareSourceRepository.isShareSourceValid(info)
    }

    override fun notifyShareSourceChanged(reason: ShareStopReason) {
        shareSourceRepository.notifyShareSourceChanged(reason)
    }

    override fun updateCurrentShareSource(newInfo: ShareSourceInfo?) {
        shareSourceRepository.updateCurrentShareSource(newInfo)
    }

    override fun refreshShareSource(info: ShareSourceInfo) {
        shareSourceRepository.refreshShareSource(info)
    }

    fun synchronizeRecommendedShareSource() {
        Logger.info(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceRepository.synchronizeRecommendedShareSource()
    }

    override fun reset() {
        shareSourceRepository.reset()
    }

    override fun addListener(listener: ShareSinkListener) {
        shareSourceRepository.addListener(listener)
    }

    /**
     * Removes the listener before release, so the repository cannot call back into this instance
     * while it is tearing down.
     */
    fun onCleared() {
        Logger.info(TAG, "[onCleard]")

        shareSourceRepository.removeListener(this)
        shareSourceRepository.release()
    }

    override fun removeListener(listener: ShareSinkListener) {
        shareSourceRepository.removeListener(listener)
    }

    /**
     * Only forwards the activity. Whether the repository keeps a reference to it depends on the
     * repository.
     */
    fun attach(owner: FragmentActivity) {
        shareSourceRepository.attach(owner)
    }

    /**
     * Maps each status intent to one repository call. The display source is used only by
     * Synchronize, and intents not listed fall to the empty else branch with no effect.
     */
    fun handleShareSourceStatusChangedIntent(displayShareSource: ShareSourceInfo?,
                                             intent: ShareSourceStatusIntent) {
        Logger.info(
            TAG,
            "[handleShareSourceStatusChangedIntent] display share source:$displayShareSource, intent:$intent"
        )
        // Each of Sink, Toggled and Mode picks one of two stop reasons from isEnabled. For
        // example, Toggled with isEnabled false sends AudioDisabled.
        when (intent) {
            is ShareSourceStatusIntent.Stopped -> shareSourceRepository.notifyShareSourceChanged(ShareStopReason.SourceStopped)
            is ShareSourceStatusIntent.Closed -> shareSourceRepository.notifyShareSourceChanged(ShareStopReason.SinkClosed)
            is ShareSourceStatusIntent.Synchronize -> shareSourceRepository.synchronizeShareSource(displayShareSource)
            is ShareSourceStatusIntent.RecommendedChanged -> changeRecommendedShareSource(intent.info)
            is ShareSourceStatusIntent.Sink -> shareSourceRepository.notifyShareSourceChanged(if (intent.isEnabled) ShareStopReason.ViewEnabled else ShareStopReason.ViewDisabled)
            is ShareSourceStatusIntent.Toggled -> shareSourceRepository.notifyShareSourceChanged(if (intent.isEnabled) ShareStopReason.AudioEnabled else ShareStopReason.AudioDisabled)
            is ShareSourceStatusIntent.Mode -> shareSourceRepository.notifyShareSourceChanged(if (intent.isEnabled) ShareStopReason.ShareEnabled else ShareStopReason.ShareDisabled)
            else -> {}
        }
    }

    /**
     * The returned flow emits at most one value, and only when a switch succeeds. Stop intents
     * only notify the repository and complete the flow empty.
     */
    fun handleShareSourceControlIntent(intent: ShareSourceControlIntent): Flow<ShareSourceInfo> {
        return flow {
            Logger.info(TAG, "[handleShareSourceControlIntent] intent:$intent")
            when (intent) {
                is ShareSourceControlIntent.StopCurrent,
                ShareSourceControlIntent.StopAll -> {
                    // StopCurrent and StopAll take the same path here and both report
                    // ControlStopped.
                    notifyShareSourceChanged(ShareStopReason.ControlStopped)
                }

                is ShareSourceControlIntent.Switch -> {
                    val targetInfo = intent.info
                    // Passes this flow's collector so that switchShareSource decides whether
                    // anything is emitted.
                    switchShareSource(targetInfo, this)
                }

            }
        }
    }

    /**
     * The old display source is what the caller shows now. The flow emits only if the computed
     * display source differs from it.
     */
    fun handleRefreshDisplayShareSourceIntent(oldDisPlayShareSource: ShareSourceInfo?,
                                              intent: ShareSourceRefreshIntent): Flow<ShareSourceInfo?> {
        return flow {
            Logger.info(
                TAG,
                "[handleRefreshDisplayShareSourceIntent] oldDisPlayShareSource:$oldDisPlayShareSource, intent:$intent"
            )
            when (intent) {
                is ShareSourceRefreshIntent.Refresh,
                is ShareSourceRefreshIntent.Restore -> {
                    // Refresh and Restore both recompute from the repository's current source,
                    // with no override change.
                    val currentInfo = getCurrentShareSource()
                    updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, currentInfo)
                }

                is ShareSourceRefreshIntent.Replace -> {
                    // Sets the override before updating, so the next step's
                    // getOverrideDisplayShareSource lookup sees the repository state after this
                    // call.
                    shareSourceRepository.setOverrideShareSource(intent.info)
                    updateDisplayShareSubscriptionInfo(
                        this,
                        oldDisPlayShareSource,
                        intent.info
                    )
                }

                is ShareSourceRefreshIntent.Clear -> {
                    // Clearing the override first lets the current source win in the update that
                    // follows.
                    shareSourceRepository.setOverrideShareSource(null)
                    updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, getCurrentShareSource())
                }

            }
        }
    }

    /**
     * Emits the target only when it differs from the current source and the repository judges it
     * valid. Otherwise it logs a warning and emits nothing.
     */
    private suspend fun switchShareSource(targetInfo: ShareSourceInfo,
                                          collector: FlowCollector<ShareSourceInfo>) {
        Logger.info(
            TAG,
            "[switchShareSource] switch share source from ${shareSourceRepository.getCurrentShareSource()} to $targetInfo"
        )

        // Uses equals on ShareSourceInfo and reads the current source a second time after the log
        // above.
        val isSameShareSource = shareSourceRepository.getCurrentShareSource() == targetInfo
        // Sameness is checked before validity, so switching to the current source only warns and
        // never runs the validity check.
        when {
            isSameShareSource -> {
                Logger.warn(TAG, "[switchShareSource] same share source")
            }
            shareSourceRepository.isShareSourceValid(targetInfo) -> {
                collector.emit(targetInfo)
            }

            else -> {
                Logger.warn(TAG, "[switchShareSource] target info is invalid")
            }
        }
    }

    private suspend fun updateDisplayShareSubscriptionInfo(
        collector: FlowCollector<ShareSourceInfo?>,
        oldInfo: ShareSourceInfo?,
        newInfo: ShareSourceInfo?) {
        // An override share source held by the repository wins over the new info.
        val displayInfo = shareSourceRepository.getOverrideDisplayShareSource() ?: newInfo
        // With no override, old A and new A give no change, so the flow completes without
        // emitting. Old A and new C go on to store C.
        val unchanged = oldInfo == displayInfo
        if (unchanged) {
            Logger.info(
                TAG,
                "[updateDisplayShareSubscriptionInfo] no changes"
            )

            return
        }

        // Stores the display source before notifying the repository, so listeners reached through
        // onDisplayShareSourceChanged can read the new value.
        shareSourceRepository.setDisplayShareSource(displayInfo)
        shareSourceRepository.onDisplayShareSourceChanged(oldInfo, displayInfo)

        // The emit comes after both repository updates, so a collector that reacts to it sees the
        // repository already updated.
        collector.emit(displayInfo)
    }

    /**
     * Stores the recommended source first, then notifies, so anything notified can read the stored
     * value.
     */
    private fun changeRecommendedShareSource(info: ShareSourceInfo) {
        Logger.info(
            TAG,
            "[changeRecommendedShareSource] info:$info"
        )

        shareSourceRepository.updateRecommendedShareSource(info)
        shareSourceRepository.notifyRecommendedShareSourceChanged(info)
    }

    companion object {
        private const val TAG = "ShareSourceUseCase"
    }

    override fun updateRecommendedShareSource(info: ShareSourceInfo?) {
        shareSourceRepository.updateRecommendedShareSource(info)
    }

}
