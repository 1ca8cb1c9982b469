/*
 * Dispatches on kind to one of thirty small callbacks that share a single Function1 class, each
 * reading its argument p1, captured and extra by cast. The branch is fixed when the object is
 * built, so every later invoke must receive the argument type that branch expects, or a cast
 * throws ClassCastException. The branches handle tag lookup in clickable text, inserting text into
 * a text field, tracking regex match ranges, composition and recomposer shutdown, formatting edit
 * commands for logs, inflating view bindings, skipping repeated LiveData values, navigation
 * options, and saved-state cleanup, plus event forwarders and lazy-list builders for screens. The
 * branches share no state; any mutable state lives in the captured objects.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.J_2
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Visibility
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.navigation3.runtime.EntrySavedStateRegistry
import androidx.navigation3.runtime.SavedStateNavEntryDecoratorKt
import androidx.viewbinding.ViewBinding
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Fit
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.yearMonth
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.arch.presentation.fileViewer.FileViewerActionHandler
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.VideoPlayerLambda9Lambda8OnDispose1
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBarUIEvent
import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomFlows
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyItemsDefault3
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyItemsDefault4
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomViewModel
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsItemsDefault3
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsItemsDefault4
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState
import com.prinelix.android.ui.screens.course.presentation.components.SwitchLambda
import com.prinelix.android.ui.screens.course.presentation.components.TeacherItemsDefault2
import com.prinelix.android.ui.screens.course.presentation.components.TeacherItemsDefault3
import com.prinelix.android.ui.screens.course.presentation.components.TeacherItemsDefault4
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent
import us.zoom.videomeetings.R
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in invoke, and captured and extra are the two values that branch closes
 * over; their required types differ per branch (kind 2 needs two Ref.IntRef, kind 6 a nullable
 * Fragment and an inflate function). Any kind not matched by a number, including negative ones,
 * runs the final else branch.
 */
class ActionLambda(val kind: Int, val captured: Any?, val extra: Any?) : Function1<Any?, Any?> {

    /**
     * Accepts a function as extra and forwards it unchanged to the primary constructor, so both
     * constructors build identical objects.
     */
    constructor(kind: Int, captured: Any?, extra: Function1<*, *>) : this(kind, captured, extra as Any?)

