/*
 * Implements ShareUtil on top of a ProviderManager. It turns conference-state and share-provider
 * queries into decisions about which conference instance type, and which share source, the UI
 * should treat as active. Most queries lead to getActiveASShareSource, which ranks candidates in a
 * fixed order: own sending share, the immersive source, a cached source that is still valid, the
 * first main-session source, and then a default source. isValidShareSource backs both the
 * immersive and the cached paths by checking conference state and the current brief-info list.
 * Apart from two lazily built helpers, nothing is stored here, so every answer is recomputed from
 * the providers on each call.
 */
package us.zoom.share.base.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AudioSubscriptionUtil
import us.zoom.proguard.IntentResolverUtil
import us.zoom.proguard.LocalShareStatusUtil
import us.zoom.proguard.Logger2
import us.zoom.proguard.ProviderManager
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareStatus
import us.zoom.proguard.ShareUtil
import us.zoom.share.base.ShareComponent

/**
 * providerManager is the only source of state, and it is read at call time. Two calls in a row can
 * therefore return different answers if conference or share state changes in between.
 */
class CommonShareUtilImpl(private val providerManager: ProviderManager) : ShareUtil {
    companion object {
        private const val TAG = "CommonShareUtilImpl"
    }

    /**
     * isInNewBO is checked before isInMBO, so when both hold the result is 1. Outside both the
     * result is null, and getFirstASShareSourceFromMainSession then skips the main-session lookup
     * entirely.
     */
    override fun getMatchedMainSessionConfInstanceType(): Int? {
        if (providerManager.getConfStateProvider().isInNewBO()) {
            Logger2.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in new bo")
            return 1
        } else if (providerManager.getConfStateProvider().isInMBO()) {
            Logger2.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in mbo")
            return 2
        }
        return null
    }

    /**
     * True only when the provider reports setting type 3 for instance type 1. A null setting
     * counts as not set.
     */
    override fun isMultiShareSettingTypeSet(): Boolean {
        val shareSettingType = providerManager.getShareProvider().getShareSettingType(1)
        var isMultiShareSettingTypeSetted = false
        if (shareSettingType != null && shareSettingType == 3) {
            isMultiShareSettingTypeSetted = true
        }
        Logger2.info(TAG, "[isMultiShareSettingTypeSetted] result:${isMultiShareSettingTypeSetted}")
        return isMultiShareSettingTypeSetted
    }

    /**
     * All three conditions must hold, and && short-circuits. isReceivingShare(4), with its
     * provider calls and logging, runs only when isInGR and isGRShareEnabled are both true.
     */
    override fun isInNewBoShare(): Boolean {
        return providerManager.getConfStateProvider().isInGR()
                && providerManager.getConfStateProvider().isGRShareEnabled()
                && isReceivingShare(4)
    }

    /**
     * Order matters here. isInNewBoShare is tested first, so when it and isInNewBO are both true
     * the result is 4, not 5. isInSubSession is consulted only after both are false, and 1 is the
     * fallback when nothing matches.
     */
    override fun getConfInstanceTypeForShare(): Int {
        return if (isInNewBoShare()) {
            4
        } else if (providerManager.getConfStateProvider().isInNewBO()) {
            5
        } else if (providerManager.getConfStateProvider().isInSubSession()) {
            8
        } else {
            1
        }
    }

    /**
     * Wraps the provider call with a log line. Methods below that call the share provider's
     * isSendingShare directly do not produce this log.
     */
    override fun isSendingShare(confInstanceType: Int): Boolean {
        var result = providerManager.getShareProvider().isSendingShare(confInstanceType)
        Logger2.info(TAG, "[isSendingShare] result:${result}, confInstanceType:${confInstanceType}")
        return result
    }

