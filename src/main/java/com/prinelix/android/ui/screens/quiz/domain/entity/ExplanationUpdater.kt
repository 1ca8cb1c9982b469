/*
 * Works out which explanation, if any, the quiz screen shows for a question, mapping the current
 * ExplanationData and question state to the next ExplanationData. The constructor's variant
 * chooses between two behaviors. Both prefer a video explanation over a picture and fall back to
 * an empty ExplanationData when the question has neither.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import android.content.SharedPreferences
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.screens.quiz.domain.dto.CommentsState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

internal class ExplanationUpdater(
    private val flows: QuizFlows<*>,
    private val featureController: IFeatureController,
    private val preferences: SharedPreferences,
    private val variant: Int,
) : Function2<ExplanationData, QuizScreenState.Question, ExplanationData> {
    override fun invoke(
        state: ExplanationData,
        question: QuizScreenState.Question
    ): ExplanationData {
        return when (variant) {
            0 -> {
                // Variant 0 ignores the incoming state and always rebuilds from the question.
                // Comments are Disabled when the screen was opened from the inbox and Open
                // otherwise.
                question.question.question?.explanation?.let { model ->
                    val commentsState =
                        if (flows.isFromInbox) CommentsState.Disabled else CommentsState.Open
                    if (model.videoExplanation != null) {
                        ExplanationData(
                            commentsState = commentsState,
                            explanationState = flows.buildExplanationVideo(
                                featureController,
                                preferences,
                            ),
                        )
                    } else {
                        // With no video and no picture, this let returns null, so the elvis below
                        // yields ExplanationData().
                        model.pictureExplanation?.let { image ->
                            ExplanationData(
                                commentsState = commentsState,
                                explanationState = ExplanationState.Image(image.url),
                            )
                        }
                    }
                } ?: ExplanationData()
            }

            else -> {
                // In other variants, when the incoming state already has an explanation, the
                // result updates only showCommentsButton and keeps every other field of the state.
                // Otherwise the explanation is built as in variant 0, but with a comments button
                // flag in place of a comments state.
                if (state.hasExplanation()) {
                    state.copy(showCommentsButton = !flows.isFromInbox)
                } else {
                    question.question.question?.explanation?.let { model ->
                        if (model.videoExplanation != null) {
                            ExplanationData(
                                showCommentsButton = !flows.isFromInbox,
                                explanationState = flows.buildExplanationVideo(
                                    featureController,
                                    preferences,
                                ),
                            )
                        } else {
                            model.pictureExplanation?.let { image ->
                                ExplanationData(
                                    showCommentsButton = !flows.isFromInbox,
                                    explanationState = ExplanationState.Image(image.url),
                                )
                            }
                        }
                    } ?: ExplanationData()
                }
            }
        }
    }
}
