/*
 * Lets one two-argument function object stand in for many different composable calls. The Composer
 * and an Integer come in as arguments, and the receiver and changedBits fixed at construction are
 * passed on to the composable that switchIndex picks. Indices 0 to 15 go to app screens and
 * dialogs, always return Unit, and derive their flags from changedBits. Index 16 and above go to
 * components from the io.intercom packages, which receive changedBits and the Integer as they are,
 * and whose own return value is handed back. All three fields are final, so one instance always
 * repeats the same call.
 */
package compose.content.dispatch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionDescription;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle;
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.AccordionKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarData;
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarKt;
import com.prinelix.android.ui.dialogs.automatedQuestion.presentation.AutomatedQuestionBottomSheet;
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.ContentQuestionFeedbackBottomDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.ContentQuestionFeedbackDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation.OpenAiQuestionFeedbackBottomDialog;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswersCardKt;
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationBottomSheet;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialog;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreenKt;
import com.prinelix.android.ui.screens.community.presentation.components.ItemsKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.DreamCollegeHeaderKt;
import com.prinelix.android.ui.screens.friend.presentation.components.HiddenStateKt;
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemKt;
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.RocketAnimationKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda shared by several composables; switchIndex selects which one is recomposed. */
public final class ContentLambda implements Function2 {

    /**
     * Flag bits captured at construction. Branches 0 to 15 OR in bit 0 before use. The other
     * branches pass these bits as a separate int placed before the Composer.
     */
    public final int changedBits;
    /**
     * Argument for the selected composable, held as Object. Each branch casts it to the type that
     * branch needs, so receiver and switchIndex must be chosen together or the cast throws
     * ClassCastException.
     */
    public final Object receiver;
    /**
     * Picks the branch of invoke. Values 0 to 22 map to named cases; every other value, negatives
     * included, falls through to the default branch.
     */
    public final int switchIndex;

    /**
     * The parameter order (receiver, changedBits, switchIndex) differs from the field order, so
     * callers must pass the index last.
     */
    public ContentLambda(Object receiver, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int switchIndex = this.switchIndex;
        // arg0 must be the Composer running this restart; any other type throws ClassCastException
        // before a branch is chosen.
        Composer composer = (Composer) arg0;
        // The cast to Integer applies to every branch, so a non-Integer fails before dispatch.
        // Branches 0 to 15 only check it for null and never read its value.
        Integer snapshotMutationPolicy = (Integer) arg1;
        switch (switchIndex) {
            case 0 -> {
                // getClass() is called only for its null check: a null second argument throws
                // NullPointerException here and the composable is never called.
                snapshotMutationPolicy.getClass();
                // Setting bit 0 marks the call as forced, so the composable runs its body instead
                // of skipping it. For example, changedBits 6 (binary 110) becomes 7 before it goes
                // through updateChangedFlags.
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Top-level composable that takes the receiver as its first parameter; every
                // branch up to 15 keeps this receiver, Composer, flags order.
                PurchaseOrderItemKt.UserInfoItem((UserInfo) receiver, composer, bitsAndPolicy);
                // Unit.INSTANCE is the value callers of a Function2 expect from a Kotlin function
                // that returns Unit.
                return Unit.INSTANCE;
            }
            case 1 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AccordionKt.Description((AccordionDescription) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 2 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AccordionKt.Title((AccordionTitle) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 3 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                UULASnackbarKt.UULASnackbar((SnackbarData) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            // Branches 4 to 7, 9 and 10 call a member composable on the receiver itself, so the
            // receiver must be that dialog or sheet instance rather than a data object.
            case 4 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((AutomatedQuestionBottomSheet) receiver).ContentBody(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 5 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((ContentQuestionFeedbackBottomDialog) receiver).ContentBody(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 6 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((ContentQuestionFeedbackDialog) receiver).ReasonsContent(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 7 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((OpenAiQuestionFeedbackBottomDialog) receiver).ContentBody(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 8 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Casts to the nested ImageData.ImageUrl type, which is narrower than the
                // ImageData cast in branch 12, so other ImageData kinds only work with index 12.
                QuestionWithAnswersCardKt.QuestionImage((ImageData.ImageUrl) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 9 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((StatisticsInformationBottomSheet) receiver).composeBody(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 10 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((LannoZaTypeChooserDialog) receiver).composeBody(composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 11 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CalendarMonthlyScreenKt.MonthTitle((CalendarMonth) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 12 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ItemsKt.avatar((ImageData) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 13 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DreamCollegeHeaderKt.DreamCollegeHeader((DreamCollegeHeaderData) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 14 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The receiver here is a ColumnScope passed as the first argument of LockIcon, so
                // this lambda must be built with a ColumnScope as its receiver.
                HiddenStateKt.LockIcon((ColumnScope) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 15 -> {
                snapshotMutationPolicy.getClass();
                int bitsAndPolicy = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RocketAnimationKt.RocketAnimation((StoryQuizScreenState.Quiz) receiver, composer, bitsAndPolicy);
                return Unit.INSTANCE;
            }
            case 16 -> {
                // From here on arg1 is unboxed directly, so a null throws NullPointerException on
                // this line. Its value is passed through unchanged as the last argument.
                int bitsAndPolicy = (Integer) arg1;
                // These branches pass changedBits before the Composer and return whatever the
                // callee returns instead of Unit.INSTANCE.
                return IntercomPrimaryButton.l((IntercomPrimaryButton) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 17 -> {
                int bitsAndPolicy = (Integer) arg1;
                // The receiver is only cast to the raw List type, so its element types are not
                // checked here.
                return FinAnswerRowKt.b((List) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 18 -> {
                int bitsAndPolicy = (Integer) arg1;
                return HelpCenterLoadingScreen.k((HelpCenterLoadingScreen) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 19 -> {
                int bitsAndPolicy = (Integer) arg1;
                // Branches 19 and 20 take different receivers: the TeamPresenceComponent instance
                // itself, and an ArticleViewState.TeamPresenceState value.
                return TeamPresenceComponent.k((TeamPresenceComponent) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 20 -> {
                int bitsAndPolicy = (Integer) arg1;
                return TeamPresenceComponentKt.g((ArticleViewState.TeamPresenceState) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 21 -> {
                int bitsAndPolicy = (Integer) arg1;
                return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData) receiver, changedBits, composer, bitsAndPolicy);
            }
            case 22 -> {
                int bitsAndPolicy = (Integer) arg1;
                return InboxScreenKt.d((ErrorState) receiver, changedBits, composer, bitsAndPolicy);
            }
            // Every index outside 0 to 22 lands here. A receiver that is not
            // Answer.MediaAnswer.FileUploadStatus makes the cast throw ClassCastException.
            default -> {
                int bitsAndPolicy = (Integer) arg1;
                return FileActionSheetKt.c((Answer.MediaAnswer.FileUploadStatus) receiver, changedBits, composer, bitsAndPolicy);
            }
        }
    }
}
