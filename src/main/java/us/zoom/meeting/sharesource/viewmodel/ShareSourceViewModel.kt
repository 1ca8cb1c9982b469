/*
 * Holds the share-source state for an activity and routes intents to ShareSourceUseCase. Listener
 * callbacks write the auto share info, the source list and the displayed subscription into state
 * flows. Collectors started in init turn those changes into status and refresh intents. A refresh
 * intent returns a flow whose values become the displayed subscription. Sink callbacks about
 * normal-share start and content size are passed on only when they match that displayed
 * subscription.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import us.zoom.meeting.sharesource.usecase.ShareSinkUseCase
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.Logger
import us.zoom.proguard.NormalShareContentSizeInfo
import us.zoom.proguard.ShareSinkListener
import us.zoom.proguard.ShareSinkListener2
import us.zoom.proguard.ShareSourceCommunicatorService
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceEventListener
import us.zoom.proguard.ShareSourceInfo2
import us.zoom.proguard.ShareSourceIntent
import us.zoom.proguard.ShareSourceListInfo
import us.zoom.proguard.ShareSourceRefreshIntent
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareSubscriptionType
import us.zoom.share.base.ShareComponent

class ShareSourceViewModel(
    private val shareSinkUseCase: ShareSinkUseCase,
    private val shareSourceUseCase: ShareSourceUseCase
) : ViewModel(),
    ShareSourceEventListener,
    ShareSinkListener,
    ShareSinkListener2 {

    /**
     * Written by onShareSourceRequiredAutoChanged and by the flows from control intents. A
     * StateFlow skips assignments equal to its current value, so repeated equal values trigger no
     * intents.
     */
    private val autoShareInfo = MutableStateFlow<ShareSourceInfo2?>(null)
    private val shareSourceList = MutableStateFlow<ShareSourceListInfo?>(null)
    /**
     * Read-only view of shareSourceList, so callers cannot assign to the list.
     */
    private val readOnlyShareSourceList: StateFlow<ShareSourceListInfo?> = shareSourceList.asStateFlow()

    private val displayShareSubscriptionInfo = MutableStateFlow<ShareSourceInfo2?>(null)

    private val readOnlyDisplayShareSubscriptionInfo: StateFlow<ShareSourceInfo2?> =
        displayShareSubscriptionInfo.asStateFlow()

    /**
     * asLiveData collects only while the LiveData has active observers.
     */
    private val displayShareSubscriptionInfoLiveData: LiveData<ShareSourceInfo2?> =
        displayShareSubscriptionInfo.asLiveData()

    /**
     * With replay 1, a late collector receives the last emission. Only true is ever emitted in
     * this class.
     */
    private val normalShareStartEvents = MutableSharedFlow<Boolean>(replay = 1)
    private val normalShareStartFlow = normalShareStartEvents.asSharedFlow()

    /**
     * Nullable so a stale size can be cleared. Replay 1 keeps the latest value in replayCache,
     * which syncNormalShareContentSizeChangedNotification reads.
     */
    private val normalShareContentSizeEvents =
        MutableSharedFlow<NormalShareContentSizeInfo?>(replay = 1)
    /**
     * filterNotNull hides the clearing nulls from flow collectors.
     */
    private val normalShareContentSizeFlow = normalShareContentSizeEvents.asSharedFlow().filterNotNull()
    /**
     * Unlike the flow, this LiveData passes null through, and distinctUntilChanged drops
     * consecutive equal values.
     */
    private val normalShareContentSizeLiveData = normalShareContentSizeEvents.asLiveData().distinctUntilChanged()

    init {
        registerListener(this)

        viewModelScope.launch {
            // A StateFlow gives a new collector its current value, so the initial null already
            // sends one status intent and one refresh intent on creation. After that, every
            // distinct auto value first sends a status intent carrying the value, then a refresh
            // intent that recomputes the displayed subscription.
            autoShareInfo.collect {
                sendIntent(ShareSourceStatusIntent.AutoShareSourceChanged(it))
                sendIntent(ShareSourceRefreshIntent.AutoShareSourceChanged)
            }
        }
        viewModelScope.launch {
            shareSourceList.collect {
                sendIntent(ShareSourceRefreshIntent.ShareSourceListChanged)
            }
        }
        viewModelScope.launch {
            // Each new displayed subscription is checked against the stored content size, so a
            // size that belongs to another source is cleared.
            displayShareSubscriptionInfo.collect {
                syncNormalShareContentSizeChangedNotification(it)
            }
        }

        shareSourceUseCase.synchronizeRecommendedShareSource()

        shareSinkUseCase.registerShareUISinkListener(this)
    }

    override fun registerListener(listener: ShareSinkListener) {
        shareSourceUseCase.addSinkListener(listener)
    }

    override fun unregisterListener(listener: ShareSinkListener) {
        shareSourceUseCase.removeSinkListener(listener)
    }

    /**
     * Because of replay 1, a new collector gets true at once if a matching start was already seen.
     */
    fun getNormalShareStartFlow(): SharedFlow<Boolean> {
        return normalShareStartFlow
    }

    // Emits null when the replayed content size no longer matches the displayed subscription info
    private fun syncNormalShareContentSizeChangedNotification(info: ShareSourceInfo2?) {
        // replayCache holds at most one element because replay is 1, and getOrNull(0) is null
        // before any emission. Example: the stored size is for conf 1, source 5, and the displayed
        // info becomes a view event for source 7. That is a mismatch, so null is emitted. A null
        // info also clears the size. A missing or already-null stored size leaves everything
        // unchanged.
        val normalShareContentSizeInfo = normalShareContentSizeEvents.replayCache.getOrNull(0)
        if (normalShareContentSizeInfo != null) {
            if (info != null && isMatchedNormalShareSubscriptionInfo(
                    normalShareContentSizeInfo.confInstanceType,
                    normalShareContentSizeInfo.shareSourceId,
                    info
                )
            ) {
                return
            }
            // emit suspends, so it runs in a coroutine. It does not block the StateFlow collector
            // that called here.
            viewModelScope.launch {
                normalShareContentSizeEvents.emit(null)
            }
        }
    }

    fun getShareSourceList(): StateFlow<ShareSourceListInfo?> {
        return readOnlyShareSourceList
    }

    /**
     * A one-off snapshot for callers that do not observe the flow.
     */
    fun getCurrentShareSourceList(): ShareSourceListInfo? {
        val list = shareSourceList.value
        Logger.e(TAG, "[getCurrentShareSubscriptionList] list:$list")
        return list
    }

    fun getDisplayShareSubscriptionInfo(): StateFlow<ShareSourceInfo2?> {
        return readOnlyDisplayShareSubscriptionInfo
    }

    override fun onShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo2?) {
        Logger.e(TAG, "[onShareSourceRequiredAutoChanged] before:${autoShareInfo.value} -> new:$newInfo")

        // An equal value is conflated away by the StateFlow, so no intents follow.
        autoShareInfo.value = newInfo
    }

    fun sendIntent(intent: ShareSourceIntent) {
        Logger.e(TAG, "[sendIntent] intent:$intent")

        // Each intent kind goes to its own handler. An intent of none of the three kinds is only
        // logged.
        when (intent) {
            is ShareSourceStatusIntent -> {
                handleShareSourceStatusChangedIntent(intent)
            }

            is ShareSourceControlIntent -> {
                handleShareSourceControlIntent(intent)
            }

            is ShareSourceRefreshIntent -> {
                handleRefreshDisplayShareSourceIntent(intent)
            }
        }
    }

    /**
     * Every call launches a separate collector that runs until the flow completes or the
     * viewModelScope is cancelled. Its writes to autoShareInfo flow back through the init
     * collector as status and refresh intents.
     */
    private fun processRecommendedShareSubscriptionInfo(recommendedInfoFlow: Flow<ShareSourceInfo2>) {
        viewModelScope.launch {
            recommendedInfoFlow.collect {
                autoShareInfo.value = it
            }
        }
    }

    fun attachToActivity(activity: FragmentActivity) {
        shareSourceUseCase.attach(activity)
    }

    /**
     * Set by bindShareSourceCommunicatorService, then unbound and set to null in onCleared.
     */
    private var shareSourceCommunicatorService: ShareSourceCommunicatorService? = null

    fun bindShareSourceCommunicatorService(service: ShareSourceCommunicatorService) {
        Logger.e(TAG, "[bindShareSourceCommunicatorService]")

        shareSourceCommunicatorService = service
    }

    override fun onShareSourceListChanged(newList: ShareSourceListInfo?) {
        Logger.e(TAG, "[onShareSourceListChanged] before:${shareSourceList.value} -> new:$newList")

        // A distinct new list makes the init collector send a ShareSourceListChanged refresh
        // intent.
        shareSourceList.value = newList
    }

    /**
     * The size is stored only when the displayed subscription is a normal-share view event with
     * the same conf instance type and source id. Example: displayed (2, 9) with a callback for (2,
     * 9) emits; a callback for (2, 10) is dropped. Both size components are converted with toInt
     * before being stored.
     */
    override fun onNormalShareContentSizeChanged(confInstanceType: Int, shareSourceId: Long) {
        val subscriptionInfo = displayShareSubscriptionInfo.value

        if (subscriptionInfo == null) {
            Logger.e(TAG, "[OnNormalShareContentSizeChanged] no display share subscription info")
            return
        }

        if (!isMatchedNormalShareSubscriptionInfo(confInstanceType, shareSourceId, subscriptionInfo)) {
            Logger.e(TAG, "[OnNormalShareContentSizeChanged] not mattched subscription info")
            return
        }

        val contentSize = ShareComponent.getShareContentSizeProvider().let {
            val size = it.getContentSize(confInstanceType, shareSourceId)
            Pair(size.first.toInt(), size.second.toInt())
        }

        viewModelScope.launch {
            normalShareContentSizeEvents.emit(
                NormalShareContentSizeInfo(
                    confInstanceType,
                    shareSourceId,
                    contentSize.first,
                    contentSize.second
                )
            )
        }
    }

    private fun handleShareSourceStatusChangedIntent(intent: ShareSourceStatusIntent) {
        Logger.e(TAG, "[handleShareSourceStatusChangedIntent] intent:$intent")

        // The current displayed subscription goes with the intent. The use case's handling
        // produces no value here.
        val displayInfo = displayShareSubscriptionInfo.value
        shareSourceUseCase.handleShareSourceStatusChangedIntent(displayInfo, intent)
    }

    private fun handleShareSourceControlIntent(intent: ShareSourceControlIntent) {
        Logger.e(TAG, "[handleShareSourceControlIntent] intent:$intent")

        // The returned flow's values feed autoShareInfo through a new collector.
        processRecommendedShareSubscriptionInfo(shareSourceUseCase.handleShareSourceControlIntent(intent))

    }

    private fun handleRefreshDisplayShareSourceIntent(intent: ShareSourceRefreshIntent) {
        Logger.e(TAG, "[handleRefreshDisplayShareSourceIntent] intent:$intent")

        // The refresh is computed from the current displayed subscription, and its flow then
        // replaces that value.
        val subscriptionInfo = displayShareSubscriptionInfo.value

        processDisplayShareSubscriptionInfo(shareSourceUseCase.handleRefreshDisplayShareSourceIntent(subscriptionInfo, intent))
    }

    private fun isMatchedNormalShareSubscriptionInfo(
        confInstanceType: Int,
        shareSourceId: Long,
        targetDisplayedInfo: ShareSourceInfo2
    ): Boolean {
        // The is-check smart-casts subscriptionType, which lets the next condition read
        // confInstanceType and shareSourceId. Any other subscription type never matches.
        if (targetDisplayedInfo.subscriptionType !is ShareSubscriptionType.ShareSourceViewEvent) {
            Logger.e(TAG, "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not normal share")
            return false
        }

        // Both the conf instance type and the source id must be equal.
        if (targetDisplayedInfo.subscriptionType.confInstanceType != confInstanceType ||
            targetDisplayedInfo.subscriptionType.shareSourceId != shareSourceId
        ) {
            Logger.e(TAG, "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not matched with notified one")
            return false
        }

        return true
    }

    /**
     * Each refresh intent launches its own collector. When several refresh flows are active, their
     * values interleave and the latest assignment wins.
     */
    private fun processDisplayShareSubscriptionInfo(displayInfoFlow: Flow<ShareSourceInfo2?>) {
        viewModelScope.launch {
            displayInfoFlow.collect {
                displayShareSubscriptionInfo.value = it
            }
        }
    }

    /**
     * A synchronous snapshot of the displayed subscription, for callers outside coroutines.
     */
    fun getDisplayShareSubscriptionInfoValue() : ShareSourceInfo2? {
        return displayShareSubscriptionInfo.value
    }

    fun getDisplayShareSubscriptionInfoLiveData() : LiveData<ShareSourceInfo2?> {
        return displayShareSubscriptionInfoLiveData
    }

    /**
     * Only non-null sizes reach collectors. Cleared sizes are visible only through the LiveData.
     */
    fun getNormalShareContentSizeFlow(): Flow<NormalShareContentSizeInfo> {
        return normalShareContentSizeFlow
    }

    fun getNormalShareContentSizeLiveData() : LiveData<NormalShareContentSizeInfo?> {
        return normalShareContentSizeLiveData
    }

    /**
     * Uses the same match gate as onNormalShareContentSizeChanged, so starts for sources that are
     * not displayed are ignored.
     */
    override fun onNormalShareStartReceiving(confInstanceType: Int, shareSourceId: Long) {
        val subscriptionInfo = displayShareSubscriptionInfo.value

        if (subscriptionInfo == null) {
            Logger.e(TAG, "[OnNormalShareStartReceiving] no display share subscription info")
            return
        }

        if (!isMatchedNormalShareSubscriptionInfo(confInstanceType, shareSourceId, subscriptionInfo)) {
            Logger.e(TAG, "[OnNormalShareStartReceiving] not mattched subscription info")
            return
        }

        viewModelScope.launch {
            normalShareStartEvents.emit(true)
        }
    }

    override fun onCleared() {
        // The use cases are cleared first. The communicator service is then unbound and released
        // before super.onCleared runs.
        shareSourceUseCase.removeSinkListener(this)
        shareSourceUseCase.onCleared()

        shareSinkUseCase.onCleared()

        shareSourceCommunicatorService?.unbind()
        shareSourceCommunicatorService = null

        super.onCleared()
    }

    companion object {
        private const val TAG = "ShareSourceViewModel"

        /**
         * ViewModelProvider returns the instance already held in this activity's ViewModelStore.
         * It uses ShareSourceViewModelFactor only when none exists, so repeated calls share one
         * ViewModel per activity.
         */
        fun FragmentActivity.getInstance(): ShareSourceViewModel {
            return ViewModelProvider(
                this,
                ShareSourceViewModelFactor(this)
            )[ShareSourceViewModel::class.java]

        }
    }
}
