/*
 * Zero-argument click handler shared by several screens. The int mode fixed at construction picks
 * one UI event object, which is passed to the captured onEvent callback on every call. The events
 * belong to calendar details, calendar monthly, community, discussion, question timestamp,
 * questions, course and course search, so the onEvent given must accept the type its mode selects.
 * The handler keeps no state beyond the mode and callback, and always returns Unit.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsUIEvent;
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarMonthlyUIEvent;
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.domain.dto.QuestionTimestampUIEvent;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsUIEvent;
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent;
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarEventDetailsEventLambda implements Function0 {
    /**
     * Chosen once at construction and never changed by invoke, so each instance always sends the
     * same event.
     */
    public final int mode;
    public final Function1 onEvent;

    public CalendarEventDetailsEventLambda(Function1 onEvent, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Both of these events are read up front because two modes each send the same object.
        // Modes 9 and 11 send FindFriendsClicked, and modes 22 and 23 send
        // AnswerToAutomatedQuestion.
        CommunityUIEvent.FindFriendsClicked findFriendsClicked = CommunityUIEvent.FindFriendsClicked.INSTANCE;
        DiscussionUIEvent.AnswerToAutomatedQuestion answerToAutomatedQuestion = DiscussionUIEvent.AnswerToAutomatedQuestion.instance;
        final Unit result = Unit.INSTANCE;
        Function1 onEvent = this.onEvent;
        // mode selects which UI event is sent
        switch (mode) {
            case 0:
                // Modes 0 to 4 send calendar event details events: watch record, update if needed,
                // navigate back, join stream and ask question.
                onEvent.invoke(CalendarEventDetailsUIEvent.WatchRecordClicked.INSTANCE);
                return result;
            case 1:
                onEvent.invoke(CalendarEventDetailsUIEvent.UpdateEventIfNeed.INSTANCE);
                return result;
            case 2:
                onEvent.invoke(CalendarEventDetailsUIEvent.NavigateBack.INSTANCE);
                return result;
            case 3:
                onEvent.invoke(CalendarEventDetailsUIEvent.JoinStreamClicked.INSTANCE);
                return result;
            case 4:
                onEvent.invoke(CalendarEventDetailsUIEvent.AskQuestionClicked.INSTANCE);
                return result;
            case 5:
                // Mode 5 sends the monthly calendar's NavigateBack, not the details one, so its
                // onEvent must accept CalendarMonthlyUIEvent.
                onEvent.invoke(CalendarMonthlyUIEvent.NavigateBack.INSTANCE);
                return result;
            case 6: {
                float padding = CommunityScreenKt.screenPadding;
                // Modes 6 to 16 send community events, from back press through subscribe.
                onEvent.invoke(CommunityUIEvent.BackPressed.INSTANCE);
                return result;
            }
            case 7: {
                float padding = CommunityScreenKt.screenPadding;
                onEvent.invoke(CommunityUIEvent.QRClicked.INSTANCE);
                return result;
            }
            case 8: {
                float padding = CommunityScreenKt.screenPadding;
                onEvent.invoke(CommunityUIEvent.PulledToRefresh.INSTANCE);
                return result;
            }
            case 9:
                onEvent.invoke(findFriendsClicked);
                return result;
            case 10:
                onEvent.invoke(CommunityUIEvent.HowItWorksClicked.INSTANCE);
                return result;
            case 11:
                onEvent.invoke(findFriendsClicked);
                return result;
            case 12:
                onEvent.invoke(CommunityUIEvent.SettingsClicked.INSTANCE);
                return result;
            case 13:
                onEvent.invoke(CommunityUIEvent.ShowMoreFriendsClicked.INSTANCE);
                return result;
            case 14:
                onEvent.invoke(CommunityUIEvent.ShowMoreOutgoingRequestsClicked.INSTANCE);
                return result;
            case 15:
                onEvent.invoke(CommunityUIEvent.ShowMoreIncomingRequestsClicked.INSTANCE);
                return result;
            case 16:
                onEvent.invoke(CommunityUIEvent.SubscribeClicked.INSTANCE);
                return result;
            case 17:
                // Modes 17 to 23 send discussion events. These are read through an instance field
                // rather than INSTANCE.
                onEvent.invoke(DiscussionUIEvent.GoToLesson.instance);
                return result;
            case 18:
                onEvent.invoke(DiscussionUIEvent.HideQuestionTimestampInput.instance);
                return result;
            case 19:
                // TryStartAskAgainFlow is the only event built fresh on each call. Every other
                // branch reuses a shared object.
                onEvent.invoke(new DiscussionUIEvent.TryStartAskAgainFlow());
                return result;
            case 20:
                onEvent.invoke(DiscussionUIEvent.AskAgainExplanationDismissed.instance);
                return result;
            case 21:
                onEvent.invoke(DiscussionUIEvent.ImageViewerCancel.instance);
                return result;
            case 22:
                onEvent.invoke(answerToAutomatedQuestion);
                return result;
            case 23:
                onEvent.invoke(answerToAutomatedQuestion);
                return result;
            case 24:
                // Modes 24 and 25 send the question timestamp cancel and next events.
                onEvent.invoke(QuestionTimestampUIEvent.CancelClicked.INSTANCE);
                return result;
            case 25:
                onEvent.invoke(QuestionTimestampUIEvent.NextClicked.INSTANCE);
                return result;
            case 26:
                // Modes 26 and 27 send questions list events, and mode 28 sends the course
                // TeacherModalDismissed event.
                onEvent.invoke(QuestionsUIEvent.HideQuestionTimestampInput.instance);
                return result;
            case 27:
                onEvent.invoke(QuestionsUIEvent.AskQuestionClicked.instance);
                return result;
            case 28:
                onEvent.invoke(CourseUIEvent.TeacherModalDismissed.instance);
                return result;
            default:
                // Every mode not matched above, including 29 and any negative value, sends the
                // course search BackPressed event.
                onEvent.invoke(CourseSearchUIEvent.BackPressed.INSTANCE);
                return result;
        }
    }
}
