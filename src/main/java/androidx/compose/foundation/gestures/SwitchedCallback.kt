/*
 * Bundles many unrelated zero-argument actions into one callable type: each instance holds three
 * untyped arguments and a branch number, and invoke casts the arguments to the types that branch
 * reads before running its body. The branches cover scroll-into-view bookkeeping, navigation
 * back-stack transitions, WorkManager progress writes, a restartable hide timer, clipboard copy,
 * permission request flows, haptic feedback, a time picker and Compose stack-trace assembly. The
 * instance keeps no state of its own between calls. Anything that persists lives in the arguments,
 * such as mutable states and refs shared with the code that built the callback. Argument order
 * differs per branch, so a caller must pass the arguments exactly as the chosen branch reads them.
 */
package androidx.compose.foundation.gestures

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.ParsedSourceInformation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkProgressUpdater
import callbacks.IndexedCallback
import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.`TimerUtilsKt$oneShotTimer$lambda$1$$inlined$timerTask$1`
import com.prinelix.android.arch.utils.ext.checkPermission
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.arch.utils.ext.openLink
import com.prinelix.android.arch.utils.ext.unwrap
import com.prinelix.android.arch.utils.ext.vibrate
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamSelector
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.SmartCalculatorUIEvent
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.QuestionStateHandler
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationTimeSetListener
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewState
import io.intercom.android.nexus.NexusClient
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import java.time.LocalTime
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import seekbar.SeekBarState

/**
 * Zero-argument callback shared by several call sites; [branch] selects which body runs
 * and the meaning of the three arguments depends on it.
 */
