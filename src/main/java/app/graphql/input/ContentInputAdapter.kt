/*
 * Writes a ContentInput with both fields always present.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ContentInputAdapter(
        val input: ContentInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // id is sent as an ID custom scalar.
        writer.writeCustom("id", CustomScalarType.ID, this.input.id)


        // The ItemType is sent as its rawValue string.
        writer.writeString("type", this.input.type.rawValue)

    }
}
