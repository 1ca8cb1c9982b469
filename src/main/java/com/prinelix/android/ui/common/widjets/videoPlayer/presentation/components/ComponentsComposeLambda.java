/*
 * Holds two captured objects and one boolean. When Compose calls it with a Composer and an
 * Integer, it re-invokes one of ten composables chosen by classId, casting first and second to the
 * types that composable takes. The same three fields serve every case, so what first and second
 * hold depends entirely on classId. A caller must pair the constructor arguments with the matching
 * id, or invoke() fails with a ClassCastException. Every path returns Unit.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.goals.Prize;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipPopupKt;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem;
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderKt;
import com.prinelix.android.ui.screens.course.presentation.components.CourseLessonKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.PrizesKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.ToolbarKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelectorKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsOldKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentsComposeLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Always selects case 5, so first must be a LessonItem and second a Modifier for the
     * CourseLesson call to cast correctly.
     */
    public ComponentsComposeLambda(LessonItem lessonItem, Modifier modifier, boolean flag, int changed) {
        this.classId = 5;
        this.first = lessonItem;
        this.second = modifier;
        this.flag = flag;
    }

    /**
     * The two generic constructors differ only in parameter order and both take classId from the
     * caller. Any id outside 0 to 8 falls through to the default QuizReactions branch, which then
     * expects a listener object in first.
     */
    public ComponentsComposeLambda(Object first, boolean flag, Object second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ComponentsComposeLambda(boolean flag, Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Every branch passes the composer through and computes its changed flags by handing a
        // fixed constant to updateChangedFlags, never from the captured fields.
        switch (this.classId) {
            case 0:
                VideoTimestampTextKt.VideoTimestampText(flag, (TimestampState) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                TooltipPopupKt.popupMenuItems((SnapshotStateList) first, flag, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                CommunityScreenKt.CommunityToggle(flag, (Function1) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                CommunityScreenKt.CommunityToggleContent(flag, (Function1) first, (ComposableLambdaImpl) second, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                CourseHeaderKt.CourseHeaderImage((ImageData.ImageUrl) first, flag, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // CourseLesson takes its parameters in reverse of the other calls: flags and
                // composer first, then modifier, item and flag.
                CourseLessonKt.CourseLesson(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) second, (LessonItem) first, flag);
                return Unit.INSTANCE;
            case 6:
                PrizesKt.PrizeItem((Prize) first, flag, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ToolbarKt.ToolbarButton(flag, (Modifier.Companion) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                QuizQuestionSelectorKt.QuizQuestionResult((QuizQuestionResultItem) first, flag, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for classId 9 and any other unmatched value, with first cast to the quiz
            // listener type.
            default:
                QuizReactionsOldKt.QuizReactions(flag, (ContentKt$QuizReactions$listener$1$1) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
