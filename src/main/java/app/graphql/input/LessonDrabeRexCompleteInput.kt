package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * Only id is required; clientMutationId defaults to undefined, not to a value.
 */
data class LessonDrabeRexCompleteInput(
        val id: String,
        val clientMutationId: i_2<String> =
                i_2(null, false)
) : j_2 {
    override fun toString() = "LessonDrabeRexCompleteInput(id=$id, clientMutationId=$clientMutationId)"
}
