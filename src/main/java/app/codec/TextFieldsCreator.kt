/*
 * Builds a TextFieldsOperation.TextFields from three required strings read by position from FIELDS
 * 0–2. Any null throws on !!, and the constructor's parameter order must match these indices.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TextFieldsCreator : Function1<ResponseReader, TextFieldsOperation.TextFields> {

    override fun invoke(reader: ResponseReader): TextFieldsOperation.TextFields {
        return TextFieldsOperation.TextFields(
            reader.readString(TextFieldsOperation.TextFields.FIELDS[0])!!,
            reader.readString(TextFieldsOperation.TextFields.FIELDS[1])!!,
            reader.readString(TextFieldsOperation.TextFields.FIELDS[2])!!
        )
    }
}
