/*
 * Binds the base full-quiz view model to QuizArgs and the FULL content mode, and supplies through
 * getters the modes and practice type it reads.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full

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
}
