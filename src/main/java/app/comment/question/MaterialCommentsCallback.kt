/*
 * Takes a page of offline-material comments and passes its permission, paging info and nodes to
 * applyCommentsPage. A state other than CommentViewState makes the cast throw.
 */
package app.comment.question

import app.codec2.DrabeRexCommentsQuery
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentViewModel.loadComments for an offline material: stores the page in the view
 * state.
 */
class MaterialCommentsCallback(
    private val viewModel: CommentViewModel
) : ValueConsumer<DrabeRexCommentsQuery.Data> {
    override fun accept2(data: DrabeRexCommentsQuery.Data) {
        // A null link anywhere up to asDrabeRex leaves this null, giving false flags, no cursor
        // and no new comments. Null nodes are dropped.
        val drabeRex = data.lesson.asLesson?.drabeRex?.asDrabeRex
        (viewModel.state as CommentViewState).applyCommentsPage(
            canCreateComment = drabeRex?.canCreateComment?.value ?: false,
            hasNextPage = drabeRex?.comments?.pageInfo?.hasNextPage ?: false,
            endCursor = drabeRex?.comments?.pageInfo?.endCursor,
            comments = drabeRex?.comments?.nodes?.mapNotNull { it?.nodeFragments?.commentQuestion }
        )
    }
}
