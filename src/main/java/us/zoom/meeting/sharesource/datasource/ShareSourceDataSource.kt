/*
 * Holds share-source state for an activity and forwards every ShareSinkController call to a
 * ShareSourceSubscriptionHandler. It keeps per-instance current and PiP sources, plus one
 * recommended source shared by all instances. PiP state decides what gets written. Outside PiP,
 * the recommended source and the conf normal-share record are updated. In PiP, only the PiP record
 * changes, and synchronizeRecommendedShareSource replays the remembered source into the handler.
 * Changing the current source writes a storage flag and posts a conference event. UI actions go
 * through IShareSourceHost from ServiceLocator and do nothing when no host is registered.
 */
package us.zoom.meeting.sharesource.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType
import kotlin.Pair
import us.zoom.meeting.sharesource.helper.ShareSourceSubscriptionHandler
import us.zoom.module.api.meeting.IShareSourceHost
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfEventBus
import us.zoom.proguard.ConfEventKey
import us.zoom.proguard.ConfInstInfoFactory
import us.zoom.proguard.ConfInstManager
import us.zoom.proguard.ConfInstTypeUtils
import us.zoom.proguard.ImmersiveUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.NormalShareServiceProvider
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ShareSinkController
import us.zoom.proguard.ShareSinkListener
import us.zoom.proguard.ShareSourceInfo2
import us.zoom.proguard.ShareStopReason
import us.zoom.proguard.ShareSubscriptionType
import us.zoom.proguard.authService
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class ShareSourceDataSource(
    activity: FragmentActivity?
) : BaseLifecycleDataSource<FragmentActivity>(activity), ShareSinkController {

    /**
     * recommendedShareSource lives in the companion, so one value is shared by every instance in
     * the process and outlives any single activity.
     */
    companion object {
        private const val TAG = "ShareSourceDataSource"

        // Recommended share source recorded while not in PiP, applied again while in PiP.
        private var recommendedShareSource: ShareSourceInfo2? = null
    }

    /**
     * Listeners, the specific share source and the share source list all live in this handler;
     * this class only forwards to it.
     */
    private val subscriptionHandler = ShareSourceSubscriptionHandler()

    /**
     * Changing it reports the proctoring-mode share status.
     */
    private var currentShareSource: ShareSourceInfo2? = null

    /**
     * Set only through setPipShareSource; hasActiveShare checks whether this source is viewable.
     */
    private var pipShareSource: ShareSourceInfo2? = null

    /**
     * Update whether there is a specific share source or not
     */
    private fun onPrescribedShareSourceInProctoringModeChanged(info: ShareSourceInfo2?) {
        // Any non-null source means proctoring full-share is on, whatever the source is.
        val isOn = info != null
        Logger2.e(TAG, "[onPrescribedShareSourceInProctoringModeChanged] isOn:$isOn, info:$info")
        val instType =
            ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType()
        // The storage flag is written before the event is posted, so handlers of the event that
        // read storage see the new value.
        ConfMultiInstStorageManager.instance().sharedStorage.setProctoringEnterFullShareScreen(isOn)

        ConfEventBus.getInstance().post(
            ConfEvent(
                ConfEventKey(instType, ZmConfNativeMsgType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED),
                isOn
            )
        )
    }

    override fun isShareSessionCompleted(instanceType: Int): Boolean =
        subscriptionHandler.isShareSessionCompleted(instanceType)

    override fun getSpecificShareSource(): ShareSourceInfo2? =
        subscriptionHandler.getSpecificShareSource()

    override fun findShareSourceInfo(
        instanceType: Int,
        shareSourceId: Long
    ): ShareSourceInfo2? =
        subscriptionHandler.findShareSourceInfo(instanceType, shareSourceId)

    override fun isShareSubscriptionInfoValid(info: ShareSourceInfo2): Boolean =
        subscriptionHandler.isShareSubscriptionInfoValid(info)


    fun getCurrentShareSource(): ShareSourceInfo2? {
        return currentShareSource
    }

    override fun setSpecificShareSource(info: ShareSourceInfo2?) {
        subscriptionHandler.setSpecificShareSource(info)
    }

    fun setPipShareSource(info: ShareSourceInfo2?) {
        pipShareSource = info
    }

    fun setCurrentShareSource(value: ShareSourceInfo2?) {
        // Reports only on change: null to A posts true, A to A posts nothing, A to B posts true
        // again, and B to null posts false.
        if (currentShareSource != value) {
            currentShareSource = value
            onPrescribedShareSourceInProctoringModeChanged(value)
        }
    }


    /**
     * update the share source subscribed which is not in PiP
     */
    fun updateRecommendedShareSource(info: ShareSourceInfo2?) {
        val isInPip = isInPip()
        Logger2.e(TAG, "[updateRecommendedShareSourceInStorage] is in pip:$isInPip, info:$info")
        // Calls made in PiP are ignored, so the remembered value is always the last one given
        // outside PiP.
        if (!isInPip) {
            recommendedShareSource = info
        }
    }

    private fun getShareSourceHost(): IShareSourceHost? =
        ServiceLocator.getService(IShareSourceHost::class.java)

    override fun refreshShareSourceList(reason: ShareStopReason) {
        subscriptionHandler.refreshShareSourceList(reason)
    }

    override fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo2?) {
        subscriptionHandler.notifyShareSourceRequiredAutoChanged(newInfo)
    }

    override fun synchronizeSpecificShareSource(info: ShareSourceInfo2) =
        subscriptionHandler.synchronizeSpecificShareSource(info)

    fun getPipShareSource(): ShareSourceInfo2? {
        return this.pipShareSource
    }

    fun isShareSourceViewable(shareSourceInfo: ShareSourceInfo2?): Boolean {
        // A null info or a null subscription type is not viewable.
        val versionedData = shareSourceInfo?.getSubscriptionType() ?: return false
        // Each subscription kind asks its own service, always using the instance type and share
        // source id carried by that subscription.
        return when (versionedData) {
            is ShareSubscriptionType.ShareSourceViewEvent -> {
                val confInstInfo = ConfInstInfoFactory.fromInstType(versionedData.getInstType())
                NormalShareServiceProvider.get(AccountInfo)
                    .isShareViewable(confInstInfo, versionedData.getShareSourceId())
            }

            is ShareSubscriptionType.ExclusiveShare -> {
                val confInstInfo = ConfInstInfoFactory.fromInstType(versionedData.getInstType())
                authService(AccountInfo)
                    .isExclusiveShareViewable(confInstInfo, versionedData.getShareSourceId())
            }

            is ShareSubscriptionType.ExtendedShare -> {
                val confInstInfo = ConfInstInfoFactory.fromInstType(versionedData.getInstType())
                authService(AccountInfo)
                    .isExtendedShareViewable(confInstInfo, versionedData.getShareSourceId())
            }
        }
    }

    /**
     * True when the PiP source is viewable or a spotlighted source is found in the handler; with
     * neither, there is no active share.
     */
    fun hasActiveShare(): Boolean =
        isShareSourceViewable(pipShareSource) || getSpotlightedShareSubscriptionInfo() != null

    override fun unregisterListener(listener: ShareSinkListener) {
        subscriptionHandler.unregisterListener(listener)
    }

    override fun registerListener(listener: ShareSinkListener) {
        subscriptionHandler.registerListener(listener)
    }

    private fun isShareSourceInConf(shareSourceId: Long): Boolean {
        // The current conference instance's native type is passed alongside the share component's
        // instance info to the remote-control check.
        val confInstType = ConfInstTypeUtils.toNativeInstType(
            ConfInstManager.getInstance().getCurrentConfInst().getConfinstType()
        )
        val confInstInfo = ConfInstInfoFactory.fromInstType(ShareComponent.getConfInstType())
        return NormalShareServiceProvider.get(AccountInfo)
            .isInRemoteControl(confInstInfo, shareSourceId, confInstType)
    }

    fun isAutoSwitchEnabled(): Boolean {
        val confctx = ConfInstManager.getInstance().getDefaultConfContext()
        // A missing default conf context yields false; apply only logs and returns the same value.
        return (confctx != null && confctx.isAutoSwitchToNewestShareEnabled()).apply {
            Logger2.e(TAG, "[isAutoSwitchEnabled] result:$this")
        }
    }

    fun isImmersiveEnabled(): Boolean {
        return ImmersiveUtils.isImmersiveEnabled().apply {
            Logger2.e(TAG, "[isImmersiveEnabled] result:$this")
        }
    }

    fun updateNormalShareSource(normalShare: ShareSubscriptionType.ShareSourceViewEvent?) {
        val isInPip = isInPip()
        Logger2.e(
            TAG,
            "[updateNormalShareSoureInStorage] info: $normalShare, isInPip:$isInPip"
        )
        // In PiP only the PiP record is updated.

        if (!isInPip) {
            // Outside PiP the conf record is updated too. A null normalShare maps to a null pair
            // and so clears whichever records are written.
            ConfMultiInstStorageManager.instance().sharedStorage
                .setNormalShareSourceInConf(normalShare?.run {
                    Pair(getInstType(), getShareSourceId())
                })
        }

        ConfMultiInstStorageManager.instance().sharedStorage
            .setNormalShareSourceInPip(normalShare?.run {
                Pair(getInstType(), getShareSourceId())
            })
    }

    private fun getActiveShareSourceId(): Long {
        // Uses the share status instance type, the same one getSpotlightedShareSubscriptionInfo
        // uses for its lookup.
        val instType = ShareComponent.getShareStatus().getShareInstType()
        val confInstInfo = ConfInstInfoFactory.fromInstType(instType)
        return AccountInfo.getShareServices().getViewService()
            .getSpotlightService()
            .getSpotlightedShareSourceId(confInstInfo)

    }

    /**
     * Shows a tip for a new normal share.
     */
    fun showNewNormalShareTip(screenName: String) {
        Logger2.e(TAG, "[showNewNoramalShareTip] screen name:$screenName")
        getShareSourceHost()?.showNewNoramalShareTip(getOwner(), screenName)
    }

    fun isInRemoteControlMode(shareSourceInfo: ShareSourceInfo2?): Boolean {
        val info = shareSourceInfo?.getSubscriptionType()
                as? ShareSubscriptionType.ShareSourceViewEvent
        // Only ShareSourceViewEvent subscriptions are checked; other kinds, or null, give null,
        // which is logged and then turned into false.
        return info?.let { isShareSourceInConf(it.getShareSourceId()) }.apply {
            Logger2.e(TAG, "[isInRemoteControlMode] result:$this")
        } ?: false
    }

    fun getSpotlightedShareSubscriptionInfo(
        spotlightShareSourceId: Long = getActiveShareSourceId()
    ): ShareSourceInfo2? {
        // The default id is read afresh on each call that omits it, and 0 is treated as no
        // spotlighted share.
        if (spotlightShareSourceId == 0L) {
            Logger2.e(TAG, "[getSpotlightedShareSubscriptionInfo] not exist")
            return null
        } else {
            val instType = ShareComponent.getShareStatus().getShareInstType()
            // The spotlighted id is looked up among the handler's known sources, so an id the
            // handler does not hold yields null.
            val info = subscriptionHandler.findShareSourceInfo(instType, spotlightShareSourceId)
            Logger2.e(TAG, "[getSpotlightedShareSubscriptionInfo] info:$info")
            return info
        }
    }

    private fun isInPip(): Boolean {
        // A missing host or a null answer counts as not in PiP.
        return getShareSourceHost()?.isPip(getOwner()) == true
    }

    fun isInAnnotationMode(): Boolean {
        // A missing host gives null, which is logged and then turned into false.
        return getShareSourceHost()?.isInAnnotationMode().apply {
            Logger2.e(TAG, "[isInAnnotationMode] result:$this")
        } ?: false
    }

    fun isProctoringModeStarted2(): Boolean {
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted().apply {
            Logger2.e(TAG, "[isProctoringModeStarted] result:$this")
        }
    }

    fun isSharingOut(): Boolean {
        return ShareComponent.getShareStatus().isSharingOut().apply {
            Logger2.e(TAG, "[isSharingOut] result:$this")
        }
    }

    fun isViewingPureComputerAudio(): Boolean {
        val confInstInfo = ConfInstInfoFactory.fromInstType(ShareComponent.getConfInstType())
        return AccountInfo
            .getShareServices().getViewService()
            .getAudioService()
            .isViewingPureComputerAudio(confInstInfo)
            .apply {
                Logger2.e(TAG, "[isViewingPureComputerAudio] result:$this")
            }
    }

    fun onCleared() {
        Logger2.e(TAG, "[onCleard]")
        // Resets the handler's subscription state; the per-instance and companion sources here are
        // left unchanged.
        resetShareSourceSubscriptionHelper()
    }

    fun refreshMultiShareLabel() {
        Logger2.e(TAG, "[refreshMultiShareLabel]")
        getShareSourceHost()?.refreshMultiShareLabel(getOwner())
    }

    fun returnToConfInScreenSharing() {
        val shareSession = ShareComponent.getShareApi()
        val needReturnToConf =
            (shareSession.isScreenSharing() && !shareSession.isDirectShareClient()).apply {
                Logger2.e(TAG, "[returnToConfInScreenSharing] needReturnToConf:$this")
            }
        if (needReturnToConf) {
            getShareSourceHost()?.returnToConfByIntegrationActivity(getOwner())
        }
    }

    fun showTipForShareDisabledByBarrier() {
        Logger2.e(TAG, "[showTipForShareDisabledByBarrier]")
        getShareSourceHost()?.showTipForShareDisabledByBarrier(getOwner())
    }

    fun stopShare2() {
        Logger2.e(TAG, "[stopShare]")
        ShareComponent.getShareApi().stopShare(getOwner())
    }

    fun synchronizeRecommendedShareSource() {
        val isInPip = isInPip()
        Logger2.e(TAG, "[synchronizeRecommendedShareSource] is in pip:$isInPip")
        // Pushes the remembered source into the handler only in PiP and only when one was
        // recorded; otherwise nothing happens.
        recommendedShareSource
            ?.takeIf { isInPip }
            ?.also { subscriptionHandler.synchronizeSpecificShareSource(it) }
    }

    override fun resetShareSourceSubscriptionHelper() {
        subscriptionHandler.resetShareSourceSubscriptionHelper()
    }
}
