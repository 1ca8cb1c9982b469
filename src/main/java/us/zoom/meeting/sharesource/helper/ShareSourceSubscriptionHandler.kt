/*
 * Keeps the current list of subscribable share sources for a meeting and tells registered
 * listeners when it changes. refreshShareSourceList picks an instance type and builds a filtered
 * list from the provider's brief stream info, but only once that type's share session is complete.
 * It stores the list, recomputes the highest-priority source, then checks that any externally
 * chosen specificShareSource is still present. All callbacks pass through notifyListeners, which
 * drops them while the shared locker is held, as synchronizeSpecificShareSource does during its
 * refresh. resetShareSourceSubscriptionHelper empties everything, including the cache of completed
 * session types.
 */
package us.zoom.meeting.sharesource.helper

import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.ShareInfoLocker
import us.zoom.proguard.ShareSinkController
import us.zoom.proguard.ShareSinkListener
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceListInfo
import us.zoom.proguard.ShareStopReason
import us.zoom.proguard.ShareSubscriptionType
import us.zoom.proguard.WebWbUtil
import us.zoom.proguard.InstanceTypeUtil
import us.zoom.proguard.ListUtil
import us.zoom.proguard.ShareConfigUtil
import us.zoom.share.base.ShareComponent

class ShareSourceSubscriptionHandler : ShareSinkController {
    companion object {
        private const val TAG = "ShareSourceSubscriptionHelper"
    }

    /**
     * Set from outside; this class reads it to check it against the list and assigns it only to
     * clear it on reset.
     */
    override var specificShareSource: ShareSourceInfo? = null

    private var shareSourceList: ShareSourceListInfo? = null
    /**
     * Always derived from shareSourceList in onShareSourceListChanged, so it is null whenever that
     * list is null.
     */
    private var highestPriorityShareSource: ShareSourceInfo? = null

