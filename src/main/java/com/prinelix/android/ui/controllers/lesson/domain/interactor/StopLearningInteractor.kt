/*
 * Tells the backend to stop learning; both the progress and error-dialog hooks return false.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.LearningStopMutation
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LearningInteractionRepository

class StopLearningInteractor(context: Context) : CommonInteractor<Unit>(context) {

    override fun isProgressEnabled(): Boolean = false
    override fun isErrorDialogEnabled(): Boolean = false
    /**
     * The caller must assign this before stopLearning, since reading a lateinit property that was
     * never set throws.
     */
    lateinit var repository: LearningInteractionRepository

    suspend fun stopLearning() {
        executeRequest({
            // The mutation takes no arguments, so it names no content to stop.
            repository.sendMutation(LearningStopMutation(), GraphQlResponseMapper(5))
        }, null)
    }
}
