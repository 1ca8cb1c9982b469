/*
 * Bundles many unrelated callbacks into one Function1 that picks its body from an integer code
 * fixed at construction, with up to four captured values cast back to their real types on every
 * call. Constructors only fill the slots: some fix the code themselves (4, 7, 19) and others take
 * it as an argument. invoke casts its single argument to the type the chosen branch expects and
 * reads the slots in the order that branch needs, so a slot of the wrong type fails with a
 * ClassCastException only when the callback fires. Branches cover animation frame steps, lazy list
 * and grid setup, text input, navigation, WebView setup, permission and activity results, and
 * sheet state.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`
import androidx.compose.foundation.text.I
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl

import com.apollographql.apollo.api.BLabel
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BVariable
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.kizitonwose.calendar.compose.CalendarInfo
import com.kizitonwose.calendar.compose.CalendarMonthsKt
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.ContentHeightMode
import com.kizitonwose.calendar.compose.d
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFlows
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerViewModel
import com.prinelix.android.arch.presentation.fileViewer.FileViewerTouchListener
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxWelleVex
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonComponentLambdas
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.presentation.`PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$1`
import com.prinelix.android.ui.screens.practiceCenter.presentation.`PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$2`
import com.prinelix.android.ui.screens.practiceCenter.presentation.`PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$3`
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorViewModel
import com.prinelix.android.ui.screens.purchase.webView.domain.dto.PurchaseUIEvent
import com.prinelix.android.ui.screens.stories.presentation.components.StoryComponentLambdas

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

import shared.AnchorsBuilder

/**
 * Shared [Function1] whose [kind] selects the body to run; the captured values
 * live in [first], [second], [third] and [fourth].
 */
class BaseFullQuizScreenRecomposeScope : Function1<Any?, Any?> {
    /**
     * Selects the invoke branch. It never changes after construction, and any value outside 0 to
     * 22 falls through to the media-picker branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Stores the values in the slots exactly as given, so the caller must put each value in
        // the slot its kind's branch reads.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills the same slots as the general constructor. Typing the fourth parameter as Function1
     * lets a call site choose this overload by argument position; that value still lands in third.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Another slot-for-slot overload, told apart by the Function1 in the second parameter
     * position, which is stored in third.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Sets up the grid prefetch branch (kind 4): the optional size list goes in first, the counter
     * in second, the item list in third and the measure result in fourth.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: Ref.IntRef,
        items: List<*>,
        owner: androidx.compose.foundation.g?,
        index: Int,
        result: LazyGridMeasureResult
    ) {
        // Fixed to the branch that sums placeable sizes. The kind argument is not needed here,
        // because this signature is unique.
        this.kind = 4
        this.first = sizes
        this.second = counter
        this.third = items
        this.fourth = result
    }

    /**
     * Sets up the activity-result branch (kind 19), placing values where that branch reads them
     * rather than in parameter order.
     */
    constructor(onResult: Function1<*, *>, context: Context, label: String, state: MutableState<*>) {
        this.kind = 19
        this.third = onResult
        this.first = context
        this.second = label
        this.fourth = state
    }

    /**
     * Sets up the navigation branch (kind 7). The flag goes in fourth so the branch can raise it
     * when an entry is added.
     */
    constructor(navigated: Ref.BooleanRef, controller: NavControllerImpl, destination: NavDestination, args: Bundle?) {
        this.kind = 7
        this.fourth = navigated
        this.first = controller
        this.second = destination
        this.third = args
    }

