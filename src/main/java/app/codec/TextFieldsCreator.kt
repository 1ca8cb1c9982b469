package app.codec

import app.query.FieldReader

object TextFieldsCreator : Function1<FieldReader, TextFieldsOperation.TextFields> {

    override fun invoke(reader: FieldReader): TextFieldsOperation.TextFields {
        // The arguments are positional and follow FIELDS order; any null string throws
        // NullPointerException.
        return TextFieldsOperation.TextFields(
            reader.readString(TextFieldsOperation.TextFields.FIELDS[0])!!,
            reader.readString(TextFieldsOperation.TextFields.FIELDS[1])!!,
            reader.readString(TextFieldsOperation.TextFields.FIELDS[2])!!
        )
    }
}
