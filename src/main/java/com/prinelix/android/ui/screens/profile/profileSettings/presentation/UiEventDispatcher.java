/*
 * Turns an integer id into one fixed UI event and passes it to a one-argument Kotlin function, so
 * a single no-argument callback class serves the profile settings, purchase history, both
 * statistics screens, the questions-in-video list and the quiz. Every event sent is a singleton
 * INSTANCE, so repeated calls hand over the same object. The class keeps no state beyond its two
 * final fields and returns Unit whatever the dispatcher returns.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent;
import com.prinelix.android.ui.screens.profile.purchaseHistory.domain.dto.PurchaseHistoryUIEvent;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent;
import com.prinelix.android.ui.screens.profile.statistics.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoUIEvent;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the UI event selected by the event id to the given dispatcher.
 */
public final class UiEventDispatcher implements Function0 {
    /**
     * Fixed at construction; ids 0 to 28 each map to a listed event, and any other value, such as
     * 29 or -1, reaches the default quiz event.
     */
    public final int eventId;
    /**
     * Raw Function1, so the compiler does not tie the event type to the receiver; the caller must
     * pair each id with a function that accepts that id's event family, and nothing in this class
     * checks the pairing.
     */
    public final Function1 dispatchUiEvent;

    public UiEventDispatcher(Function1 function1, int eventId) {
        this.eventId = eventId;
        this.dispatchUiEvent = function1;
    }

    /**
     * Calls the dispatcher exactly once per invocation, ignores its return value and always gives
     * Unit.INSTANCE back to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 dispatchUiEvent = this.dispatchUiEvent;
        // Ids are plain ints stored at construction, so renumbering or inserting a case changes
        // which event every existing caller of that id sends.
        switch (this.eventId) {
            // Ids 0 to 8 send ProfileSettingsUIEvent objects: department click, help center,
            // avatar selector dismissal and editing, closing the school, grade or department
            // picker, back navigation, and save-and-continue.
            case 0:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.DepartmentClicked.INSTANCE);
                return unit;
            case 1:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.OpenHelpCenterForCountryOrPhone.INSTANCE);
                return unit;
            case 2:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.AvatarSelectorDismissed.INSTANCE);
                return unit;
            case 3:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.EditAvatarClicked.INSTANCE);
                return unit;
            case 4:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.CloseSchoolPicker.INSTANCE);
                return unit;
            case 5:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.CloseWelveVik.INSTANCE);
                return unit;
            case 6:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.CloseDepartmentPicker.INSTANCE);
                return unit;
            case 7:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.NavigateBack.INSTANCE);
                return unit;
            case 8:
                dispatchUiEvent.invoke(ProfileSettingsUIEvent.SaveAndContinue.INSTANCE);
                return unit;
            // Ids 9 and 10 send events of the purchase history screen.
            case 9:
                dispatchUiEvent.invoke(PurchaseHistoryUIEvent.NavigateBack.INSTANCE);
                return unit;
            case 10:
                dispatchUiEvent.invoke(PurchaseHistoryUIEvent.EmptyStateButtonClicked.INSTANCE);
                return unit;
            // Ids 11 to 18 use the StatisticsUIEvent type imported from the statistics domain
            // package.
            case 11: {
                int defaultValue = StatisticsScreenKt.DEFAULT_VALUE;
                dispatchUiEvent.invoke(StatisticsUIEvent.SettingsClicked.INSTANCE);
                return unit;
            }
            case 12: {
                int defaultValue = StatisticsScreenKt.DEFAULT_VALUE;
                dispatchUiEvent.invoke(StatisticsUIEvent.PulledToRefresh.INSTANCE);
                return unit;
            }
            // Example: id 13 sends SemesterDigestButtonClicked from the statistics package, while
            // id 21 sends the like-named event from the statisticsOld package.
            case 13:
                StatisticsUIEvent.SemesterDigestButtonClicked event = StatisticsUIEvent.SemesterDigestButtonClicked.INSTANCE;
                dispatchUiEvent.invoke(event);
                return unit;
            case 14:
                StatisticsUIEvent.SubscribeClicked event2 = StatisticsUIEvent.SubscribeClicked.INSTANCE;
                dispatchUiEvent.invoke(event2);
                return unit;
            case 15:
                StatisticsUIEvent.PeriodFilterClicked event3 = StatisticsUIEvent.PeriodFilterClicked.INSTANCE;
                dispatchUiEvent.invoke(event3);
                return unit;
            case 16:
                StatisticsUIEvent.ShareProfileClicked event4 = StatisticsUIEvent.ShareProfileClicked.INSTANCE;
                dispatchUiEvent.invoke(event4);
                return unit;
            case 17:
                StatisticsUIEvent.AvatarEditClicked event5 = StatisticsUIEvent.AvatarEditClicked.INSTANCE;
                dispatchUiEvent.invoke(event5);
                return unit;
            case 18:
                StatisticsUIEvent.DuckChallengeClicked event6 = StatisticsUIEvent.DuckChallengeClicked.INSTANCE;
                dispatchUiEvent.invoke(event6);
                return unit;
            // Ids 19 to 27 use the separate StatisticsUIEvent type of statisticsOld, written fully
            // qualified because its simple name clashes with the imported one; the two types share
            // member names but are distinct classes.
            case 19: {
                float defaultSize = com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt.DEFAULT_SIZE;
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.PulledToRefresh.INSTANCE;
                dispatchUiEvent.invoke(EVENT);
                return unit;
            }
            case 20: {
                float defaultSize = com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt.DEFAULT_SIZE;
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT2 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.SettingsClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT2);
                return unit;
            }
            case 21:
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT3 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.SemesterDigestButtonClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT3);
                return unit;
            case 22:
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT4 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.SubscribeClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT4);
                return unit;
            // Ids 23 and 24, for seeing all friends and finding friends, have no counterpart among
            // ids 11 to 18, just as PeriodFilterClicked at id 15 has none in the statisticsOld
            // range.
            case 23: {
                float defaultSize = CommunitySectionKt.DEFAULT_SIZE;
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT5 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.SeeAllFriendsClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT5);
                return unit;
            }
            case 24: {
                float defaultSize = CommunitySectionKt.DEFAULT_SIZE;
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT6 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.FindFriendsClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT6);
                return unit;
            }
            case 25:
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT7 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.ShareProfileClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT7);
                return unit;
            case 26:
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT8 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.AvatarEditClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT8);
                return unit;
            case 27:
                com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent EVENT9 = com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent.DuckChallengeClicked.INSTANCE;
                dispatchUiEvent.invoke(EVENT9);
                return unit;
            // Id 28 is the one case for the questions-in-video list.
            case 28:
                dispatchUiEvent.invoke(QuestionsInVideoUIEvent.BackPressed.INSTANCE);
                return unit;
            // Any id not matched above, including negatives and values past 28, sends
            // QuizUIEvent.OpenAiAnswerInputEntered, so an id outside 0 to 28 never raises an error
            // here and always yields this quiz event.
            default:
                dispatchUiEvent.invoke(QuizUIEvent.OpenAiAnswerInputEntered.INSTANCE);
                return unit;
        }
    }
}
