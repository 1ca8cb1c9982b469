package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * Only id is required; clientMutationId starts undefined unless a value is passed.
 */
data class LessonCommentUnlikeInput(
        val id: String,
        val clientMutationId: i_2<String> =
                i_2(null, false)
) : j_2 {
    override fun toString() = "LessonCommentUnlikeInput(id=$id, clientMutationId=$clientMutationId)"
}
