/*
 * Implements many small single-argument callbacks in one function object. Each instance pairs a
 * captured value with a case number, and invoke casts both the captured value and its argument to
 * the types that case expects before running that case's logic. The cases cover several areas:
 * lazy list items, staggered grid scrolling, text toolbar bounds, font resolution, fragment and
 * navigation handling, state saving, image loading, calendar months and years, socket flows,
 * constraint layouts and view model callbacks. Instances share no state with each other, though
 * several cases change the object they captured. If the case number and the capture don't match,
 * the first cast fails.
 */
package app.lambdas

import android.os.Bundle
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.`SaverKt$Saver$1`
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.CoroutineLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation3.runtime.EntryClassProvider
import androidx.navigation3.runtime.EntryProvider
import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.UnsafePolymorphicSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateDecoder
import coil.compose.AsyncImagePainter
import coil.disk.DiskLruCache
import coil.request.NullRequestDataException
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.yearcalendar.YearCalendarState
import com.kizitonwose.calendar.core.CalendarYear
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.data.ExtensionsKt
import com.kizitonwose.calendar.data.MonthData
import com.kizitonwose.calendar.data.MonthDataKt
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ext.apiError
import com.prinelix.android.arch.utils.ext.fallbackFlow
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsCallbacks
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonState
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeButtonSize
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionState
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsControllerFlow
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputViewModel
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsContract
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.presentation.`PlayroomFragment$entryProvider_delegate$lambda$1$$inlined$entryProvider$default$1`
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.`SpacingPlayroomScreenKt$Spacings$lambda$7$lambda$6$$inlined$items$default$3`
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.`SpacingPlayroomScreenKt$Spacings$lambda$7$lambda$6$$inlined$items$default$4`
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.WebSocket
import java.io.IOException
import java.time.DayOfWeek
import java.time.Month
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Single-argument function whose behaviour is chosen by [caseId]; [capture] is the value the
 * chosen case works on.
 */
