/*
 * Dispatches a two-argument call to one of many composables or gesture handlers, chosen by an
 * index fixed at construction, with up to three captured values as extra inputs. In the composable
 * branches p1 is the Composer, p2 is ignored, and the captured values are cast and passed in the
 * order each callee needs, along with a flags value from updateChangedFlags. The gesture branches
 * read p1 and p2 as pointer or scroll inputs and change Ref or MutableState holders shared with
 * whoever built the instance. The fields never change, but those holders keep state from one call
 * to the next.
 */
package app.ui.lambdas2

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.prinelix.android.arch.utils.ext.doOnState
import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.navigation.navigationDialogs
import com.prinelix.android.ui.activity.main.presentation.components.bottomNavigationItem
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FragmentContainer
import com.prinelix.android.ui.common.widjets.compose.ReactionCard
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.common.widjets.compose.UnselectedOption
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.achievementIcon
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.AceVideoPractice
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.CloseButton
import com.prinelix.android.ui.common.widjets.pullToRefresh.custom.MotivationalContent
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState
import com.prinelix.android.ui.dialogs.changeGrade.presentation.GradeSelectorPager
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsContent
import com.prinelix.android.ui.dialogs.graduation.presentation.BottomSheet as GraduationBottomSheet
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState
import com.prinelix.android.ui.dialogs.myQR.presentation.BottomSheet as MyQRBottomSheet
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserBottomSheet
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipBubble
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.ContentTypeSelector
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto.BottomSheetContentType
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.goals.GoalInputField
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarTextField
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarTypeSelector
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components.navigationButton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.InboxToolbar
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.CollegeGrid
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.OfficialChannels
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.presentation.components.addressSection
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.typePicker.AddressDetailsTypePicker

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

/**
 * Each instance works as one fixed lambda: every invocation runs the same branch with the same
 * captured objects, and only p1 and p2 change between calls.
 */
class ComposeLambdaSwitch : Function2<Any?, Any?, Unit> {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, falls through to
     * the CollegeGrid branch.
     */
    val caseIndex: Int
    /**
     * The three captured values are stored untyped and cast in each branch, so a value whose type
     * does not match its branch fails the cast, with ClassCastException, the first time invoke
     * runs.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    constructor(unused: Int, index: Int, first: Any?, second: Any?, third: Any?) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
    }


    /**
     * Always builds the SnackbarTextField case: the text value goes into secondArg and the
     * modifier into firstArg, which is the order branch 23 reads them in.
     */
    constructor(value: TextFieldValue, modifier: Modifier, function: Function1<*,*>, unused: Int) {
        caseIndex = 23
        secondArg = value
        firstArg = modifier
        thirdArg = function
    }

    constructor(first: Any?, second: Any?, third: Any?, index: Int) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * The Function1 goes into thirdArg, so branches such as 1, 2, 16, 28 and the fallback, which
     * read the callback from thirdArg, can be built without reordering arguments.
     */
    constructor(
        first: Any?,
        third: Function1<*,*>,
        second: Any?,
        unused: Int,
        index: Int
    ) {
        caseIndex = index
        firstArg = first
        thirdArg = third
        secondArg = second
    }

