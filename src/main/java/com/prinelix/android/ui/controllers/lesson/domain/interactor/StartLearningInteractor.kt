/*
 * Tells the backend that learning has started for one fast-track content item. The app's content
 * type is mapped to the GraphQL enum, wrapped in nested mutation inputs and sent through the
 * learning repository inside the base interactor's execute. A separate helper only logs a
 * lesson whose parameters are missing.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StartLearningV2Mutation
import com.prinelix.android.graphQL.type.LearningContentInput
import com.prinelix.android.graphQL.type.LearningContentTypeEnum
import com.prinelix.android.graphQL.type.SystemLearningStartV2Input
import com.prinelix.android.models.lesson.LearningContentType
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LearningInteractionRepository
import com.prinelix.android.utils.LogUtil
import javax.inject.Inject

/**
 * The repository comes in through the constructor and also supplies the context for the base
 * class, so nothing has to be set up before calling startLearning.
 */
class StartLearningInteractor @Inject constructor(private val repository: LearningInteractionRepository) :
    CommonInteractor<Unit>(repository.context) {

    override val isProgressEnabled: Boolean get() = false

    suspend fun startLearning(learningFastTrackId: String, lessonContentType: LearningContentType) {
        execute({
            // This when has no else branch, so adding a value to LearningContentType breaks
            // compilation here until it is mapped to a LearningContentTypeEnum value.
            val lessonType = when (lessonContentType) {
                LearningContentType.QUIZ -> LearningContentTypeEnum.QUIZ
                LearningContentType.VIDEO -> LearningContentTypeEnum.VIDEO
                LearningContentType.PRACTICE_CENTER -> LearningContentTypeEnum.PRACTICE_CENTER
            }

            repository.sendMutation(
                StartLearningV2Mutation(
                    SystemLearningStartV2Input(
                        LearningContentInput(learningFastTrackId, lessonType)
                    )
                ),
                GraphQlResponseMapper(4)
            )
        }, null)
    }

    /**
     * Writes an error log that includes the whole LessonContent and sends nothing to the backend.
     */
    suspend fun logMissingParams(lessonContent: LessonContent) = LogUtil.logErrorMessage(
        this, "Some required parameters are missing, lessonContent = $lessonContent",
        "StartLearningInteractor"
    )
}
