package app.comments2

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation
import app.codec.DeleteCommentAndGetQuizCommentsCountMutation
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation
import app.lesson.actions.LessonContentViewModel
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentsViewModel.deleteComment. kind picks the content type whose comment count the
 * response carries: 0 DrabeRex, 1 quiz, 2 video. The count is stored on the content shown in
 * lessonViewModel (in place, so its observers are not notified), then onComplete runs.
 */
class DeleteCommentCallback<T>(
    private val lessonViewModel: LessonContentViewModel,
    private val onComplete: () -> Unit,
    private val kind: Int
) : ValueConsumer<T> {
    override fun accept2(data: T) {
        // A missing link in the response chain stores 0, as the create-comment callbacks do.
        when (kind) {
            0 -> lessonViewModel.selectedQuiz.value?.let { drabeRex ->
                drabeRex.commentsCount = (data as DeleteCommentAndGetDrabeRexCommentsCountMutation.Data?)
                    ?.lesson?.comment?.delete?.asLessonCommentDeleteData?.query?.lesson?.asLesson
                    ?.drabeRex?.asDrabeRex?.commentsCount ?: 0
            }
            1 -> lessonViewModel.selectedMaterial.value?.let { quiz ->
                quiz.commentsCount = (data as DeleteCommentAndGetQuizCommentsCountMutation.Data?)
                    ?.lesson?.comment?.delete?.asLessonCommentDeleteData?.query?.lesson?.asLesson
                    ?.quiz?.asQuiz?.commentsCount ?: 0
            }
            else -> lessonViewModel.selectedLesson.value?.let { video ->
                video.commentsCount = (data as DeleteCommentAndGetVideoCommentsCountMutation.Data?)
                    ?.lesson?.comment?.delete?.asLessonCommentDeleteData?.query?.lesson?.asLesson
                    ?.video?.asVideo?.commentsCount ?: 0
            }
        }
        onComplete()
    }
}
