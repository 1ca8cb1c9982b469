package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * The default clientMutationId is flagged unset, so the adapter omits it.
 */
data class LessonQuizExitInput(
        val id: String,
        val clientMutationId: i_2<String> = i_2(null, false)
): j_2
