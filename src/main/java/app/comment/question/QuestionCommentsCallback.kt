package app.comment.question

import app.codec2.QuizQuestionCommentsQuery
import app.graphql.CommentQuestion
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentViewModel.loadComments for a quiz question: stores the page in the view state.
 */
class QuestionCommentsCallback(
    private val viewModel: CommentViewModel
) : ValueConsumer<QuizQuestionCommentsQuery.Data> {
    override fun accept2(data: QuizQuestionCommentsQuery.Data) {
        val question = data.lesson.asLesson?.quiz?.asQuiz?.question?.asQuestion
        (viewModel.state as CommentViewState).applyCommentsPage(
            canCreateComment = question?.canCreateComment?.value ?: false,
            hasNextPage = question?.comments?.pageInfo?.hasNextPage ?: false,
            endCursor = question?.comments?.pageInfo?.endCursor,
            comments = question?.comments?.nodes?.mapNotNull { it?.fragments?.commentQuestion }
        )
    }
}

/**
 * Shared by the three comment-page callbacks. A missing link in the response gives false, an
 * empty cursor and no comments. The page is appended to the list already held, so paging keeps
 * earlier pages; a fresh load must empty commentsList first (CommentViewModel.refresh(true)).
 */
internal fun CommentViewState.applyCommentsPage(
    canCreateComment: Boolean,
    hasNextPage: Boolean,
    endCursor: String?,
    comments: List<CommentQuestion>?
) {
    this.canCreateComment = canCreateComment
    isEnabled = hasNextPage
    // An empty string stands for "no cursor".
    startFrom = endCursor ?: ""
    val list = commentsList.value ?: ArrayList()
    list.addAll(comments.orEmpty())
    // The list is changed in place and then set again, so observers see the new page.
    commentsList.value = list
}
