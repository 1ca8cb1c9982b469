/*
 * Lets one callback class re-render any of seven composables that all take a Modifier and a
 * boolean: the player overlay, course header content, goals widget content, statistics section
 * title, core challenge start content, and the freeze-used sheet's title and description. The
 * constructor records the target in kind and stores the two shared arguments. invoke, called by
 * Compose with a Composer and an int, checks that the int is a Number and forwards the same
 * modifier and flag. Every target takes its arguments in the order flags, composer, modifier,
 * boolean.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsWidgetKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.CoreChallengeStartScreenKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.FreezeUsedBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerScreenContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final Modifier $modifier;
    public final boolean $visible;

    /**
     * The last int picks the branch; 6 and above, and any negative value, all fall through to the
     * description branch.
     */
    public VideoPlayerScreenContent(boolean z, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$visible = z;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Flags 1 have bit 0 set, which Compose reads as a forced recomposition of the
                // restarted group rather than a skip.
                UULAVideoPlayerKt.overlay(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                CourseHeaderKt.courseHeaderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                GoalsWidgetKt.goalsWidgetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                StatisticsScreenKt.sectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer4, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                CoreChallengeStartScreenKt.coreChallengeStartContent(RecomposeScopeImplKt.updateChangedFlags(1), composer5, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                // Only this branch passes 49 instead of 1, so the title gets different changed
                // flags from the description branch below it.
                FreezeUsedBottomSheetKt.title(RecomposeScopeImplKt.updateChangedFlags(49), composer6, this.$modifier, this.$visible);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                FreezeUsedBottomSheetKt.description(RecomposeScopeImplKt.updateChangedFlags(1), composer7, this.$modifier, this.$visible);
                return Unit.INSTANCE;
        }
    }
}
