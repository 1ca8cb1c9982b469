/*
 * Binds the base full-quiz view model to QuizArgs and the FULL content mode, and supplies through
 * getters the modes and practice type it reads.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizQuestionResultEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseFullQuizSubmitViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class FullQuizViewModel @Inject constructor(
	@ApplicationContext context: Context,
	savedStateHandle: SavedStateHandle,
	resourceUtils: ResourceUtils,
	featureController: IFeatureController,
	
	) : BaseFullQuizSubmitViewModel<QuizArgs>(
	context = context,
	savedStateHandle = savedStateHandle,
	
	argsClass = QuizArgs::class,
	quizContentMode = QuizContentMode.FULL,
	resourceUtils = resourceUtils,
	featureController = featureController,
) {
	/**
	 * Returns FULL on every read, the same mode given to the base constructor as contentMode.
	 */
	override val fullMode: QuizContentMode
		get() = QuizContentMode.FULL
	
	/**
	 * Returns FIXING_MISTAKES on every read for this subclass.
	 */
	override val fixMistakesMode: QuizContentMode
		get() = QuizContentMode.FIXING_MISTAKES
	
	/**
	 * Returns QUIZ on every read for this subclass.
	 */
	override val practiceType: QuizPracticeType
		get() = QuizPracticeType.QUIZ

	/**
	 * The finished pass's result: its mark, duration and score from the passing, the question
	 * results, and Fix mistakes while any answer is not correct.
	 */
	override fun updateResultScreenState(isAnimated: Boolean) {
		viewModelFlows.apply {
			val mark = QuizMark.fromScorePoints(quizPassing?.score)
			val resultItems = (resultItems ?: emptyList()).toImmutableList()
			screenState.value = QuizScreenState.Result(
				formattedDuration = quizPassing?.duration.orEmpty(),
				formattedScore = "${quizPassing?.score ?: 0}%",
				quizMark = mark,
				correctAnswersCount = correctAnswersCount(),
				bestStreak = quizPassing?.bestStreak ?: 0,
				fixedAnswers = quizPassing?.fixedMistakesCount ?: 0,
				quizQuestionResults = resultItems,
				isAnimatedAppearance = isAnimated,
				isContentVisible = !isAnimated,
				isStatisticsEqualInSize = true,
				staticImage = if (mark.isSucceed) R.drawable.ic_quiz_result_succeed else R.drawable.ic_quiz_result_badge_failed,
				animatedImage = 0,
				backgroundColor = if (mark.isSucceed) Colors.BackgroundSpecial03 else Colors.BackgroundSpecial05,
				bottomButtons = if (resultItems.any { it.status != QuizPassingQuestionStatus.CORRECT }) {
					QuizResultBottomButtons.FixMistakesOrFinish
				} else {
					QuizResultBottomButtons.Finish(false)
				},
				motivationTextRes = QuizQuestionResultEntity.randomResultMessage(mark),
			)
		}
	}
}
