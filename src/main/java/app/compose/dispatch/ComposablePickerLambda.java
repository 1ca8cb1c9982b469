/*
 * Serves as a reusable Compose restart lambda for thirty composables that take only a Modifier:
 * each instance captures a Modifier and a kind, and invoke calls the chosen composable with that
 * modifier, the Composer from its first argument and flags from
 * RecomposeScopeImplKt.updateChangedFlags. The three-argument constructor takes the kind from its
 * last argument; the two-argument constructor always yields kind 17. Arguments here run modifier,
 * composer, flags, unlike the text-carrying lambda in this package, so calls from that lambda
 * cannot be moved here unchanged.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonPopupPickerKt;
import com.prinelix.android.ui.common.widjets.compose.EmojiReactionsKt;
import com.prinelix.android.ui.common.widjets.compose.UULADropDownTextFieldKt;
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdviserButtonKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarKt;
import com.prinelix.android.ui.common.widjets.compose.textInput.UULATextAreaKt;
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHintComposeViewKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakFreezePageKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakPageKt;
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksEmptyStateKt;
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksLoadingStateKt;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.components.DaysOfWeekKt;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchEmptyResultLayoutKt;
import com.prinelix.android.ui.screens.friend.presentation.components.DuckChallengeTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.StudyDurationTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.VideosWatchedTileKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.ActiveRaffleKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.FastTrackHeaderKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePickerLambda implements Function2 {
    /**
     * Selects the target in invoke; 0 to 28 map to listed cases and anything else, negatives
     * included, renders MaterialItemsPlaceholder.
     */
    public final int kind;
    /**
     * The only captured value forwarded to the composable; invoke never substitutes a default when
     * it is null.
     */
    public final Modifier modifier;

    // Always builds the days-of-week variant; the int argument is ignored.
    public ComposablePickerLambda(Modifier modifier, int i) {
        this.kind = 17;
        DayOfWeek week = DayOfWeek.SUNDAY;
        this.modifier = modifier;
    }

    /**
     * General constructor: i2 becomes the kind, so passing 23 makes invoke render ActiveRaffle
     * with the given modifier.
     */
    public ComposablePickerLambda(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Cast from the Function2 argument; anything other than a Composer throws
        // ClassCastException before any composable runs.
        Composer composer = (Composer) obj;
        Modifier modifier = this.modifier;
        // Re-invokes the composable chosen by kind with the captured modifier.
        switch (i) {
            case 0:
                // Cases 0 and 2 pass 7 to updateChangedFlags while most others pass 1; the
                // constant travels with its case when cases are edited.
                EmptyStateKt.EmptyStateContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                // Cases 0 to 2 reach the goals result EmptyState and WinnerState composables, the
                // same files used by the text lambda's cases 0 and 1.
                EmptyStateKt.EmptyStateIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                WinnerStateKt.WinnerStateContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                CommonPopupPickerKt.CommonPopupPicker(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 7 each call a different EmojiReactionsKt composable with identical
                // arguments, so only the kind tells them apart.
                EmojiReactionsKt.EmojiReactions(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                EmojiReactionsKt.EmojiReactionsRow(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                EmojiReactionsKt.EmojiReactionsBar(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                EmojiReactionsKt.EmojiReactionsPanel(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                UULADropDownTextFieldKt.DropDownTextField(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AdviserButtonKt.AdviserButton(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                // Cases 8 to 11 are shared input and feedback widgets; case 12 is the bookmark
                // note hint dialog content.
                UULASnackbarKt.SnackbarContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                UULATextAreaKt.TextArea(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                BookmarkNoteHintComposeViewKt.BookmarkNoteHint(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 and 14 render the freeze and regular first-streak pages respectively.
                FirstStreakFreezePageKt.FirstStreakFreezePage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                FirstStreakPageKt.FirstStreakPage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 give the bookmarks screen its empty and loading states.
                BookmarksEmptyStateKt.BookmarksEmptyState(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                BookmarksLoadingStateKt.BookmarksLoadingState(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17: {
                // Kind 17, the value the two-argument constructor fixes, is the only case passing
                // 49; the flags are computed before the call like every other case.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                DayOfWeek week = DayOfWeek.SUNDAY;
                DaysOfWeekKt.DaysOfWeek(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 18:
                QuestionTimestampKt.QuestionTimestamp(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                SearchEmptyResultLayoutKt.SearchEmptyResultLayout(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 22 render friend-screen tiles; the text-carrying tiles of that
                // screen are rendered by the other lambda in this package.
                DuckChallengeTileKt.DuckChallengeTile(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                StudyDurationTileKt.StudyDurationTile(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                VideosWatchedTileKt.VideosWatchedTile(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ActiveRaffleKt.ActiveRaffle(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                // Fully qualified because the imported EmptyStateKt here is the goals result one;
                // this call targets the instructions hub EmptyState.
                com.prinelix.android.ui.screens.instructionsHub.presentation.components.EmptyStateKt.EmptyState(modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 and the default draw lesson-screen pieces: the fast track header
                // and four MaterialItemsKt composables.
                FastTrackHeaderKt.FastTrackHeader(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                MaterialItemsKt.MaterialItem(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                MaterialItemsKt.MaterialItemsHeader(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                MaterialItemsKt.MaterialItemsDivider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 as well as any out-of-range kind, so a mistyped kind draws
                // this placeholder rather than failing.
                MaterialItemsKt.MaterialItemsPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
