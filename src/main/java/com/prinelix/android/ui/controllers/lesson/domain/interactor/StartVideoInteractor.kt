/*
 * Reports to the backend that a lesson's video was opened by sending StartVideoMutation with the
 * lesson id through execute.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StartVideoMutation
import com.prinelix.android.graphQL.type.CourseLessonVideoOpenInput
import com.prinelix.android.repository.lesson.LessonResultMapper
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StartVideoInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    override val isProgressEnabled: Boolean get() = false
    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: VideoInteractionRepository

    suspend fun startVideo(lessonId: String) {
        execute({
            repository.sendMutation(
                StartVideoMutation(CourseLessonVideoOpenInput(id = lessonId)), LessonResultMapper(1)
            )
        }, null)
    }
}
