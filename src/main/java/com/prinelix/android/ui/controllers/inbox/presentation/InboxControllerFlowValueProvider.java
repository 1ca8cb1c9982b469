/*
 * Turns one InboxControllerFlow and a selector into a Kotlin Function0 that reads a single field
 * or derived value from the flow each time invoke runs. Nothing is cached: every call looks at the
 * flow's current title, stateFlow value, inboxDetails, lessonContent or currentText, so results
 * follow later changes to the flow. Only the course id case substitutes a default; the identifier
 * cases 2 and 4 to 6 return null when the data is absent.
 */
package com.prinelix.android.ui.controllers.inbox.presentation;

import com.prinelix.android.models.course.Course;
import com.prinelix.android.models.inbox.InboxContentDiscussion;
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDetails;
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxExamSimulatorId;
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxQuizId;

import kotlin.jvm.functions.Function0;

// Lazily reads a value of the flow by index.
public final class InboxControllerFlowValueProvider implements Function0 {
    /**
     * Picks the value: 0 title, 1 course id, 2 question id, 3 lesson content, 4 video id, 5 quiz
     * id, 6 exam simulator id, anything else the current text.
     */
    public final int type;
    public final InboxControllerFlow flow;

    public InboxControllerFlowValueProvider(InboxControllerFlow inboxControllerFlow, int i) {
        this.type = i;
        this.flow = inboxControllerFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InboxControllerFlow inboxControllerFlow = this.flow;
        switch (this.type) {
            case 0:
                return inboxControllerFlow.getDetailsTitle();
            case 1:
                InboxContentDiscussion inboxContentDiscussion = (InboxContentDiscussion) inboxControllerFlow.getStateFlow().getValue();
                Course course;
                String courseId;
                // A missing discussion, course or id yields an empty String rather than null, so
                // this case never returns null.
                if (inboxContentDiscussion != null && (course = inboxContentDiscussion.getCourse()) != null) {
                    courseId = course.getId();
                } else {
                    courseId = null;
                }
                return courseId == null ? "" : courseId;
            case 2:
                InboxDetails inboxDetails = inboxControllerFlow.getInboxDetails();
                if (inboxDetails != null) {
                    // The quiz question id wins when present; a quiz whose questionId is null
                    // falls through to the exam simulator's questionId, and with neither present
                    // the result is null.
                    InboxQuizId quizId = inboxDetails.getInboxQuizId();
                    if (quizId != null && quizId.getQuizQuestionId() != null) {
                        return quizId.getQuizQuestionId();
                    }
                    InboxExamSimulatorId examSimulatorId = inboxDetails.getInboxExamSimId();
                    if (examSimulatorId != null) {
                        return examSimulatorId.getQuestionId();
                    }
                }
                return null;
            case 3:
                return inboxControllerFlow.getLessonContent();
            case 4:
                InboxDetails inboxDetails2 = inboxControllerFlow.getInboxDetails();
                if (inboxDetails2 != null) {
                    return inboxDetails2.getInboxVideoId();
                }
                return null;
            case 5:
                InboxDetails inboxDetails3 = inboxControllerFlow.getInboxDetails();
                // Null when inboxDetails or its quizId is absent; case 6 applies the same check to
                // examSimulatorId.
                if (inboxDetails3 != null && inboxDetails3.getInboxQuizId() != null) {
                    return inboxDetails3.getInboxQuizId().getQuizId();
                }
                return null;
            case 6:
                InboxDetails inboxDetails4 = inboxControllerFlow.getInboxDetails();
                if (inboxDetails4 != null && inboxDetails4.getInboxExamSimId() != null) {
                    return inboxDetails4.getInboxExamSimId().getExamSimulatorId();
                }
                return null;
            default:
                return inboxControllerFlow.getCurrentText();
        }
    }
}
