/*
 * Takes a page of video comments and hands applyCommentsPage the create permission, paging flag,
 * end cursor and comment nodes. If the view model's state is not a CommentViewState, the cast
 * throws.
 */
package app.comment.question

import app.codec2.VideoCommentsQuery
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentViewModel.loadComments for a video: stores the page in the view state.
 */
class VideoCommentsCallback(
    private val viewModel: CommentViewModel
) : ValueConsumer<VideoCommentsQuery.Data> {
    override fun accept2(data: VideoCommentsQuery.Data) {
        // A null anywhere up to asVideo turns into the defaults further down.
        val video = data.lesson.asLesson?.video?.asVideo
        (viewModel.state as CommentViewState).applyCommentsPage(
            canCreateComment = video?.canCreateComment?.value ?: false,
            hasNextPage = video?.comments?.pageInfo?.hasNextPage ?: false,
            endCursor = video?.comments?.pageInfo?.endCursor,
            comments = video?.comments?.nodes?.mapNotNull { it?.fragments?.commentQuestion }
        )
    }
}
