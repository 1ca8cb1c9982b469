package app.graphql.input

import app.query.f_2
import app.query.g_2

class LessonVideoLikeInputAdapter(
        val input: LessonVideoLikeInput
) : f_2 {
    override fun a(writer: g_2) {

        // id is always written, as an ID custom scalar rather than a plain string.
        writer.c("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.b) {
            writer.f("clientMutationId", this.input.clientMutationId.a)
        }

    }
}
