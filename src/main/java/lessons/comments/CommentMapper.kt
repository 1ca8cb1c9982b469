/*
 * Builds a SearchCriteria from a Comment: the author's avatar URL and full name (empty when
 * absent), a date string formatted from a string resource, the comment text, and colour and heart
 * drawable resource ids picked by the admin and liked flags.
 */
package lessons.comments

import app.comments.model.SearchCriteria
import app.common2.ResourceHelper
import app.graphql.Comment
import app.graphql.User
import com.prinelix.android.R

object CommentMapper {
    fun mapComment(
        user: User?,
        comment: Comment,
        resourceUtils: ResourceHelper
    ): SearchCriteria =
        SearchCriteria().apply {
            title = comment.user?.avatar?.url ?: ""
            // Featured when the comment is from an admin or its author id equals the user's id; a
            // null comment author with a null user also compares equal.
            isFeatured = comment.fromAdmin || comment.user?.id == user?.id
            subtitle = comment.user?.fullName ?: ""
            author =
                resourceUtils.getString2(R.string.lesson_comments_date_text)
                    .format(comment.localizedCreatedAt)
            sortOrder = if (comment.fromAdmin) {
                R.color.neptune
            } else {
                R.color.carbon_2
            }
            category = comment.text
            isOffline = true
            pageIndex = if (comment.liked) {
                R.drawable.ic_heart_filled
            } else {
                R.drawable.ic_heart_outlined
            }
        }
}
