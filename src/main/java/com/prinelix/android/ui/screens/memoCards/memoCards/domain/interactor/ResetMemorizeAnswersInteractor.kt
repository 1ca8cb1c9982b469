/*
 * Clears saved memorize-practice answers, either for a lesson or for a video, by sending a GraphQL
 * mutation through MemoCardsRepository.sendMutation inside the inherited execute. The type
 * argument is Unit, and both methods return nothing, so callers learn of the outcome only through
 * whatever execute itself does. isProgressEnabled is not overridden here, so the base class
 * value applies.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ResetMemorizeLessonPracticeMutation
import com.prinelix.android.graphQL.ResetMemorizeVideoPracticeMutation
import com.prinelix.android.graphQL.type.CourseLessonResetMemoCardAnswersInput
import com.prinelix.android.graphQL.type.CourseLessonVideoPracticeResetMemorizePracticeInput
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.MemoCardsRepository
import javax.inject.Inject

class ResetMemorizeAnswersInteractor @Inject constructor(
    private val repository: MemoCardsRepository
) : CommonInteractor<Unit>(repository.context) {

    /**
     * Builds the reset input from lessonId alone and sends it as
     * ResetMemorizeLessonPracticeMutation with an ApolloResponseMapper2 built from 0. Because null
     * is passed as networkErrorResponse, no response object is given for this request.
     */
    suspend fun resetLessonPractice(lessonId: String) {
        execute(
            transform = {

                val input = CourseLessonResetMemoCardAnswersInput(
                    lessonId = lessonId,
                )

                repository.sendMutation(
                    mutation = ResetMemorizeLessonPracticeMutation(
                        input = input
                    ),
                    mapper = ApolloResponseMapper2(0)
                )
            },
            networkErrorResponse = null
        )
    }

    /**
     * The same steps as resetLessonPractice, keyed by videoId. It sends
     * ResetMemorizeVideoPracticeMutation with an ApolloResponseMapper2 built from 3, and it also
     * passes null as networkErrorResponse.
     */
    suspend fun resetVideoPractice(videoId: String) {
        execute(
            transform = {

                val input = CourseLessonVideoPracticeResetMemorizePracticeInput(
                    videoId = videoId,
                )

                repository.sendMutation(
                    mutation = ResetMemorizeVideoPracticeMutation(
                        input = input
                    ),
                    mapper = ApolloResponseMapper2(3)
                )
            },
            networkErrorResponse = null
        )
    }
}
