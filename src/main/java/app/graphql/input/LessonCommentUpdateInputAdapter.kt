package app.graphql.input

import app.query.f_2
import app.query.g_2

class LessonCommentUpdateInputAdapter(
        val input: LessonCommentUpdateInput
) : f_2 {
    override fun a(writer: g_2) {

        writer.c("id", CustomScalarType.ID, this.input.id)


        // text is required and always written as a plain string, with no emptiness check.
        writer.f("text", this.input.text)

        // written only when the value is defined
        if (this.input.clientMutationId.b) {
            writer.f("clientMutationId", this.input.clientMutationId.a)
        }

    }
}
