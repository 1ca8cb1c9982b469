package app.request

import app.error.ApiException
import app.ui.dialog.ResultConsumer

/**
 * Error handler of LessonViewModel.loadLesson: when the lesson request ends with an error, onOpen
 * runs, if given (a loaded lesson is opened through QuizCallback instead).
 */
class FinishCallback<T>(
    private val onOpen: (() -> Unit)?
) : ResultConsumer<T> {
    override fun deliver(apiException: ApiException?, data: T?) {
        onOpen?.invoke()
    }
}
