/*
 * Packs many small zero-argument callbacks into one class, where an integer kind picks the
 * behavior and two untyped slots, target and value, carry what that behavior needs. Callers build
 * an instance with a kind and matching target and value objects, then call invoke with no
 * arguments; invoke casts both slots to the types that kind expects and runs the matching branch.
 * Most branches return Unit, but the image-decoding and entry-point branches return their results.
 * The pairing of kind with slot types is never checked up front, so a mismatch only fails as a
 * ClassCastException when invoke runs.
 */
package app.compose.lambdas

import android.app.Activity
import android.content.Context
import android.graphics.ImageDecoder

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.SourceImageSource

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.repository.CommonTestRepository
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModelFlows
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.SegmentedControlItem
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBarUIEvent
import com.prinelix.android.ui.controllers.advisor.BaseAdvisorController
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureItem
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsContract
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserResult
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserUIEvent
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialog
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto.BottomSheetContentType
import com.prinelix.android.ui.screens.uulaFuture.domain.preferences.UulaFuturePreferences

import dagger.hilt.android.EntryPointAccessors

import kotlin.jvm.internal.Ref

import okio.Source
import okio.buffer

/**
 * The three fields are public and fixed at construction, so one instance always runs the same
 * branch with the same objects each time it is invoked.
 */
class DispatchingAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?
) : () -> Any? {

    /**
     * Stores the function as target and the item as value under kind 14, so invoke later calls the
     * function with the item, but only while the item is enabled.
     */
    constructor(item: SegmentedControlItem, function: (SegmentedControlItem) -> Unit) : this(14, function, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts target and value itself, and any kind outside 0 to 28, including
        // negative numbers, falls through to the final else branch.
        when (kind) {
            0 -> {
                val block = target as ((OverlayColor) -> Unit)

                block.invoke(value as OverlayColor)
                return Unit
            }

            1 -> {
                val state = target as TextFieldSelectionState
                // All of the work is skipped when the selection state's flag is set; otherwise the
                // node is read from the receiver and used only if its own flag holds.
                if (!state.a) {
                    val receiver = value as TextFieldDecoratorModifierNode
                    val node = receiver.d0
                    if (node.O) {
                        node.W.N0(7)
                    }
                }
                return Unit
            }

            2 -> {
                val target = target as androidx.compose.runtime.ComposerImpl
                val value = value as androidx.compose.runtime.MovableContentStateReference
                // Three fields of the reference plus a literal true are forwarded to the composer
                // in this fixed order.
                target.i0(
                    value.a,
                    value.g,
                    value.b,
                    true
                )
                return Unit
            }

            3 -> {
                val target = target as MutableScatterSet<Any>
                val value = value as ControlledComposition
                // Every element of the set is passed to the composition one at a time; an empty
                // set makes this branch do nothing.
                target.forEach { element ->
                    value.u(element)
                }
                return Unit
            }

            4 -> {
                val state =
                    target as MutableIntState
                // Steps the stored index forward and wraps it using the array's length, so with
                // intValue 2 and a three-element array the new value is (2 + 1) % 3 = 0; an empty
                // array makes the modulo throw.
                state.c(
                    (state.intValue + 1) % (value as Array<*>).size
                )
                return Unit
            }

            5 -> {
                (target as DialogNavigator).i(value as NavBackStackEntry, false)
                return Unit
            }

            6 -> {
                val booleanRef = value as Ref.BooleanRef
                // Starts empty and is handed to the listener object below, so the finally block
                // only closes a decoder if one was stored there during decoding.
                val decoderRef = Ref.ObjectRef<ImageDecoder>()
                val decoder = target as ImageDecoderDecoder
                var source: ImageSource = decoder.a
                // Only when the check on the source passes is the source replaced with a buffered
                // wrapper, so later steps, including the close in finally, act on whichever source
                // ended up in use.
                if (GifDecodeUtils.a(source.g())) {
                    // Wrap the source so that its frame delays get rewritten before decoding
                    val buffered = FrameDelayRewritingSource(source.g() as Source).buffer()
                    val context = decoder.b.a
                    source = SourceImageSource(buffered, coil.decode.a_2(context, 1), null)
                }
                try {
                    // The decoded drawable is this branch's return value, unlike most branches,
                    // which return Unit.
                    return ImageDecoder.decodeDrawable(
                        decoder.a(source),
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(decoderRef, decoder, booleanRef)
                    )
                } finally {
                    // Runs on success and on failure, closing the captured decoder first, if there
                    // is one, and then the source.
                    decoderRef.element?.close()
                    source.close()
                }
            }

            7 -> {
                val viewModel = value as IComposeNavigationViewModel
                (target as Function1<IComposeNavigationViewModel, *>)(viewModel)
                return Unit
            }

            8 -> {
                (target as CommonBottomSheetPicker.Callback).onItemSelected(value as CommonBottomSheetPicker.Item)
                return Unit
            }

            // Returns the Hilt entry point of the requested class from the application component
            // that the context gives access to.
            9 -> return EntryPointAccessors.fromApplication(target as Context, value as Class<Any>)

            // inlined hilt entrypoint accessors for CommonTestRepository
            10 -> {
                // Here the context comes from value, not target, and target is never read in this
                // branch.
                val entryPoint = (value as android.content.Context).let { context ->
                    EntryPointAccessors.fromApplication(
                        context,
                        CommonTestRepository.CommonTestRepositoryEntryPoint::class.java
                    )
                } as CommonTestRepository.CommonTestRepositoryEntryPoint
                return entryPoint.getTestApolloClient()
            }

            11 -> {
                (target as MainActivityViewModelFlows).showUulaFuture.value = false
                val preferences = value as UulaFuturePreferences
                preferences.wasShown = true
                return Unit
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as kotlin.jvm.functions.Function1<BottomNavigationItem.Type?, *>
                // Only the item's type is forwarded, and the function accepts a null type.
                val type = (value as BottomNavigationItem).type
                block.invoke(type)
                return Unit
            }

            13 -> {
                // Focus is requested before the keyboard is shown, and a null keyboard controller
                // just skips the show call.
                androidx.compose.ui.focus.FocusRequester.c(target as androidx.compose.ui.focus.FocusRequester)
                (value as androidx.compose.ui.platform.SoftwareKeyboardController?)?.show()
                return Unit
            }

            14 -> {
                val item = value as SegmentedControlItem
                // Disabled items are ignored without any call, which makes taps on them do
                // nothing.
                if (item.enabled) {
                    val block = target as (SegmentedControlItem) -> Unit
                    block.invoke(item)
                }
                return Unit
            }

            15 -> {
                val item = value as StudyReminderDay
                val block = target
                    as (StudyReminderDay) -> Unit

                block.invoke(item)
                return Unit
            }

            16 -> {
                (target as SnapshotStateList<Pair<Int, Int>>).remove(value as Pair<Int, Int>)
                return Unit
            }

            // These three kinds behave the same way: the target callback runs first and then the
            // value callback.
            17, 18, 19 -> {
                (target as () -> Unit).invoke()
                (value as () -> Unit).invoke()
                return Unit
            }

            20 -> {
                // The float is truncated toward zero, so a position of 42.7 is reported as 42.
                val progress = (value as MutableFloatState).floatValue.toInt()
                val uiEvent = UULAVideoSeekBarUIEvent.onUserStopTrackingTouch(progress)

                (target as kotlin.jvm.functions.Function1<Any, *>).invoke(uiEvent)
                return Unit
            }

            // Atomic update of the adviser button state
            21 -> {
                val flow = (target as BaseAdvisorController).adviserButtonState
                // Retries until compareAndSet succeeds, so if another writer changes the state
                // between the read and the write, the copy is rebuilt from the newer value and
                // none of its other fields are lost.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(
                            current,
                            current.copy(isExpanded = false)
                        )
                    ) break
                }
                (value as () -> Unit).invoke()
                return Unit
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val block =
                    target as (FeatureItem) -> Unit

                block.invoke(value as FeatureItem)
                return Unit
            }

            23 -> {
                (target as DevLogsContract.ViewModel).onButtonClick(value as Activity)
                return Unit
            }

            24 -> {
                // The function is given the reason's enum value, not the DislikeReason object.
                val id = (value as DislikeReason).reasonEnum
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Unit
                block.invoke(id)
                return Unit
            }

            25 -> {
                (target as Function1<Any?, Any?>).invoke(value as OnboardingDepartmentFilter)
                return Unit
            }

            26 -> {

                val dialog = target as LannoZaTypeChooserDialog
                // Steps run in a fixed order: haptic feedback, then building the result bundle,
                // then handing it to the parent fragment manager under the request key, then
                // closing the dialog.
                dialog.viewModel.performHaptic(OneShotHaptic.Light)
                val args = android.os.Bundle().apply {
                    putParcelable(
                        "STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY",
                        LannoZaTypeChooserResult(
                            groupType = dialog.provideViewModel().viewState.onDismiss.invoke(),
                            lannoZaId = (value as LannoZaTypeChooserItem).lannoZaId
                        )
                    )
                }
                dialog.parentFragmentManager.q0(
                    args,
                    "STUDY_GUIDE_TYPE_CHOOSER_SCREEN_REQUEST_CODE"
                )
                // Allowing state loss lets the dismissal go ahead even after the host's state has
                // been saved.
                dialog.dismissAllowingStateLoss()
                return Unit
            }

            27 -> {
                val item = value as LannoZaTypeChooserItem
                // The item is wrapped in an ItemClicked event rather than passed on directly.
                val uiEvent = LannoZaTypeChooserUIEvent.ItemClicked(item)

                (target as kotlin.jvm.functions.Function1<Any, *>).invoke(uiEvent)
                return Unit
            }

            28 -> {
                (target as Function1<Any?, Any?>).invoke(value as BlurredGradientAlignment)
                return Unit
            }

            else -> {
                // Catches every kind not listed above, so an unexpected kind casts its slots to
                // the bottom-sheet types and fails there if they do not match.
                @Suppress("UNCHECKED_CAST")
                val block = target as ((BottomSheetContentType) -> Unit)
                block.invoke(value as BottomSheetContentType)
                return Unit
            }
        }
    }
}
