/*
 * Packs a branch code and two captured values into one two-argument function object, and on invoke
 * it picks a branch by that code. Most branches treat the arguments as a Composer and an Int. They
 * cast the two captured values to the types a particular composable expects and call it with a
 * fixed flags value. Kind 4 instead takes a pointer change and an Offset and updates a shared
 * LongRef. Kind 5 takes a slot position and a remembered object and routes them to a
 * RememberManager and a SlotWriter. Each constructor fixes the code and the order in which the
 * captured values are stored, and each branch must read them in that same order.
 */
package app.compose.lambdas

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavEntryDecoratorKt

import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.achievementIconLayout
import com.prinelix.android.ui.common.widjets.compose.snackbar.snackbarIcon
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitleContent
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.ActionButton
import com.prinelix.android.ui.common.widjets.debug.components.DebugText
import com.prinelix.android.ui.common.widjets.debug.components.DraggableBox
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.ExamSimulatorBanner
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.ModalButtonLabel
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.PracticeCenterBanner
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.prinelix.android.ui.common.widjets.streaks.presentation.StreakDay
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.PlayPauseAnimation
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.PlayPauseIconState
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionErrorData
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionInfoType
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation.SubscriptionErrorContent
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation.SubscriptionInfoTypeItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorGrid
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.components.selectedAvatar
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerCompose
import com.prinelix.android.ui.dialogs.messageInput.presentation.MessageInputContent
import com.prinelix.android.ui.dialogs.messageInput.presentation.MessageInputViewState
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionInVideoDialog
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipConstraintLayout
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomItem
import com.prinelix.android.ui.dialogs.uiPlayroom.presentation.PlayroomItemButton
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.overlay.ColorButton
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.presentation.components.winnerContent
import com.prinelix.android.ui.screens.purchase.common.domain.dto.OrderItem
import com.prinelix.android.ui.screens.purchase.common.presentation.components.OrderItemRow

import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda body; [kind] selects which of the bundled lambdas runs,
 * with [primary] and [secondary] as its captured values.
 */
class ComposeLambdaDispatcher private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any, Any?) -> Any {

    /**
     * Always builds kind 13, whatever kind is passed, with the ComposableLambdaImpl stored as
     * primary and fn stored as secondary.
     */
    constructor(fn: Function1<*, *>, dispatcher: ComposableLambdaImpl, kind: Int) :
        this(13, dispatcher, fn)

    /**
     * General form: size becomes the branch code, value becomes primary and keys becomes
     * secondary. For example, size 18 with a StreakDayItem and a Modifier later calls StreakDay
     * with those two values.
     */
    constructor(value: Any?, arg1: Int, size: Int, keys: Any?) :
        this(size, value, keys)

    /**
     * Builds kind 4 with slotTable as primary and afterState as secondary. The kind 4 branch reads
     * and writes slotTable.element as a packed Offset.
     */
    constructor(
        handle: Handle,
        afterState: TextFieldSelectionState,
        slotTable: Ref.LongRef,
        beforeState: Ref.LongRef,
        anchor: Boolean,
    ) : this(4, slotTable, afterState)

    /**
     * Builds kind 5, where invoke receives a slot position and a remembered object and hands them
     * to state and writer.
     */
    constructor(state: RememberManager, writer: SlotWriter) :
        this(5, state, writer)

