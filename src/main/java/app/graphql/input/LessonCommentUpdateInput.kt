package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * id and text are required; only clientMutationId may be left undefined.
 */
data class LessonCommentUpdateInput(
        val id: String,
        val text: String,
        val clientMutationId: i_2<String> =
                i_2(null, false)
) : j_2 {
    override fun toString() = "LessonCommentUpdateInput(id=$id, text=$text, clientMutationId=$clientMutationId)"
}