    /**
     * Returns Unit in every case; the composable branches depend on p1 being the active Composer,
     * so the instance must be invoked from composition.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            // The callee's parameter order puts the flags value and composer first, and the
            // captured values come after them in secondArg, firstArg, thirdArg order.
            0 -> GoalInputField(updateChangedFlags(55),p1 as Composer,secondArg as TextFieldValue, firstArg as String, thirdArg as Function1<*,*>)
            1 -> addressSection(firstArg as RaffleResultScreenState.Winner.AddressState, thirdArg as Function1<*,*>, secondArg as Modifier,p1 as Composer, updateChangedFlags(1))
            2 -> AddressDetailsTypePicker(firstArg as AddressType,thirdArg as Function1<*,*>,secondArg as Function0<*>,p1 as Composer,updateChangedFlags(1))
            3 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                val node = firstArg as DragGestureNode
                // When this is null the position bookkeeping is skipped entirely, so node.Y and
                // the stored previous position both keep their old values.
                val coordinator: NodeCoordinator? = node.Z
                if (coordinator != null) {
                    // Offset.Zero is passed to coordinator.N, and the result is compared with the
                    // last position seen through its packed Long form.
                    val position = coordinator.N(Offset.Zero)
                    val previousPosition = secondArg as Ref.LongRef
                    // accumulate how far the node itself moved between drag events
                    if (position.packedValue != previousPosition.element) {
                        // Example: a stored previous of (0, 0) and a new position of (5, 3) add
                        // (5, 3) to node.Y; an unchanged position adds nothing.
                        node.Y = node.Y + (position - Offset(previousPosition.element))
                    }
                    // The position is stored even when it has not changed, so the next event
                    // measures movement from the latest value.
                    previousPosition.element = position.packedValue
                }
                val nodeOffset = node.Y
                (thirdArg as VelocityTracker).addPointerInputChange(change, nodeOffset)
                val channel: SendChannel<DragEvent>? = node.V
                if (channel != null) {
                    // trySend does not suspend and its result is ignored, so if the channel
                    // refuses the event, that drag delta is dropped.
                    channel.trySend(DragEvent.DragDelta(offset))
                }
            }
            4 -> {
                val value = p1 as Float
                val previous = firstArg as Ref.FloatRef
                // The delta is taken from the running total in the shared FloatRef, not from the
                // last raw value, so anything the chain below does not consume comes back on the
                // next call.
                val delta = value - previous.element
                val logic = secondArg as ScrollingLogic
                val offset = logic.j(logic.f(delta))
                // The input goes through logic.f and logic.j before NestedScrollScope.b, and the
                // result comes back through logic.i and logic.f before it is added to the total.
                val consumed = logic.f(logic.i((thirdArg as NestedScrollScope).b(offset)))
                // Example: a total of 10 and a value of 25 give a delta of 15; if 12 comes back,
                // the total becomes 22, and the next value of 25 yields a delta of 3.
                previous.element += consumed
            }
            5 -> {
                val offset = p2 as Offset
                val dragTotal = firstArg as Ref.LongRef
                // Drag offsets add up across events in the shared LongRef, which holds the packed
                // Offset.
                val total = Offset(dragTotal.element) + offset
                dragTotal.element = total.packedValue
                // Example: a base of (100, 40) in thirdArg and a total of (8, -2) give a position
                // of (108, 38), which is passed with Handle.Cursor.
                val position = Offset((thirdArg as Ref.LongRef).element) + total
                val state = secondArg as TextFieldSelectionState
                state.w(Handle.Cursor, position)
                state.m()
            }
            // LifecycleOwner, target state and callback are forwarded unchanged, together with the
            // composer.
            6 -> doOnState(firstArg as LifecycleOwner,secondArg as Lifecycle.State,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(49))
            7 -> navigationDialogs(firstArg as Function0<*>,secondArg as Function0<*>,thirdArg as Modifier.Companion,p1 as Composer,updateChangedFlags(1))
            8 -> bottomNavigationItem(firstArg as BottomNavigationItem,secondArg as BottomNavigationItem.Type,thirdArg as Modifier,p1 as Composer,updateChangedFlags(7))
            9 -> ReactionCard(firstArg as String,secondArg as String,thirdArg as Modifier,p1 as Composer,updateChangedFlags(7))
            10 -> FragmentContainer(firstArg as Int?,secondArg as Modifier,thirdArg as Function1<*,*>,p1 as Composer, updateChangedFlags(7))
            11 -> UnselectedOption(firstArg as TermSwitchItem,secondArg as Modifier,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(49))
            12 -> achievementIcon(firstArg as String,secondArg as SnackbarType.Achievement,thirdArg as Modifier,p1 as Composer,updateChangedFlags(1))
            // Here secondArg is passed ahead of firstArg, and the flags value and composer come
            // first.
            13 -> AceVideoPractice(updateChangedFlags(1),p1 as Composer,secondArg as PracticeModalType,firstArg as VideoPracticeState.AceVideo,thirdArg as Function1<*,*>)
            14 -> CloseButton(firstArg as PracticeModalType,secondArg as Modifier,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(1))
            15 -> MotivationalContent(firstArg as String,secondArg as Modifier.Companion,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(1))
            16 -> GradeSelectorPager(firstArg as ChangeGradeScreenState.Selector,thirdArg as Function1<*,*>,secondArg as Modifier.Companion,p1 as Composer,updateChangedFlags(1))
            17 -> FriendsFromContactsContent(firstArg as FriendsFromContactsScreenState,secondArg as Function0<*>,thirdArg as Function1<*,*>,p1 as Composer,updateChangedFlags(1))
            18 -> GraduationBottomSheet(firstArg as UserGraduation,secondArg  as BottomSheetScaffoldState,thirdArg as Function1<*,*>,p1 as Composer,updateChangedFlags(1))
            19 -> MyQRBottomSheet(firstArg as MyQRScreenState,secondArg  as BottomSheetScaffoldState,thirdArg as Function1<*,*>,p1 as Composer,updateChangedFlags(1))
            // Again the callee needs flags, state and composer before the two callbacks, so the
            // argument order differs from the stored field order.
            20 -> LannoZaTypeChooserBottomSheet(updateChangedFlags(1),secondArg as SheetState, p1 as Composer,firstArg as Function0<*>,thirdArg as Function1<*,*>)
            21 -> TooltipBubble(firstArg as AnchorEdge,secondArg as TooltipStyle,thirdArg as Function2<*,*,*>,p1 as Composer,updateChangedFlags(1))
            22 -> ContentTypeSelector(firstArg as BottomSheetContentType, secondArg as Modifier, thirdArg as Function1<*, *>, p1 as Composer, updateChangedFlags(385))
            // Pairs with the dedicated constructor, which puts the TextFieldValue in secondArg and
            // the Modifier in firstArg.
            23 -> SnackbarTextField(secondArg as TextFieldValue, firstArg as Modifier, thirdArg as Function1<*, *>, p1 as Composer, updateChangedFlags(3079))
            24 -> SnackbarTypeSelector(
                firstArg as SnackbarType,
                secondArg as Modifier,
                thirdArg as Function1<*, *>,  p1 as Composer,
                updateChangedFlags(433))

            25 -> {
                p1 as PointerInputChange
                // The pointer change is consumed before any state is updated.
                p1.consume()
                (secondArg as MutableState<Float>).value += (p2 as Offset).x
                (thirdArg as MutableState<Float>).value += (p2 as Offset).y
                (firstArg as Function0<*>).invoke()
            }

            26 -> navigationButton(firstArg as Modifier,secondArg as Colors,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(1))
            27 -> InboxToolbar(firstArg as QuestionsToolbar.Inbox,secondArg as Function0<*>,thirdArg as Function0<*>,p1 as Composer,updateChangedFlags(1))
            // Like branches 1 and 16, this reads the callback from thirdArg and the second value
            // from secondArg. The fallback branch just below uses the same layout for any
            // unmatched index.
            28 -> OfficialChannels(firstArg as DreamUniversityChannels,thirdArg as Function1<*,*>,secondArg as Modifier,p1 as Composer,updateChangedFlags(1))
            else -> CollegeGrid(firstArg as Function0<*>,thirdArg as Function1<*,*>,secondArg as LazyGridState,p1 as Composer,updateChangedFlags(1))
        }
    }
}
