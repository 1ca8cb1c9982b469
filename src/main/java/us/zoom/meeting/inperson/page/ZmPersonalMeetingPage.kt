/*
 * Renders a Compose meeting page whose state lives entirely in the controller. The page reads it
 * through lifecycle-aware StateFlow collection and sends user actions back as controller calls.
 * onAddToScreen ties controller setup to the host activity's lifecycle, and onRemoveFromScreen
 * undoes the captions part of it. MainPage draws a loading dialog, a topic-edit dialog, a scaffold
 * with top and bottom bars, and an overflow menu, each driven by its own flow. Permission and
 * activity results go to the controller first; super sees a permission result only when the
 * controller declines it.
 */
package us.zoom.meeting.inperson.page

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.meeting.inperson.ui.ZmComposeableAlertDialog
import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUI
import us.zoom.meeting.inperson.ui.ZmMiniBottomBar
import us.zoom.meeting.inperson.ui.ZmRecordingControlElemetUI
import us.zoom.meeting.inperson.ui.ZmTopBarElementUI
import us.zoom.prism.compose.theme.ThemeVariant
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.menu.ZMPrismMenu
import us.zoom.prism.compose.widgets.textfield.TextFieldStatus
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ComposePageHost
import us.zoom.proguard.Logger
import us.zoom.proguard.MessageItem
import us.zoom.proguard.ZmBottomBarItem

