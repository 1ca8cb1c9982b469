/*
 * One Function0 implementation shared by many unrelated call sites: the constructor stores a
 * target object and an int kind, and invoke() switches on kind, casts the target to the type that
 * branch expects, then either runs an action or reads a value. Action branches return
 * Unit.INSTANCE and value branches return what they read, so callers must know which kind they
 * built. A kind paired with the wrong target type fails with ClassCastException inside invoke(),
 * not in the constructor. Any kind outside 0 to 28, negatives included, reaches the default
 * branch.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import android.net.Uri;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.models.dreamUniversity.University;
import com.prinelix.android.ui.controllers.backStackController.IBackStackController;
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow;
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;
import com.prinelix.android.ui.dialogs.imageViewer.presentation.ImageViewerComposeDialog;
import com.prinelix.android.ui.dialogs.messageInput.presentation.MessageInputFlows;
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputComposeDialog;
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputViewModel;
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.StatisticsInformationBottomSheet;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserDialog;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.LannoZaTypeChooserFlows;
import com.prinelix.android.ui.dialogs.textInput.domain.dto.CloseCause;
import com.prinelix.android.ui.dialogs.textInput.presentation.TextInputDialog;
import com.prinelix.android.ui.dialogs.textInput.presentation.TextInputViewModel;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomViewModel;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomViewModel;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragment;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountViewModel;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksFragment;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModel;
import com.prinelix.android.ui.screens.community.presentation.CommunityFragment;
import com.prinelix.android.ui.screens.community.presentation.FragmentCommunityViewModel;
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationFragment;
import com.prinelix.android.ui.screens.communityInformation.presentation.FragmentCommunityInformationViewModel;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampViewModel;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampViewState;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewModel;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchFlows;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchFragment;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorFlows;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorViewState;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultFlows;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultViewState;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainViewState;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorViewState;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsViewState;
import com.prinelix.android.ui.screens.purchase.webView.presentation.DreamUniversityPurchaseViewModel;
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DialogActionFunction implements Function0 {
    /**
     * Chooses the switch branch in invoke(); fixed at construction.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, held as Object and cast only when invoke() runs.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; for example new DialogActionFunction(dialog,
     * 9).invoke() records CloseCause.MissClicked on that TextInputDialog's view model and returns
     * Unit.INSTANCE.
     */
    public DialogActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            // Submits the chosen dislike reasons through the dialog's view model; getViewModel()
            // is cast, so it must return an OpenAiQuestionFeedbackViewModel.
            case 0:
                ((OpenAiQuestionFeedbackViewModel) ((OpenAiQuestionFeedbackBottomDialog) obj).getViewModel()).submitReasons();
                return unit;
            // dismissAllowingStateLoss() tolerates a fragment whose state was already saved; case
            // 5 uses plain dismiss() instead.
            case 1:
                ((ImageViewerComposeDialog) obj).dismissAllowingStateLoss();
                return unit;
            // Returns the contentItem field of the flows object unchanged.
            case 2:
                return ((MessageInputFlows) obj).contentItem;
            case 3:
                return (MessageInputViewModel) ((MessageInputComposeDialog) obj).getViewModel();
            case 4:
                int i = MessageInputViewModel.NONE;
                // Takes the controller's current state, casts it to ContentQuestionSharedFlow,
                // calls its uriProvider function and casts the result to Uri, so the provider runs
                // again on every invoke().
                return (Uri) ((ContentQuestionSharedFlow) ((IContentQuestionController) obj).currentState()).uriProvider.invoke();
            case 5:
                ((StatisticsInformationBottomSheet) obj).dismiss();
                return unit;
            // Same dismissal as case 1, applied to the study guide type chooser.
            case 6:
                ((LannoZaTypeChooserDialog) obj).dismissAllowingStateLoss();
                return unit;
            case 7:
                return ((LannoZaTypeChooserFlows) obj).groupType;
            case 8:
                // Returns the target itself after the cast, so the only work done is the type
                // check; cases 16, 18, 23 and 24 follow the same pattern.
                return (LannoZaGroupType) obj;
            case 9:
                ((TextInputViewModel) ((TextInputDialog) obj).getViewModel()).setDialogResult(CloseCause.MissClicked);
                return unit;
            case 10:
                IBackStackController iBackStackController = ((SnackbarPlayroomViewModel) obj).backStackController;
                // A NavHostController is popped through NavigationController.popBackStack; any
                // other controller pops its own stack through canGoBack.
                if (iBackStackController instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) iBackStackController);
                } else {
                    iBackStackController.canGoBack();
                }
                return unit;
            case 11:
                // Same back handling as case 10, reading the controller from the typography
                // playroom view model.
                IBackStackController iBackStackController2 = ((TypographyPlayroomViewModel) obj).backStackController;
                if (iBackStackController2 instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) iBackStackController2);
                } else {
                    iBackStackController2.canGoBack();
                }
                return unit;
            case 12:
                IBaseNavigationController iBaseNavigationController = ((DeleteAccountViewModel) ((DeleteAccountFragment) obj).getScreenViewModel()).navigationController;
                // Back navigation for the delete account screen: a NavHostController is popped
                // through NavigationController, and any other controller gets navigateBack().
                if (iBaseNavigationController instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) iBaseNavigationController);
                } else {
                    iBaseNavigationController.navigateBack();
                }
                return unit;
            case 13:
                return (BookmarksViewModel) ((BookmarksFragment) obj).getScreenViewModel();
            case 14:
                // Reads the fragment's viewModel holder with getValue(); cases 14 and 15 differ
                // only in the fragment and view model types.
                return (FragmentCommunityViewModel) ((CommunityFragment) obj).viewModel.getValue();
            case 15:
                return (FragmentCommunityInformationViewModel) ((CommunityInformationFragment) obj).viewModel.getValue();
            case 16:
                return (QuestionsViewModel) obj;
            case 17:
                // Returns whatever viewState holds at call time, cast to the screen's state type;
                // cases 25 to 28 and the default branch do the same for their view models.
                return (QuestionTimestampViewState) ((QuestionTimestampViewModel) obj).viewState;
            case 18:
                return (QuestionsViewState) obj;
            case 19:
                KProperty[] kPropertyArr = CourseSearchFlows.$$delegatedProperties;
                CourseSearchFlows courseSearchFlows = (CourseSearchFlows) obj;
                // getClass() on the cast target throws NullPointerException when the target is
                // null, before the property is read.
                courseSearchFlows.getClass();
                KProperty kProperty = CourseSearchFlows.$$delegatedProperties[0];
                // The search text is a Kotlin delegated property, read through
                // searchInputTextProperty with the first $$delegatedProperties entry as its
                // KProperty.
                return (String) courseSearchFlows.searchInputTextProperty.getValue(courseSearchFlows, kProperty);
            case 20:
                return (CourseSearchViewModel) ((CourseSearchFragment) obj).getScreenViewModel();
            case 21:
                return ((CollegeCalculatorFlows) obj).collegeCache;
            case 22:
                KProperty[] kPropertyArr2 = CollegeCalculatorResultFlows.$$delegatedProperties;
                // Returns the exam user values map from the result flows through
                // getExamUserValuesMap2().
                return ((CollegeCalculatorResultFlows) obj).getExamUserValuesMap2();
            case 23:
                return (University) obj;
            case 24:
                return (DreamUniversityPurchaseViewModel) obj;
            case 25:
                return (CollegeCalculatorViewState) ((CollegeCalculatorViewModel) obj).viewState;
            case 26:
                return (SmartCalculatorViewState) ((SmartCalculatorViewModel) obj).viewState;
            case 27:
                return (DreamUniversityMainViewState) ((DreamUniversityMainViewModel) obj).viewState;
            case 28:
                return (CollegeCalculatorResultViewState) ((CollegeCalculatorResultViewModel) obj).viewState;
            // Reached for kind 29 and for every other value outside 0 to 28, so a mistyped kind
            // surfaces here as a ClassCastException unless the target is a
            // UniversityDetailsViewModel.
            default:
                return (UniversityDetailsViewState) ((UniversityDetailsViewModel) obj).viewState;
        }
    }
}
