/*
 * Packs many small Function0 bodies over one QuizFlows into a single class. The caller picks a
 * body with the int passed alongside the flows, and each invoke reads or clears state held in
 * QuizFlows. The branches return values derived from the quiz: the current question, feature flags
 * from the feature controller, guest status, result and extra items, the question count, the finished
 * and footer flags, or the annotation delegate's result.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity;

import com.prinelix.android.controller.featureController.dto.Feature;
import com.prinelix.android.models.lesson.quiz.IQuestionData;
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkState;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuizFlowsLambda implements Function0 {
    // Selects which lambda body over the quiz flows runs.
    public final int classId;
    public final QuizFlows flows;

    /**
     * classId is not range-checked. Values 0 to 11 pick the named branches, and any other value,
     * including a negative one, falls through to the annotation delegate.
     */
    public QuizFlowsLambda(QuizFlows flows, int classId) {
        this.classId = classId;
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QuizFlows quizFlows = this.flows;
        switch (this.classId) {
            case 0:
                // Clears the bookmark note hint in bookmarkState. It returns Unit, so the caller
                // gets no value back.
                BookmarkState bookmarkState = (BookmarkState) quizFlows.getBookmarkState().getValue();
                quizFlows.getBookmarkState().setValue(new BookmarkState(bookmarkState.getBookmarkIconState(), null));
                return Unit.INSTANCE;
            case 1:
                QuizScreenState.Question currentQuestion = quizFlows.currentQuestion();
                // With no current question there is nothing to unwrap, so null is returned in
                // place of a question.
                if (currentQuestion != null) {
                    return currentQuestion.getQuestion();
                }
                return null;
            case 2:
                return quizFlows.isUxExplanationsEnabled();
            case 3:
                // Cases 3 to 5 share one shape: the feature controller answers whether the given
                // Feature is enabled.
                return quizFlows.isFeatureEnabled(Feature.PREVIOUS_EXAM_LABEL);
            case 4:
                return quizFlows.isFeatureEnabled(Feature.OPEN_RESPOND_AI_REACTION);
            case 5:
                return quizFlows.isFeatureEnabled(Feature.OPEN_RESPOND_AI_MISTAKE_IN_STEP);
            case 6:
                return quizFlows.isGuest();
            case 7:
                return quizFlows.getResultItems();
            case 8:
                return quizFlows.getChallengeResults().getValue();
            case 9:
                IQuestionData[] iQuestionDataArr = quizFlows.getQuestions();
                // A null questions array counts as zero; otherwise the length is boxed, so five
                // loaded questions yield 5.
                if (iQuestionDataArr != null) {
                    return Integer.valueOf(iQuestionDataArr.length);
                }
                return Integer.valueOf(0);
            case 10:
                return QuizEntityKt.isQuizFinished(quizFlows);
            case 11:
                QuizArgs quizArgs = (QuizArgs) quizFlows.getArgs();
                // When getArgs() returns null the footer flag is false; otherwise
                // QuizArgs.getShowFooter() decides.
                return Boolean.valueOf(quizArgs != null ? quizArgs.getShowFooter() : false);
            default:
                // Returns whatever annotationDelegate yields, without reading or changing any
                // other flow.
                return quizFlows.getAnnotationDelegate().invoke();
        }
    }
}
