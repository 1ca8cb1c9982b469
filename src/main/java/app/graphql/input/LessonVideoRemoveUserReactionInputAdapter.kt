package app.graphql.input

import app.query.f_2
import app.query.g_2

class LessonVideoRemoveUserReactionInputAdapter(
        val input: LessonVideoRemoveUserReactionInput
) : f_2 {
    override fun a(writer: g_2) {

        // Written unconditionally as an ID scalar; only clientMutationId depends on being defined.
        writer.c("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.b) {
            writer.f("clientMutationId", this.input.clientMutationId.a)
        }

    }
}