class SwitchedCallback(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val branch: Int,
) : () -> Any? {

    /**
     * Builds a branch 2 callback. The navigator state, navigator and fragment become the first,
     * second and third arguments, and entry is not stored.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavController.NavControllerNavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(state, navigator, fragment, 2)

    /**
     * A cast fails with ClassCastException when an argument does not match what the selected
     * branch reads. Most branches return Unit. The progress update returns null, branch 1 returns
     * the value built from the rectangle or null, and branch 18 returns a frame list. Any
     * unmatched branch number returns whatever the repository call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any?  {
        when(branch) {
                0 -> {
                    val node: ContentInViewNode = firstArg as ContentInViewNode
                    val queue: BringIntoViewRequestPriorityQueue = node.T
                    // resume every pending request whose bounds are already visible, newest first
                    while (true) {
                        val requests: MutableVector<*> = queue.a
                        val size = requests.D
                        if (size == 0) {
                            break
                        }
                        if (size == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        // Each pass looks only at the last request in the vector. The loop stops
                        // when the vector is empty, or when that request's bounds are non-null and
                        // u2 with X rejects them. A request whose bounds provider returns null is
                        // not kept; it is resumed like an accepted one.
                        val bounds = (requests.p[size - 1] as ContentInViewNode.Request).a.invoke() as Rect?
                        if (bounds != null && !node.u2(node.X, bounds)) {
                            break
                        }
                        // The last entry is taken through k and its continuation is resumed with
                        // success, so the coroutine waiting on that request continues without an
                        // error.
                        val pending: MutableVector<*> = queue.a
                        (pending.k(pending.D - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
                    }
                    // V is cleared only when t2 returns non-null bounds that u2 accepts. A null
                    // result leaves V set for a later call.
                    if (node.V) {
                        val focusedBounds = node.t2()
                        if (focusedBounds != null && node.u2(node.X, focusedBounds)) {
                            node.V = false
                        }
                    }
                    // This runs after the queue loop and the V update. Its result overwrites e on
                    // the animation state passed as the second argument.
                    val scrollDelta = ContentInViewNode.s2(node, thirdArg as BringIntoViewSpec)
                    (secondArg as UpdatableAnimationState).e = scrollDelta

                    return Unit
                }

                1 -> {
                    // Here the arguments are, in order, the node, the coordinator and the bounds
                    // provider. s2 combines them into a rectangle, and a null rectangle makes the
                    // call return null without touching P.
                    val coordinator: NodeCoordinator = secondArg as NodeCoordinator
                    val boundsProvider: Function0<*> = thirdArg as Function0<*>
                    val node: BringIntoViewResponderNode = firstArg as BringIntoViewResponderNode

                    val rect = BringIntoViewResponderNode.s2(node, coordinator, boundsProvider)
                    if (rect != null) {
                        val contentNode = node.P
                        // The content node's X is compared with 0L, and the placement message goes
                        // through InlineClassHelperKt.c before the offset is computed.
                        if (IntSize.b(contentNode.X, 0L)) {
                            InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                        }
                        // flipping both packed sign bits negates the offset
                        return rect.k(contentNode.w2(contentNode.X, rect) xor 0x8000000080000000uL.toLong())
                    }

                    return null
                }

                2 -> {
                    // Every entry in the current value of state.f is passed to state.b. A verbose
                    // log line comes first, but only when FragmentNavigator.n() returns true.
                    val state: NavController.NavControllerNavigatorState =
                        firstArg as NavController.NavControllerNavigatorState

                    for (entry in state.f.value as Iterable<NavBackStackEntry>) {
                        if (FragmentNavigator.n()) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry " + entry + " due to fragment " +
                                        (thirdArg as Fragment) + " viewmodel being cleared"
                            )
                        }
                        state.b(entry)
                    }

                    return Unit
                }

                3 -> {
                    // Progress is stored only for a WorkSpec that is currently RUNNING. In any
                    // other state the update is logged and dropped, and the call still reaches
                    // n().
                    val updater: WorkProgressUpdater = firstArg as WorkProgressUpdater
                    val uuid: UUID = secondArg as UUID
                    val id = uuid.toString()
                    val logger = Logger.e()
                    val data: Data = thirdArg as Data
                    val tag = WorkProgressUpdater.c
                    logger.a(tag, "Updating progress for " + uuid.toString() + " (" + data + ")")

                    val database: WorkDatabase = updater.a
                    // This call sits before the try, so the j() in finally pairs with it on every
                    // exit. For example, a missing spec throws IllegalStateException; the catch
                    // logs and rethrows it, and j() still runs afterwards.
                    database.c()
                    try {
                        // The spec is looked up by the UUID's string form, which is the same id
                        // written into the WorkProgress row.
                        val spec: WorkSpec? = database.v().t(id)
                        if (spec == null) {
                            throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        if (spec.b == WorkInfo.State.RUNNING) {
                            val progress = WorkProgress(id, data)
                            database.u().c(progress)
                        } else {
                            Logger.e().h(
                                tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state."
                            )
                        }
                        database.n()
                    } catch (e: Throwable) {
                        Logger.e().d(tag, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.j()
                    }

                    // Null is returned on success. Failures surface only as the rethrown
                    // exception.
                    return null
                }

                4 -> {
                    // Cancelling and purging the previous timer before scheduling a new one makes
                    // this a restartable delay. With calls at 0 ms and 1000 ms, the first
                    // countdown is discarded and the hide action runs once, at 2500 ms.
                    val timerRef: Ref.ObjectRef<Timer?> = firstArg as Ref.ObjectRef<Timer?>
                    timerRef.element?.cancel()
                    timerRef.element?.purge()

                    val seekBarState: SeekBarState = secondArg as SeekBarState
                    val onHidden: Function0<*> = thirdArg as Function0<*>
                    // The action run on expiry is an IndexedCallback built with 17, the seek bar
                    // state and onHidden. It runs on the timer's own background thread, not on the
                    // caller's thread.
                    val hideAction = IndexedCallback(17, seekBarState, onHidden)

                    val timer = Timer("hideSeekTimer")
                    timer.schedule(`TimerUtilsKt$oneShotTimer$lambda$1$$inlined$timerTask$1`(hideAction), 1500L)
                    // Storing the new timer in the shared ref is what lets the next call cancel
                    // it. While the ref holds null, the cancel and purge steps are skipped.
                    timerRef.element = timer

                    return Unit
                }

                5 -> {
                    // The text provider is invoked once, before the clipboard lookup. Its result
                    // becomes a plain-text clip with an empty label.
                    val text: String = (secondArg as () -> String).invoke()
                    val context: Context = firstArg as Context

                    // The service is looked up by its platform key string, and the new clip
                    // replaces whatever the primary clip held.
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("", text))

                    val onEvent: (MyQRUIEvent) -> Unit = thirdArg as (MyQRUIEvent) -> Unit
                    // The event is sent only after setPrimaryClip returns, so the copied notice
                    // follows the actual copy.
                    onEvent(MyQRUIEvent.CopiedToClipboard)

                    return Unit
                }

                // Writes the haptic from the first argument into the state passed second, then
                // sets the boolean state passed third to false. Nothing is read first, so repeated
                // calls leave the same result.
                6 -> {
                    (secondArg as MutableState<Haptic>).value = firstArg as Haptic
                    (thirdArg as MutableState<Boolean>).value = false

                    return Unit
                }

                7 -> {
                    // Only a LIVE stream status runs the second argument. Every other status runs
                    // the third.
                    val event: CalendarEventItem = firstArg as CalendarEventItem

                    if (event.streamStatus == CalendarStreamStatus.LIVE) {
                        (secondArg as () -> Unit).invoke()
                    } else {
                        (thirdArg as () -> Unit).invoke()
                    }

                    return Unit
                }

                8 -> {
                    // MicrophoneEnableClicked is always sent first, followed by exactly one
                    // outcome. If RECORD_AUDIO is held, ScreenResume(true, false) is sent. If the
                    // platform says a rationale is due, the explanation event is sent. Otherwise
                    // the launcher from the second argument requests the permission.
                    val onEvent: (CalendarEventDetailsUIEvent) -> Unit =
                        thirdArg as (CalendarEventDetailsUIEvent) -> Unit

                    onEvent(CalendarEventDetailsUIEvent.MicrophoneEnableClicked)

                    val context: Context = firstArg as Context

                    when {
                        // Granted is checked first, so a user who already allowed the microphone
                        // never sees the explanation or a new request.
                        context.checkPermission(Manifest.permission.RECORD_AUDIO) -> {
                            onEvent(
                                CalendarEventDetailsUIEvent.ScreenResume(
                                    true,
                                    false,
                                )
                            )
                        }

                        // The rationale check takes an Activity, which is why the context is
                        // passed through unwrap first.
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            context.unwrap(),
                            Manifest.permission.RECORD_AUDIO
                        ) -> {
                            onEvent(
                                CalendarEventDetailsUIEvent.ShowMicPermissionExplanation
                            )
                        }

                        else -> {
                            val microphoneActivityLauncher: ManagedActivityResultLauncher<String, Boolean> =
                                secondArg as ManagedActivityResultLauncher<String, Boolean>

                            // The launcher's Boolean result goes to the callback it was registered
                            // with, not back to this method.
                            microphoneActivityLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }

                    return Unit
                }

                9 -> {
                    // Does nothing when no event is selected or the selected event has no
                    // microphonePermission. Otherwise it opens that permission's buttonLink
                    // through the context and then reports LinkClicked.
                    val selectedEvent: MutableState<CalendarEventItem?> =
                        firstArg as MutableState<CalendarEventItem?>

                    selectedEvent.value?.microphonePermission?.let {
                        val link = it.buttonLink

                        (secondArg as Context).openLink(link)

                        val onEvent: (CalendarEventDetailsUIEvent) -> Unit =
                            thirdArg as (CalendarEventDetailsUIEvent) -> Unit

                        onEvent(CalendarEventDetailsUIEvent.LinkClicked)
                    }

                    return Unit
                }

                10 -> {
                    // SelectorClicked with the selector is emitted only while the expanded state
                    // is true. The state itself is never changed here, so a collapsed selector
                    // ignores the click.
                    val isExpandedState: MutableState<Boolean> =
                        thirdArg as MutableState<Boolean>

                    if (isExpandedState.value) {
                        val selector: CalculatorExamSelector =
                            secondArg as CalculatorExamSelector

                        val onEvent: (SmartCalculatorUIEvent) -> Unit =
                            firstArg as (SmartCalculatorUIEvent) -> Unit

                        onEvent(SmartCalculatorUIEvent.SelectorClicked(selector))
                    }

                    return Unit
                }

                11 -> {
                    // Follows the same shape as the microphone flow. NotifyButtonClicked is always
                    // sent, then one of three outcomes for POST_NOTIFICATIONS, checked in the
                    // order granted, rationale, ask.
                    val onEvent: (ExamSimulatorWaitingEvent) -> Unit =
                        firstArg as (ExamSimulatorWaitingEvent) -> Unit


                    onEvent(ExamSimulatorWaitingEvent.NotifyButtonClicked)

                    val activity = secondArg as Activity

                    when {

                        // we received a permission earlier
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                                PackageManager.PERMISSION_GRANTED -> {
                            onEvent(ExamSimulatorWaitingEvent.NotifyPermissionGrantedBefore)
                        }

                        activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                            onEvent(ExamSimulatorWaitingEvent.NotifyPermissionRationale)
                        }

                        else -> {
                            // NotifyPermissionAsked is sent before the launcher from the third
                            // argument starts the request, so the event comes before the
                            // permission result arrives.
                            onEvent(ExamSimulatorWaitingEvent.NotifyPermissionAsked)
                            val notificationActivityLauncher: ManagedActivityResultLauncher<String, Boolean> =
                                thirdArg as ManagedActivityResultLauncher<String, Boolean>
                            notificationActivityLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }

                    return Unit
                }


                12 -> {
                    // Sends Exit when the initial state is a Skeleton or when no screen result
                    // exists. The when takes the first match, so at most one Exit is sent, and a
                    // non-skeleton state with a result sends nothing.
                    val initialDataState: MemoCardsScreenState? = firstArg as MemoCardsScreenState?
                    val onEvent: (MemoCardsUIEvent) -> Unit = secondArg as (MemoCardsUIEvent) -> Unit
                    val screenResult: MemoCardsResult? = thirdArg as MemoCardsResult?

                    when {
                        initialDataState is MemoCardsScreenState.Skeleton -> {
                            onEvent(MemoCardsUIEvent.Exit)

                        }

                        screenResult == null -> {
                            onEvent(MemoCardsUIEvent.Exit)

                        }
                    }

                    return Unit
                }

                13 -> {
                    // Gives light haptic feedback, sets the integer state to a fixed 400 and flips
                    // the boolean state. Two calls therefore restore the original boolean, while
                    // the integer stays 400.
                    val context: Context = firstArg as Context
                    context.vibrate(OneShotHaptic.Light)
                    (secondArg as MutableState<Int>).value = 400
                    val toggleState: MutableState<Boolean> = thirdArg as MutableState<Boolean>
                    toggleState.value = !toggleState.value

                    return Unit
                }

                14 -> {
                    val context: Context = firstArg as Context

                    val contextToState: QuestionStateHandler =
                        secondArg as QuestionStateHandler

                    val questionState: PracticeCenterQuestionState = thirdArg as PracticeCenterQuestionState

                    // The medium vibration fires before the handler receives the question state.
                    context.vibrate(OneShotHaptic.Medium)
                    contextToState.invoke(questionState)

                    return Unit
                }

                15 -> {
                    // Opens a time picker on the given activity, preset from the current
                    // notification time; a stored 07:30 opens at hour 7, minute 30. The chosen
                    // time reaches onTimeSelected through NotificationTimeSetListener.
                    val viewState: () -> NotificationsViewState = firstArg as () -> NotificationsViewState
                    val time: LocalTime = viewState().notificationTime.value as LocalTime
                    val onTimeSelected: Function1<*, *> = secondArg as Function1<*, *>
                    val listener = NotificationTimeSetListener(onTimeSelected)
                    val hour = time.hour
                    val minute = time.minute
                    val activity: Activity = thirdArg as Activity
                    // The true argument selects the 24-hour view. show() is called right away, so
                    // every call opens a new dialog.
                    TimePickerDialog(activity, listener, hour, minute, true).show()

                    return Unit
                }

                16 -> {
                    // Does nothing when the permission is already held. Otherwise, on API 33 or
                    // later with no rationale due, the launcher requests the permission. Below 33,
                    // or when a rationale is due, the app settings screen opens instead, tagged
                    // NotificationsScreen. For example, API 32 without the permission goes
                    // straight to settings.
                    val viewState: () -> NotificationsViewState = firstArg as () -> NotificationsViewState
                    // viewState is called again at each later use, so every check reads the
                    // permission name from the current view state.
                    val permission = viewState().notificationPermission
                    val activity: Activity = secondArg as Activity

                    if (!activity.checkPermission(permission)) {
                        if (Build.VERSION.SDK_INT >= 33 &&
                            !activity.shouldShowRequestPermissionRationale(viewState().notificationPermission)
                        ) {
                            val notificationActivityLauncher: ManagedActivityResultLauncher<String, Boolean> =
                                thirdArg as ManagedActivityResultLauncher<String, Boolean>
                            notificationActivityLauncher.launch(viewState().notificationPermission)
                        } else {
                            activity.openAppSettings("NotificationsScreen")
                        }
                    }

                    return Unit
                }

                17 -> {
                    // The vibration strength depends on the level's ordinal: ordinal 3 gets light
                    // feedback and every other level gets medium. onClick runs after either.
                    // Reordering the enum's constants changes which level gets the light feedback.
                    val level: PracticeCenterLevel = firstArg as PracticeCenterLevel
                    val context: Context = secondArg as Context
                    val onClick: () -> Unit = thirdArg as () -> Unit

                    when (level.ordinal) {
                        3 -> {
                            context.vibrate(OneShotHaptic.Light)
                            onClick()
                        }

                        else -> {
                            context.vibrate(OneShotHaptic.Medium)
                            onClick()
                        }
                    }

                    return Unit
                }

                18 -> {
                    // When an anchor is given, writer.a first receives the difference between the
                    // anchor's c position and t. Then slot frames are read from the writer at t.
                    val writer: SlotWriter = secondArg as SlotWriter
                    val anchor: Anchor? = firstArg as Anchor?
                    if (anchor != null) {
                        writer.a(writer.c(anchor) - writer.t)
                    }

                    val slotFrames: List<*> = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                    // S picks one frame from the slot list. When it yields one, that frame's b
                    // becomes the offset handed to the error context; otherwise the offset stays
                    // null.
                    val frame = CollectionsKt.S(slotFrames) as ComposeStackTraceFrame?
                    var offset: Int? = null
                    if (frame != null) {
                        offset = frame.b
                    }

                    // The operation frames come from the error context for that offset, which is
                    // null when no slot frame was found.
                    var operationFrames: List<*> = (thirdArg as OperationErrorContext).b(offset)
                    // replace the boundary frame with one carrying the slot offset
                    if (offset != null && !operationFrames.isEmpty()) {
                        // The rebuilt list keeps the frames from z, then adds one new frame
                        // carrying the boundary frame's source information and the slot offset,
                        // joined through e0.
                        val boundaryFrame = CollectionsKt.F(operationFrames) as ComposeStackTraceFrame
                        val trimmedFrames = CollectionsKt.z(operationFrames as Iterable<*>)
                        val sourceInformation: ParsedSourceInformation = boundaryFrame.a
                        val replacement =
                            CollectionsKt.T(ComposeStackTraceFrame(sourceInformation, offset)) as Collection<*>
                        operationFrames = CollectionsKt.e0(trimmedFrames as Iterable<*>, replacement)
                    }

                    // The operation frames are the first argument to e0 and the slot frames the
                    // second. When the offset is null or no operation frames exist, the operation
                    // frames are used exactly as the context returned them.
                    return CollectionsKt.e0(operationFrames as Iterable<*>, slotFrames as Collection<*>)
                }

                else -> {
                    // Any branch value not matched above, including negatives, ends here. The
                    // client, repository and scope are handed to ConversationRepository.a, and its
                    // result is returned.
                    val repository: ConversationRepository = secondArg as ConversationRepository
                    val scope: CoroutineScope = thirdArg as CoroutineScope

                    return ConversationRepository.a(firstArg as NexusClient, repository, scope)
                }

            }
    }
}
