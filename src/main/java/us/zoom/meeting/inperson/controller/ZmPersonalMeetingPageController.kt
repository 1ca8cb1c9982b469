/*
 * Runs the state behind a personal, in-person meeting page: it listens for conference status, user
 * and caption events, turns them into StateFlows that a Compose UI collects, and forwards user
 * actions to the meeting API returned by ZmPersonalMeetingMgr. onPrepare registers the listeners
 * and onClear unregisters them and releases the floating wave view, so events only arrive between
 * those two calls. Status code 8 leads to onConfStarted, which initializes audio, enables the
 * audio wave, resolves the topic, may start recording, loads transcript items and starts the
 * one-second timer. Caption messages are paged into a private items list by loadedCount, grouped
 * under speaker headers and copied into _speakerItems. The floating overlay mirrors this state
 * through _pipState, but only while it is showing.
 */
package us.zoom.meeting.inperson.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.Alignment
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.util.ZMAppPropDataHelper
import com.belrozo.videobox.view.AvatarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.ZmRecordingActionType
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmToolbarBtnItem
import us.zoom.meeting.inperson.ui.ZmFloatingWaveView
import us.zoom.module.api.captions.ICaptionsService
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.AppTraceHelper
import us.zoom.proguard.ArchiveDialogData
import us.zoom.proguard.BottomBarState
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstHelper
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstListener
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.FloatingPageUtil
import us.zoom.proguard.IntentResolverUtil
import us.zoom.proguard.Logger2
import us.zoom.proguard.PermissionRequestCodes
import us.zoom.proguard.RecordingBarItem
import us.zoom.proguard.ScreenDimensions
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SpeakerItem
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.TextMessageEvent
import us.zoom.proguard.TimeFormatUtil
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Page controller that is also the listener for both conference event sources; it passes itself to
 * ZmFloatingWaveView, so the overlay can reach the same flows.
 */
