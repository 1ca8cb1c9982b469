/*
 * Two-argument callback whose type code selects a body. Most bodies treat the first argument as a
 * Composer and render a composable or a Content or DialogContent method for the stored state,
 * returning Unit. Types 4 to 7 also use the second argument: they record a pointer offset, test
 * text inclusion between two rectangles, save a snapshot list through a saver, and encode list
 * elements into bundles. Types 5 to 7 return the value they compute.
 */
package app.network.mappers

import android.graphics.RectF
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.`SaverKt$Saver$1`
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateListKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.core.os.bundleOf
import androidx.navigation3.runtime.UnsafePolymorphicSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoder
import com.prinelix.android.arch.presentation.LoadingOverlay
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarHost
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarHostState
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem
import com.prinelix.android.ui.common.widjets.streaks.presentation.StreakCounter
import com.prinelix.android.ui.common.widjets.streaks.presentation.StreakIcon
import com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation.QRMaterialErrorDialog
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation.QRCodeNotFoundDialog
import com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation.BookmarkLimitDialog
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputDialog
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialog
import com.prinelix.android.ui.dialogs.devTool.presentation.DevToolBottomDialog
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.Toolbar
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerComposeDialog
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputComposeDialog
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerOptionIcon
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerOptionType
import com.prinelix.android.ui.dialogs.textInput.presentation.TextInputDialog
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius.RadiusItem
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyScreen
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragment
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksFragment
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.presentation.CommunityFragment
import com.prinelix.android.ui.screens.community.presentation.components.friendStatus
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFragment
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.presentation.components.EmptyStateContent
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda shared by several call sites; [type] selects which body runs.
 * Most bodies re-run a composable with the given [Composer].
 */
class ComposableScreenLambda(
    val state: Any,
    val type: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes type 9, the snackbar host body; the Int argument is not stored.
     */
    constructor(state: UULASnackbarHostState, unused: Int) : this(state, type = 9)

    /**
     * The middle Int is dropped; only state and type are kept.
     */
    constructor(state: Any, unused: Int, type: Int) : this(state, type)

    /**
     * Both arguments are cast per branch without checks, so a state or argument of the wrong class
     * throws ClassCastException, and every code outside 0 to 28 runs the friend-status body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?, kotlin: Any?): Any? = when (type) {
        0 -> {
            // Composable bodies pass target as the Composer and updateChangedFlags(1) as the
            // changed flags, ignoring the second argument.
            RadiusItem(state as Radius, target as Composer, updateChangedFlags(1))
            Unit
        }
        1 -> {
            (state as EmptyFragment).Content(target as Composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            EmptyStateContent(state as RaffleResultScreenState.Empty, target as Composer, updateChangedFlags(1))
            Unit
        }
        3 -> {
            (state as InfiniteTransition).a(target as Composer, updateChangedFlags(1))
            Unit
        }
        4 -> {
            // Calls a() on the change, then records the offset's packed Long in the shared
            // LongRef, so the caller reads the last offset after the callback returns; repeated
            // calls keep only the newest value.
            val change = target as PointerInputChange
            val offset = kotlin as Offset
            change.a()
            (state as Ref.LongRef).element = offset.packedValue
            Unit
        }
        // Both android RectF values become Compose Rects with the same edges, so RectF(0f, 0f,
        // 10f, 20f) becomes Rect(0f, 0f, 10f, 20f), and the strategy's Boolean answer is returned.
        5 -> (state as TextInclusionStrategy).isIncluded(
            (target as RectF).toComposeRect(),
            (kotlin as RectF).toComposeRect(),
        )
        6 -> {
            val scope = target as SaverScope
            // toMutableList hands the saver a new list, so later edits to the snapshot list do not
            // change what was passed; the saver's result is returned.
            val list = SnapshotStateListKt.c(kotlin as SnapshotStateList<*>).c.toMutableList()
            (state as `SaverKt$Saver$1`).a.invoke(scope, list)
        }
        // Each element is encoded into its own fresh Bundle with the same serializer and
        // configuration, giving one Bundle per element in input order; an empty list returns an
        // empty list.
        7 -> (kotlin as List<Any>).map { value ->
            val serializer = state as UnsafePolymorphicSerializer<Any>
            val configuration = SavedStateConfiguration.c
            val bundle = bundleOf()
            SavedStateEncoder(bundle, configuration).e(serializer, value)
            bundle
        }
        8 -> {
            // State must be a Boolean here, and it is handed straight to the overlay composable.
            LoadingOverlay(state as Boolean, target as Composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            // Unlike the other composable bodies, this one passes 55 to updateChangedFlags.
            UULASnackbarHost(state as UULASnackbarHostState, target as Composer, updateChangedFlags(55))
            Unit
        }
        10 -> {
            // The state must be the Streak subtype of CurrentStreakItem; any other subtype fails
            // the cast.
            StreakCounter(state as CurrentStreakItem.Streak, target as Composer, updateChangedFlags(1))
            Unit
        }
        11 -> {
            StreakIcon(state as StreakStatus, target as Composer, updateChangedFlags(1))
            Unit
        }
        // Bodies 12 to 22 render a dialog's DialogContent or a shared component, and each expects
        // the exact class named in its cast as state.
        12 -> {
            (state as QRMaterialErrorDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        13 -> {
            (state as QRCodeNotFoundDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        14 -> {
            (state as BookmarkLimitDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        15 -> {
            (state as BookmarkNoteInputDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        16 -> {
            (state as DevLogsDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        17 -> {
            (state as DevToolBottomDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        18 -> {
            // Toolbar receives the sheet scaffold state rather than a dialog, so type 18 needs a
            // BottomSheetScaffoldState.
            Toolbar(state as BottomSheetScaffoldState, target as Composer, updateChangedFlags(1))
            Unit
        }
        19 -> {
            (state as ImageViewerComposeDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        20 -> {
            (state as MessageInputComposeDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        21 -> {
            AnswerOptionIcon(state as AnswerOptionType, target as Composer, updateChangedFlags(1))
            Unit
        }
        22 -> {
            (state as TextInputDialog).DialogContent(target as Composer, updateChangedFlags(1))
            Unit
        }
        23 -> {
            // Playroom bodies 23 to 25 pass their view model as state to the screen composable.
            MatchingPairsPlayroomScreen(state as MatchingPairsPlayroomViewModel, target as Composer, updateChangedFlags(1))
            Unit
        }
        24 -> {
            SnackbarPlayroomScreen(state as SnackbarPlayroomViewModel, target as Composer, updateChangedFlags(1))
            Unit
        }
        25 -> {
            TypographyScreen(state as TypographyPlayroomViewModel, target as Composer, updateChangedFlags(1))
            Unit
        }
        // Bodies 26 to 28 call the fragment's own Content composable, so state must be that
        // fragment instance.
        26 -> {
            (state as DeleteAccountFragment).Content(target as Composer, updateChangedFlags(1))
            Unit
        }
        27 -> {
            (state as BookmarksFragment).Content(target as Composer, updateChangedFlags(1))
            Unit
        }
        28 -> {
            (state as CommunityFragment).Content(target as Composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            // State must be a CommunityFriendItem.Status; any other value reaching the default
            // branch fails the cast.
            friendStatus(state as CommunityFriendItem.Status, target as Composer, updateChangedFlags(1))
            Unit
        }
    }
}