    /**
     * Sending takes precedence. While sending on the given instance type, this returns false even
     * if viewable sources from others exist on that type.
     */
    override fun isReceivingShare(confInstanceType: Int): Boolean {
        if (isSendingShare(confInstanceType)) {
            Logger2.info(TAG, "[isReceivingShare] is sending share")
            return false
        }
        return hasViewableASShareSource(confInstanceType)
    }

    override fun hasViewableASShareSource(confInstanceType: Int): Boolean {
        return getViewableASShareSourceCount(confInstanceType) > 0
    }

    /**
     * Counts only brief-info entries whose category is 1. A null list yields 0, which makes
     * hasViewableASShareSource false.
     */
    override fun getViewableASShareSourceCount(confInstanceType: Int): Int {
        var count = 0
        providerManager.getShareProvider().getShareSourceBriefInfoList(confInstanceType)
            ?.infosList
            ?.forEach {
                if (it.category == 1) {
                    ++count
                }
            }
        return count
    }

    override fun isSendingShareOrReceivingShare(confInstanceType: Int): Boolean {
        // Unlike isReceivingShare, this does not suppress viewable sources while sending. It is
        // true whenever either condition holds on the given type.
        val conditionResult = isSendingShare(confInstanceType) || hasViewableASShareSource(confInstanceType)
        Logger2.info(
            TAG,
            "[isSendingShareOrRecevingShare] result:${conditionResult}, " +
                    "instanceTypeState:${confInstanceType}"
        )
        return conditionResult
    }

    override fun isSendingShareNow(): Boolean {
        // Both "Now" variants use the instance type from ShareComponent. isSharingOrReceivingShare
        // below uses the instance type of the active share source instead.
        return isSendingShare(getCurrentConfInstanceType())
    }

    override fun isSendingShareOrReceivingShareNow(): Boolean {
        return isSendingShareOrReceivingShare(getCurrentConfInstanceType())
    }

    override fun isSharingOrReceivingShare(): Boolean {
        return isSendingShareOrReceivingShare(getActiveShareConfInstanceType())
    }

    /**
     * Prefers the instance type of the active share source. getConfInstanceTypeForShare is always
     * computed first but is used only when there is no active source. Example: in a sub-session
     * with isInNewBO false and no active source, the result is 8.
     */
    override fun getActiveShareConfInstanceType(): Int {
        val confInstanceType = getConfInstanceTypeForShare()
        val activeShareSource = getActiveASShareSource()
        return if (activeShareSource != null) {
            activeShareSource.getConfInstanceType()
        } else {
            confInstanceType
        }
    }

    override fun isReceivingShareInCurrentConf(): Boolean {
        return isReceivingShare(getActiveShareConfInstanceType())
    }

    /**
     * Stops own share first. It then stops viewing on the current instance type when either the
     * provider reports viewing there or the active share instance type still has a viewable
     * source.
     */
    override fun resetShare() {
        stopSendingShare()
        if (providerManager.getShareProvider().isViewingShare(getCurrentConfInstanceType()) || hasViewableASShareSource(getActiveShareConfInstanceType())) {
            providerManager.getShareProvider().stopViewShare(getCurrentConfInstanceType())
        }
    }

    override fun stopSendingShare() {
        Logger2.info(TAG, "[stopsendingShare]")
        // Stops only when the provider reports sending on the current instance type, so calling
        // this while idle does nothing beyond logging.
        if (providerManager.getShareProvider().isSendingShare(getCurrentConfInstanceType())) {
            providerManager.getShareProvider().stopShare(getCurrentConfInstanceType())
        }
    }

    override fun stopMyShare() {
        Logger2.info(TAG, "[stopMyShare] stop my share start")
        // Uses the same check and stop as stopSendingShare, with an extra log line when a stop is
        // actually issued.
        if (providerManager.getShareProvider().isSendingShare(getCurrentConfInstanceType())) {
            Logger2.info(TAG, "[stopMyShare] stop sending share")
            providerManager.getShareProvider().stopShare(getCurrentConfInstanceType())
        }
    }

