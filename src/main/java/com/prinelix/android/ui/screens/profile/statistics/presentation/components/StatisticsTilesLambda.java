/*
 * A Function2 shared by many composables across the app that take a Modifier and one int. kind,
 * fixed at construction, selects which composable invoke calls with the captured Modifier and the
 * supplied Composer. The int field plays two roles despite its name. Most kinds pass it as the
 * composable's value argument with a changed mask of 1, while kinds 7, 11, 12, 13 and the default
 * pass no value and instead OR it with 1 to form the change mask.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultLessonOrderItemKt;
import com.prinelix.android.ui.screens.shop.presentation.components.ShopSkeletonKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFilterLayoutKt;
import com.prinelix.android.ui.screens.stories.presentation.components.RoundedStoriesComponentsKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingScreenKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsTilesLambda implements Function2 {
    public final Modifier modifier;
    public final int kind;
    public final int audiosCount;

    /**
     * This form takes the int before the Modifier. In all three constructors kind is the last
     * argument, so call sites must match the argument order to the kind they choose.
     */
    public StatisticsTilesLambda(int i, Modifier modifier, int i2, int i3) {
        this.kind = i3;
        this.audiosCount = i;
        this.modifier = modifier;
    }

    /**
     * Three-argument form, taking the Modifier first, then the int, then kind.
     */
    public StatisticsTilesLambda(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.audiosCount = i;
    }

    public StatisticsTilesLambda(Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.audiosCount = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Value-passing kinds use a fixed change mask of 1 and pass the int third, after
                // the Composer, in the order modifier, composer, value, flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                int i = this.audiosCount;
                QuestionsAnsweredTileKt.AverageCount(this.modifier, composer, i, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i2 = this.audiosCount;
                // kind 1 and kind 8 both call a VideosWatchedUserCountTile, and kind 2 and kind 9
                // both call a VideosWatchedAverageTile. Kinds 1 and 2 use this package's versions,
                // and kinds 8 and 9 use the ones in statisticsOld.
                VideosWatchedTileKt.VideosWatchedUserCountTile(this.modifier, composer, i2, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i3 = this.audiosCount;
                VideosWatchedTileKt.VideosWatchedAverageTile(this.modifier, composer, i3, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i4 = this.audiosCount;
                // Kinds 3 to 9 all call composables from the statisticsOld package's components.
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.DuckChallengeTileKt.DuckChallengeCount(this.modifier, composer, i4, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i5 = this.audiosCount;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.DuckChallengeTileKt.DuckChallengeIcon(this.modifier, composer, i5, flags5);
                return Unit.INSTANCE;
            case 5:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i6 = this.audiosCount;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.CountText(this.modifier, composer, i6, flags6);
                return Unit.INSTANCE;
            case 6:
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i7 = this.audiosCount;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.AverageCountText(this.modifier, composer, i7, flags7);
                return Unit.INSTANCE;
            case 7:
                // Here the int is a change mask, not a count. For example, with audiosCount 4,
                // updateChangedFlags receives 5, and StatisticsHeaderPlaceholder gets only the
                // Modifier, the Composer and that result.
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.audiosCount | 1);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsHeaderKt.StatisticsHeaderPlaceholder(this.modifier, composer, flags8);
                return Unit.INSTANCE;
            case 8:
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i8 = this.audiosCount;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.VideosWatchedUserCountTile(this.modifier, composer, i8, flags9);
                return Unit.INSTANCE;
            case 9:
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i9 = this.audiosCount;
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.VideosWatchedAverageTile(this.modifier, composer, i9, flags10);
                return Unit.INSTANCE;
            case 10:
                // Unlike the other value-passing kinds, the mask handed to updateChangedFlags is
                // the constant 7 rather than 1, while the int still goes in as the value argument.
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(7);
                Modifier modifier = this.modifier;
                int i10 = this.audiosCount;
                ExamSimulatorResultLessonOrderItemKt.ExamSimulatorResultLessonProgress(modifier, composer, i10, flags11);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11, 12 and 13 use the same mask pattern as kind 7, the int ORed with 1,
                // for skeleton and image composables outside the statistics screens.
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.audiosCount | 1);
                ShopSkeletonKt.ProductCardSkeleton(this.modifier, composer, flags12);
                return Unit.INSTANCE;
            case 12:
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.audiosCount | 1);
                GradeFilterLayoutKt.GradeFilterPlaceholder(this.modifier, composer, flags13);
                return Unit.INSTANCE;
            case 13:
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.audiosCount | 1);
                RoundedStoriesComponentsKt.RoundedStoryImage(this.modifier, composer, flags14);
                return Unit.INSTANCE;
            case 14:
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i11 = this.audiosCount;
                // Same shape as kinds 0 to 9: a constant mask of 1, with the int passed as
                // QuizImage's value.
                QuizKt.QuizImage(this.modifier, composer, i11, flags15);
                return Unit.INSTANCE;
            case 15:
                // The constant 49 is the mask here. The int is still passed as the value argument,
                // just before the flags.
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(49);
                SubscriptionBillingScreenKt.SubscriptionFeatureItem(this.modifier, composer, this.audiosCount, flags16);
                return Unit.INSTANCE;
            // Any kind outside 0 to 15, negatives included, ends up here and draws SkeletonPill,
            // with the int ORed with 1 as its mask.
            default:
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.audiosCount | 1);
                SkeletonKt.SkeletonPill(this.modifier, composer, flags17);
                return Unit.INSTANCE;
        }
    }
}
