/*
 * Re-runs one of many small Compose UI functions on request. Each instance holds a Modifier, a
 * flags value and a selector, and Compose calls invoke with a Composer and an Integer. invoke
 * switches on the selector, computes a flags value through
 * RecomposeScopeImplKt.updateChangedFlags, and calls one composable with the stored modifier, the
 * given composer and the flags. All fields are final, so repeated invocations of one instance
 * always pick the same branch with the same inputs. No constructor checks the selector; any value
 * outside 0 to 28 goes to the default branch.
 */
package app.compose.dispatch;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.arch.utils.ext.ImageViewExtensionKt;
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.AsyncImageKt;
import com.prinelix.android.ui.common.widjets.compose.LoaderKt;
import com.prinelix.android.ui.common.widjets.compose.UULANotificationBadgeKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarKt;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components.SmartCalculatorBannerKt;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.components.DuckChallengeTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.HeaderKt;
import com.prinelix.android.ui.screens.friend.presentation.components.QuestionsAnsweredTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.VideosWatchedTileKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.HomeSkeletonKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsPracticeKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultScreenKt;
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-invokes the composable selected by screenId.
public final class ComposableScreenInvoker implements Function2 {
   /**
    * Chooses the switch branch in invoke. Values 0 through 28 each map to one composable, and
    * every other value, including negatives, reaches the default branch.
    */
   public final int screenId;
   /**
    * The flags value passed to the chosen composable. Depending on the branch, it is either fed
    * into updateChangedFlags with its lowest bit set or passed through as a separate argument.
    */
   public final int changedFlags;
   /**
    * Passed unchanged as the first argument to every composable this class calls.
    */
   public final Modifier modifier;

   /**
    * Stores the selector given as the last argument. The third int is not stored; it affects
    * nothing but the overload's signature.
    */
   public ComposableScreenInvoker(int changedFlags, Modifier modifier, int unused, int screenId) {
      this.screenId = screenId;
      this.changedFlags = changedFlags;
      this.modifier = modifier;
   }

   /**
    * Always selects branch 17, which calls HomeSkeletonKt.RowSkeleton. The trailing int is not
    * stored, so this overload takes no selector.
    */
   public ComposableScreenInvoker(Modifier modifier, int changedFlags, int unused) {
      this.screenId = 17;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * The byte parameter is never read. It gives this overload a signature distinct from the
    * four-int-style constructor that follows.
    */
   public ComposableScreenInvoker(Modifier modifier, int changedFlags, int screenId, byte unused) {
      this.screenId = screenId;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Here the second argument is the one that is dropped, and the third becomes the flags. Callers
    * must match this order exactly, because changedFlags and screenId are both plain ints and
    * swapping them compiles without error.
    */
   public ComposableScreenInvoker(Modifier modifier, int unused, int changedFlags, int screenId) {
      this.screenId = screenId;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Casts the first argument to Composer and the second to Integer, so a mismatched type throws
    * ClassCastException before any UI call. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object object, Object object1) {
      // Copies the selector into a local before the switch. The field is final, so the copy cannot
      // differ from it.
      int screenId = this.screenId;
      Composer composer = (Composer)object;
      Integer integer = (Integer)object1;
      switch(screenId) {
         case 0: {
            // The Integer argument's value is never used. Calling getClass on it only makes a null
            // second argument fail with NullPointerException before the composable runs.
            integer.getClass();
            // Sets the lowest bit of the stored flags before conversion. For example, changedFlags
            // 4 becomes 4 | 1 = 5, and updateChangedFlags(5) is then passed as the composable's
            // only flags argument.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            WinnerStateKt.WinnerStateContent(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            // This branch alone reads the value with intValue. It still discards the result, so
            // the only effect is the same null check.
            integer.intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            BoxKt.Box(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            integer.getClass();
            // Unlike case 0, the stored flags are not ORed in here. updateChangedFlags receives
            // the constant 1, and its result goes third while the raw changedFlags goes fourth.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            AndroidCursorHandle_androidKt.b(modifier, composer, updatedFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ImageViewExtensionKt.ErrorImage(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 4: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            AsyncImageKt.ErrorPlaceholder(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 5: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            // Uses the same argument order as case 2: the converted constant comes first, then the
            // stored flags unchanged.
            LoaderKt.RotatingLoader(modifier, composer, updatedFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 6: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            UULANotificationBadgeKt.NotificationBadge(modifier, composer, updatedFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 7: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            // From this case on, several branches pass the stored flags third and the converted
            // value fourth, the reverse of cases 2, 5 and 6. The order must match each target
            // function's parameters.
            int flags = changedFlags;
            UULASnackbarKt.achievementCounter(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 8: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Uses the single-flags pattern again: the stored flags with bit 0 set, converted, and
            // passed as the only int.
            SmartCalculatorBannerKt.showBanner(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 9: {
            integer.getClass();
            // This branch is the only one that passes the constant 7, rather than 1 or
            // changedFlags | 1, to updateChangedFlags. The stored flags are still passed third,
            // unchanged.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
            int flags = changedFlags;
            UniversityDetailsScreenKt.ChannelIcon(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 10: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            // Cases 10 and 11 call the friend-screen DuckChallengeTileKt. Cases 27 and 28 call
            // functions with the same names from the profile statistics package, so the import
            // decides which one runs.
            DuckChallengeTileKt.DuckChallengeIcon(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 11: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            DuckChallengeTileKt.DuckChallengeCount(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 12: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Uses the single-flags pattern with bit 0 set, like cases 0, 3, 4, 8, 16, 18 and 19.
            HeaderKt.ShimmerHeader(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 13: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            QuestionsAnsweredTileKt.QuestionsAnsweredCaption(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 14: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            QuestionsAnsweredTileKt.QuestionsAnsweredCount(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 15: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            VideosWatchedTileKt.myVideosWatchedCount(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 16: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            HomeSkeletonKt.HomeSkeleton(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 17: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            // This is the branch the two-int constructor always selects. The stored flags go third
            // without being copied to a local first, but the argument order is the same as in case
            // 10.
            HomeSkeletonKt.RowSkeleton(modifier, composer, changedFlags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 18: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Cases 18 and 19 call the two lesson header variants with identical arguments; only
            // the selector value tells them apart.
            LessonProgressHeaderKt.ExpandedHeader(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 19: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            LessonProgressHeaderKt.CollapsedHeader(modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 20: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            MaterialItemsKt.QuizCounter(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 21: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            MaterialItemsKt.PagesCounter(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 22: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            MaterialItemsKt.VideoDuration(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 23: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            // Like cases 2, 5 and 6, the converted constant goes third and the stored flags
            // fourth, the reverse of the neighbouring counters.
            VideoActionsPracticeKt.SkeletonPracticeItem(modifier, composer, updatedFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 24: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            MatchingPairsScreenKt.MatchingPairsHint(modifier, composer, updatedFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 25: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            ResultScreenKt.ResultImage(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 26: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            CourseUnifiedPracticeItemKt.CourseUnifiedPracticeIcon(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 27: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            // Fully qualified because the imported DuckChallengeTileKt refers to the friend-screen
            // class. Removing the package prefix would silently call the friend-screen version
            // used by case 11.
            com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTileKt.DuckChallengeCount(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         case 28: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTileKt.DuckChallengeIcon(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
         // Reached for 29 and above and for any negative selector. It calls the profile statistics
         // QuestionsAnsweredCount, not the friend-screen one used by case 14.
         default: {
            integer.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int flags = changedFlags;
            com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt.QuestionsAnsweredCount(modifier, composer, flags, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
