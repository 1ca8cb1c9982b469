/*
 * Navigation arguments of the practice-center quiz family (questions by type, pop quiz, core
 * challenge, term fixing mistakes): the question source and course passed on to QuizArgs, the kind
 * of questions to load, the level the student is on, the count of extra questions the progress
 * adds, whether bookmarking is offered and which screen the quiz was opened from.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeButtonLocation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeCenterQuizArgs(
    override val lessonId: String? = null,
    override val questionsSource: QuestionsSource,
    val coursePreview: CoursePreview?,
    val questionsType: PracticeCenterQuestionsType,
    val level: PracticeCenterLevel? = null,
    val extraQuestionsCount: Int = 0,
    val isBookmarkEnabled: Boolean = false,
    val source: Source? = null,
    val buttonLocation: CoreChallengeButtonLocation = CoreChallengeButtonLocation.MaterialsList,
) : QuizArgs(lessonId, questionsSource, coursePreview) {

    enum class Source {
        PracticeCenter,
        UnifiedPractice,
    }
}