class LambdaDispatcher(val capture: Any?, val caseId: Int) :
    (Any?) -> Any? {
    /**
     * Any case number outside 0 to 28 falls through to the else branch, which expects a
     * DislikeReasonDialog capture. Each branch returns either Unit, a Boolean or a computed value.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        // SpacingPlayroomScreen.kt
        0 -> {
            // Emits one lazy list item per entry of the captured list. The key factory is null, so
            // items get the list's default position-based keys, and both the content-type provider
            // and the item content look the list up by index.
            val scope = p as LazyListScope
            val spacings = capture as List<*>
            scope.items(
                spacings.size,
                null,
                `SpacingPlayroomScreenKt$Spacings$lambda$7$lambda$6$$inlined$items$default$3`(spacings),
                ComposableLambdaImpl(
                    802480018,
                    `SpacingPlayroomScreenKt$Spacings$lambda$7$lambda$6$$inlined$items$default$4`(spacings),
                    true,
                ),
            )
            Unit
        }
        // Returns true when the item's bookmark has the same id as the captured bookmark. A null
        // capture makes the right side null, so the item's id is compared against null.
        1 -> {
            // The item's bookmark() must be a ContentBookmark, or the cast fails.
            val listItem = p as BookmarksListItem
            val bookmark = capture as ContentBookmark?
            (listItem.bookmark() as ContentBookmark).id == bookmark?.id
        }
        // scroll delta for the staggered grid; returns the negated consumed amount
        2 -> {
            // The incoming delta is negated. For example, p = 3.7 becomes -3.7, and the same sign
            // flip is undone on the returned value.
            var deltaClicks = -(p as Float)
            val state = capture as LazyStaggeredGridState
            var consumed = 0f
            // The delta is only applied when state.b() allows a negative delta and state.d()
            // allows a positive one. A zero delta passes both checks. When the check fails, the
            // case returns -0f, meaning nothing was consumed.
            if ((!(deltaClicks < 0f) || state.b()) &&
                (!(deltaClicks > 0f) || state.d())
            ) {
                if (!(abs(state.o) <= 0.5f)) {
                    // A pending amount left over from an earlier call is reported through
                    // InlineClassHelperKt.c before the new delta is added to it.
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                state.o += deltaClicks
                // Amounts within 0.5 of zero stay pending and are not applied. Larger amounts are
                // rounded, so a pending -3.7 tries a displacement of -4.
                if (abs(state.o) > 0.5f) {
                    val pendingScroll = state.o
                    val roundedDisplacementInt = pendingScroll.roundToInt()
                    val measureResult = state.d as SnapshotMutableStateImpl<*>
                    var newLayout = (measureResult.value as LazyStaggeredGridMeasureResult)
                        .h(
                            roundedDisplacementInt,
                            !state.a,
                        )
                    if (newLayout != null) {
                        // When state.b holds a second result, it must accept the same displacement
                        // too. If it can't, newLayout is dropped, so the two results are either
                        // both updated or both left alone.
                        val approachLayout = state.b
                        if (approachLayout != null) {
                            val scrolledApproachLayout = approachLayout.h(
                                roundedDisplacementInt,
                                true,
                            )
                            if (scrolledApproachLayout != null) {
                                state.b = scrolledApproachLayout
                            } else {
                                newLayout = null
                            }
                        }
                    }
                    if (newLayout != null) {
                        // The new result is applied through state.f, the observers in state.u are
                        // invalidated, and state.h receives the amount absorbed, which is the
                        // pending value before the call minus whatever is still pending.
                        state.f(newLayout, state.a, true)
                        ObservableScopeInvalidator.b(state.u)
                        state.h(pendingScroll - state.o, newLayout)
                    } else {
                        // Without a usable result, state.h (if set) gets f() called on it. The
                        // absorbed amount is then reported against the unchanged measure result.
                        state.h?.f()
                        state.h(
                            pendingScroll - state.o,
                            measureResult.value as LazyStaggeredGridMeasureResult,
                        )
                    }
                }
                // Anything still pending here was not absorbed, so it is subtracted from the delta
                // and cleared. For example, a delta of -3.2 with -3.2 still pending gives a
                // consumed amount of 0, and the case returns 0.
                if (!(abs(state.o) <= 0.5f)) {
                    deltaClicks -= state.o
                    state.o = 0f
                }
                consumed = deltaClicks
            }
            -consumed
        }
        // BasicTextContextMenuProvider.kt
        3 -> {
            // Builds the on-dispose handle that wraps the captured context menu provider. That
            // handle is the result a disposable effect returns.
            val dse = p as DisposableEffectScope?
            val textContextMenuProvider = capture as BasicTextContextMenuProvider
            `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(
                textContextMenuProvider,
            )
        }
        4 -> {
            p as Offset
            capture as TextFieldSelectionState
            throw NullPointerException()
        }
        5 -> {
            val coordinates = p as LayoutCoordinates
            val tfsm = capture as TextFieldSelectionManager
            // A text field state whose p flag is set counts as absent, and the bounds then fall
            // back to Rect.Zero.
            val state = tfsm.d?.takeUnless { it.p }
            val textToolbarBoundsMultiContainer = if (state != null) {
                // The selection is packed into one Long, with the start offset in the upper 32
                // bits and the end offset in the lower 32 bits. Each offset is passed through
                // tfsm.b.b before use.
                val selection = tfsm.m().b
                val transformedText = tfsm.b.b((selection shr 32).toInt())
                val end = tfsm.b.b((tfsm.m().b and 0xffffffffL).toInt())

                // The handle positions are packed Offsets, with the x float bits in the upper 32
                // bits and the y float bits in the lower 32 bits. When the layout coordinates are
                // missing, 0L stands for (0, 0).
                val startCoordinates = tfsm.d?.c()?.p(tfsm.l(true)) ?: 0L

                val endCoordinates = tfsm.d?.c()?.p(tfsm.l(false)) ?: 0L

                // y of the line top at the selection start, in root coordinates
                val startLineTop = tfsm.d?.c()?.let { root ->
                    val top = state.d()?.let { it.a.c(transformedText).b } ?: 0f
                    // Builds an Offset of (0, top) by hand, maps it through root.p and keeps only
                    // the y half of the result. A missing layout result makes top 0f.
                    Float.fromBits(
                        (
                            root.p(
                                (0f.toRawBits().toLong() shl 32) or
                                    (top.toRawBits().toLong() and 0xffffffffL),
                            ) and 0xffffffffL
                            ).toInt(),
                    )
                } ?: 0f

                // y of the line top at the selection end, in root coordinates
                val endLineTop = tfsm.d?.c()?.let { root ->
                    val top = state.d()?.let { it.a.c(end).b } ?: 0f
                    Float.fromBits(
                        (
                            root.p(
                                (0f.toRawBits().toLong() shl 32) or
                                    (top.toRawBits().toLong() and 0xffffffffL),
                            ) and 0xffffffffL
                            ).toInt(),
                    )
                } ?: 0f

                // Only the x halves of the two handle positions are needed for the horizontal
                // edges.
                val startX = Float.fromBits((startCoordinates shr 32).toInt())
                val endX = Float.fromBits((endCoordinates shr 32).toInt())

                // The box spans both handles and both line tops, and extends below the lower
                // handle by density times 25. For example, x values 40 and 10, handle y values 60
                // and 80 and density 2 give left 10, right 40 and bottom 130.
                Rect(
                    min(startX, endX),
                    min(startLineTop, endLineTop),
                    max(startX, endX),
                    state.a.g.density * 25 + max(
                        Float.fromBits((startCoordinates and 0xffffffffL).toInt()),
                        Float.fromBits((endCoordinates and 0xffffffffL).toInt()),
                    ),
                )
            } else {
                Rect.Zero
            }
            // The text field's layout coordinates are required here. When they are null,
            // InlineClassHelperKt.d is called with the message.
            val layoutCoordinates = tfsm.d?.c()
                ?: InlineClassHelperKt.d("Required value was null.")
            // The box is only mapped when both coordinates report d(). Its f() point is converted
            // by coordinates.s relative to LayoutCoordinatesKt.c(layoutCoordinates), and RectKt.a
            // pairs the converted point with the box's e(). In every other case the result is
            // Rect.Zero.
            if (layoutCoordinates.d() && coordinates.d()) {
                RectKt.a(
                    coordinates.s(
                        LayoutCoordinatesKt.c(layoutCoordinates),
                        textToolbarBoundsMultiContainer
                            .f(),
                    ),
                    textToolbarBoundsMultiContainer
                        .e(),
                )
            } else {
                Rect.Zero
            }
        }
        6 -> {
            // Resolves a copy of the request whose first field is null while the other four are
            // kept. The resolved value therefore depends only on those four fields.
            val request = p as TypefaceRequest
            (capture as FontFamilyResolverImpl)
                .b(
                    TypefaceRequest(
                        null,
                        request.b,
                        request.c,
                        request.d,
                        request.e,
                    ),
                )
                .value
        }
        7 -> {
            // Looks up the fragment held in the container by the container's id. A null manager or
            // an empty container does nothing.
            val fragmentContainer = p as FragmentContainerView
            val fragmentManager = capture as FragmentManager?
            var existing: Fragment? = null
            if (fragmentManager != null) {
                val fragmentWithId: Fragment? =
                    fragmentManager.G(
                        fragmentContainer.id,
                    )
                existing = fragmentWithId
            }
            // The existing fragment is only acted on when fragmentManager.X() is false. In that
            // case a transaction is opened with d(), given the fragment through n(), and finished
            // with h().
            if (existing != null && !fragmentManager!!.X()) {
                val transaction = fragmentManager.d()
                transaction.n(existing)
                transaction.h()
            }
            Unit
        }
        8 -> {
            val newValue = p
            // LiveData's value setter must run on the main thread. The argument, which may be
            // null, becomes the current value as it is.
            val liveData = capture as CoroutineLiveData<Any?>
            liveData.value = newValue
            Unit
        }
        9 -> {
            val entry = p as NavBackStackEntry
            // The result of the package-level function c for this navigator and back stack entry
            // is returned unchanged.
            val navigator = capture as FragmentNavigator
            androidx.navigation.fragment.c(navigator, entry)
        }
        10 -> {
            val builder = capture as EntryProviderBuilder<*>
            // A null key throws at once.
            val key = p!!
            // Providers are looked up first by the key's runtime class in builder.a and then by
            // the key itself in builder.b. A class match takes priority, so a key that has both
            // kinds of provider always uses its class provider.
            val classProvider =
                builder.a[key::class] as? EntryClassProvider<*>
            val keyProvider =
                builder.b[key] as? EntryProvider<*>
            if (classProvider != null) {
                NavEntry(
                    key,
                    classProvider.b,
                    classProvider.c,
                )
            } else {
                // A key found in neither map is passed to the fallback lambda's p.
                if (keyProvider == null) {
                    // no provider for this key: hand it to the fallback
                    `PlayroomFragment$entryProvider_delegate$lambda$1$$inlined$entryProvider$default$1`.p.invoke(key)
                    throw NullPointerException()
                }
                // An entry found by key is built from the two values its key provider supplies.
                NavEntry(
                    key,
                    keyProvider.b,
                    keyProvider.c,
                )
            }
        }
        // Saver.kt
        11 -> {
            // The captured saver's b function restores the raw list. A non-null list is wrapped by
            // SnapshotStateKt.r, and a null restore result gives null.
            val list = (capture as `SaverKt$Saver$1`)
                .b
                .invoke(
                    p,
                ) as List<*>?
            if (list != null) {
                SnapshotStateKt.r(list)
            } else {
                null
            }
        }
        // Decodes each saved Bundle with the captured serializer and the shared
        // SavedStateConfiguration.c, keeping the input order. An empty list gives an empty list.
        12 -> {
            (p as List<Bundle>).map { b ->
                val cacheInverse = capture as UnsafePolymorphicSerializer<*>
                SavedStateDecoder(
                    b,
                    SavedStateConfiguration.c,
                ).D(cacheInverse)
            }
        }
        13 -> {
            // Passes the drag-and-drop event, together with the captured receive-content node, to
            // DragAndDropRequestPermission_androidKt.a and returns Unit.
            val event = p as DragAndDropEvent
            DragAndDropRequestPermission_androidKt.a(
                capture as ReceiveContentNode,
                event,
            )
            Unit
        }
        14 -> {
            // A Loading state is replaced by a new Loading state that carries the captured
            // painter, when there is one. Every other state, including null, is returned as it
            // came in.
            var state = p as AsyncImagePainter.State?
            if (state is AsyncImagePainter.State.Loading) {
                val painter = capture as Painter?
                if (painter != null) {
                    state = AsyncImagePainter.State.Loading(painter)
                }
            } else if (state is AsyncImagePainter.State.Error) {
                val isNullData = state.a.c is NullRequestDataException
            }
            state
        }
        15 -> {
            // Any I/O failure, including a null one, only sets the cache's L flag. The exception
            // itself is not inspected.
            p as IOException?
            (capture as DiskLruCache).L = true
            Unit
        }
        16 -> {
            // On any throwable, including null, the captured socket is closed with code 1001 and
            // no reason text.
            p as Throwable?
            (capture as WebSocket).close(1001, null)
            Unit
        }
        17 -> {
            // monthOffset counts months after state.f(), and offset 0 is the first month itself.
            val monthOffset = p as Int
            val state = capture as HeatMapCalendarState
            val firstMonth = state.f()
            val firstDayOfWeek = (state.c as SnapshotMutableStateImpl<*>).value as DayOfWeek
            val firstDateInMonth = firstMonth.plusMonths(
                monthOffset.toLong(),
            )
            val firstDay = firstDateInMonth.atDay(1)
            // The first month measures its leading gap with ExtensionsKt.a from the week start to
            // its first day. Every later month uses the negated reverse call instead.
            val firstDayOffset = if (monthOffset == 0) {
                ExtensionsKt.a(firstDayOfWeek, firstDay.dayOfWeek)
            } else {
                -ExtensionsKt.a(firstDay.dayOfWeek, firstDayOfWeek)
            }
            val cellCount = 7
            // The trailing cells fill out the last week. For example, a 30-day month with an
            // offset of 2 gives 32 % 7 = 4, so 3 days remain. An exact multiple of 7 leaves 0.
            val offsetFromEndOfWeek = (firstDateInMonth.lengthOfMonth() + firstDayOffset) % cellCount
            val remainingDaysInWeek = if (offsetFromEndOfWeek != 0) {
                cellCount - offsetFromEndOfWeek
            } else {
                0
            }
            MonthData(
                firstDateInMonth,
                firstDayOffset,
                remainingDaysInWeek,
            ).g
        }
        18 -> {
            // yearOffset counts years after state.f(), and the week start and out-date style are
            // read from state at call time.
            val yearOffset = p as Int
            val state = capture as YearCalendarState
            val firstYear = state.f()
            val firstDayOfWeek = (state.c as SnapshotMutableStateImpl<*>).value as DayOfWeek
            val outDateStyle = (state.d as SnapshotMutableStateImpl<*>).value as OutDateStyle
            val firstDateInYear = firstYear.plusYears(yearOffset.toLong())
            // each month is built as an offset from January of that year
            val months = List(Month.entries.size) { monthIndex ->
                MonthDataKt.a(
                    firstDateInYear.atMonth(Month.JANUARY),
                    monthIndex,
                    firstDayOfWeek,
                    outDateStyle,
                ).g
            }
            CalendarYear(
                firstDateInYear,
                months,
            )
        }
        19 -> {
            // Logs the cancellation cause under the tag InteractorNew, with the captured scope as
            // the owner. A null cause is passed through unchanged.
            val cause = p as Throwable?
            LogUtil.logError(
                capture as CoroutineScope,
                "execute.onCancellation",
                "InteractorNew",
                cause,
            )
            Unit
        }
        20 -> {
            // The argument is only checked to be a view model. The captured view model is the one
            // that gets started.
            p as IComposeNavigationViewModel
            (capture as IComposeNavigationViewModel).onStart()
            Unit
        }
        21 -> {
            // Forwards the new layout coordinates to the captured onPositioned callback.
            val coordinates = p as LayoutCoordinates
            (capture as ActionButtonsCallbacks).onPositioned.invoke(
                coordinates,
            )
            Unit
        }
        22 -> {
            // Constrains a reference named button within this constraint set. Its i anchor always
            // links to parent.h and its g anchor always links to parent.f, both with zero margin.
            val collapsableButtonState = p as ConstraintSetScope
            val buttonState = capture as CollapsableButtonState
            val reference = ConstrainedLayoutReference("button")
            val buttonScope = ConstrainScope(
                reference.c,
                collapsableButtonState.a(reference),
            )
            val parent = buttonScope.parent
            HorizontalAnchorable.a(buttonScope.i, parent.h, 0f, 6)
            // The d anchor is linked to parent.d only in the EXPANDED state. In any other state
            // that side is left unconstrained.
            if (buttonState == CollapsableButtonState.EXPANDED) {
                VerticalAnchorable.a(buttonScope.d, parent.d, 0f, 6)
            }
            VerticalAnchorable.a(buttonScope.g, parent.f, 0f, 6)
            Unit
        }
        23 -> {
            val buttonScope = p as ConstrainScope
            val playroomButtonSize = capture as PracticeButtonSize
            // The icon is anchored on f and i with defaultSpacing as the margin, and on d with
            // iconSpaceStart. Both sizes are then fixed to iconContainerSize through
            // Dimension.Companion.d.
            val iconContainerSize = playroomButtonSize.iconContainerSize
            val parent = buttonScope.parent
            val iconMargin = defaultSpacing
            HorizontalAnchorable.a(
                buttonScope.f,
                parent.e,
                iconMargin,
                4,
            )
            HorizontalAnchorable.a(
                buttonScope.i,
                parent.h,
                iconMargin,
                4,
            )
            val paddingStart =
                playroomButtonSize.iconSpaceStart
            VerticalAnchorable.a(
                buttonScope.d,
                parent.d,
                paddingStart,
                4,
            )
            buttonScope.f(Dimension.Companion.d(iconContainerSize))
            buttonScope.d(Dimension.Companion.d(iconContainerSize))
            Unit
        }
        24 -> {
            // The Unit argument is ignored, and the captured callback is always called with false.
            p as Unit
            (capture as (Boolean) -> Any?).invoke(
                false,
            )
            Unit
        }
        25 -> {
            // Returns the flow registered for this subscription type.
            val it = p as SubscriptionType
            val controllerFlow = capture as SocketsControllerFlow
            (controllerFlow.subscriptions[it] as SubscriptionState?)?.flow
                as Flow<*>?
                ?: run {
                    val empty: Flow<Any?> = fallbackFlow()
                    LogUtil.log(
                        controllerFlow,
                        "flow is null for type $it",
                        "SocketsControllerFlow",
                        null,
                    )
                    empty
                }
        }
        // returns true when the error was passed on to the common error handling
        26 -> {
            val apiError = p as ApiError?
            val noteInputViewModel = capture as BookmarkNoteInputViewModel
            // Input is re-enabled first, so it is on again whichever branch follows. After that,
            // apiError() is called on the error if there is one.
            noteInputViewModel.setInputEnabled(
                true,
            )
            apiError?.apiError()
            val isHiddenResource = apiError?.type == ApiErrorType.HIDDEN_RESOURCE
            // A HIDDEN_RESOURCE error notifies the router and closes the input. Any other error,
            // including null, goes to handleApiError.
            if (isHiddenResource) {
                noteInputViewModel.router.onHiddenResource()
                noteInputViewModel.close()
            } else {
                noteInputViewModel.handleApiError(
                    apiError,
                )
            }
            !isHiddenResource
        }
        27 -> {
            p as Boolean
            // Whatever the Boolean value is, the selection is cleared.
            val viewModel = capture as DevLogsContract.ViewModel
            viewModel.setSelection(null)
            Unit
        }
        28 -> {
            // The dialog's view model must be a DislikeReasonViewModel. The argument is passed to
            // it, unchanged, as the selected reason.
            val dialog = (capture as DislikeReasonBottomSheetDialog)
                .let { dialog ->
                    val viewModel =
                        dialog.requireViewModel()
                    val reasonViewModel =
                        viewModel as DislikeReasonViewModel
                    reasonViewModel
                }

            dialog.onReasonSelected(
                p,
            )
            Unit
        }
        else -> {
            // Behaves like case 28 but for DislikeReasonDialog. It also handles every case number
            // not listed above.
            val dialog = (capture as DislikeReasonDialog)
                .let { dialog ->
                    dialog.requireViewModel() as DislikeReasonViewModel
                }

            dialog.onReasonSelected(
                p,
            )
            Unit
        }
    }
}