/**
 * 页面入口类，有关此View的所有操作均通过控制类处理
* */
class ZmPersonalMeetingPage(
    private val controller: ZmPersonalMeetingPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * TAG is the tag for every Logger call on this page.
     */
    companion object {
        private const val TAG = "ZmPersonalMeetingPage"
    }

    override fun onAddToScreen() {
        super.onAddToScreen()
        // The floating-page setup goes through runWhenStarted, so its timing follows that helper;
        // if no activity is attached when it runs, nothing is initialised.
        runWhenStarted {
            host.attachedActivity?.let {
                controller.initFloatingPage(it)
            }
        }

        // repeatOnLifecycle(CREATED) starts the block once the activity reaches CREATED and
        // cancels it only on DESTROYED. A lifecycle never returns to CREATED after DESTROYED, so
        // attachMeeting runs once per activity instance, not on every start or resume.
        host.attachedActivity?.lifecycleScope?.launch {
            host.attachedActivity?.repeatOnLifecycle(Lifecycle.State.CREATED) {
                attachMeeting()
            }
        }
        host.attachedActivity?.let { activity ->
            activity.lifecycleScope.launch { }
        }
    }

    /**
     * Captions are torn down only while an activity is still attached; if the host has already
     * lost it, the call is skipped.
     */
    override fun onRemoveFromScreen() {
        super.onRemoveFromScreen()
        host.attachedActivity?.let {
            controller.uninitializeCaptions(it)
        }
    }

    /**
     * 控制类
     * */
    fun getController() : ZmPersonalMeetingPageController {
        // Returns the same controller instance passed to the constructor, so callers share the
        // page's state rather than a copy.
        return controller
    }

    /**
     * Shows a modal Dialog only while loadingFlow is true and an activity is attached. Back
     * presses and outside taps are ignored, so it closes only when the flow turns false and the
     * next recomposition skips it.
     */
    @Composable
    private fun showLoadingUI() {
        val loadingState = controller.loadingFlow.collectAsStateWithLifecycle()
        if (host.attachedActivity == null || !loadingState.value) {
            return
        }
        Dialog(
            onDismissRequest = {
                // 不处理关闭请求
            }
        ) {}
    }

    /**
     * Picks the bottom bar from the runtime subtype of bottomBarStateFlow. For example, a MiniItem
     * value recomposes into ShowMiniBottomUI, and EmptyItem renders nothing.
     */
    @Composable
    private fun BottomBtns() {
        val barItemState = controller.bottomBarStateFlow.collectAsStateWithLifecycle()
        when(val barItem = barItemState.value) {
            is ZmBottomBarItem.DefaultItem -> {
                DefaultBottomUI(barItem)
            }
            is ZmBottomBarItem.MiniItem -> {
                ShowMiniBottomUI(barItem)
            }
            is ZmBottomBarItem.RecordingItem -> {
                ShowRecordingBottomUI(barItem)
            }

            is ZmBottomBarItem.EmptyItem -> {
                // 此状态不显示底部栏
            }
        }
    }

    /**
     * Recomposes whenever any of the three flows emits, logging each time. Status items reach the
     * top bar only while topLeftBarFlow is true and null otherwise. The title's two callbacks go
     * to onPrimaryAction and onSecondaryAction.
     */
    @Composable
    private fun TopBar() {
        val statusBarItem = controller.statusBarItemsFlow.collectAsStateWithLifecycle()
        Logger.logFormat(TAG, "topBar: statusItem ${statusBarItem.value}")
        val meetingTitleState = controller.meetingTitleFlow.collectAsStateWithLifecycle()
        val topBarState = controller.topLeftBarFlow.collectAsStateWithLifecycle()
        Logger.logFormat(TAG, "TopBar: topic = ${meetingTitleState.value}")
        ZmTopBarElementUI(
            modifier = Modifier,
            barItem = ZmTitleBarItem(
                meetingTitleState.value,
                { onPrimaryAction() },
                { onSecondaryAction()},
            ),
            statusItems = if (topBarState.value) statusBarItem.value else null
        )
    }

    /**
     * Composes only when confirmVisibleFlow is true and the controller's topic is non-empty.
     * Because the early returns drop the remembered name from composition, each new showing seeds
     * the field from getMeetingTopic again rather than keeping the last edit.
     */
    @Composable
    private fun showEditMeetingTopicDlg() {
        val confirmVisible = controller.confirmVisibleFlow.collectAsStateWithLifecycle()
        if (!confirmVisible.value) {
            return
        }
        val meetingTopic = controller.getMeetingTopic()
        if (meetingTopic.isNullOrEmpty()) {
            return
        }
        var name by remember { mutableStateOf(meetingTopic) }
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val inputStatus = if (name.isEmpty()) TextFieldStatus.Empty else TextFieldStatus.Filled

        ZmComposeableAlertDialog(
            { },
            {
                // The Done key only hides the soft keyboard; the edited text stays in the local
                // name state.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { softwareKeyboardController?.hide() }),
                )
            },
            {
                TextButton(
                    onClick = { },
                    colors = ButtonDefaults.textButtonColors(contentColor = AppTheme.colors.actionText),
                ) { }
            },
            {
                TextButton(
                    onClick = { },
                    colors = ButtonDefaults.textButtonColors(contentColor = AppTheme.colors.actionText),
                ) { }
            },
            { }
        )
    }

    @Composable
    private fun CustomerScaffold(
        messageItems: List<MessageItem>,
        listState: LazyListState,
        coroutineScope: CoroutineScope,
    ) {
        // The Box paints the theme background, and the Scaffold's transparent container lets that
        // colour show behind both bars.
        Box(
            modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { TopBar() },
                bottomBar = { BottomBtns() },
                containerColor = Color.Transparent,
            ) {
            }
        }
    }
    /**
     * Passes the attached activity to controller.onHomePressed with false; with no activity
     * attached it does nothing.
     */
    private fun attachMeeting() {
        host.attachedActivity?.let {
            controller.onHomePressed(it, false)
        }
    }
    // 每次刷新UI都会走，这里先采集，后在UI代码中使用
    @Composable
    override fun MainPage() {
        // The base page's content is composed before this page's own flows are collected.
        super.MainPage()
        val messages = controller.messagesFlow.collectAsStateWithLifecycle()
        Logger.logFormat(TAG, "MainPage: controller = ${controller}, messages.size = ${messages.value.size}")
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // The dialogs open in their own windows, so their order here does not affect where the
        // scaffold or menu are placed.
        ZMPrismTheme(ThemeVariant.Default) {
            showLoadingUI()
            showEditMeetingTopicDlg()
            CustomerScaffold(messages.value, listState, coroutineScope)
            val effectTrigger = controller.effectTriggerFlow.collectAsStateWithLifecycle()
            LaunchedEffect(effectTrigger.value) { }
            val menuVisible = controller.moreMenuVisibleFlow.collectAsStateWithLifecycle()
            // A full-width, 48dp-high box aligns its content to the top end. The menu then sits
            // inset by 16dp from the sides and 50dp vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .wrapContentSize(Alignment.TopEnd)
                    .padding(horizontal = 16.dp, vertical = 50.dp)
            ) {
                // Visibility follows moreMenuVisibleFlow. Dismissing the menu goes through onMore,
                // the same handler the default bottom bar uses for its more action.
                ZMPrismMenu(
                    modifier = Modifier.wrapContentSize(Alignment.TopEnd),
                    anchor = menuVisible.value,
                    onDismissRequest = {onMore()},
                    content = {},
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The controller gets the result first; only a false return passes it on to the base page.
        if (!controller.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Composable
    private fun ShowRecordingBottomUI(barItem: ZmBottomBarItem.RecordingItem) {
        // The recording bar receives just the item's status, padded 8dp above and below.
        ZmRecordingControlElemetUI(modifier = Modifier.padding(vertical = 8.dp), callStatus = barItem.status)
    }

    @Composable
    private fun ShowMiniBottomUI(barItem: ZmBottomBarItem.MiniItem) {
        // This bar and the default bar collect the same three controller flows, so both update
        // together when elapsed time, audio levels or recording state change.
        val callTime = controller.elapsedTimeFlow.collectAsStateWithLifecycle()
        val audioLevels = controller.audioLevelsFlow.collectAsStateWithLifecycle()
        val recordStatus = controller.recordingEnabledFlow.collectAsStateWithLifecycle()
        ZmMiniBottomBar(
            barItem = barItem,
            callTime = callTime.value,
            audioLevels = audioLevels.value,
            recordStatus = recordStatus.value
        )
    }

    @Composable
    private fun DefaultBottomUI(barItem: ZmBottomBarItem.DefaultItem) {
        val callTime = controller.elapsedTimeFlow.collectAsStateWithLifecycle()
        val audioLevels = controller.audioLevelsFlow.collectAsStateWithLifecycle()
        val recordStatus = controller.recordingEnabledFlow.collectAsStateWithLifecycle()
        // recordingEnabledFlow feeds both isRecord and isRecordEnable, so the two always carry the
        // same value.
        ZmDefaultBottomControlbarElementUI(
            barItem = barItem,
            callTime = callTime.value,
            isRecord = recordStatus.value,
            audioLevels = audioLevels.value,
            isRecordEnable = recordStatus.value,
            onMore = {onMore()}
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode and data reach the controller, together with the attached activity;
        // with no activity attached the result is dropped.
        host.attachedActivity?.let {
            controller.onActivityResult(it, requestCode, data)
        }
    }

    /**
     * Wired as the first title-bar callback in TopBar.
     */
    private fun onPrimaryAction() {
        controller.updateTopLeftBar()
    }

    /**
     * Wired as the second title-bar callback in TopBar.
     */
    private fun onSecondaryAction() {
        controller.refreshMiniBarUi()
    }

    /**
     * Reached from both the default bar's more action and the menu's dismissal; it logs and then
     * asks the controller to show the confirmation.
     */
    private fun onMore(){
        Logger.log(TAG, "onMore: ")
        controller.showConfirm()
    }
}