class ZmPersonalMeetingPageController(
    private val appCtx: Context
) : ZmAbsComposePageController(), ConfInstListener, ConfInstEventListener {

    companion object {
        private const val TAG = "ZmPersonalMeetingPageController"

        /**
         * Passed to startActivityForResult when the overlay-permission settings screen is opened;
         * the host returns the outcome through onActivityResult.
         */
        private const val OVERLAY_REQUEST_CODE = 1
    }

    /**
     * Starts true and is cleared by onConfStarted or, failing that, by the 10-second timeout in
     * scheduleLoadingDismiss, whichever comes first.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    private val _confirmVisible = MutableStateFlow(false)
    val confirmVisible: StateFlow<Boolean> = _confirmVisible

    private val _miniBarVisible = MutableStateFlow(false)
    val miniBarVisible: StateFlow<Boolean> = _miniBarVisible

    private val _speakerItems = MutableStateFlow<List<SpeakerItem>>(emptyList())
    val speakerItems: StateFlow<List<SpeakerItem>> = _speakerItems

    private val _statusBarItems = MutableStateFlow<List<ZmStatusBarItem>>(emptyList())
    val statusBarItems: StateFlow<List<ZmStatusBarItem>> = _statusBarItems

    private val _showDone = MutableStateFlow(false)
    val showDone: StateFlow<Boolean> = _showDone

    private val _recordingBarVisible = MutableStateFlow(false)
    val recordingBarVisible: StateFlow<Boolean> = _recordingBarVisible

    // sliding window of the latest 50 audio levels
    private val _audioLevels = MutableStateFlow<List<Int>>(MutableList(50) { 1 })
    val audioLevels: StateFlow<List<Int>> = _audioLevels

    /**
     * The running timer coroutine; startF2FTimer cancels it before launching a new one, so only
     * one loop increments elapsedTime.
     */
    private var timerJob: Job? = null

    private var topLeftBarJob: Job? = null

    private val _elapsedTimeFlow = MutableStateFlow(0L)
    val elapsedTimeFlow: StateFlow<Long> = _elapsedTimeFlow

    private val _paused = MutableStateFlow(false)
    val paused: StateFlow<Boolean> = _paused

    private val _recordingEnabled = MutableStateFlow(false)
    val recordingEnabled: StateFlow<Boolean> = _recordingEnabled

    private val _topLeftBarVisible = MutableStateFlow(false)
    var topLeftBarFlow: StateFlow<Boolean> = _topLeftBarVisible

    /**
     * Built during construction, so it must stay declared after _paused, which
     * buildRecordToolbarButton reads to choose the pause or resume button.
     */
    private val _bottomBarState = MutableStateFlow<BottomBarState>(buildDefaultBottomBar())
    val bottomBarState: StateFlow<BottomBarState> = _bottomBarState

    /**
     * Built during construction from the flows declared above; confStarted is still false at this
     * point, so the title in this first snapshot is always the default string.
     */
    private val _pipState = MutableStateFlow<BottomBarState.PipItem>(buildPipState())
    val pipState: StateFlow<BottomBarState.PipItem> = _pipState

    /**
     * Starts as the default title; resolveMeetingTitle replaces it after the conference starts and
     * three seconds after a rename.
     */
    private val _topic = MutableStateFlow(context.getString(R.string.zm_personal_meeting_title_801548))
    val topic: StateFlow<String> = _topic

    private val _confFail = MutableStateFlow(false)
    val confFail: StateFlow<Boolean> = _confFail

    private val _archiveDialog = MutableStateFlow(ArchiveDialogData())
    val archiveDialog: StateFlow<ArchiveDialogData> = _archiveDialog

    /**
     * Count of caption messages already pulled from the meeting API; loadNewItems passes it as the
     * start of the next range, and a deleted message lowers it by one.
     */
    private var loadedCount = 0

    private var elapsedTime = 0L

    private var confStarted = false

    private var pendingFloatingPage = false

    /**
     * Working transcript list that is changed in place; collectors only see it through the copies
     * that updateSpeakerFlow publishes.
     */
    private val items = mutableListOf<SpeakerItem>()

    /**
     * Becomes true the first time recording is seen in progress and is never set back to false
     * here; it gates the recording status item and is handed to pause and resume.
     */
    private var hasRecording = false

    /**
     * Position recorded by the last rename click; -1 means none, and updateSpeakerName does
     * nothing until a click sets it.
     */
    private var index = -1

    private val floatingWaveView = ZmFloatingWaveView(context, this)

    /**
     * Returns the constructor's context, which is why _topic and floatingWaveView can use context
     * while the object is still being constructed.
     */
    override val context: Context
        get() = appCtx

    /**
     * Registers for both event sources before starting the loading timeout, so a conference start
     * arriving later can still clear loading early.
     */
    override fun onPrepare() {
        super.onPrepare()
        AccountInfo.getEventHub().getConfInstSource().observe(this)
        AccountInfo.getEventHub().getConfEventSource().observe(this)
        scheduleLoadingDismiss()
        Logger2.info(TAG, "onPrepare: ")
    }

    override fun onActivate() {
        super.onActivate()
    }

    override fun onDeactivate() {
        super.onDeactivate()
    }

    /**
     * Inside apply, this is AccountInfo, so the controller is named with a qualified this when
     * unregistering.
     */
    override fun onClear() {
        Logger2.info(TAG, "onClear: ")
        AccountInfo.apply {
            getEventHub().getConfInstSource().unobserve(this@ZmPersonalMeetingPageController)
            getEventHub().getConfEventSource().unobserve(this@ZmPersonalMeetingPageController)
        }
        releaseFloatingPage()
        super.onClear()
    }

    /**
     * Treated as a non-home request, so onHomePressed also asks the meeting API to show
     * picture-in-picture.
     */
    fun enterFloatingPage(activity: Activity) {
        onHomePressed(activity, false)
    }

    /**
     * Only sets the flag; onOverlayPermissionReturned checks it later to decide whether to show
     * the floating page.
     */
    fun setPendingFloatingPage(activity: Activity) {
        pendingFloatingPage = true
    }

    fun dismissFloatingPage(activity: Activity) {
        checkDismissFloatingPage()
    }

    /**
     * Dispatches on the numeric status command; codes not listed are ignored, three codes refresh
     * the top-left bar, three re-evaluate recording state, and only code 2 uses ret, passing it on
     * as the failure value.
     */
    override fun onConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        Logger2.debug(TAG, "OnConfStatusChanged() called with: confInstInfo = $confInstInfo, cmd = $cmd, ret = $ret")
        when (cmd) {
            1 -> {
                onLeaveComplete()
            }
            8 -> {
                onConfStarted() }
            269 -> { updateTopLeftBar()
            }
            270 -> { updateTopLeftBar()
            }
            271 -> {
                updateTopLeftBar()
            }
            4 -> {
                processRecordingStatusChanged()
            }
            5 -> { onAudioReady() }
            95 -> {
                processRecordingStatusChanged()
            }
            96 -> {
                processRecordingStatusChanged()
            }
            2 -> {
                processConfFail(ret)
            }
        }
    }

    /**
     * Writes the new name to the native meeting info, then after three seconds re-reads the topic
     * rather than using name directly, so _topic shows what the meeting info reports, or the
     * default title if that is empty.
     */
    fun setMeetingTopic(name: String) {
        Logger2.debug(TAG, "setMeetingTopic() called with: name = $name")
        AppTraceHelper.trace("setMeetingTopic")
        AccountInfo.apply {
            // Here this is AccountInfo, which is what ConfInstProvider receives.
            val confInst = ConfInstProvider.getCurrentConfInst(this)
            getNativeApi().getConfApi().getMeetingInfo().setMeetingTopic(confInst, name)
        }
        getActiveScope()
            .launch {
                delay(3000L)
                _topic.value = resolveMeetingTitle()
                refreshPipState()
                Logger2.debug(TAG, "setMeetingTopic: _topic after = ${_topic.value}")
            }
    }

    override fun onUserConfirmTosPrivacy(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String,
    ) {
        Logger2.debug(
            TAG,
            "OnUserConfirmTosPrivacy() called with: confInstInfo = $confInstInfo, title = $title, description = $description"
        )
        getActiveScope().launch {
            userConfirmTosPrivacyTask()
        }
    }

    override fun onRequestUserConfirm(confInstInfo: ConfInstInfo) {
        Logger2.debug(TAG, "OnRequestUserConfirm() called with: confInstInfo = $confInstInfo")
        getActiveScope().launch {
            requestUserConfirmTask()
        }
    }

    fun onAddToScreen(activity: FragmentActivity) {
        getActiveScope().launch {
            onAddToScreenTask(activity)
        }
    }

    private fun onAddToScreenTask(activity: FragmentActivity) {
    }

    /**
     * initFloatingPage may request overlay permission and return early; the floating page and
     * picture-in-picture only follow when overlays can already be drawn. With isHomePress true,
     * showPip is skipped and only the floating page is shown.
     */
    fun onHomePressed(activity: Activity, isHomePress: Boolean) {
        initFloatingPage(activity)
        if (FloatingPageUtil.canDrawOverlays(appCtx)) {
            if (!isHomePress) {
                ZmPersonalMeetingMgr
                    .getMeetingApi()
                    ?.showPip(activity, true)
            }
            checkShowFloatingPage()
        }
    }

    /**
     * resultCode and data are not read; re-running onHomePressed re-checks the overlay permission
     * itself, so a denied request simply shows nothing.
     */
    fun onActivityResult(
        activity: Activity,
        resultCode: Int,
        data: Intent?,
    ) {
        onHomePressed(activity, false)
    }

    /**
     * Acts only if setPendingFloatingPage ran earlier; the flag is cleared afterwards, so a second
     * return does nothing.
     */
    fun onOverlayPermissionReturned(activity: Activity) {
        if (pendingFloatingPage) {
            checkShowFloatingPage()
            pendingFloatingPage = false
        }
    }

    fun onNewIntent(activity: Activity, intent: Intent) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onNewIntent(activity, intent)
    }

    /**
     * Codes 9 and 5 both unmute and turn video off on the front activity; other user-status codes
     * are ignored.
     */
    override fun onUserStatusChanged(
        confInstInfo: ConfInstInfo,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean,
    ) {
        when (cmd) {
            9 -> {
                showOnFrontActivity()
            }

            5 -> {
                showOnFrontActivity()
            }
        }
    }

    /**
     * Returns true only for the audio request code when the RECORD_AUDIO entry was granted and the
     * meeting API exists; audio is then initialized and the user unmuted. Example: permissions
     * [CAMERA, RECORD_AUDIO] with results [DENIED, GRANTED] matches at i = 1 and returns true. An
     * empty permissions array has lastIndex -1 and reaches the final return false.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ): Boolean {
        Logger2.info(TAG, "onRequestPermissionsResult: ")
        when(requestCode){
            PermissionRequestCodes.getAudioRequestCode()->{
                val permissionIndex = permissions
                    .lastIndex
                if (permissionIndex >= 0) {
                    for (i  in 0..permissionIndex) {
                        // A when with a constant subject: the branch is taken when permissions[i]
                        // equals RECORD_AUDIO.
                        when (Manifest.permission.RECORD_AUDIO) {
                            permissions[i] -> {
                                // getOrNull yields null when grantResults is shorter than
                                // permissions, and null never equals PERMISSION_GRANTED.
                                val result = grantResults.getOrNull(i)
                                if (result == PackageManager.PERMISSION_GRANTED) {
                                    ZmPersonalMeetingMgr
                                        .getMeetingApi()?.let {
                                            ZmPersonalMeetingMgr
                                                .getMeetingApi()?.initAudio()
                                            it.unMuteMyself()
                                            return true
                                        }
                                }
                            }
                        }
                    }
                   return false

                }
            }
            else-> return false
        }
        return false

    }

    /**
     * With a null activity nothing happens, not even the unmute.
     */
    fun unmuteAndDisableVideo(activity: ZMActivity?) {
        if (activity != null) {
            ZmPersonalMeetingMgr.getMeetingApi()?.apply {
                unMuteMyself()
                disableVideo(activity)
            }
        }
    }

    override fun onContentChanged(confInstInfo: ConfInstInfo, content: String) {
    }

    override fun onSpeakerChanged(confInstInfo: ConfInstInfo, speakerID: Int) {
    }

    override fun onCcMessageChanged(
        confInstInfo: ConfInstInfo,
        message: ConfAppProtos.CCMessage?,
        type: Int,
    ) {
    }

    /**
     * Levels are ignored until onConfStarted enables recording. Each level shifts the window: the
     * oldest entry is dropped and the new one appended, so the size stays at its initial 50.
     */
    override fun onMyAudioLevelChanged(
        confInstInfo: ConfInstInfo,
        level: Int,
        isMic: Boolean,
    ) {
        Logger2.debug(TAG,
                "OnMyAudioLevelChanged() called with: confInstInfo = $confInstInfo, level = $level, isMic = $isMic")
        if(!_recordingEnabled.value){
            return
        }
        // A level of 0 is stored as 1, matching the initial fill, so the window never holds 0.
        // Example: a window of fifty 1s receiving level 7 becomes forty-nine 1s followed by 7.
        _audioLevels
            .update{ it ->
            if (level==0){
                it.drop(1) + 1
            }else{
                it.drop(1) + level
            }
        }

        refreshPipState()
    }

    /**
     * Event-side overload: only publishes title and description to _archiveDialog; the
     * FragmentActivity overload below hands the confirmation to the meeting API.
     */
    override fun onUserConfirmStartArchive(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String,
    ) {
        Logger2.debug(
            TAG,
            "OnUserConfirmStartArchive() called with: confInstInfo = $confInstInfo, title = $title, description = $description"
        )
        getActiveScope().launch {
            _archiveDialog.value = ArchiveDialogData(title, description)
        }
    }


    fun onUserConfirmStartArchive(
        activity: FragmentActivity,
        title: String,
        description: String,
    ) {
        ZmPersonalMeetingMgr.getMeetingApi()?.onUserConfirmStartArchive(activity, title, description)
    }

    override fun onMsgReceived(
        confInstInfo: ConfInstInfo,
        msgId: String,
        content: String,
        time: Long,
    ) {
        // The qualified super call selects ConfInstEventListener's implementation of this method.
        super<ConfInstEventListener>.onMsgReceived(confInstInfo, msgId, content, time)
    }

    /**
     * contentArray is parsed as a CCMessage protobuf; a parse failure is logged and the message
     * dropped, and op travels with the message to handleTextMessage.
     */
    override fun onLTTTextMessageReceived(
        confInstInfo: ConfInstInfo,
        contentArray: ByteArray,
        op: Int,
    ) {
        try {
            val msg = ConfAppProtos.CCMessage.parseFrom(contentArray)
            handleTextMessage(
                confInstInfo.confInstType,
                TextMessageEvent(op, msg)
            )
        } catch (e: Exception) {
            Logger2.debug(TAG, "OnLTTTextMessageReceived: $e")
        }
    }

    /**
     * For each message, adds a speaker header (editable when the speaker tag can be edited, simple
     * otherwise) whenever the speaker differs, then always adds the message item itself. Example:
     * with items empty, the first message of a batch has isSameUser false, so it always gets a
     * header.
     */
    private fun groupItems(data: List<ConfAppProtos.CCMessage>) {
        val mgr = ZmPersonalMeetingMgr
            .getMeetingApi() ?: return
        Logger2.debug(TAG, "groupItems:  items.size = ${data.size}")
        var isSameUser = false
        for ((i, item) in data.withIndex()) {
            Logger2.debug(TAG, "groupItems: data.isNotEmpty() : ${items.isNotEmpty()}, data.size: ${items.size}")
            if (i >= 1) {
                isSameUser = mgr
                    .isSameUser(
                        data[i - 1].id,
                        item.id
                    )
            }

            // the already grouped items take precedence over the loaded batch
            if (items.isNotEmpty()) {
                // After the first iteration has added to items, items is non-empty, so for every
                // later message this comparison against the last entry of items, which holds
                // data[i - 1], replaces the comparison with data[i - 1].
                isSameUser = mgr
                    .isSameUser(items.last().msgId, item.id)
            }

            Logger2.debug(TAG, "groupItems: isSameUser: $isSameUser")

            if (isSameUser.not()) {
                val canEditSpeakerTag = mgr.canEditSpeakerTag(item.id)
                if (canEditSpeakerTag) {
                    val default = createDefaultSpeakerItem(item)
                    items.add(default)
                } else {
                    val simple = createSimpleItem(item)
                    items.add(simple)
                }
            }

            val m = createMessageItem(item)
            items.add(m)
        }
    }

    /**
     * Builds a fresh editable header with the same time, speakerId and msgId, rebinds the rename
     * callback and clears isRenamed.
     */
    private fun updateDefaultSpeakerItem(item: SpeakerItem.EditableSpeakerItem): SpeakerItem.EditableSpeakerItem {
        return SpeakerItem.EditableSpeakerItem(item.time) { pos, msgId, name ->
            onRenameClicked(pos, msgId, name)
        }.let {
            it.speakerId = item.speakerId
            it.msgId = item.msgId
            it.isRenamed = false
            it
        }
    }

    /**
     * Actions outside the four listed do nothing; the mini bottom bar is rebuilt afterwards in
     * every case, even when the meeting API is null.
     */
    private fun onRecordingBarClicked(action: ZmRecordingActionType) {
        Logger2.debug(TAG, "onRecordingBarClicked() called with: type = $action")
        ZmPersonalMeetingMgr.getMeetingApi()?.apply {
            when (action) {
                ZmRecordingActionType.Start -> startRecording()
                ZmRecordingActionType.Pause -> pauseRecording()
                ZmRecordingActionType.Resume -> resumeRecording()
                ZmRecordingActionType.Stop -> stopRecording()
                else -> {}
            }
        }
        refreshMiniBottomBar()
    }

    /**
     * Stores pos so that updateSpeakerName, called once a contact is picked, knows which entry of
     * items to rename.
     */
    private fun onRenameClicked(pos: Int, msgId: String, name: String) {
        Logger2.debug(TAG, "onRenameClicked() called with: msgId = $msgId, name = $name")
        index = pos
        ZmPersonalMeetingMgr.getMeetingApi()?.let { api ->
            ZMActivity.getFrontActivity()?.let {
                api.showContactsUI(it, true, name, 0)
            }
        }
    }

    /**
     * Sets confFail before notifying the meeting API, so the UI sees the failure even when the API
     * is null.
     */
    private fun processConfFail(ret: Long) {
        Logger2.info(TAG, "processConfFail: ")
        _confFail.value = true
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.onConfFail(ret, true)
    }

    /**
     * Runs on the IO dispatcher; assigning a StateFlow value is allowed from any thread.
     */
    private fun scheduleLoadingDismiss() {
        getActiveScope().launch(Dispatchers.IO) {
            delay(10 * 1000L)
            _loading.value = false
        }
    }

    private fun onDoneClicked() {
        Logger2.info(TAG, "onDoneClicked: ")
        _showDone.value = true
    }

    fun onFloatBarClicked() {
        Logger2.info(TAG, "onFloatBarClicked: ")
        ZmPersonalMeetingMgr.getMeetingApi()?.backToConf(appCtx)

    }

    fun checkDismissFloatingPage() {
        Logger2.info(TAG, "checkDismissFloatingPage called")
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            if (floatingWaveView.isShowing()) {
                floatingWaveView.dismiss()
            }
        }
    }

    /**
     * Shown at x 0 and 90% down the screen, for example y 1800 on a 2000-pixel-tall screen; it
     * does nothing when overlays are not allowed or the view is already showing.
     */
    fun checkShowFloatingPage() {

        Logger2.info(TAG, "checkShowFloatingPage called")

        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            if (FloatingPageUtil.canDrawOverlays(context) && floatingWaveView.isShowing().not()) {
                refreshPipState()
                floatingWaveView.show(
                    0,
                    ScreenDimensions.getScreenHeight(context) * 9 / 10
                )
            }
        }

    }

    fun releaseFloatingPage() {
        ZmPersonalMeetingMgr.runInScope(getActiveScope()) {
            floatingWaveView.release()
        }
    }

    /**
     * Recording is started only when auto-recording is reported enabled; otherwise the user starts
     * it from the recording bar.
     */
    private fun autoStartRecording() {
        ZmPersonalMeetingMgr.getMeetingApi()?.apply {
            if (isAutoRecordingEnabled()) {
                startRecording()
            }
        }
    }

    /**
     * Returns null before the conference has started and the native meeting topic afterwards,
     * which may itself be empty.
     */
    fun getMeetingTopic(): String? {
        if (confStarted) {
            AccountInfo.apply {
                val confInst = ConfInstProvider.getCurrentConfInst(this)
                return getNativeApi().getConfApi().getMeetingInfo().getMeetingTopic(confInst)
            }
        }
        return null
    }

    /**
     * Reads a boolean app property; the result is false unless the property reports true.
     */
    private fun isAutoRecordingEnabled(): Boolean {
        val appPropResult = ZMAppPropDataHelper
            .getInstance()
            .queryBoolean("android.prop.key.meeting.is.f2f.automatic.recording.on")
        return if (!appPropResult.result) {
            false
        } else appPropResult.result
    }

    /**
     * Order matters: _recordingEnabled is set before refreshPipState so the overlay shows the
     * wave, and the timer starts last, after the transcript is loaded and the bottom bar rebuilt.
     */
    private fun onConfStarted() {
        confStarted = true
        _loading.value = false
        ZmPersonalMeetingMgr.getMeetingApi()?.let {
            it.initAudio()
            it.enableSpeakerDiarization(true)
            it.autoStartSummary()

        }
        _recordingEnabled.value = true
        _topic.value = resolveMeetingTitle()
        refreshPipState()
        autoStartRecording()
        resetAfterResume()
        startF2FTimer()
    }

    /**
     * Falls back to the default title for both null and empty topics. Example: before the
     * conference starts getMeetingTopic returns null, so the default string is used.
     */
    private fun resolveMeetingTitle(): String {
        val meetingTopic = getMeetingTopic()
        return if (meetingTopic.isNullOrEmpty()) {
            appCtx.getString(R.string.zm_personal_meeting_title_801548)
        } else {
            meetingTopic
        }
    }

    /**
     * Copies the in-progress state to the recording bar and latches hasRecording the first time it
     * is true, so the status item keeps appearing once recording has happened.
     */
    private fun processRecordingStatusChanged() {
        Logger2.debug(TAG,
            "processRecordingStatusChanged: ")
        _recordingBarVisible.value = isRecordingInProgress()
        if (!hasRecording) {
            hasRecording = _recordingBarVisible.value
        }
        updateTopLeftBar()
        Logger2.debug(TAG,
            "processRecordingStatusChanged: isRecordingInProgress() = ${isRecordingInProgress()}, isRecordingOn = ${isBeingRecorded()}")
    }

    /**
     * A null meeting API counts as not recording.
     */
    private fun isRecordingInProgress(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.isRecordingInProgress() ?: return false
    }

    private fun isBeingRecorded(): Boolean {
        return ZmPersonalMeetingMgr.getMeetingApi()?.theMeetingisBeingRecording() ?: return false
    }

    private fun isPaused(): Boolean {
        return _paused.value
    }

    private fun canDrawOverlays(): Boolean {
        return FloatingPageUtil.canDrawOverlays(appCtx)
    }

    /**
     * Default bar: the current recording flag, a pause or resume button chosen by _paused, and a
     * done button that sets showDone.
     */
    private fun buildDefaultBottomBar(): BottomBarState.DefaultItem {
        return (BottomBarState.DefaultItem(
            isRecordingInProgress(),
            buildRecordToolbarButton(),
            ZmToolbarBtnItem(
                R.drawable.zm_ic_done_vector,
                R.string.zm_btn_done_43757,
                true,
                R.string.zm_btn_done_43757
            ) { onDoneClicked() }
        ))
    }

    /**
     * When paused, the button resumes; otherwise it pauses. Both actions then switch the bottom
     * bar to the mini variant.
     */
    private fun buildRecordToolbarButton(): ZmToolbarBtnItem {
        return if (_paused.value) {
            ZmToolbarBtnItem(
                R.drawable.zm_ic_resume_meeting_vector,
                R.string.zm_record_btn_resume,
                true,
                R.string.zm_record_btn_resume
            ) {
                resumeRecordingAction()
            }
        } else {
            ZmToolbarBtnItem(
                R.drawable.zm_ic_pause_vector,
                R.string.zm_record_btn_pause,
                true,
                R.string.zm_record_btn_pause
            ) {
                pauseRecordingAction()
            }
        }
    }

    /**
     * Publishes a recording bar whose four callbacks each forward to the meeting API and then
     * switch to the mini bar; nothing is published when the API is null.
     */
    private fun showRecordingBar() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.apply {
                val item = BottomBarState.RecordingItem(
                    RecordingBarItem(
                        isReccordingPaused(),
                        isRecordingInProgress(),
                        { pauseRecordingAction() },
                        { resumeRecordingAction() },
                        { startRecordingAction() },
                        { stopRecordingAction() }
                    )
                )
                val isRecordingInProgress = isRecordingInProgress()
                Logger2.debug(TAG, "showRecordingBottombBar: item=$item, isRecordingInProgress=$isRecordingInProgress")
                _bottomBarState.value = (item)
            }
    }

    private fun showRecordingBottomBar() {
        showRecordingBar()
    }

    /**
     * A snapshot of the current values; later changes reach the overlay only when refreshPipState
     * builds a new one.
     */
    private fun buildPipState(): BottomBarState.PipItem {
        return BottomBarState.PipItem(
            isBeingRecorded(),
            resolveMeetingTitle(),
            _elapsedTimeFlow.value,
            _recordingEnabled.value,
            _audioLevels.value,
            R.string.zm_accessibility_text_f2f_meeting_pip_801548,
            buildRecordToolbarButton()
        )
    }

    private fun refreshBottomBar() {
        _bottomBarState.value = buildDefaultBottomBar()
    }

    /**
     * Mini bar with the record button; its click callback restores the default bar through
     * updateBottomBar.
     */
    private fun refreshMiniBottomBar() {
        _bottomBarState.value = (
                BottomBarState.MiniItem(
                buildRecordToolbarButton(),
            ) {
                updateBottomBar()
            }
            )
    }

    // the pip state is only refreshed while the floating view is shown
    private fun refreshPipState() {
        if (floatingWaveView.isShowing()) {
            _pipState.value = buildPipState()
        }
    }

    /**
     * Each recording action forwards to the meeting API and then replaces the bottom bar with the
     * mini variant.
     */
    private fun pauseRecordingAction() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.pauseRecording()
        refreshMiniBottomBar()
    }

    private fun resumeRecordingAction() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.resumeRecording()
        refreshMiniBottomBar()
    }

    private fun startRecordingAction() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.startRecording()
        refreshMiniBottomBar()
    }

    private fun stopRecordingAction() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.stopRecording()
        refreshMiniBottomBar()
    }

    /**
     * Pausing sets _paused, which stops the timer loop at its next check; resuming clears it and
     * restarts the timer. elapsedTime is not reset, so a pause at 65 seconds resumes counting at
     * 66. Nothing happens when the meeting API is null.
     */
    fun togglePause() {
        ZmPersonalMeetingMgr.getMeetingApi()
            ?.apply {
                if (_paused.value) {
                    resume(hasRecording)
                    _paused.value = false
                    startF2FTimer()
                } else {
                    pause(hasRecording)
                    _paused.value = true
                }
            }
    }

    private fun startF2FTimer() {
        Logger2.info(TAG, "startF2FTimer: ")
        // Cancelling first means a resume after pausing never leaves two loops adding seconds.
        timerJob?.cancel()

        // ticks once per second until the meeting is paused
        timerJob = clearScope.launch(Dispatchers.IO) {
            while (!_paused.value) {
                delay(1000L)
                // The pause check happens before each delay, so a pause during the delay still
                // adds one more second.
                elapsedTime++
                _elapsedTimeFlow.value = elapsedTime
                refreshPipState()
            }
        }
    }

    /**
     * Renames the speaker at the index saved by onRenameClicked; an empty jid is sent as type 1
     * and any other as type 2. The isRenamed flag is set on the object in items and reaches
     * collectors with the next updateSpeakerFlow.
     */
    fun updateSpeakerName(name: String, jid: String) {
        if (index >= 0) {
            val size = _speakerItems.value.size
            if (size > index) {
                val item = items[index]
                AccountInfo.apply {
                    getNativeApi().getCaptionApi().getSpeakerTagApi().renameSpeaker(
                        item.msgId,
                        name,
                        if (jid.isEmpty()) 1 else 2,
                        jid,
                        ConfInstHelper.resolveConfInstType(this, 1, 65535)
                    )
                }
                item.isRenamed = true
                Logger2.debug(
                    TAG,
                    "updateSpeakername: msgId: ${item.msgId}, selectItem.isRenamed: ${item.isRenamed}"
                )
            }

        }

    }

    /**
     * Publishes a new list of copies, so later in-place edits of items are not visible to
     * collectors until the next call; subtypes not listed are dropped.
     */
    private fun updateSpeakerFlow() {
        _speakerItems.value = (items.mapNotNull { speakerItem ->
            when (speakerItem) {
                is SpeakerItem.EditableSpeakerItem -> speakerItem.copy()
                is SpeakerItem.SimpleSpeakerItem -> speakerItem.copy()
                is SpeakerItem.MessageItem -> speakerItem.copy()
                else -> null
            }
        })
    }

    /**
     * item.time is multiplied by 1000 before formatting, for example 90 becomes 90000.
     */
    private fun createDefaultSpeakerItem(item: ConfAppProtos.CCMessage): SpeakerItem.EditableSpeakerItem {
        return SpeakerItem.EditableSpeakerItem(
            TimeFormatUtil.formatTimeMin(
                item.time * 1000
            )
        ) { pos, msgId, name ->
            onRenameClicked(pos, msgId, name)
        }.also {
            it.speakerId = item.speakerId
            it.msgId = item.id
        }
    }

    private fun createSimpleItem(item: ConfAppProtos.CCMessage): SpeakerItem.SimpleSpeakerItem {
        return SpeakerItem.SimpleSpeakerItem(
            TimeFormatUtil.formatTimeMin(
                item.time * 1000
            )
        ).also {
            it.speakerId = item.speakerId
            it.msgId = item.id
        }
    }

    private fun createSpeakerAvatar(name: String): AvatarView.ViewData {
        return AvatarView.ViewData(0, true).apply {
            setName(name, name)
        }
    }

    /**
     * Text direction chooses both values: isTextDirectionLFT true gives direction 1 with Start
     * alignment, otherwise direction 2 with End; a null meeting API gives the End layout, and null
     * content goes through safeString.
     */
    private fun createMessageItem(item: ConfAppProtos.CCMessage): SpeakerItem.MessageItem {
        val mgr = ZmPersonalMeetingMgr
            .getMeetingApi()
        val isLeft = mgr?.isTextDirectionLFT(item) ?: false
        val text = StringUtils2.safeString(item.content)
        val time = TimeFormatUtil.formatTimeMin(item.time * 1000)
        val direction = if (isLeft) 1 else 2
        val alignment = if (isLeft) Alignment.Start else Alignment.End
        return SpeakerItem.MessageItem(
            text,
            time,
            direction,
            alignment
        ).also {
            it.speakerId = item.speakerId
            it.msgId = item.id
        }
    }

    /**
     * Dispatches on the event's op: new messages trigger a page load, updates rebuild the matching
     * item, deletes remove it. A null event or message, or a null meeting API, ends the call.
     */
    private fun handleTextMessage(
        confInstType: Int,
        textMessageEvent: TextMessageEvent?,
    ) {
        val message = textMessageEvent?.message ?: return
        val mgr = ZmPersonalMeetingMgr.getMeetingApi() ?: return

        val isMultiLanTranscript = mgr.isMultiLanguageTranscriptionEnabled()
        val type = textMessageEvent.op

        // The op mapping depends on multi-language transcription: op 1 is new in both modes; an
        // update is op 2 or 3 with multi-language on and op 2 otherwise; a delete is op 4 with it
        // on and op 3 otherwise. Example: op 3 updates when multi-language is on but deletes when
        // it is off.
        if (if (isMultiLanTranscript) type == 1 else type == 1) {
            // new message
            loadNewItems()
        } else if (if (isMultiLanTranscript) type == 2 || type == 3 else type == 2) {
            // updated message: rebuild the matching item
            for (i in items.indices.reversed()) {
                // The search runs from the end and stops at the first match, so only the latest
                // item with that id is rebuilt, keeping its kind: header stays header, message
                // stays message.
                val item = items[i]
                if (message.id.equals(item.msgId, ignoreCase = true)) {


                    when (item) {
                        is SpeakerItem.EditableSpeakerItem -> {
                            items[i] = createDefaultSpeakerItem(message)
                        }

                        is SpeakerItem.SimpleSpeakerItem -> {
                            items[i] = createSimpleItem(message)
                        }

                        is SpeakerItem.MessageItem -> {
                            items[i] = createMessageItem(message)
                            ZmPersonalMeetingMgr.getMeetingApi()
                                ?.apply {
                                    Logger2.debug(TAG,"onLTTTextMessageReceived: ${getNameByMsg(message.id, message.speakerId)}")
                                }

                        }

                        else -> {}
                    }
                    break
                }
            }
            updateSpeakerFlow()
        } else if (if (isMultiLanTranscript) type == 4 else type == 3) {
            // deleted message: drop the matching item
            for (i in items.indices.reversed()) {
                val item = items[i]
                if (message.id.equals(item.msgId, ignoreCase = true)) {
                    // The decrement keeps loadedCount in step with the removal, so it tracks the
                    // shorter message list.
                    items.removeAt(i)
                    if (i > 0 && message.id.equals(items[i - 1].msgId, ignoreCase = true) &&
                        items.getOrNull(i) !is SpeakerItem.MessageItem
                    ) {
                        items.removeAt(i - 1)
                    }
                    loadedCount--
                    break
                }
            }
            updateSpeakerFlow()
        }
    }

    /**
     * Asks for messages between loadedCount and the current total, groups and publishes them, then
     * stores the total. Example: loadedCount 10 and count 13 call loadItems(10, 13) and leave
     * loadedCount at 13; if the API returns null, loadedCount is unchanged and the same range is
     * asked for next time.
     */
    private fun loadNewItems() {
        val pageController = ZmPersonalMeetingMgr
        val mgr = pageController.getMeetingApi() ?: return

        val count = mgr.getCloseCaptionMessageCount()

        val data = pageController.getMeetingApi()?.loadItems(loadedCount, count)
        if (data != null) {
            groupItems(data)
            updateSpeakerFlow()
            loadedCount = count
        }

        Logger2.debug(TAG,"loadNewItems: count = $count, endPos = $loadedCount, data.size = ${items.size}")
    }

    private fun showOnFrontActivity() {
        ZMActivity.getFrontActivity()?.let {
            unmuteAndDisableVideo(it)
        }
    }

    private fun onLeaveComplete() {
        Logger2.info(TAG, "onLeaveComplete: ")
        ZmPersonalMeetingMgr
            .getMeetingApi()
            ?.leaveComplete()
    }

    private fun onAudioReady() {
        ZmPersonalMeetingMgr.getMeetingApi()?.onAudioReady()
    }

    /**
     * A missing captions service makes this do nothing.
     */
    fun uninitializeCaptions(activity: FragmentActivity) {
        captionsService()
            ?.uninitialize(activity)
    }

    private fun captionsService(): ICaptionsService? {
        return ServiceLocator
            .getService(ICaptionsService::class.java) as ICaptionsService?
    }

    private fun userConfirmTosPrivacyTask() {

    }

    private fun requestUserConfirmTask() {

    }

    /**
     * When overlays cannot be drawn and the permission is required, it opens the settings screen
     * and returns without initializing the view; callers such as onHomePressed then re-check
     * canDrawOverlays themselves.
     */
    fun initFloatingPage(activity: Activity) {
        AppTraceHelper.trace("initFloatingPage")
        if (!FloatingPageUtil.canDrawOverlays(appCtx) &&
            FloatingPageUtil.isOverlayPermissionRequired(appCtx)
        ) {
            requestOverlayPermission(activity)
            return
        }
        ZmPersonalMeetingMgr
            .runInScope(getActiveScope()) {
                floatingWaveView.initialize()
            }
    }

    /**
     * Opens the overlay-permission settings for this package only when some activity can handle
     * the intent; a failed launch is logged and dropped.
     */
    private fun requestOverlayPermission(activity: Activity) {
        AppTraceHelper.trace("requestDrawOverlaysPermission")
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse(
                "package:${AppTraceHelper.getPackageName(activity)}"
            )
        )
        if (IntentResolverUtil
                .canResolve(activity, intent)
        ) {
            try {
                ActivityLauncher
                    .startActivityForResult(
                        activity,
                        intent,
                        OVERLAY_REQUEST_CODE
                    )
            } catch (e: Exception) {
                Logger2.debug(TAG, "requestDrawOverlaysPermission: e = $e")
            }
        }
    }

    /**
     * Refreshes the status bar, pulls any transcript messages not yet loaded and restores the
     * default bottom bar.
     */
    private fun resetAfterResume() {
        updateTopLeftBar()
        loadNewItems()

        _bottomBarState.value = (buildDefaultBottomBar())
    }

    /**
     * Builds the status items, shows the bar and hides it again after five seconds. With spoken
     * feedback on, the launched coroutine returns before the delay, so the bar stays visible.
     */
    fun updateTopLeftBar() {
        val captionItem = buildCaptionItem()
        val recordingItem = buildRecordingItem()
        val data = mutableListOf<ZmStatusBarItem>().apply {
            captionItem?.let { add(it) }
            recordingItem?.let { add(it) }
        }
        _statusBarItems.value = data
        _topLeftBarVisible.value = true
        topLeftBarJob?.cancel()
        topLeftBarJob = getActiveScope().launch {
            // keep the bar visible while spoken feedback is on
            if (AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
                Logger2.info(TAG, "updateTopleftBar: isSpokenFeedbackEnabled")
                return@launch
            }
            delay(5000L)
            _topLeftBarVisible.value = false
        }

    }

    /**
     * Never returns null: the same icon is used in both cases, and only the text changes with
     * isAICON.
     */
    private fun buildCaptionItem(): ZmStatusBarItem? {
        val mgr = ZmPersonalMeetingMgr.getMeetingApi()
        if (mgr != null && mgr.isAICON()) {
            return ZmStatusBarItem(
                R.drawable.zm_ic_status_aic_vector,
                R.string.zm_ai_companion_disclaimer_title_576027
            ) {}
        }
        Logger2.info(TAG, "getAICItem: AICOFF")
        return ZmStatusBarItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_accessibility_text_aic_off_801548
        ) {}
    }

    /**
     * Returns null until hasRecording is set or when the meeting API is null. Paused is checked
     * before in-progress, so a paused recording shows the paused item; any other state after
     * recording has happened shows the stopped item.
     */
    private fun buildRecordingItem(): ZmStatusBarItem? {
        if (hasRecording.not()) return null
        val trigger = ZmPersonalMeetingMgr
            .getMeetingApi() ?: return null
        return when {
            trigger.isReccordingPaused() -> {
                ZmStatusBarItem(
                    R.drawable.zm_ic_status_rec_paused_vector,
                    R.string.zm_record_status_paused
                ) {}
            }

            trigger.isRecordingInProgress() -> {
                ZmStatusBarItem(
                    R.drawable.zm_ic_status_recording_vector,
                    R.string.zm_description_plist_status_recording
                ) {}
            }

            else -> {
                ZmStatusBarItem(
                    R.drawable.zm_ic_status_rec_stopped_vector,
                    R.string.zm_accessibility_record_stoped_23040
                ) {}
            }
        }
    }

    private fun hideLoading() {
        _loading.value = false
    }

    fun hideConfirm() {
        _confirmVisible.value = false
    }

    fun hideMiniBar() {
        _miniBarVisible.value = false
    }

    fun showConfirm() {
        _confirmVisible.value = true
    }

    fun hideDoneClicked() {
        _showDone.value = false
    }

    fun endMeeting() {
        ZmPersonalMeetingMgr.getMeetingApi()?.endMeeting()
    }

    fun showMiniBottomBar() {
        refreshMiniBottomBar()
    }

    /**
     * Hides the confirmation and shows the mini bar in one step, so the two are never visible
     * together through this call.
     */
    fun switchToMiniBar() {
        _confirmVisible.value = false
        _miniBarVisible.value = true
    }

    private fun updateBottomBar() {
        _bottomBarState.value = buildDefaultBottomBar()
    }

    /**
     * Rebuilding the default bar after the toggle makes its button flip between pause and resume;
     * the overlay is refreshed as well.
     */
    fun onPauseClicked() {
        Logger2.info(TAG, "onPauseClicked: ")
        togglePause()
        _bottomBarState.value = buildDefaultBottomBar()
        refreshPipState()
    }
}
