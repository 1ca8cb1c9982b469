/*
 * Packages a composable call so the Compose runtime can run it again later. A constructor captures
 * two objects, two ints and a case number. invoke receives a Composer and a boxed int and switches
 * on that case number. It then calls one target function, casting the captured values back to the
 * types that target expects. Cases 0 to 14 rebuild the changed flags from a captured int and
 * return Unit, while the later cases pass every int straight through and return the callee's own
 * result. Instances share no state and never change after construction, so the same capture can be
 * run on every recomposition.
 */
package com.prinelix.android.ui.common.widjets;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.dreamUniversity.FaqQuestion;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.OverlayColor;
import com.prinelix.android.ui.common.widjets.compose.OverlayKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LessonInfoDto;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.LessonInfoItemKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.CollegeStatisticsItemKt;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.CollegeOpportunityItem;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq.UniversityFaqContentKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoDescriptionKt;
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState;
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterBannerKt;
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState;
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CoursePracticeUnifiedTypeChooserMenuKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.SkeletonKt;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsScreenKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakStateWidgetKt;
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup;
import com.prinelix.android.ui.screens.studyGuides.presentation.components.TopLannoZaGroupKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Shared recomposition lambda; caseId selects which composable is re-invoked with the captured arguments.
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 to 27 each have an explicit case, and any other value, such
     * as 28, falls to the default branch. It must agree with what was stored in firstArg and
     * secondArg, because a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public final int caseId;
    /**
     * Its role depends on the case. In cases 0 to 3, 8 to 10, 13 and 14 it is the source of the
     * recomputed changed flags. In cases 4 to 7, 11 and 12 it is passed as a plain int argument,
     * and from case 15 onward it is forwarded untouched.
     */
    public final int changedFlags;
    /**
     * Held as Object so one class can serve every case; invoke casts it per case, and it must be a
     * Modifier in cases 9, 15, 17, 20, 22 and the default case.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Counterpart of changedFlags: where changedFlags feeds updateChangedFlags this is forwarded
     * as is, and in cases 4 to 7, 11 and 12 this is the one that gets updated.
     */
    public final int changedFlags2;

    /**
     * Fixes caseId at 11, so the stored functions are always run through StoryDetailsContent.
     * changedFlags becomes its leading int and changedFlags2 the flag source, and the Function0
     * and Function1 parameter types guarantee the casts in that case succeed.
     */
    public ComposableDispatchLambda(int changedFlags, int changedFlags2, Function0 firstArg, Function1 secondArg) {
        this.caseId = 11;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * General form: the caller supplies caseId and must store objects whose runtime types match
     * that case's casts, for example an OverlayColor and a Modifier for case 1.
     */
    public ComposableDispatchLambda(Object firstArg, Object secondArg, int changedFlags, int changedFlags2, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Stores the same five fields as the constructor above; only the parameter order differs, so
     * equal values give identical state.
     */
    public ComposableDispatchLambda(Object firstArg, int changedFlags, Object secondArg, int changedFlags2, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch casts o to Composer and unboxes o2, so a non-Integer o2 throws before any
        // target is called.
        switch (caseId) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // ORing in 1 sets the lowest bit, which the Compose runtime reads as a forced
                // call, before updateChangedFlags adjusts the rest; for example changedFlags 6
                // enters as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The second captured int is passed through unchanged as the last parameter, as in
                // every case up to 14 where changedFlags is the flag source.
                TeachersLabelsKt.TeachersLabels((ImmutableList) firstArg, (Colors) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OverlayKt.Overlay((OverlayColor) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LessonInfoItemKt.LessonInfoItem((LessonInfoDto) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CollegeStatisticsItemKt.CollegeStatisticsItem((CollegeStatisticsState) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                // Through case 7 the two ints swap roles: changedFlags2 is updated and
                // changedFlags becomes an ordinary argument. For example, changedFlags 3 reaches
                // OpportunityItem as its second parameter, while changedFlags2 0 becomes
                // updateChangedFlags(1).
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                OpportunitiesScreenKt.OpportunityItem((CollegeOpportunityItem) firstArg, changedFlags, (Function1) secondArg, composer, changed);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                // Here the plain int sits third, after the Function1, so the argument order
                // differs from case 4 even though the same fields feed it.
                UniversityFaqContentKt.FaqQuestionItem((FaqQuestion) firstArg, (Function1) secondArg, changedFlags, composer, changed);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                // secondArg must be a String in this case; any other object fails the cast before
                // VideoPracticeItem runs.
                MaterialItemsKt.VideoPracticeItem((VideoPractice) firstArg, changedFlags, (String) secondArg, composer, changed);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                VideoDescriptionKt.VideoDescription((String) firstArg, (Function0) secondArg, changedFlags, composer, changed);
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PracticeCenterBannerKt.PracticeCenterBanner((PracticeCenterBannerState) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Unlike its neighbours, this case expects the Modifier in firstArg and the banner
                // state in secondArg, so the caller must store them in that order.
                CoursePracticeUnifiedTypeChooserMenuKt.PracticeUnifiedBanner((Modifier) firstArg, (PracticeUnifiedBannerState) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SkeletonKt.QuizSkeleton((QuizScreenState.Skeleton) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                // This is the only case whose plain int comes first, which is the layout the
                // dedicated constructor produces.
                StoryDetailsScreenKt.StoryDetailsContent(changedFlags, (Function0) firstArg, (Function1) secondArg, composer, changed);
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
                // Same int roles as case 4: changedFlags is the second parameter and changedFlags2
                // supplies the updated flags.
                ResultKt.ResultQuestionItem((StoryQuizScreenState.Result.Question) firstArg, changedFlags, (Function1) secondArg, composer, changed);
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StreakStateWidgetKt.StreakStateWidget((StreakStateItem) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TopLannoZaGroupKt.TopLannoZaGroup((LannoZaGroup) firstArg, (Modifier) secondArg, composer, changed, changedFlags2);
                return Unit.INSTANCE;
            case 15:
                // No flags are rebuilt from here on. Both captured ints and the incoming int are
                // passed in order to the target, and its return value becomes invoke's result
                // instead of Unit.
                composer = (Composer) o;
                int changedArg = ((Integer) o2).intValue();
                return TicketHeaderKt.a((Modifier) firstArg, (TicketStatusHeaderArgs) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 16:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return AnswerInfoDialogKt.b((AiAnswerInfo) firstArg, (Function0) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 17:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return AskedAboutRowKt.a((Modifier) firstArg, (Part) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 18:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 19:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return CollectionSummaryComponentKt.b((CollectionDetailsUiState.Content) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 20:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return HomeHeaderKt.c((Modifier) firstArg, (HomeUiState.Content.ContentHeader) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 21:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return InAppNotificationCardKt.b((Conversation) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 22:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return AttachmentBlockKt.c((Modifier) firstArg, (BlockAttachment) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 23:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return ErrorComponentKt.a((SurveyState.Error) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 24:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return LoadingComponentKt.a((SurveyState.Loading) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 25:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return TicketTimelineCardKt.a((TicketTimelineCardState) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 26:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return TicketsEmptyScreenKt.b((EmptyState) firstArg, (Modifier) secondArg, changedFlags, changedFlags2, composer, changedArg);
            case 27:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                // changedFlags sits between the List and the Function1 here rather than after both
                // objects, so field order alone does not fix argument order.
                return PreviewBottomBarKt.c((List) firstArg, changedFlags, (Function1) secondArg, changedFlags2, composer, changedArg);
            // Catches every caseId outside 0 to 27, so a wrong number lands here and fails only if
            // the captured objects are not a Modifier and a Uri.
            default:
                composer = (Composer) o;
                changedArg = ((Integer) o2).intValue();
                return PreviewUriKt.a((Modifier) firstArg, (Uri) secondArg, changedFlags, changedFlags2, composer, changedArg);
        }
    }
}
