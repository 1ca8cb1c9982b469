/*
 * Adapts a Kotlin no-argument function into an event sender for several screens: friend profile,
 * goals information, goals, raffle result, home, image crop and inbox. The index is fixed at
 * construction, so every invoke of one instance sends the same kind of event, either a shared
 * INSTANCE singleton or a newly built event with a fixed argument. The callback is not checked for
 * null, and invoke always returns Unit.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent;
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationUIEvent;
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent;
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultUIEvent;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent;
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a fixed UI event, selected by the case index, to the event callback.
 */
public final class UiEventDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 map to specific events, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int caseIndex;
    public final Function1 onEvent;

    public UiEventDispatcher(Function1 onEvent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                onEvent.invoke(FriendProfileUIEvent.PulledToRefresh.INSTANCE);
                break;
            case 1:
                // A new event object is built on each call, always with BUTTON as its source.
                onEvent.invoke(new FriendProfileUIEvent.UpdateProfileVisibilityClicked(
                        FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source.BUTTON));
                break;
            case 2:
                onEvent.invoke(GoalsInformationUIEvent.ContactSupportClicked.INSTANCE);
                break;
            case 3:
                onEvent.invoke(GoalsUIEvent.NavigateToInformation.INSTANCE);
                break;
            case 4:
                onEvent.invoke(GoalsUIEvent.SubscribeClicked.INSTANCE);
                break;
            case 5:
                onEvent.invoke(GoalsUIEvent.CongratulationsModalDismissed.INSTANCE);
                break;
            case 6:
                onEvent.invoke(RaffleResultUIEvent.NavigateBack.INSTANCE);
                break;
            case 7:
            // Indices 7 and 8 share one branch, so both send DreamUniversityClicked. Indices 9 and
            // 10 likewise both send ChangeGrade.
            case 8:
                onEvent.invoke(HomeScreenUIEvent.DreamUniversityClicked.INSTANCE);
                break;
            case 9:
            case 10:
                onEvent.invoke(HomeScreenUIEvent.ChangeGrade.INSTANCE);
                break;
            case 11:
                onEvent.invoke(HomeScreenUIEvent.DismissTutorial.INSTANCE);
                break;
            case 12:
                onEvent.invoke(HomeScreenUIEvent.SupportClicked.INSTANCE);
                break;
            // Sends the same event as case 11, so indices 11 and 13 are interchangeable.
            case 13:
                onEvent.invoke(HomeScreenUIEvent.DismissTutorial.INSTANCE);
                break;
            case 14:
                onEvent.invoke(HomeScreenUIEvent.TooltipShown.INSTANCE);
                break;
            case 15:
                onEvent.invoke(HomeScreenUIEvent.OpenCalendar.INSTANCE);
                break;
            case 16:
                // Indices 16 and 17 differ only in the flag: 16 sends
                // FilterCoursesByAptitude(false), while 17 sends it with true.
                onEvent.invoke(new HomeScreenUIEvent.FilterCoursesByAptitude(false));
                break;
            case 17:
                onEvent.invoke(new HomeScreenUIEvent.FilterCoursesByAptitude(true));
                break;
            case 18:
                // Index 18 never calls onEvent, although invoke still returns Unit.
                break;
            case 19:
                onEvent.invoke(HomeScreenUIEvent.StreakClicked.INSTANCE);
                break;
            case 20:
                onEvent.invoke(HomeScreenUIEvent.MegaphoneClicked.INSTANCE);
                break;
            case 21:
                onEvent.invoke(HomeScreenUIEvent.FriendsIconAnimationCompleted.INSTANCE);
                break;
            case 22:
                onEvent.invoke(HomeScreenUIEvent.FriendsIconClicked.INSTANCE);
                break;
            case 23:
                onEvent.invoke(ImageCropUIEvent.BackClicked.INSTANCE);
                break;
            case 24:
                onEvent.invoke(ImageCropUIEvent.RetakePhotoClicked.INSTANCE);
                break;
            case 25:
                onEvent.invoke(ImageCropUIEvent.SubmitClicked.INSTANCE);
                break;
            case 26:
                onEvent.invoke(InboxUIEvent.HowAskQuestionClicked.INSTANCE);
                break;
            case 27:
                onEvent.invoke(InboxUIEvent.ShowCoursePicker.INSTANCE);
                break;
            case 28:
                onEvent.invoke(InboxUIEvent.CloseCoursePicker.INSTANCE);
                break;
            // Example: caseIndex 29 and caseIndex -1 both arrive here and send
            // FilterUnreadClicked.
            default:
                onEvent.invoke(InboxUIEvent.FilterUnreadClicked.INSTANCE);
                break;
        }
        // Unit is returned on every path, including index 18, which matches the return type a
        // Kotlin Function0 of Unit expects.
        return Unit.INSTANCE;
    }
}
