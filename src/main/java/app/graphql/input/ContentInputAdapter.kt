package app.graphql.input

import app.query.f_2
import app.query.g_2

class ContentInputAdapter(
        val input: ContentInput
) : f_2 {
    override fun a(writer: g_2) {

        writer.c("id", CustomScalarType.ID, this.input.id)


        // type is written as its rawValue string, not as the enum constant.
        writer.f("type", this.input.type.rawValue)

    }
}