    /**
     * The result is always Unit. For every kind other than 4 and 5, p1 must be a Composer and p2
     * an Int, because both casts run before the call and a wrong type throws ClassCastException.
     * The Int is kept in forwarded, and the callee does not receive it as its flags.
     */
    override fun invoke(p1: Any, p2: Any?): Any {
        // Declared once and assigned inside each branch. Kinds 4 and 5 never assign them, because
        // they never reach a composable call and never read them.
        val composer: Composer
        val forwarded: Int
        val changed: Int
        when (kind) {
            0 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                // Each composable branch passes a constant through updateChangedFlags instead of
                // the incoming Int. Bit 0 is set in every constant. 49 is 0b110001 (kinds 0, 12
                // and 13) and 385 is 0b110000001 (kind 9), so those kinds also set higher bits.
                changed = RecomposeScopeImplKt.updateChangedFlags(49)
                ColorButton(primary as OverlayColor, secondary as Function1<OverlayColor?, Unit>, composer, changed)
            }
            1 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The winner state comes from primary and the callback from secondary, both passed
                // on unchanged.
                winnerContent(primary as RaffleResultScreenState.Winner, secondary as Function1<Any?, Unit>, composer, changed)
            }
            2 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                OrderItemRow(primary as Modifier, secondary as OrderItem, composer, changed)
            }
            // Calls a member of the ContextMenuScope held in primary, not a top-level function,
            // and passes the menu colors from secondary.
            3 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                (primary as ContextMenuScope).a(secondary as ContextMenuColors, composer, changed)
            }
            4 -> {
                // Here p1 is a PointerInputChange and p2 an Offset rather than a Composer and an
                // Int. This kind therefore only matches the constructor that takes a Handle and
                // selection state.
                val offset = p1 as PointerInputChange
                val change = p2 as Offset
                val state = primary as Ref.LongRef
                // The LongRef holds an Offset in its packed Long form. Offset.h takes the stored
                // value and the incoming offset's packed bits, and its result replaces the stored
                // value.
                val screenPosition = Offset.h(state.element, change.packedValue)
                // The caller's LongRef keeps the new value, and invoke then returns Unit.
                state.element = screenPosition
                (secondary as TextFieldSelectionState).javaClass
            }
            5 -> {
                // p1 is the slot position given to ComposerKt.g and p2 is the object found there.
                // The checks run in this order: node lifecycle callback, then observer holder,
                // then recompose scope. Any other object is left untouched.
                val pos = p1 as Int
                val isNode = p2 is ComposeNodeLifecycleCallback
                val disposable = p2
                val remember: RememberManager
                val slotTable: SlotWriter
                // Checked first, so an object that is both a ComposeNodeLifecycleCallback and a
                // holder or scope takes only the callback path.
                if (!isNode) {
                    val isAbandoned = disposable is RememberObserverHolder
                    remember = primary as RememberManager
                    slotTable = secondary as SlotWriter
                    if (isAbandoned) {
                        val holderRef = disposable as RememberObserverHolder
                        val held = holderRef.a
                        // Reusable observers are kept in the slot table.
                        if (held !is ReusableRememberObserver) {
                            // ComposerKt.g runs with the writer and position before remember.b
                            // receives the holder. Both calls happen only when the held value is
                            // not a ReusableRememberObserver.
                            ComposerKt.g(slotTable, pos, disposable)
                            remember.b(holderRef)
                        }
                    } else {
                        val isActive = disposable is RecomposeScopeImpl
                        if (isActive) {
                            // Same order as for holders: ComposerKt.g on the slot first, then d on
                            // the scope itself.
                            ComposerKt.g(slotTable, pos, disposable)
                            (disposable as RecomposeScopeImpl).d()
                        }
                    }
                } else {
                    // Only primary is cast on this path, so the SlotWriter and the position play
                    // no part for node callbacks.
                    remember = primary as RememberManager
                    remember.a(disposable as ComposeNodeLifecycleCallback)
                }
            }
            6 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // primary may be null, as its nullable cast allows, while secondary must be a
                // Collection of back stack entries or the cast throws.
                DialogHostKt.b(primary as SnapshotStateList<NavBackStackEntry?>?, secondary as Collection<NavBackStackEntry?>, composer, changed)
            }
            7 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // Passes the SaveableStateHolder and the content lambda straight on to
                // NavBackStackEntryProviderKt.b.
                NavBackStackEntryProviderKt.b(primary as SaveableStateHolder, secondary as ComposableLambdaImpl, composer, changed)
            }
            8 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The entry comes from primary and the list of decorators from secondary, both
                // forwarded to NavEntryDecoratorKt.a.
                NavEntryDecoratorKt.a(primary as NavEntry<*>, secondary as List<NavEntryDecorator<*>>, composer, changed)
            }
            9 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(385)
                // This is the only branch that uses 385 as its flags constant.
                ToolbarTitleContent(primary as ToolbarTitle, secondary as Modifier, composer, changed)
            }
            10 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // Both snackbar kinds take the icon string as primary. Kind 10 needs the
                // Achievement subtype as secondary, while kind 11 accepts any SnackbarType.
                achievementIconLayout(primary as String, secondary as SnackbarType.Achievement, composer, changed)
            }
            11 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                snackbarIcon(primary as String, secondary as SnackbarType, composer, changed)
            }
            12 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(49)
                // The button description comes from primary and the layout Modifier from
                // secondary.
                ActionButton(primary as TextButton, secondary as Modifier, composer, changed)
            }
            13 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(49)
                // DraggableBox takes the callback first and the composable content second, which
                // is the reverse of how the kind 13 constructor stores them.
                DraggableBox(secondary as Function1<Any?, Unit>, primary as ComposableLambdaImpl, composer, changed)
            }
            14 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The text state comes from primary and a no-argument callback from secondary.
                DebugText(primary as DebugViewState.Text, secondary as Function0<Unit>, composer, changed)
            }
            15 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // Kinds 15 and 16 each require a specific VideoPracticeState subtype as primary; a
                // state of the other subtype fails the cast.
                PracticeCenterBanner(primary as VideoPracticeState.PracticeCenter, secondary as PracticeModalType, composer, changed)
            }
            16 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                ExamSimulatorBanner(primary as VideoPracticeState.ExamSimulator, secondary as PracticeModalType, composer, changed)
            }
            17 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The argument order is reversed here: the modal type is primary and any
                // VideoPracticeState is secondary.
                ModalButtonLabel(primary as PracticeModalType, secondary as VideoPracticeState, composer, changed)
            }
            18 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                StreakDay(primary as StreakDayItem, secondary as Modifier, composer, changed)
            }
            19 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The icon state comes from primary and the click callback from secondary.
                PlayPauseAnimation(primary as PlayPauseIconState, secondary as Function0<Unit>, composer, changed)
            }
            20 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                SubscriptionInfoTypeItem(primary as SubscriptionInfoType, secondary as Modifier, composer, changed)
            }
            21 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The error data comes from primary and the Modifier from secondary, mirroring
                // kind 20.
                SubscriptionErrorContent(primary as SubscriptionErrorData, secondary as Modifier, composer, changed)
            }
            22 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The selector state and the callback that receives the chosen AvatarItem are
                // passed through unchanged.
                AvatarSelectorGrid(primary as AvatarSelectorUIState, secondary as Function1<AvatarItem?, Unit>, composer, changed)
            }
            23 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                selectedAvatar(primary as AvatarItem, secondary as Modifier, composer, changed)
            }
            24 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The dialog arguments come from primary and the no-argument callback from
                // secondary.
                ImageViewerCompose(primary as ImageViewerDialogArgs, secondary as Function0<Unit>, composer, changed)
            }
            25 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                MessageInputContent(primary as MessageInputViewState, secondary as Function1<String, Unit>, composer, changed)
            }
            26 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // Calls the same-named function from the presentationOld package, so primary must
                // be that package's MessageInputViewState. A state from the imported package would
                // fail the cast.
                com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputContent(
                    primary as com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputViewState,
                    secondary as Function1<String, Unit>, composer, changed)
            }
            // Calls showConfetti on the dialog instance held in primary rather than a top-level
            // function.
            27 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                (primary as QuestionInVideoDialog).showConfetti(secondary as Modifier, composer, changed)
            }
            28 -> {
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                // The anchor edge comes first and the style second.
                TooltipConstraintLayout(primary as AnchorEdge, secondary as TooltipStyle, composer, changed)
            }
            else -> {
                // Every code outside 0..28, including negative values from the general
                // constructor, ends here and expects a PlayroomItem and a no-argument callback.
                composer = p1 as Composer
                forwarded = p2 as Int
                changed = RecomposeScopeImplKt.updateChangedFlags(1)
                PlayroomItemButton(primary as PlayroomItem, secondary as Function0<Unit>, composer, changed)
            }
        }
        // Reached after every branch. The Unit result carries no data.
        return Unit
    }
}