    override fun hasRemoteControlPrivilege(confInstanceType: Int, shareSourceId: Long): Boolean {
        // The guards run in a fixed order, and the first one that fails returns false with its own
        // log line: GR, proctoring without full share screen, immersive, own sending, then no
        // viewable source on the given type.
        if (providerManager.getConfStateProvider().isInGR()) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] in GR")
            return false
        }
        if (ShareComponent.getProctoringHelper().isInProctoringMode()
            && !providerManager.getConfStateProvider().isInFullShareScreen()
        ) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] in proctoring mode, but not in full share screen")
            return false
        }
        if (providerManager.getConfStateProvider().isImmersiveOn()) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] immersive on")
            return false
        }
        if (providerManager.getShareProvider().isSendingShare(getCurrentConfInstanceType())) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] is sending share")
            return false
        }
        if (!hasViewableASShareSource(confInstanceType)) {
            Logger2.info(TAG, "[hasRemoteControlPrivilege] not has others viewable AS share source")
            return false
        }
        // Only after every guard passes does the provider decide. It receives own user id and the
        // instance type from ShareComponent, while the viewable-source guard above used the
        // confInstanceType argument.
        val myUserId = providerManager.getConfStateProvider().getMyUserId(getCurrentConfInstanceType())
        val conditionResult =
            providerManager.getShareProvider().checkHasRemoteControlPrivilege(getCurrentConfInstanceType(), shareSourceId, myUserId)
        Logger2.info(TAG, "[hasRemoteControlPrivilege] checkHasRemoteControlPrivilege result:${conditionResult}")
        return conditionResult
    }

    override fun getActiveShareSourceId(confInstanceType: Int): Long {
        return providerManager.getShareProvider().getMyShareSourceId(confInstanceType)
    }

    override fun canShareSource(confInstanceType: Int, shareSourceId: Long): Boolean {
        // Asks the provider whether shareSourceId belongs to own share on that instance type.
        return providerManager.getShareProvider().isMyShareSource(confInstanceType, shareSourceId)
    }

    override fun subscribeAudio(confInstanceType: Int, shareSourceId: Long) {
        // All four audio methods go through one lazily created AudioSubscriptionUtil that shares
        // this object's providerManager.
        getAudioSubscriptionUtil().subscribeAudio(confInstanceType, shareSourceId)
    }

    override fun isAudioSubscribed(confInstanceType: Int, shareSourceId: Long): Boolean {
        return getAudioSubscriptionUtil().isAudioSubscribed(confInstanceType, shareSourceId)
    }

    override fun unsubscribeAudio(confInstanceType: Int, shareSourceId: Long) {
        getAudioSubscriptionUtil().unsubscribeAudio(confInstanceType, shareSourceId)
    }

    override fun stopAudioSubscription() {
        getAudioSubscriptionUtil().stopAudioSubscription()
    }

    override fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam? {
        return providerManager.getShareProvider().getScreensParam(confInstanceType, shareSourceId)
    }

    override fun isSharingCamera(): Boolean {
        // Returns true only while sending on the current instance type and the session type of own
        // source equals 5. Both negative paths log before falling through to false.
        if (providerManager.getShareProvider().isSendingShare(getCurrentConfInstanceType())) {
            val shareSourceId = getActiveShareSourceId(getCurrentConfInstanceType())
            val sessionType = providerManager.getShareProvider().getShareSessionType(getCurrentConfInstanceType(), shareSourceId)
            // session type 5 is camera share
            return if (5 == sessionType) {
                true
            } else {
                Logger2.info(TAG, "[isSharingCamera] session type is not camera")
                false
            }
        } else {
            Logger2.info(TAG, "[isSharingCamera] not sending")
        }
        return false
    }

    override fun isShareDisabled(confInstanceType: Int): Boolean {
        return providerManager.getShareDisabledProvider().isShareDisabled(confInstanceType)
    }

    override fun setShareDisabled(confInstanceType: Int, disable: Boolean) {
        providerManager.getShareDisabledProvider().setShareDisabled(confInstanceType, disable)
    }

    override fun updateShareDisabled(confInstanceType: Int) {
        // Copies the flag held by the share-disabled provider into the share provider for the same
        // instance type, so the two agree afterwards. setShareDisabled above writes only to the
        // share-disabled provider.
        val disabled = providerManager.getShareDisabledProvider().isShareDisabled(confInstanceType)
        providerManager.getShareProvider().setShareDisabled(confInstanceType, disabled)
    }

    override fun getFirstImmersiveASShareSource(): ShareSourceInfo? {
        // Outside immersive share mode this always returns null.
        if (!providerManager.getConfStateProvider().isInImmersiveShareMode()) {
            return null
        }
        // While sending, an argument-less SendingShareSource is returned without consulting the
        // immersive share source id at all.
        if (providerManager.getShareProvider().isSendingShare(getCurrentConfInstanceType())) {
            Logger2.info(TAG, "[getFirstImmersiveASShareSource] is sending share")
            return ShareSourceInfo.SendingShareSource()
        } else {
            val shareSourceId = providerManager.getShareProvider().getImmersiveShareSourceId()
            if (shareSourceId != null) {
                // The provider's immersive id must pass isValidShareSource on the current instance
                // type. Otherwise control falls through to the error log and null.
                val conditionCheck =
                    isValidShareSource(getCurrentConfInstanceType(), shareSourceId!!)
                Logger2.info(
                    TAG,
                    "[getFirstImmersiveASShareSource] confInstanceType:${getCurrentConfInstanceType()}, " +
                            "shareSourceId:${shareSourceId!!}, " +
                            "isValidShareSource:${conditionCheck}"
                )
                if (conditionCheck) {
                    return ShareSourceInfo.ValidShareSource(
                        getCurrentConfInstanceType(),
                        shareSourceId!!
                    )
                }
            }
        }
        Logger2.error(TAG, "[getFirstImmersiveASShareSource] no valid share source")
        return null
    }

    /**
     * Scans the brief-info list in order and stops at the first category-1 entry. The return
     * inside the inline forEach leaves the whole function, so later entries are never examined.
     */
    override fun getFirstASShareSourceInConfInstance(confInstanceType: Int): ShareSourceInfo? {
        var targetShareSourceId: Long = 0L
        providerManager.getShareProvider().getShareSourceBriefInfoList(confInstanceType)
            ?.infosList
            ?.forEach {
                if (it.category == 1) {
                    // check whether it is sending share
                    targetShareSourceId = it.shareSourceId
                    // Own source becomes a SendingShareSource carrying the (type, id) pair; any
                    // other source becomes a ValidShareSource. With no category-1 entry, or a null
                    // list, the warning is logged and null returned.
                    return if (providerManager.getShareProvider().isMyShareSource(confInstanceType, targetShareSourceId)) {
                        ShareSourceInfo.SendingShareSource(
                            confInstanceType to it.shareSourceId
                        )
                    } else {
                        ShareSourceInfo.ValidShareSource(confInstanceType, it.shareSourceId)
                    }
                }
            }
        Logger2.warn(
            TAG,
            "[getFirstASShareSourceInSprcificConfInstance] no proper share source found"
        )
        return null
    }

    /**
     * check validation of the share source: conf instance state matches, is still in share list
     */
    override fun isValidShareSource(confInstanceType: Int, shareSource: Long): Boolean {
        // Instance types 2, 8, 4 and 5 must match the current conference state before the list is
        // consulted. Any other type, such as 1, skips this step and goes straight to the list
        // lookup.
        when (confInstanceType) {
            2 -> {
                if (!providerManager.getConfStateProvider().isInMBO()) {
                    Logger2.info(TAG, "[checkASShareSourceValidation] conf instance type is not valid")
                    return false
                }
            }
            8 -> {
                if (!providerManager.getConfStateProvider().isInSubSession()) {
                    Logger2.info(TAG, "[checkASShareSourceValidation] conf instance type is not valid")
                    return false
                }
            }
            4 -> {
                if (!isInNewBoShare()) {
                    Logger2.info(TAG, "[checkASShareSourceValidation] conf instance type is not valid")
                    return false
                }
            }
            5 -> {
                if (!providerManager.getConfStateProvider().isInNewBO()) {
                    Logger2.info(TAG, "[checkASShareSourceValidation] conf instance type is not valid")
                    return false
                }
            }
        }
        // The id must appear among the category-1 entries of that type's list. A null list, or an
        // id listed only under another category, gives false.
        providerManager.getShareProvider().getShareSourceBriefInfoList(confInstanceType)
            ?.infosList
            ?.let { shareSourceList ->
                shareSourceList.forEach {
                    if (it.category == 1) {
                        if (shareSource == it.shareSourceId) {
                            return true
                        }
                    }
                }
            }
        Logger2.info(TAG, "[checkASShareSourceValidation] share source not exist")
        return false
    }

    /**
     * Returns null when share is restricted, or when neither isInNewBO nor isInMBO holds.
     * Otherwise it returns the first category-1 source of type 1 or 2, as chosen by
     * getMatchedMainSessionConfInstanceType.
     */
    private fun getFirstASShareSourceFromMainSession(): ShareSourceInfo? {
        var result: ShareSourceInfo? = null
        if (!providerManager.getConfStateProvider().isShareRestricted()) {
            getMatchedMainSessionConfInstanceType()?.let { confInstanceTypeInBo ->
                result = getFirstASShareSourceInConfInstance(confInstanceTypeInBo)
            }
        }
        Logger2.debug(TAG, "[getFirstASShareSourceFromMainSessionInBo] result:${result}")
        return result
    }

    /**
     * Requires canShareScreen and Android Q or later. After that, the answer is false only when
     * setting type 3 is set for instance type 1 and share is also restricted.
     */
    override fun canShareScreenOnAndroidQ(context: Context): Boolean {
        if (!canShareScreen(context)) {
            return false
        }
        if (!ZmOsUtils.isAtLeastQ()) {
            return false
        }

        var shareSettingType: Int? = providerManager.getShareProvider().getShareSettingType(1)
        return !(shareSettingType != null && shareSettingType == 3 && providerManager.getConfStateProvider()
            .isShareRestricted())
    }

    override fun isShareSourceShareable(): Boolean {
        // Returns false with no active source, for instance type 2, or for id 0L. Only a source
        // that clears all three reaches the provider check.
        var activeShareSource = getActiveASShareSource()
        if (activeShareSource == null) {
            return false
        }
        val confInstanceType = activeShareSource.getConfInstanceType()
        if (confInstanceType == 2) {
            return false
        }
        val shareSourceId = activeShareSource.getShareSourceId()
        if (shareSourceId == 0L) {
            return false
        }
        return providerManager.getShareProvider().isShareSourceShareable(confInstanceType, shareSourceId)
    }

    override fun isSelectedASShareSource(asShareSource: ShareSourceInfo, isInPip: Boolean): Boolean {
        // The selected source is the immersive one when present. Otherwise it is the cached source
        // for the main-session instance type, or for the current type when there is no
        // main-session source. If neither exists, the inner return makes the whole method false.
        val selectedShareSource =
            getFirstImmersiveASShareSource() ?: let {
                getCachedNormalShareSource(
                    isInPip,
                    getFirstASShareSourceFromMainSession()?.getConfInstanceType() ?: getCurrentConfInstanceType()
                )
                    ?: let {
                        Logger2.info(TAG, "[isSelectedASShareSource] selected share source not exist")
                        return false
                    }
            }
        // When the selected source is own share, asShareSource must also be own share. After that,
        // equality of the ShareSourceInfo values decides.
        if (selectedShareSource.isMyShareSource() && !asShareSource.isMyShareSource()) {
            Logger2.info(
                TAG,
                "[isSelectedASShareSource] selected one is my share source, but another is not my share source"
            )
            return false
        }
        if (selectedShareSource == asShareSource) {
            Logger2.info(
                TAG,
                "[isSelectedASShareSource] another one is selected one, is my share source:${selectedShareSource.isMyShareSource()}"
            )
            return true
        }
        Logger2.info(
            TAG,
            "[isSelectedASShareSource] another one is not selected one, is my share source:${selectedShareSource.isMyShareSource()}"
        )
        return false
    }

    /**
     * Candidates are tried in order and the first hit wins. Example: in MBO with a type-2
     * main-session source, not sending on type 2, not immersive and with no valid cache, the
     * result is that main-session source.
     */
    override fun getActiveASShareSource(isInPip: Boolean): ShareSourceInfo? {
        val firstASShareSourceFromMainSession = getFirstASShareSourceFromMainSession()
        val hasFirstASShareSourceFromMainSession = firstASShareSourceFromMainSession != null
        // The main-session source, when present, fixes the instance type used for the sending and
        // cache checks below. Otherwise the current type from ShareComponent is used.
        val validConfInstanceType =
            firstASShareSourceFromMainSession?.getConfInstanceType() ?: getCurrentConfInstanceType()
        Logger2.info(
            TAG,
            "[getActiveASShareSource] isInPip:${isInPip}, " +
                    "hasMainSessionShareSource:${hasFirstASShareSourceFromMainSession}, " +
                    "targetConfInstanceType:${validConfInstanceType}"
        )
        // Own sending counts here only when there is no main-session source. With one, sending is
        // still noticed later by getCachedNormalShareSource, but on the main-session type.
        if (!hasFirstASShareSourceFromMainSession
            && providerManager.getShareProvider().isSendingShare(validConfInstanceType)
        ) {
            Logger2.info(TAG, "[getActiveASShareSource] is sending share")
            return ShareSourceInfo.SendingShareSource()
        }
        // Immersive mode returns here even when getFirstImmersiveASShareSource yields null. In
        // that mode the cached, main-session and default paths are never reached.
        if (providerManager.getConfStateProvider().isInImmersiveShareMode()) {
            Logger2.info(TAG, "[getActiveASShareSource] is in immersive share mode")
            return getFirstImmersiveASShareSource()
        }

        val cachedNormalShareSource = getCachedNormalShareSource(isInPip, validConfInstanceType)
        if (cachedNormalShareSource != null) {
            Logger2.info(TAG, "[getActiveASShareSource] has valid cached normal as share source")
            return cachedNormalShareSource
        }

        if (hasFirstASShareSourceFromMainSession) {
            return firstASShareSourceFromMainSession
        }

        val defaultShareSource = getDefaultASShareSource()
        if (defaultShareSource != null) {
            Logger2.warn(
                TAG,
                "[getActiveASShareSource] use default viable normal share source"
            )
            return defaultShareSource
        }
        return null
    }

    private fun getDefaultASShareSource(): ShareSourceInfo? {
        // Looks only at the type from getConfInstanceTypeForShare. Example: in a sub-session
        // outside new BO it scans type 8 and tries no other type.
        val confInstanceType = getConfInstanceTypeForShare()
        var defaultShareSource = getFirstASShareSourceInConfInstance(confInstanceType)
        if (defaultShareSource != null) {
            Logger2.debug(
                TAG,
                "[getDefaultASShareSource] find in conf instance type:${confInstanceType}"
            )
            return defaultShareSource
        }
        Logger2.info(TAG, "[getDefaultASShareSource] no default visible normal share source exist")
        return null
    }

    /**
     * Returns whatever the share-disabled provider holds for that type, typed here as Any?.
     */
    override fun getCachedShareState(confInstanceType: Int): Any? {
        return providerManager.getShareDisabledProvider().getShareDisabledState(confInstanceType)
    }

    override fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto? {
        return providerManager.getShareProvider().getPresentLayout(confInstanceType, shareSourceId)
    }

    override fun getShareStatus(isInPip: Boolean): ShareStatus {
        // This reads the status kept in LocalShareStatusUtil, which setLocalShareStatus writes.
        // getShareStatusForLocal instead derives a fresh value from getActiveASShareSource.
        return getLocalShareStatusUtil().getShareStatus(isInPip)
    }

    override fun getShareStatusForLocal(isInPip: Boolean): ShareStatus {
        // No active source gives NoneStatus. Own source gives SendingStatus, and any other source
        // gives ReceivingStatus.
        val activeASShareSource = getActiveASShareSource(isInPip)
        if (activeASShareSource == null) {
            Logger2.info(TAG, "[getShareStatusForLocal] no share source")
            return ShareStatus.NoneStatus
        }
        return if (activeASShareSource!!.isMyShareSource()) {
            Logger2.info(TAG, "[getShareStatusForLocal] is sending share now")
            ShareStatus.SendingStatus
        } else {
            Logger2.info(TAG, "[getShareStatusForLocal] is receiving share now")
            ShareStatus.ReceivingStatus
        }
    }

    override fun setLocalShareStatus(newStatus: ShareStatus, isInPip: Boolean) {
        getLocalShareStatusUtil().setShareStatus(newStatus, isInPip)
    }

    override fun getShareDataResolution(confInstanceType: Int, shareSourceId: Long): Pair<Int, Int> {
        // The provider packs two sizes into one Long. Bits 0–15 become first, bits 16–31 become
        // second, and bits above 31 are dropped. Example: 0x02D00500 gives first 0x0500 = 1280 and
        // second 0x02D0 = 720.
        val shareSize =
            providerManager.getShareProvider().getShareDataSize(confInstanceType, shareSourceId)
        var size = Pair(
            (shareSize and 0x0000FFFFL).toInt(),
            ((shareSize and 0xFFFF0000L) shr 16).toInt()
        )
        Logger2.info(TAG, "[getShareDataResolution] size:${size}")
        return size
    }

    override fun getShareSourceState(confInstanceType: Int, shareSourceId: Long): Long {
        return providerManager.getConfStateProvider().getShareSourceState(confInstanceType, shareSourceId)
    }

    override fun updateShareRender(
        confInstanceType: Int,
        clearRender: Boolean,
        renderInfo: Long,
        shareSourceId: Long,
        myId: Long
    ): Boolean {
        // Sets the render source for shareSourceId and myId before adding the render, then clears
        // it only when clearRender is true. The returned flag is the add result and does not
        // reflect the clear.
        providerManager.getShareProvider().setShareRenderSource(confInstanceType, shareSourceId, myId, false)
        var shareRendered = providerManager.getShareProvider().addShareRender(confInstanceType, renderInfo)
        if (clearRender) {
            providerManager.getShareProvider().clearShareRender(confInstanceType, renderInfo)
        }
        return shareRendered
    }

    override fun sendShareFrame(
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean {
        // Forwards the frame geometry and pixel buffer as given, always on the current instance
        // type from ShareComponent.
        return providerManager.getShareProvider()
            .sendShareFrame(
                getCurrentConfInstanceType(),
                width,
                height,
                stride,
                rect_x,
                rect_y,
                rect_width,
                rect_height,
                pixels
            )
    }

    override fun sendShareBitmap(bitmap: Bitmap): Boolean {
        // Like sendShareFrame, this targets the current instance type from ShareComponent.
        return providerManager.getShareProvider().sendShareBitmap(getCurrentConfInstanceType(), bitmap);
    }

    override fun getShareSourceType(confInstanceType: Int, shareSourceId: Long): Int {
        return providerManager.getShareProvider().getShareSessionType(confInstanceType, shareSourceId)
    }

    override fun attachToActivity(fragmentActivity: FragmentActivity?) {
        providerManager.getShareProvider().attachActivity(fragmentActivity)
    }

    override fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? {
        return providerManager.getShareProvider().getShareSourceBriefInfoList(confInstanceType)
    }

    override fun canShareScreen(context: Context): Boolean {
        // All four checks must pass, and they run in this order: screen capture reported
        // available, screen share not disabled, desktop share not disabled, and the provider
        // allowing screen share for the SDK. The first failure returns false.
        if (!IntentResolverUtil.isScreenCaptureAvailable(context)) {
            return false
        }
        if (providerManager.getShareProvider().isScreenShareDisabled()) {
            return false
        }
        val isShareDesktopDisabled = providerManager.getShareProvider().isShareDesktopDisabled()
        Logger2.debug(TAG, "[canShareScreen] isShareDesktopDisabled:${isShareDesktopDisabled}")
        if (isShareDesktopDisabled) {
            return false
        }
        if (!providerManager.getShareProvider().canShareScreenForSDK()) {
            return false
        }
        return true
    }

    private fun getCachedNormalShareSource(
        isInPip: Boolean,
        targetConfInstanceType: Int
    ): ShareSourceInfo? {
        Logger2.info(
            TAG,
            "[getCachedNormalShareSource] isInPip:${isInPip}, " +
                    "targetConfInstanceType:${targetConfInstanceType}"
        )
        // Own sending on the target type outranks the cache and returns an argument-less
        // SendingShareSource.
        if (providerManager.getShareProvider().isSendingShare(targetConfInstanceType)) {
            Logger2.info(TAG, "[getCachedNormalShareSource] is sending share")
            return ShareSourceInfo.SendingShareSource()
        }
        providerManager.getShareProvider().getCachedShareSource(isInPip)
            ?.let {
                val confInstanceTypeInCache = it.first
                val shareSourceIdInCache = it.second
                // The cached (type, id) pair is used only if its type equals
                // targetConfInstanceType and isValidShareSource passes. Example: a cache of (2, 7)
                // with target 1 yields null even when that source is valid.
                val conditionCheck = isValidShareSource(confInstanceTypeInCache, shareSourceIdInCache)
                Logger2.info(
                    TAG,
                    "[getCachedNormalShareSource] confInstanceType:${confInstanceTypeInCache}, " +
                            "shareSourceId:${shareSourceIdInCache}, isValidShareSource:${conditionCheck}"
                )
                if (targetConfInstanceType == confInstanceTypeInCache && conditionCheck) {
                    return ShareSourceInfo.ValidShareSource(
                        confInstanceTypeInCache,
                        shareSourceIdInCache
                    )
                }
            }
        Logger2.debug(TAG, "[getCachedNormalShareSource] no valid cached normal as share source")
        return null
    }

    private fun getCurrentConfInstanceType(): Int {
        // Every "current" instance type in this class comes from here and is re-read on each call.
        return ShareComponent.getConfInstanceType()
    }

    /**
     * NONE skips synchronization. The helper is built on the first audio call and reused for all
     * later ones.
     */
    private val audioSubscriptionUtil: AudioSubscriptionUtil by lazy(LazyThreadSafetyMode.NONE) {
        AudioSubscriptionUtil(providerManager)
    }

    private fun getAudioSubscriptionUtil(): AudioSubscriptionUtil {
        return audioSubscriptionUtil
    }

    /**
     * Built on first use, so getShareStatus and setLocalShareStatus both work through this single
     * instance.
     */
    private val localShareStatusUtil: LocalShareStatusUtil by lazy(LazyThreadSafetyMode.NONE) {
        LocalShareStatusUtil()
    }

    private fun getLocalShareStatusUtil(): LocalShareStatusUtil {
        return localShareStatusUtil
    }
}
