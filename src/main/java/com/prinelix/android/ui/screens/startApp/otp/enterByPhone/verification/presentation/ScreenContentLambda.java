/*
 * A single two-argument callback class that sends a stored zero-argument action to one of several
 * composables, chosen by an integer id fixed when the object is built. invoke switches on that id.
 * Ids 0 to 17, and every id not listed, cast the first argument to a Composer and call a
 * composable with the action, the composer and an updated changed-flag value, then return Unit.
 * Ids 18 and 19 only run the action and return Boolean.TRUE. No branch ever reads the second
 * argument.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingScreenKt;
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyScreenKt;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenKt;
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseScreenKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryProgressBarKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizAnswerKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.StoryQuizScreenKt;
import com.prinelix.android.ui.screens.streamPreparation.presentation.components.StreamPreparationScreenKt;
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrScreenKt;
import com.prinelix.android.ui.screens.studentByQr.presentation.components.StudentStateKt;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreenKt;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingScreenKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreenKt;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. It is final, so one instance always drives the same
     * composable, and ids outside 0 to 19 fall through to the default branch.
     */
    public final int lambdaId;
    /**
     * Passed unchanged as the first argument to whichever composable the id selects, or run
     * directly for ids 18 and 19.
     */
    public final Function0<Unit> action;

    // The first argument only distinguishes this overload and is not stored
    public ScreenContentLambda(int overloadMarker, int lambdaId, Function0 function0) {
        // Both constructors set the same two fields, so instances built by either one behave the
        // same for an equal id and action.
        this.lambdaId = lambdaId;
        this.action = function0;
    }

    /**
     * Takes the action first and the id second, the reverse of the other constructor's order.
     */
    public ScreenContentLambda(Function0 function0, int i) {
        this.lambdaId = i;
        this.action = function0;
    }

    /**
     * The result type depends on the id: Unit for the composable branches and Boolean.TRUE for 18
     * and 19. In the composable branches obj must be a Composer, or the cast throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            // Ids 0 to 6 and 10 to 17 pass updateChangedFlags(1). Each composable receives the
            // action and the composer, so id 0, for example, renders
            // EnterVerificationScreenKt.ScreenContent with this.action.
            case 0:
                Composer $composer = (Composer) obj;
                EnterVerificationScreenKt.ScreenContent(this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                EnterVerificationScreenKt.ScreenActionContent(this.action, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                OnboardingScreenKt.OnboardingScreenContent(this.action, $composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                OnboardingScreenKt.OnboardingScreenContentWithInner(this.action, $composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj;
                PrivacyPolicyScreenKt.PrivacyPolicyView(this.action, $composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj;
                StartScreenKt.StartScreenDividerWithText(this.action, $composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) obj;
                TermsOfUseScreenKt.TermsOfUseScreenDefaultView(this.action, $composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Ids 7, 8 and 9 pass 7 instead of 1 to updateChangedFlags. In every other respect
            // they call their composable the same way as the other branches.
            case 7:
                Composer $composer8 = (Composer) obj;
                StoryProgressBarKt.StoryProgressBar(this.action, $composer8, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) obj;
                QuizAnswerKt.Option(this.action, $composer9, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) obj;
                ResultKt.ResultItem(this.action, $composer10, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) obj;
                StoryQuizScreenKt.StoryQuizScreenDefaultView(this.action, $composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) obj;
                StreamPreparationScreenKt.StreamPreparationScreenDefaultView(this.action, $composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) obj;
                StudentByQrScreenKt.StudentByQrDefaultView(this.action, $composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) obj;
                StudentStateKt.SectionWrapper(this.action, $composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) obj;
                StudyGuidesScreenKt.StudyGuidesScreenContent(this.action, $composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) obj;
                SubscriptionBillingScreenKt.Pagination(this.action, $composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) obj;
                TeacherProfileScreenKt.SectionWrapper(this.action, $composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer $composer18 = (Composer) obj;
                VideoReferenceScreenKt.AnnotationView(this.action, $composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Ids 18 and 19 never touch obj or a composer. They run the action once and return
            // TRUE, so a caller that reads the result sees a Boolean rather than Unit.
            case 18:
                this.action.invoke();
                return Boolean.TRUE;
            case 19:
                this.action.invoke();
                return Boolean.TRUE;
            // Any id not listed, such as 20 or -1, reaches this branch and renders
            // WeldaLixScreenKt.ChipsSection. A wrong id therefore shows this section instead
            // of failing.
            default:
                Composer composer = (Composer) obj;
                WeldaLixScreenKt.ChipsSection(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
