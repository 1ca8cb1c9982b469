/*
 * Adapts the quiz screen to its measured size by deciding whether a side bar fits and pushing
 * matching settings to the questions controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.util.Size
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.createToolbar

internal fun BaseQuizViewModel<*>.onQuizLayout(mainVisited: Boolean, layoutSize: Size) {
    val canFitSideBar = canFitSideBar(layoutSize, mainVisited)
    viewModelFlows.createBottomSheetSettings(canFitSideBar, layoutController)?.let { questionsController.showBottomSheet(it) }
    questionsController.playAnimation(if (canFitSideBar) ScreenAnimation.SLIDE_FROM_END else ScreenAnimation.BOTTOM_SHEET)
    questionsController.showToolbar(viewModelFlows.createToolbar(canFitSideBar))
}
