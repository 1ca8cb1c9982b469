/*
 * Keeps one immutable list and a selector so that Compose can rerun one of six single-list
 * composables through invoke. The targets are drawScrim, QuestionSkeletonList, QuestionsList,
 * SpecialisationBlock and SkeletonCard for 0 to 4, and Pagination for any other selector. Each
 * target takes the list, the Composer and a flags value.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionLoaderKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LoadingStateKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TutorialSectionLambda implements Function2 {
    /**
     * Passed to whichever function the selector picks; this class never reads its elements.
     */
    public final ImmutableList $items;
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable elegida por switching_field con la lista guardada.
     */
    public TutorialSectionLambda(
            ImmutableList items,
            int $changed,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int switching_field = this.switching_field;
        // The Composer cast and the Integer check run once before the switch, so a wrong argument
        // type throws whichever branch would have run.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();

        switch (switching_field) {
            case 0:{
                // Every branch builds its flags from the constant 1, so they depend on neither
                // constructor argument nor the incoming Integer.
                TutorialKt.drawScrim($items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                DiscussionLoaderKt.QuestionSkeletonList($items, composer, $changedBit);
                return Unit.INSTANCE;
            }
            case 2:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingStateKt.QuestionsList($items, composer, $changedBit);
                return Unit.INSTANCE;
            }
            case 3:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                CollegeDetailsScreenKt.SpecialisationBlock($items, composer, $changedBit);
                return Unit.INSTANCE;
            }
            case 4:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.SkeletonCard($items, composer, $changedBit);
                return Unit.INSTANCE;
            }
            // Selector values of 5 and up, and negatives, all reach Pagination.
            default:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.Pagination($items, composer, $changedBit);
                return Unit.INSTANCE;
            }
        }
    }
}
