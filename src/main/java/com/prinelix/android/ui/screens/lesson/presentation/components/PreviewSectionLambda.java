/*
 * Dispatches to one of thirty composables that each take only a Modifier, a Composer and a mask.
 * They come from many screens: lesson previews, memo cards, practice center, profile statistics,
 * quiz pills, shop, landing, onboarding and stories. The constructor stores a Modifier and a
 * variant index. invoke casts the first argument to Composer, switches on the variant and calls
 * the chosen function with that modifier and a constant mask. No other state is kept, so one class
 * serves every target and the variant alone decides which runs.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardSkeletonKt;
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterScreenKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTileKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.StudyDurationTileKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.VideosWatchedTileKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.CoreQuestionPill_OldKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.HardQuestionPill_OldKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.QuestionPillsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.FillTheBlankQuestionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.QuizQuestionImageProblemBannerKt;
import com.prinelix.android.ui.screens.shop.presentation.components.ShopSkeletonKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFilterLayoutKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSectionLambda implements Function2 {
    /**
     * The only value forwarded to every target, and it is passed as-is, so each composable
     * receives exactly what the caller built.
     */
    public final Modifier modifier;
    // Selects which composable this lambda restarts.
    public final int variant;

    /**
     * The variant should be one of the case numbers below. Any other value, such as 29 or a
     * negative number, runs GradientPlaceholder.
     */
    public PreviewSectionLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    /**
     * The second argument is unboxed before the switch, so a null or non-Integer value throws
     * before any composable is called.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.variant) {
            // Cases 0 to 3 call lesson components from this package: the offline-material icon,
            // the preview skeleton, and the practice card and row skeletons.
            case 0:
                DrabeRexPreviewKt.DrabeRexIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PreviewsComponentsKt.Skeleton(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                VideoActionsKt.PracticeCardSkeleton(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                VideoActionsKt.PracticeRowSkeleton(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 4 to 6 call memo-card pieces: the card placeholder and background from
            // CardsKt, then MemoCardSkeleton.
            case 4:
                CardsKt.cardPlaceholder(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CardsKt.cardBackground(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                MemoCardSkeletonKt.MemoCardSkeleton(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Header is one of five targets that get updateChangedFlags(7) instead of (1). The
            // others are cases 23, 24, 25 and 27. The value 7 sets bits 0 to 2 of the mask, where
            // 1 sets only bit 0.
            case 7:
                PracticeCenterScreenKt.Header(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                ProfileItemsKt.AvatarPlaceholder(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 9 to 12 call the statistics tile helpers. Cases 13 to 16 call same-named or
            // similar helpers from the statisticsOld package, written with full package names
            // because their simple class names clash with the imports.
            case 9:
                DuckChallengeTileKt.DuckChallengeTitle(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                QuestionsAnsweredTileKt.StatusIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                StudyDurationTileKt.StudyDurationIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                VideosWatchedTileKt.VideosWatchedIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.DuckChallengeTileKt.DuckChallengeTitle(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.SizedIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileKt.icon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.VideosWatchedIcon(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 17 and 18 call the pill functions from the _Old files, while cases 20 and 21
            // call functions of the same names from QuestionPillsKt. Only the variant keeps them
            // apart.
            case 17:
                CoreQuestionPill_OldKt.CoreQuestionPill(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                HardQuestionPill_OldKt.HardQuestionPill(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                QuestionPillsKt.PastExamQuestionPill(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                QuestionPillsKt.CoreQuestionPill(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                QuestionPillsKt.HardQuestionPill(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 22 to 24 are quiz content pieces, and 23 and 24 use mask 7.
            case 22:
                FillTheBlankQuestionKt.FillTheBlankDescription(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ScrollableContentKt.ScrollableContentSection(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 24:
                QuizQuestionImageProblemBannerKt.QuizQuestionImageProblemBanner(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Cases 25 to 28 come from the shop, landing, onboarding and stories screens, and 25
            // and 27 use mask 7.
            case 25:
                ShopSkeletonKt.ShopHeaderSkeleton(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 26:
                LandingScreenKt.AnimatableText(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                GradeFilterLayoutKt.GradeFilterPlaceholderBar(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 28:
                StoryMediaDigestKt.IconPair(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every value not listed above lands here, so an out-of-range variant draws
            // GradientPlaceholder instead of throwing.
            default:
                StoryMediaDigestKt.GradientPlaceholder(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
