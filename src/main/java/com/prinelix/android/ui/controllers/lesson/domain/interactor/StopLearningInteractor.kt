/*
 * Tells the backend to stop learning; both the progress and error-dialog hooks return false.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.LearningStopMutation
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LearningInteractionRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StopLearningInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    override val isProgressEnabled: Boolean get() = false
    override val isErrorDialogEnabled: Boolean get() = false
    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: LearningInteractionRepository

    suspend fun stopLearning() {
        execute({
            // The mutation takes no arguments, so it names no content to stop.
            repository.sendMutation(LearningStopMutation(), GraphQlResponseMapper(5))
        }, null)
    }
}
