package app.graphql.input

import app.query.f_2
import app.query.g_2

public class LessonQuizExitInputAdapter(
    public val input: LessonQuizExitInput
) : f_2 {
    override fun a(writer: g_2) {
        // id goes through the ID custom scalar writer, not the plain string writer.
        writer.c("id", CustomScalarType.ID, input.id)

        // Only written when a value was set
        if (input.clientMutationId.b) {
            writer.f("clientMutationId", input.clientMutationId.a)
        }
    }
}