    /**
     * Every branch casts slots without checking, so the pairing of kind and slot types set at
     * construction is the only guarantee that these casts succeed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch returns Unit, except where it returns a delegate's result (5, 6 and 19 to
        // 22) or a Boolean (8).
        return when (kind) {
            // Per-frame step of an Animatable run: the frame value goes through animatable.c, and
            // a changed result means the run is stopped early.
            0 -> {
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                val animatable = first as Animatable<Any?, AnimationVector>
                // Runs before the value is read so that animatable.c and the scope agree on this
                // frame.
                SuspendAnimationKt.k(scope, animatable.c)
                val clamped = animatable.c(scope.value)
                val block = third as Function1<Any?, Any?>?
                if (clamped != scope.value) {
                    animatable.c.value = clamped
                    (second as AnimationState<Any?, AnimationVector>).value = clamped
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    // Cancels only on the changed path, then sets the flag in fourth to true. On
                    // the unchanged path the block still runs but the animation continues.
                    scope.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else if (block != null) {
                    block.invoke(animatable)
                }
                Unit
            }
            // Frame callback of an infinite transition. It advances every child animation from one
            // shared start time stored in transition.c.
            1 -> {
                val frameTimeNanos = p1 as Long
                val override = (first as MutableState<*>).value as State<*>?
                val currentTimeNanos = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val transition = second as InfiniteTransition
                val startTime = transition.c
                val animations = transition.a
                val durationScale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                if (startTime == Long.MIN_VALUE || durationScale.element != SuspendAnimationKt.j(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val content = animations.p
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<*, *>).I = true
                    }
                    durationScale.element = SuspendAnimationKt.j(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of zero jumps every child straight to its target value and flags it for
                // re-basing instead of dividing by zero.
                if (scale == 0.0f) {
                    val content = animations.p
                    val size = animations.size
                    for (index in 0 until size) {
                        val state = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        (state.E as MutableState<Any?>).value = state.G.targetValue
                        state.I = true
                    }
                } else {
                    // Scales elapsed time by the duration factor. For example, current 2,000,000
                    // ns, start 1,000,000 ns and scale 2 give a play time of 500,000 ns.
                    val playTimeNanos = ((currentTimeNanos - transition.c) / scale).toLong()
                    val content = animations.p
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val state = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Children already finished (H) are skipped. Any child still running sets
                        // the transition's b state to false.
                        if (!state.H) {
                            (transition.b as MutableState<Boolean>).value = false
                            // A flagged child records the current play time in J as its own zero,
                            // so it starts from the beginning instead of mid-cycle.
                            if (state.I) {
                                state.I = false
                                state.J = playTimeNanos
                            }
                            // Worked example: a play time of 500,000 with J of 200,000 samples the
                            // animation at 300,000 ns.
                            val playTime = playTimeNanos - state.J
                            (state.E as MutableState<Any?>).value = state.G.getValueFromNanos(playTime)
                            state.H = state.G.isFinishedFromNanos(playTime)
                        }
                        if (!state.H) {
                            allFinished = false
                        }
                    }
                    (transition.d as MutableState<Boolean>).value = !allFinished
                }
                Unit
            }
            // Fling step that feeds each frame's value change into a scroll and records the
            // velocity reached.
            2 -> {
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                // The delta is measured against the last value applied, stored in first, so each
                // frame scrolls only the new part. For example, value 30 after last 10 scrolls by
                // 20.
                val delta = scope.value - lastValue.element
                val consumed = (second as ScrollScope).scrollBy(delta)
                lastValue.element = scope.value
                (third as Ref.FloatRef).element = scope.velocity
                // Stops the fling once the scroll leaves more than half a pixel unconsumed.
                // Scrolling 20 with 19 consumed leaves 1, which cancels.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
                (fourth as DefaultFlingBehavior).javaClass
                Unit
            }
            // Mouse-wheel animation step that pushes each frame's delta through nested scrolling
            // and stops on leftover movement or on the predicate in fourth.
            3 -> {
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                val delta = scope.value - lastValue.element
                // When a(delta) holds, the step skips scrolling and leaves the stored value
                // unchanged, but the stop predicate is still checked.
                if (!MouseWheelScrollableKt.a(delta)) {
                    val nestedScrollScope = third as NestedScrollScope
                    // The amount returned by c is taken from the delta, and when a of that
                    // remainder is false, the animation is cancelled and the step returns before
                    // updating the stored value.
                    if (!MouseWheelScrollableKt.a(delta - (second as MouseWheelScrollingLogic).c(nestedScrollScope, delta))) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    // The stored value grows only by the delta after a scroll that was not
                    // cancelled, so the predicate sees the position actually reached.
                    lastValue.element += delta
                }
                // The predicate gets the accumulated value, and a true result stops the animation
                // even after a successful scroll.
                if ((fourth as (Float) -> Boolean).invoke(lastValue.element)) {
                    scope.cancelAnimation()
                }
                Unit
            }
            // Prefetch result callback for a lazy grid. It adds up the main-axis sizes of the
            // prefetched placeables.
            4 -> {
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                val count = scope.placeablesCount
                var mainAxisSize = 0
                for (index in 0 until count) {
                    val result = fourth as LazyGridMeasureResult
                    // Uses height for a vertical grid and width otherwise. For example, two
                    // placeables 40 and 60 tall in a vertical grid sum to 100.
                    mainAxisSize += if (result.orientation == Orientation.Vertical) scope.getSize(index).height else scope.getSize(index).width
                }
                // The list is optional: with null the sum is dropped, but the counter still
                // advances.
                val sizes = first as ArrayList<Int>?
                if (sizes != null) {
                    sizes.add(mainAxisSize)
                }
                val counter = second as Ref.IntRef
                // The counter stops rising once it equals the item count, so it never exceeds the
                // list size.
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
                Unit
            }
            // Effect body that installs a handle provider on the prefetch state and returns a
            // dispose handle built over that same state.
            5 -> {
                val prefetchState = first as LazyLayoutPrefetchState
                // Combines the item content factory, subcompose state and scheduler stored in
                // slots two to four into one provider kept in the state's d field.
                prefetchState.d = PrefetchHandleProvider(
                    second as LazyLayoutItemContentFactory,
                    third as SubcomposeLayoutState,
                    fourth as PrefetchScheduler
                )
                `LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`(prefetchState)
            }
            // Effect body that starts a text input session when the field state's b() check
            // passes, and returns a dispose object in every case.
            6 -> {
                val textFieldState = first as LegacyTextFieldState
                if (textFieldState.b()) {
                    // The edit-command callback is created with an empty ref before the session
                    // exists and reads the session through that ref, so the ref is filled in
                    // afterwards.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val processor = textFieldState.d
                    val onValueChange = textFieldState.v
                    val onEditCommand = I(processor, onValueChange, sessionRef, 5)
                    val service = second as TextInputService
                    val platformService = service.a
                    // Starts platform input with the value in third and the IME options in fourth,
                    // passing the field's w value as the last argument.
                    platformService.startInput(third as TextFieldValue, fourth as ImeOptions, onEditCommand, textFieldState.w)
                    val session = TextInputSession(service, platformService)
                    // The same session object is stored in the service's b reference, in the
                    // callback's ref and in the field state's e field, so all three see one
                    // session.
                    service.b.set(session)
                    sessionRef.element = session
                    textFieldState.e = session
                }
                `CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`()
            }
            // Called for the back-stack entry created during navigation. It raises the flag and
            // then appends the entry with no extra entries.
            7 -> {
                val entry = p1 as NavBackStackEntry
                (fourth as Ref.BooleanRef).element = true
                (first as NavControllerImpl).addEntryToBackStack(second as NavDestination, third as Bundle?, entry, emptyList())
                Unit
            }
            // Predicate over a deferred-fragment condition term that reports whether that term is
            // satisfied.
            8 -> {
                val term = p1 as BTerm
                var matches = false
                // For a variable term, the result depends only on whether the set in first
                // contains the term's name. With no set the term matches.
                if (term is BVariable) {
                    val set = first as Set<Any?>?
                    val contains = if (set != null) set.contains(term.name) else false
                    if (!contains) {
                        matches = true
                    }
                } else if (term !is BLabel) {
                    // Any term that is not a variable, label or possible-types term throws
                    // NoWhenBranchMatchedException.
                    if (term !is BPossibleTypes) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A possible-types term matches when its type list contains the type name held
                    // in fourth.
                    matches = (term.possibleTypes as Iterable<Any?>).contains(fourth as String)
                } else {
                    // A label term matches when the set in second holds an identifier built from
                    // the path in third with the term's label. With no set, every label matches,
                    // and the path must not be null when a set is present.
                    val path = third as List<Any>?
                    val set = second as Set<Any?>?
                    matches = if (set != null) set.contains(DeferredFragmentIdentifier(path!!, term.label)) else true
                }
                matches
            }
            // Adds calendar months to a lazy list, taking the month count from the calendar info
            // held in the state's h.
            9 -> {
                val scope = p1 as LazyListScope
                val calendarState = first as CalendarState
                val monthCount = ((calendarState.h as State<*>).value as CalendarInfo).a
                // Builds the month data at index 0 and passes it, with the height mode and two
                // composable lambdas, to CalendarMonthsKt.a.
                val monthData = d(calendarState, 0)
                CalendarMonthsKt.a(
                    scope,
                    monthCount,
                    monthData,
                    second as ContentHeightMode,
                    third as ComposableLambdaImpl,
                    fourth as ComposableLambdaImpl
                )
                Unit
            }
            // Setup for a file-viewer WebView: it attaches the clients, enables scripts and DOM
            // storage, and routes touches through gesture detectors.
            10 -> {
                val webView = p1 as WebView
                webView.setWebViewClient(first as WebViewClient)
                webView.setWebChromeClient(second as WebChromeClient)
                val settings = webView.getSettings()
                // Turns on pinch zoom while hiding the on-screen zoom buttons, so zoom comes only
                // from gestures.
                settings.setSupportZoom(true)
                settings.setBuiltInZoomControls(true)
                settings.setDisplayZoomControls(false)
                settings.setJavaScriptEnabled(true)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setLoadWithOverviewMode(true)
                settings.setUseWideViewPort(true)
                settings.setDomStorageEnabled(true)
                val gestureDetector = third as GestureDetector
                // Long press is disabled both in the gesture detector and on the view, so neither
                // starts a long-click action.
                gestureDetector.setIsLongpressEnabled(false)
                webView.setLongClickable(false)
                val scaleDetector = fourth as ScaleGestureDetector
                // The listener receives both detectors, so scale and plain gestures are seen on
                // every touch event.
                webView.setOnTouchListener(FileViewerTouchListener(0, scaleDetector, gestureDetector))
                Unit
            }
            // Handles a permission result for the file viewer, passing along the cached file path
            // (null when there is no file cache view model).
            11 -> {
                val granted = p1 as Boolean
                val fileCache = (second as CommonFileViewerFlows).fileCacheViewModel
                val filePath = if (fileCache != null) fileCache.filePath else null
                (first as CommonFileViewerViewModel).handleFileResult(filePath, fourth as String, granted)
                (third as Function1<Any?, Any?>).invoke(p1)
                Unit
            }
            // Reacts to bottom-sheet value changes for the questions screen, depending on whether
            // sheet settings are present.
            12 -> {
                val sheetValue = p1 as SheetValue
                val bottomSheetSettings = (first as MutableState<*>).value as BottomSheetSettings?
                val onEvent = third as Function1<Any?, Any?>
                val isExpanded = fourth as MutableState<Boolean>
                if (bottomSheetSettings != null) {
                    when (sheetValue) {
                        // With settings present, hiding the sheet closes the questions and leaves
                        // the expanded flag unchanged.
                        SheetValue.Hidden -> onEvent.invoke(QuestionsUIEvent.CloseQuestions(true))
                        else -> {
                            // For other values, the flag is true only for Expanded, so
                            // PartiallyExpanded sets it to false.
                            isExpanded.value = sheetValue == SheetValue.Expanded
                            // Reports the new value only when the current view state's
                            // shouldReportSheetState returns true.
                            if ((second as Function0<QuestionsViewState>).invoke().shouldReportSheetState.invoke() as Boolean) {
                                onEvent.invoke(QuestionsUIEvent.BottomSheetStateUpdated(sheetValue))
                            }
                        }
                    }
                } else {
                    // Without settings, every value is reported and the flag is forced to true,
                    // even for Hidden.
                    onEvent.invoke(QuestionsUIEvent.BottomSheetStateUpdated(sheetValue))
                    isExpanded.value = true
                }
                Unit
            }
            // Tracks visibility and, on a change from hidden to visible, records whether the sheet
            // and the collapsing header agree.
            13 -> {
                val visible = p1 as Boolean
                val visibleState = third as MutableState<Boolean>
                if (visible) {
                    if (!visibleState.value) {
                        val sheetValue = (first as UULASheetState).currentValue
                        val headerState = (second as AnchoredCollapsingHeaderState).currentValue
                        // The two are in sync when both are expanded, or when the sheet is
                        // partially expanded and the header collapsed. Any other pairing stores
                        // false.
                        val inSync = sheetValue == SheetValue.Expanded && headerState == HeaderState.Expanded ||
                            sheetValue == SheetValue.PartiallyExpanded && headerState == HeaderState.Collapsed
                        (fourth as MutableState<Boolean>).value = inSync
                    }
                }
                // Updated last so that the hidden-to-visible check above sees the previous value.
                visibleState.value = visible
                Unit
            }
            // On a size change, stores the width and a derived larger width, then rebuilds the
            // anchors of both draggable states from the new width.
            14 -> {
                // A width of 100 stores 100 in third and 130 in fourth. The fraction is dropped by
                // toInt, so 101 gives 131.
                val width = (p1 as IntSize).width
                (third as MutableState<Int>).value = width
                (fourth as MutableState<Int>).value = (width * 1.3f).toInt()
                (first as AnchoredDraggableState<Any?>).updateAnchors(DraggableAnchors(AnchorsBuilder(width, 8)))
                // Each state gets its own anchors object, both built from the same width and the
                // same argument 8.
                val anchors = DraggableAnchors(AnchorsBuilder(width, 8))
                (second as AnchoredDraggableState<Any?>).updateAnchors(anchors)
                Unit
            }
            // Adds one lazy list item per question filter, with keys and content types produced
            // from the filter list.
            15 -> {
                val scope = p1 as LazyListScope
                val key = LessonComponentLambdas(14)
                val contentType = LessonComponentLambdas(15)
                val filters = first as ImmutableList<*>
                val size = filters.size
                val keyFactory = `PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$1`(key, filters)
                val contentTypeFactory = `PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$2`(contentType, filters)
                val context = fourth as Context
                val onFilterSelected = third as Function1<*, *>
                val selectedFilter = second as PractiseCenterQuestionFilter
                // Each item is given the whole filter list, the selected filter, the context and
                // the selection callback, so it can mark itself as selected.
                val itemContent = `PracticeCenterScreenKt$QuestionFilters$lambda$25$lambda$24$$inlined$items$3`(
                    filters,
                    selectedFilter,
                    context,
                    onFilterSelected
                )
                scope.items(size, keyFactory, contentTypeFactory, ComposableLambdaImpl(802480018, itemContent, true))
                Unit
            }
            // Camera permission result for the printed exam simulator. It always reports the
            // result and opens the camera only when permission is granted.
            16 -> {
                val granted = p1 as Boolean
                ((first as Function0<*>).invoke() as PrintedExamSimulatorViewModel)
                    .onEvent(PrintedExamSimulatorUIEvent.CameraPermissionResultReceived(granted))
                if (granted) {
                    val context: Context = second as Activity
                    // Creates a new .jpg file in the activity's context for the camera to write
                    // into.
                    val file = FileUtils.createFile(context, ".jpg")
                    val uri = Uri.fromFile(file)
                    (fourth as MutableState<Uri>).value = uri
                    val uriForFile = FileProvider.getUriForFile(context, context.getPackageName(), file)!!
                    (third as ManagedActivityResultLauncher<Uri, *>).launch(uriForFile)
                }
                Unit
            }
            // Setup for the purchase WebView. It publishes the view, configures it and then
            // signals that loading has started.
            17 -> {
                val webView = p1 as WebView
                (fourth as MutableState<WebView>).value = webView
                // Both -1 values are MATCH_PARENT, so the view fills its parent.
                webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                webView.setFocusable(1)
                webView.setFocusableInTouchMode(true)
                val context = webView.getContext()
                // The user agent string is replaced entirely by the app's package name.
                webView.getSettings().setUserAgentString(context.getPackageName())
                webView.setWebViewClient(first as WebViewClient)
                webView.setWebChromeClient(second as WebChromeClient)
                val settings = webView.getSettings()
                settings.setJavaScriptEnabled(true)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setLoadWithOverviewMode(true)
                settings.setUseWideViewPort(true)
                settings.setDomStorageEnabled(true)
                settings.setMediaPlaybackRequiresUserGesture(false)
                settings.setMixedContentMode(0)
                (third as Function1<Any?, Any?>).invoke(PurchaseUIEvent.StartLoading)
                Unit
            }
            // Constraint-set block for a story layout. The first two references get fixed
            // constraint lambdas, and the third is constrained relative to the reference in
            // fourth.
            18 -> {
                val scope: ConstraintLayoutBaseScope = p1 as ConstraintSetScope
                scope.b(first as ConstrainedLayoutReference, StoryComponentLambdas(1))
                scope.b(second as ConstrainedLayoutReference, StoryComponentLambdas(3))
                val reference = fourth as ConstrainedLayoutReference
                scope.b(third as ConstrainedLayoutReference, InboxWelleVex(reference, 11))
                Unit
            }
            // Passes an activity result, along with the captured callback, context, string and
            // state, to CameraInputButtonKt.g, whose result is returned.
            19 -> {
                val result = p1 as ActivityResult
                CameraInputButtonKt.g(
                    third as Function1<*, *>,
                    first as Context,
                    second as String,
                    fourth as MutableState<*>,
                    result
                )
            }
            // Adds help-center destinations to the navigation graph being built, using the view
            // model, list, controller and context.
            20 -> {
                val builder = p1 as NavGraphBuilder
                HelpCenterScreenKt.c(
                    first as HelpCenterViewModel,
                    second as List<*>,
                    third as NavHostController,
                    fourth as Context,
                    builder
                )
            }
            // Keyboard action handler for a survey question. Note the call order: third goes
            // before second.
            21 -> {
                val scope = p1 as KeyboardActionScope
                QuestionComponentKt.b(
                    first as QuestionState,
                    third as Function1<*, *>,
                    second as SoftwareKeyboardController,
                    fourth as FocusManager,
                    scope
                )
            }
            // Text-change handler for a single-choice question that forwards the new text with its
            // focus manager, state, callback and string.
            22 -> {
                val text = p1 as String
                SingleChoiceQuestionKt.f(
                    first as FocusManager,
                    second as MutableState<*>,
                    third as Function1<*, *>,
                    fourth as String,
                    text
                )
            }
            else -> {
                // Fallback for every other kind: it passes the selected media list to the
                // media-picker handler with its scope, callback, launcher and style.
                val style = fourth as MediaPickerButtonCTAStyle
                val media = p1 as List<*>
                MediaPickerButtonKt.d(
                    first as CoroutineScope,
                    third as Function1<*, *>,
                    second as ManagedActivityResultLauncher<*, *>,
                    style,
                    media
                )
            }
        }
    }
}
