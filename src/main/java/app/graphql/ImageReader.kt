/*
 * Reads an Images.Image from positions 0 to 2 of its responseFields: typename, a String
 * custom-scalar id, and a nested object built by ImageDetailsReader.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : Function1<ResponseReader, Images.Image> {
    override fun invoke(reader: ResponseReader): Images.Image {
        val fields = Images.Image.responseFields
        val typename = reader.readString(fields[0])!!
        // The cast requires fields[1] to be declared as a custom type field, or it throws
        // ClassCastException.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val details = reader.readObject(fields[2], ImageDetailsReader)!!
        return Images.Image(typename, id, details)
    }
}
