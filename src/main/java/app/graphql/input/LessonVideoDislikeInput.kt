package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * Only id is required; clientMutationId stays undefined unless one is given.
 */
data class LessonVideoDislikeInput(
        val id: String,
        val clientMutationId: i_2<String> =
                i_2(null, false)
) : j_2 {
    override fun toString() = "LessonVideoDislikeInput(id=$id, clientMutationId=$clientMutationId)"
}
