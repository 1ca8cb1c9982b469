/*
 * Works as a plain function value over an exam simulator preview and runs its steps inside the
 * lesson view model's scope, so it can reach that model's controllers.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs

// открывает квиз симулятора экзамена по превью
internal class ExamSimulatorPreviewHandler(
    private val receiver: LessonViewModel
) : (ExamSimulatorPreview) -> Unit {

    /**
     * The quiz receives only the preview id as its question source, with no preview, discussion or
     * title. The banner's click has already reported leaving the lesson page (the pre-roll skip).
     */
    override fun invoke(preview: ExamSimulatorPreview): Unit = receiver.run {
        navigationController.navigate(
            endpoint = NavEndpoint.EXAM_SIMULATOR_QUIZ,
            args = ExamSimulatorQuizArgs(
                questionsSource = QuestionsSource.ExamSimulator(examSimulatorId = preview.id),
                preview = null,
                discussion = null,
                title = null,
            ),
        )
    }
}
