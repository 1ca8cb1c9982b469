/*
 * Function0 that, depending on the variant chosen at construction, pulls a value out of the
 * captured target. The value is a view model's viewState, a featureController reached through a
 * fragment, a flows map, a flag derived from preferences, or the target itself cast to a view
 * model type. Each invoke() reads the target again, so results follow later changes to those
 * fields. The target must have the type its variant expects, or the cast throws
 * ClassCastException.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation;

import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.HomeStatisticsInformationViewModel;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.HomeLannoZaTypeChooserViewModel;
import com.prinelix.android.ui.screens.bookmarks.presentation.HomeBookmarksViewModel;
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyViewModel;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewModel;
import com.prinelix.android.ui.screens.community.presentation.HomeCommunityViewModel;
import com.prinelix.android.ui.screens.communityInformation.presentation.HomeCommunityInformationViewModel;
import com.prinelix.android.ui.screens.courseSearch.presentation.HomeCourseSearchViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsViewState;
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityFragment;
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityViewModel;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorFlows;
import com.prinelix.android.ui.screens.friend.presentation.FragmentFriendViewModel;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileFragment;
import com.prinelix.android.ui.screens.friend.presentation.HomeFriendViewModel;
import com.prinelix.android.ui.screens.goals.GoalsRootFragment;
import com.prinelix.android.ui.screens.goals.GoalsRootViewModel;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationViewModel;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationViewState;
import com.prinelix.android.ui.screens.goals.main.data.GoalsPreferences;
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsViewModel;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsViewState;
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultViewModel;
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultViewState;
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel;
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewModel;
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewState;
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewModel;
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewState;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.GoalsAddressDetailsViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.HomeCommunitySettingsViewModel;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.HomeGradeChangeProfileSettingsViewModel;
import com.prinelix.android.ui.screens.purchase.webView.presentation.HomePurchaseViewModel;
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewModel;
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewState;
import com.prinelix.android.ui.screens.studentByQr.presentation.HomeStudentByQrViewModel;
import com.prinelix.android.ui.screens.studyGuides.presentation.HomeStudyGuidesViewModel;
import com.prinelix.android.ui.screens.teacherProfile.presentation.HomeTeacherProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NavigationTargetResolver implements Function0
{
    /**
     * Typed Object because its real type depends on variant; each branch casts it.
     */
    public final Object target;
    /**
     * Values 0 to 28 have their own cases. Every other value, negatives included, falls to the
     * HomeViewModel default.
     */
    public final int
            variant;

    public NavigationTargetResolver(Object
                                            obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // Cases 0, 6, 8, 9, 12, 18 and 21 return the target's viewState field, cast to
                // that screen's view-state type.
                return (CollegeDetailsViewState) ((CollegeDetailsViewModel) obj).viewState;
            case 1:
                // Cases 1 and 4 go through the fragment's getViewModel() and cast the result to
                // the concrete view model. They return its featureController, not the view model.
                DreamUniversityFragment dreamUniversityFragment = (DreamUniversityFragment) obj;
                return ((DreamUniversityViewModel) dreamUniversityFragment.getViewModel()).featureController;
            case 2:
                // Returns the map held in examUserValuesMap directly; nothing new is built here.
                return ((SmartCalculatorFlows) obj).examUserValuesMap;
            case 3:
                // Calls getValue() on the fragment's friendViewModel holder and casts the result,
                // so each call goes through that holder.
                return (FragmentFriendViewModel) ((FriendProfileFragment) obj).friendViewModel.getValue();
            case 4:
                return ((GoalsRootViewModel) ((GoalsRootFragment) obj).getViewModel()).featureController;
            case 5: {
                int stability = GoalsViewModel.stability;
                GoalsPreferences preferences = (GoalsPreferences) obj;
                // Index 1 of GoalsPreferences.delegatedProperties is the KProperty passed to the
                // delegate's getValue together with the preferences object.
                KProperty property = GoalsPreferences.delegatedProperties[1];
                // Gives TRUE while the stored tutorial step differs from the number of
                // GoalsTutorialStep entries. With 4 entries, a stored 2 gives TRUE and a stored 4
                // gives FALSE. The stored value must be a Number or the cast fails.
                return Boolean.valueOf(!(((Number) preferences.tutorialStepDelegate.getValue(preferences, property)).intValue()
                        == GoalsTutorialStep.getEntries().size()));
            }
            case 6:
                return (RaffleResultViewState) ((RaffleResultViewModel) obj).viewState;
            case 7:
                // Cases 7, 10, 11, 13 to 17, 19, 20 and 22 to 28 return the target unchanged. The
                // cast only checks that it is the expected view model type.
                return (GoalsAddressDetailsViewModel) obj;
            case 8:
                return (GoalsInformationViewState) ((GoalsInformationViewModel) obj).viewState;
            case 9:
                return (GoalsViewState) ((GoalsViewModel) obj).viewState;
            case 10:
                return (CalendarEventDetailsViewModel) obj;
            case 11:
                return (HomeStudentByQrViewModel) obj;
            case 12:
                return (InstructionViewState) ((InstructionViewModel)
                        obj).viewState;
            case 13:
                return (HomeGradeChangeProfileSettingsViewModel) obj;
            case 14:
                return (HomePurchaseViewModel) obj;
            case 15:
                return (HomeCourseSearchViewModel) obj;
            case 16:
                return (HomeStudyGuidesViewModel) obj;
            case 17:
                return (CalendarDailyViewModel) obj;
            case 18:
                return (StreaksViewState) ((StreaksViewModel) obj).viewState;
            case 19:
                return (HomeFriendViewModel) obj;
            case 20:
                return (HomeCommunityViewModel) obj;
            case 21:
                return (InstructionsHubViewState) ((InstructionsHubViewModel) obj).viewState;
            case 22:
                return (HomeCommunitySettingsViewModel) obj;
            case 23:
                return (HomeTeacherProfileViewModel) obj;
            case 24:
                return (HomeCommunityInformationViewModel) obj;
            case 25:
                return (HomeStatisticsInformationViewModel) obj;
            case 26:
                return (HomeLannoZaTypeChooserViewModel) obj;
            case 27:
                return (HomeBookmarksViewModel) obj;
            case 28:
                return (CalendarMonthlyViewModel) obj;
            default:
                // Any variant without its own case must be built with a HomeViewModel target,
                // since this cast is applied to it.
                return (HomeViewModel) obj;
        }
    }
}
