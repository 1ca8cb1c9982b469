/*
 * Binds the base full-quiz view model to QuizArgs and the SEPARATE_QUESTION content mode: one
 * question opened on its own (from home, a bookmark or a link), submitted like a full quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class SeparateQuestionQuizViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    featureController: IFeatureController,
) : BaseFullQuizSubmitViewModel<QuizArgs>(
    context,
    savedStateHandle,
    QuizArgs::class,
    QuizContentMode.SEPARATE_QUESTION,
    resourceUtils,
    featureController,
) {
    override val fullMode: QuizContentMode
        get() = QuizContentMode.SEPARATE_QUESTION

    override val fixMistakesMode: QuizContentMode
        get() = QuizContentMode.SEPARATE_QUESTION

    override val practiceType: QuizPracticeType
        get() = QuizPracticeType.QUIZ
}