    /**
     * The result type depends on the branch: Boolean for 1, String for 2 and 5, a View for 6,
     * dispose handles for 9, 10 and 13, IntOffset for 14, a copied QuestionListItemDto for 25 and
     * 26, and Unit otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is a character offset into the clicked text; the same offset is passed as
                // both bounds of each tag query.
                val offset = p1 as Int
                val annotatedString = captured as AnnotatedString
                val termsAnnotation = annotatedString.c(offset, offset, "TERMS_OF_USE_TAG").firstOrNull()
                val onEvent = extra as Function1<Any?, Any?>
                if (termsAnnotation != null) {
                    onEvent(EnterVerificationUIEvent.TermsClicked)
                }
                // The two tags are checked independently rather than with else, so a position
                // carrying both tags would send TermsClicked and then PrivacyClicked.
                if (annotatedString.c(offset, offset, "PRIVACY_POLICY_TAG").firstOrNull() != null) {
                    onEvent(EnterVerificationUIEvent.PrivacyClicked)
                }
                return Unit
            }
            1 -> {
                val text = p1 as AnnotatedString
                val node = captured as CoreTextFieldSemanticsModifierNode
                var handled = false

                // Text is inserted only when this guard passes; otherwise handled stays false and
                // the caller learns that nothing was inserted.
                if (!node.U && node.V) {
                    val session = node.T.e
                    if (session != null) {
                        // Commit the text through the active input session
                        val commands = listOf(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val state = node.T
                        val newValue = state.d.a(commands)
                        // The new value is pushed to the session only when the reference read
                        // through session still equals session itself; the callback at state.v
                        // runs in either case.
                        if (session.a.b.get() == session) {
                            session.b.b(null, newValue)
                        }
                        state.v.invoke(newValue)
                    } else {
                        // No session: replace the selection and move the cursor behind the inserted text
                        val value = node.S
                        val selection = value.selection
                        val replaced = value.text.replaceRange(selection.start, selection.end, text).toString()
                        // Places the cursor right after the inserted text: inserting "ab" over
                        // selection 3..5 of "hello world" gives "helab world" with cursor 2 + 3 =
                        // 5.
                        val cursor = text.text.length + node.S.selection.start
                        node.T.v.invoke(TextFieldValue(replaced, TextRange(cursor, cursor)))
                    }
                    handled = true
                }
                return handled
            }
            2 -> {
                // Meant as a replace transform: the empty string returned removes each match,
                // while the two refs record where the matches start and end.
                val match = p1 as kotlin.text.MatchResult
                val firstIndex = captured as Ref.IntRef
                // -1 marks "no match seen yet", so only the first match's start is kept; later
                // matches leave it alone.
                if (firstIndex.element == -1) {
                    firstIndex.element = match.range.first
                }
                (extra as Ref.IntRef).element = match.range.last + 1
                return ""
            }
            3 -> {
                (captured as ControlledComposition).u(p1)
                val set = extra as MutableScatterSet<Any?>?
                if (set != null) {
                    set.d(p1)
                }
                return Unit
            }
            4 -> {
                val recomposer = captured as Recomposer
                // extra is the runner job's failure, if any; p1 is the throwable this completion
                // callback receives.
                val runnerJobCause = extra as Throwable?
                val throwable = p1 as Throwable?
                synchronized(recomposer.b) {
                    var closeCause: Throwable? = null
                    if (runnerJobCause != null) {
                        // A non-cancellation throwable is kept as a suppressed exception of the
                        // runner cause; with no runner cause, the stored cause becomes null even
                        // when p1 is non-null.
                        if (throwable != null && throwable !is CancellationException) {
                            runnerJobCause.addSuppressed(throwable)
                        }
                        closeCause = runnerJobCause
                    }
                    recomposer.d = closeCause
                    recomposer.u.value = Recomposer.State.ShutDown
                }
                return Unit
            }
            5 -> {
                val it = p1 as EditCommand
                // The command identical to captured (checked with ===) is marked with " > ", and
                // every other one gets three spaces so the listed names line up.
                val prefix = if (captured === it) {
                    " > "
                } else {
                    "   "
                }
                val stringBuilder = StringBuilder()
                stringBuilder.append(prefix)
                // Text-carrying commands log only their text length and cursor position, never the
                // text itself; for example CommitTextCommand with "hi" and cursor 1 becomes
                // "CommitTextCommand(text.length=2, newCursorPosition=1)".
                val str = if (it is CommitTextCommand) {
                    "CommitTextCommand(text.length=${it.annotatedString.text.length}, newCursorPosition=${it.newCursorPosition})"
                } else if (it is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${it.annotatedString.text.length}, newCursorPosition=${it.newCursorPosition})"
                } else if (it is SetComposingRegionCommand) {
                    it.toString()
                } else if (it is DeleteSurroundingTextCommand) {
                    it.toString()
                } else if (it is DeleteSurroundingTextInCodePointsCommand) {
                    it.toString()
                } else if (it is SetSelectionCommand) {
                    it.toString()
                } else if (it is FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (it is BackspaceCommand) {
                    "BackspaceCommand()"
                } else if (it is MoveCursorCommand) {
                    "MoveCursorCommand(amount=${it.amount})"
                } else if (it is DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: ${it::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return stringBuilder.append(str).toString()
            }
            6 -> {
                val context = p1 as Context
                val fragment = captured as Fragment?
                val inflater = fragment?.layoutInflater
                // Uses the fragment's inflater when a fragment was captured and falls back to an
                // inflater from the given context when it is null.
                val layoutInflater = if (inflater == null) {
                    LayoutInflater.from(context)
                } else {
                    inflater
                }
                val frameLayout = FrameLayout(context)
                val inflate = extra as Function3<LayoutInflater, FrameLayout, Boolean, ViewBinding>
                // Passes false for attach, so the FrameLayout serves only as the parent for
                // resolving layout params and the inflated root is not added to it.
                val binding = inflate(layoutInflater, frameLayout, false)
                val root = binding.root
                // Stores the binding on its root view under binding_reference, so code holding
                // only the returned view can fetch the binding again.
                root.setTag(R.id.binding_reference, binding)
                return root
            }
            7 -> {
                val liveData = captured as MediatorLiveData<Any?>
                val currentValue = liveData.value
                val firstTime = extra as Ref.BooleanRef
                // The first call always sets the value, even a null or an unchanged one; after
                // that a value is set only when it differs. Sequence null, null, "a", "a" sets
                // null and then "a" once.
                if (firstTime.element || (currentValue == null && p1 != null) || currentValue != null && currentValue != p1) {
                    firstTime.element = false
                    liveData.value = p1
                }
                return Unit
            }
            8 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                val options = navOptionsBuilder.a
                // Four fields of the builder's options are reset before the graph check, so they
                // are reset even when destination is not a NavGraph.
                options.g = 0
                options.h = 0
                options.i = -1
                options.j = -1
                val destination = captured as NavDestination
                if (destination is NavGraph) {
                    val controller = extra as NavController
                    // Pop up to the graph's start destination unless the current destination's parent is in this hierarchy
                    val iterator = NavDestination.Companion.b(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = controller.b.i()
                            // The sequence starts at the controller's graph and follows J_2(15);
                            // last() takes its final element, which is the graph itself when the
                            // first step ends the sequence.
                            navOptionsBuilder.d = (generateSequence<Any>(graph, J_2(15)).last() as NavDestination).B_3.e
                            val popUpToBuilder = PopUpToBuilder()
                            // The pop-up-to settings are built and assigned only on the path where
                            // the loop found no parent matching the current entry.
                            popUpToBuilder.b = true
                            navOptionsBuilder.f = popUpToBuilder.a
                            navOptionsBuilder.g = true
                            break
                        }
                        val parent = iterator.next()
                        val current = controller.b.h()
                        // A match with the current entry's parent ends the loop without changing
                        // navOptionsBuilder, so only the earlier option resets apply.
                        if (parent == current?.D) {
                            break
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val state = captured as State<*>
                val navigator = extra as ComposeNavigator
                // Returns the dispose handle built from the state and the navigator, for the
                // caller's dispose step.
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(state, navigator)
            }
            10 -> {
                (captured as NavHostController).k(extra as LifecycleOwner)
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            11 -> {
                // Drops the saved state of an entry that has a registry
                val key = SavedStateNavEntryDecoratorKt.a(p1)
                val map = captured as LinkedHashMap<String, EntrySavedStateRegistry>
                // Keys missing from the map are skipped, so entries without a registry leave the
                // holder untouched.
                if (map.containsKey(key)) {
                    (extra as SaveableStateHolder).removeState(key)
                    // Order matters: the holder state is removed first, then an empty bundle is
                    // passed into the registry and stored on it, and only then is its lifecycle
                    // moved to DESTROYED.
                    val bundle = bundleOf()
                    val registry = map.getValue(key)
                    registry.B.c(bundle)
                    registry.E = bundle
                    registry.p.h(Lifecycle.State.DESTROYED)
                }
                return Unit
            }
            12 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                val itemId = (captured as CommonBottomSheetPicker.Item).itemId
                // Marks the item selected only when its id equals extra; a null extra matches only
                // an item whose id is also null.
                semanticsPropertyReceiver.selected = itemId == extra as String?
                return Unit
            }
            13 -> {
                val onDispose = captured as Function0<Unit>
                val player = extra as ExoPlayer
                // Returns a dispose handle pairing the callback with the player for the caller's
                // dispose step.
                return VideoPlayerLambda9Lambda8OnDispose1(onDispose, player)
            }
            14 -> {
                // Vertical offset that shrinks as the pull progress grows
                val progress = 1.0f - ((captured as Function0<*>).invoke() as Number).toFloat()
                // With a supplier value of 0.4 the factor is 0.6; a line height of 40 px gives 40
                // / 2 * 0.6 * 0.3 = 3.6, which toInt truncates to 3. A supplier value of 1 gives
                // 0.
                val offsetY = ((extra as FontStyle).lineHeight.dpToPxApp() / 2 * progress * 0.3f).toInt()
                return IntOffset(0, offsetY)
            }
            15 -> {
                val riveAnimationView = p1 as RiveAnimationView
                // The fit is applied before extra runs, so the caller's setup sees the view with
                // its fit already set.
                riveAnimationView.setFit(captured as Fit)
                (extra as Function1<RiveAnimationView, *>).invoke(riveAnimationView)
                return Unit
            }
            16 -> {
                val offset = p1 as Offset
                // A fresh random UUID tells apart two entries at the same offset, so repeated taps
                // on one spot stay separate list items.
                val pair = Pair(offset, UUID.randomUUID())
                (captured as SnapshotStateList<Pair<Offset, UUID>>).add(pair)
                (extra as Function0<*>).invoke()
                return Unit
            }
            17 -> {
                val value = p1 as Float
                val state = captured as MutableFloatState
                state.floatValue = value
                // The event receives the value truncated toward zero: a drag to 12.9 reports 12.
                val seekBarUIEvent = UULAVideoSeekBarUIEvent.onUserTrackingMoved(state.floatValue.toInt())
                (extra as Function1<Any, *>).invoke(seekBarUIEvent)
                return Unit
            }
            18 -> {
                val cause = p1 as Throwable
                val fileCacheViewModel = captured as FileCacheViewModel
                // Clears the active task before the handler runs, so the handler sees no task
                // still in progress.
                fileCacheViewModel.activeTask = null
                (extra as FileViewerActionHandler).invoke(cause)
                return Unit
            }
            19 -> {
                (extra as Function1<FeatureItem, *>).invoke(captured as FeatureItem)
                return Unit
            }
            20 -> {
                (extra as Function1<Any, *>).invoke(FriendsFromContactsUIEvent.GoToSettingsClicked)
                (captured as Activity).openAppSettings("FriendsFromContactsScreen")
                return Unit
            }
            21 -> {
                val it = p1 as TextFieldValue
                (extra as MutableState<TextFieldValue>).value = it
                val cardsNumber = it.text
                val viewModel = captured as MatchingPairsPlayroomViewModel
                val matchingPairsPlayroomFlows = viewModel.flows as MatchingPairsPlayroomFlows
                // Existing cards are cleared before the grid is rebuilt, on every edit.
                matchingPairsPlayroomFlows.cardItems.clear()
                val intOrNull = cardsNumber.toIntOrNull()
                // "12" rebuilds with 12, while an empty or non-numeric value falls back to
                // settings.cardsNumber; "-3" parses and is passed as -3.
                viewModel.updateCardsGrid(intOrNull ?: matchingPairsPlayroomFlows.settings.cardsNumber)
                return Unit
            }
            22 -> {
                val scope = p1 as LazyListScope
                val entries = FontStyle.entries
                val size = entries.size

                val contentType = TypographyItemsDefault3(entries)
                val viewModel = captured as TypographyPlayroomViewModel
                val text = extra as String
                val itemContent = TypographyItemsDefault4(entries, viewModel, text)
                val composableLambda = ComposableLambdaImpl(802480018, itemContent, true)
                // Adds one item per FontStyle entry with a null key; contentType and content come
                // from the same entries list, so index i always maps to the same style.
                scope.b(size, null, contentType, composableLambda)
                return Unit
            }
            23 -> {
                val day = p1 as WeekDay
                val state = captured as WeekCalendarState
                // The event carries the months of the first and last day in state.f(), so a week
                // from Jan 29 to Feb 4 gives January as start and February as end.
                val startMonth = state.f().days.first().date.yearMonth
                val endMonth = state.f().days.last().date.yearMonth
                val event = CalendarDailyUIEvent.DayClicked(day.date, startMonth, endMonth)
                (extra as Function1<Any, *>).invoke(event)
                return Unit
            }
            24 -> {
                val scope = p1 as Placeable.PlacementScope
                val maxWidth = Constraints.i((extra as Constraints).a)
                val placeable = captured as Placeable
                // Centers horizontally at the top: a maxWidth of 300 and p of 100 place the child
                // at x = 100, y = 0.
                Placeable.PlacementScope.n(scope, placeable, (maxWidth - placeable.p) / 2, 0)
                return Unit
            }
            25 -> {
                val questionListItemDto = p1 as QuestionListItemDto
                val value = questionListItemDto.questionItem
                val questionItem = extra as QuestionItem
                // Only isExpanded comes from the current list item; every other field comes from
                // extra, and the question is replaced by captured.
                val questionItem2 = questionItem.copy(isExpanded = value.isExpanded)
                return questionListItemDto.copy(question = captured as ContentQuestion, questionItem = questionItem2)
            }
            26 -> {
                val questionListItemDto = p1 as QuestionListItemDto
                val contentQuestionAnswer = captured as ContentQuestionAnswer
                val contentQuestion = questionListItemDto.question
                // A null question stays null, but the answer text is still copied into the item.
                val copy = contentQuestion?.copy(answer = contentQuestionAnswer)
                val questionItem = extra as QuestionItem
                val questionItem2 = questionItem.copy(answerText = contentQuestionAnswer.text)
                return questionListItemDto.copy(question = copy, questionItem = questionItem2)
            }
            27 -> {
                val constrainScope = p1 as ConstrainScope
                // The anchor is set on every call; only the visibility below depends on
                // showAnswer.
                HorizontalAnchorable.a(constrainScope.f, (captured as ConstrainedLayoutReference).h, 8, 4)
                val visibility = if ((extra as QuestionListItemDto).questionItem.showAnswer) {
                    Visibility.b
                } else {
                    Visibility.c
                }
                constrainScope.e(visibility)
                return Unit
            }
            28 -> {
                val scope = p1 as LazyListScope
                val items = captured as List<Any>
                val size = items.size

                val contentType = QuestionsItemsDefault3(items)
                val onClick = extra as Function1<Int, Unit>
                val itemContent = QuestionsItemsDefault4(items, onClick)
                val composableLambda = ComposableLambdaImpl(802480018, itemContent, true)
                // Same pattern as the typography list: items have no key, and the contentType and
                // content builders share one list so indexes line up.
                scope.b(size, null, contentType, composableLambda)
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val teacherSelectorState = captured as TeacherSelectorState
                val keySelector = SwitchLambda(10)
                val teachers = teacherSelectorState.teachers
                val size = teachers.size
                // Unlike the other list builders, this one passes a key built from
                // SwitchLambda(10) and the teachers, so items are identified by that key rather
                // than only by position.
                val key = TeacherItemsDefault2(keySelector, teachers)
                val contentType = TeacherItemsDefault3(teachers)
                val onClick = extra as Function1<Int, Unit>
                val itemContent = TeacherItemsDefault4(teachers, onClick)
                val composableLambda = ComposableLambdaImpl(802480018, itemContent, true)
                scope.b(size, key, contentType, composableLambda)
                return Unit
            }
        }
    }
}