    /**
     * A plain list: a listener added twice is called twice. Callbacks iterate it directly, so
     * listeners must not register or unregister from inside a callback.
     */
    private val listeners: MutableList<ShareSinkListener> = mutableListOf()
    /**
     * LazyThreadSafetyMode.NONE does no synchronization, so first access is expected from a single
     * thread.
     */
    private val synchronizeInfoLocker: ShareInfoLocker by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLocker()
    }

    // instance types whose share session is already known to be completed
    private val completedInstanceTypes = mutableSetOf<Int>()

    /**
     * Compared with equals, so an equal new list neither replaces the old one nor fires any
     * callback.
     */
    private fun updateShareSourceList(value: ShareSourceListInfo?) {
        if (shareSourceList != value) {
            shareSourceList = value
            onShareSourceListChanged(value)
        }
    }

    private fun updateHighestPriorityShareSource(value: ShareSourceInfo?) {
        if (highestPriorityShareSource != value) {
            highestPriorityShareSource = value
            notifyListeners(listeners) {
                it.onHighestPriorityShareSourceChanged(value)
            }
        }
    }

    /**
     * Listeners hear the list change first. The highest-priority callback follows only if the
     * derived source differs from the stored one.
     */
    private fun onShareSourceListChanged(newList: ShareSourceListInfo?) {
        Logger2.info(TAG, "[onShareSourceListChanged] new list:$newList")
        notifyListeners(listeners) {
            it.onShareSourceListChanged(newList)
        }

        updateHighestPriorityShareSource(newList?.getHighestPrioritySource())
    }

    /**
     * While the locker is held, the notification is dropped, not queued. The fields have already
     * been updated, so later equality checks will not resend it.
     */
    private fun notifyListeners(list: List<ShareSinkListener>, block: (ShareSinkListener) -> Unit) {
        if (!synchronizeInfoLocker.isLocked()) {
            list.forEach {
                block(it)
            }
        } else {
            Logger2.warn(TAG, "[notifyChanged] info is locked ")
        }
    }

    /**
     * Does not store newInfo into specificShareSource; it only forwards newInfo when it differs
     * from the current value.
     */
    override fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
        Logger2.info(TAG, "[notifyShareSourceRequiredAutoChanged]")
        if (specificShareSource != newInfo) {
            notifyListeners(listeners) {
                it.onShareSourceRequiredAutoChanged(newInfo)
            }
        } else {
            Logger2.error(TAG, "[notifyShareSourceRequiredAutoChanged] WRONG USAGE")
        }
    }

    /**
     * Runs after every refresh. If a specific source is set but missing from the new list,
     * listeners receive the current highest-priority source as a replacement, which is null when
     * no list is held.
     */
    private fun checkCurrentSelectedShareSource() {
        if (specificShareSource == null) {
            // no specific shareSource, so need not to check
            return
        }

        if (shareSourceList?.getShareSourceInfoList()?.contains(specificShareSource) == true) {
            // the list contains selected shareSource
            Logger2.info(TAG, "[checkCurrentSelectedShareSource] valid")
            return
        }

        // should select the new one, notify outside
        Logger2.warn(TAG, "[checkCurrentSelectedShareSource] invalid, should select new one")
        notifyListeners(listeners) {
            it.onSelectedShareSourceInvalid(highestPriorityShareSource)
        }
    }

    override fun synchronizeSpecificShareSource(info: ShareSourceInfo) {
        // refresh the list while listener notifications are locked
        if (specificShareSource != info) {
            synchronizeInfoLocker.runLocked {
                refreshShareSourceList(
                        ShareStopReason.SYNC_SPECIFIC
                )
            }

            if (specificShareSource == info) {
                // this is an error
                Logger2.error(TAG, "[synchronizeSpecificShareSource] process error!")
                return
            }
            // The refresh above has just rebuilt the list, so info is forwarded only if that fresh
            // list contains it. Otherwise nothing is sent, and the notifications dropped during
            // the lock are not replayed.
            val checkedInfo = if (isShareSubscriptionInfoValid(info)) info else null
            if (checkedInfo != null) {
                notifyShareSourceRequiredAutoChanged(checkedInfo)
            }
        }
    }

    override fun refreshShareSourceList(reason: ShareStopReason) {
        // Example: a preferred type exists, but its session is not complete.
        // getValidShareSubscriptionList returns null for it, so the elvis falls back to the
        // default type's list. The same fallback happens when there is no preferred type at all.
        val newList = if (ShareConfigUtil.useDefaultInstTypeOnly()) {
            getValidShareSubscriptionList(ShareComponent.meetingShareProvider.getDefaultInstType())
        } else {
            ShareComponent.meetingShareProvider.getPreferredInstType()?.let {
                getValidShareSubscriptionList(it.toInt())
            } ?: getValidShareSubscriptionList(ShareComponent.meetingShareProvider.getDefaultInstType())
        }
        Logger2.info(TAG, "[refreshShareSourceList] reason:$reason, new list:$newList")

        // The list is stored before the check, so checkCurrentSelectedShareSource and its
        // replacement source both see the new data.
        updateShareSourceList(newList)
        checkCurrentSelectedShareSource()
    }

    /**
     * Returns the first entry matching both instance type and share source id, or null when no
     * list is held.
     */
    override fun findShareSourceInfo(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return shareSourceList?.getShareSourceInfoList()?.find {
            it.getSubscriptionType().getInstType() == instanceType && it.getSubscriptionType().getShareSourceId() == shareSourceId
        }
    }

    /**
     * Clearing the list also clears the highest-priority source through onShareSourceListChanged.
     * specificShareSource is cleared only after those callbacks, so listeners still see the old
     * value while they run.
     */
    override fun resetShareSourceSubscriptionHelper() {
        Logger2.info(TAG, "[resetShareSourceSubscriptionHelper]")
        updateShareSourceList(null)
        updateHighestPriorityShareSource(null)
        specificShareSource = null
        // Forces the next isShareSessionCompleted call for any type to query the provider again.
        completedInstanceTypes.clear()
    }

    override fun registerListener(listener: ShareSinkListener) {
        Logger2.info(TAG, "[registShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.add(listener)
    }

    override fun unregisterListener(listener: ShareSinkListener) {
        Logger2.info(TAG, "[unregistShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.remove(listener)
    }

    /**
     * Membership uses equals against the current list; returns false when no list is held.
     */
    override fun isShareSubscriptionInfoValid(info: ShareSourceInfo): Boolean {
        val validation = shareSourceList?.getShareSourceInfoList()?.contains(info) ?: false
        Logger2.info(TAG, "[isShareSubscriptionInfoValid] info:$info, validation:$validation")
        return validation
    }

    /**
     * Never returns an empty list. Null means either the session is not complete or no entry
     * passed the filters, and refreshShareSourceList treats both cases the same way.
     */
    private fun getValidShareSubscriptionList(instanceType: Int): ShareSourceListInfo? {
        if (!isShareSessionCompleted(instanceType)) {
            Logger2.error(TAG, "[getValidShareSubscriptionList] share session not completed!")
            return null
        }
        val rawListData: ArrayList<ShareSourceInfo> =
                ListUtil.newListWithLog(TAG, "[getValidShareSubscriptionList] inst type:$instanceType")
        ShareComponent.meetingShareProvider.getShareSourceBriefInfoList(instanceType)?.let { streams ->
            streams.infosList?.forEach { streamInfo ->

                val type = when (streamInfo.category) {
                    // Categories 1, 2 and 3 map to the three subscription types, all built from
                    // the same instance type, source id and presenter id. Any other category is
                    // logged and skipped rather than failing the whole list.
                    1 -> {
                        ShareSubscriptionType.ShareSourceViewEvent(instanceType, streamInfo.shareSourceId, streamInfo.presenterId)
                    }
                    2 -> {
                        ShareSubscriptionType.WhiteBoard(instanceType, streamInfo.shareSourceId, streamInfo.presenterId)
                    }
                    3 -> {
                        ShareSubscriptionType.Docs(instanceType, streamInfo.shareSourceId, streamInfo.presenterId)
                    }
                    else -> {
                        Logger2.error(TAG, "[getValidShareSubscriptionList] wrong category:${streamInfo.category}")
                        null
                    }
                }

                // Entries keep the provider's order; filtered ones are simply left out.
                if (type != null && isValidShareType(type)) {
                    rawListData.add(ShareSourceInfo(type))
                }
            }
        }
        if (rawListData.isEmpty()) {
            return null
        }

        return ShareSourceListInfo(rawListData)
    }

    /**
     * Whiteboards are dropped when web whiteboards are blocked or when they come from a different
     * conference instance than ShareComponent.getConfInstType(). Docs are dropped only in the
     * second case, and every other type passes.
     */
    private fun isValidShareType(shareType: ShareSubscriptionType): Boolean {
        if (shareType is ShareSubscriptionType.WhiteBoard) {
            val shouldBlockWebWb = WebWbUtil.shouldBlockWebWb()
            val isFromOtherConfInstance = shareType.getInstType() != ShareComponent.getConfInstType()
            if (shouldBlockWebWb || isFromOtherConfInstance) {
                Logger2.debug(TAG, "[isValidShareType] should block white board " +
                        "in special case shouldBlockWebWb=$shouldBlockWebWb isFromOtherConfInstance=$isFromOtherConfInstance")
                return false
            }
        } else if (shareType is ShareSubscriptionType.Docs) {
            val isFromOtherConfInstance = shareType.getInstType() != ShareComponent.getConfInstType()
            if (isFromOtherConfInstance) {
                Logger2.debug(TAG, "[isValidShareType] should block docs " +
                        "in special case isFromOtherConfInstance=$isFromOtherConfInstance")
                return false
            }
        }

        return true
    }

    /**
     * Only positive results are cached, so an incomplete type is re-queried on every call until it
     * completes. The cache lasts until reset.
     */
    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        // fast check the completed status
        if (completedInstanceTypes.contains(instanceType)) {
            Logger2.debug(TAG, "[isShareSessionCompleted] share session is already completed, inst type:$instanceType")
            return true
        }

        // The checker receives the instance type converted through
        // InstanceTypeUtil.toConfInstType, while the cache stores the raw value.
        val isCompleted = AccountInfo.getConfProvider().getShareProvider().getShareSessionChecker()
                .isCompleted(InstanceTypeUtil.toConfInstType(instanceType))
        if (isCompleted) {
            Logger2.info(TAG, "[isShareSessionCompleted] share session is completed")
        } else {
            Logger2.error(TAG, "[isShareSessionCompleted] share session is not completed")
        }

        if (isCompleted) {
            completedInstanceTypes.add(instanceType)
        }

        return isCompleted
    }
}
