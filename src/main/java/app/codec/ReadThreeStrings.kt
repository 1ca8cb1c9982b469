package app.codec

import app.query.FieldReader

object ReadThreeStrings : (FieldReader) -> SetPasswordMutation.FormField {
    override fun invoke(reader: FieldReader): SetPasswordMutation.FormField {
        val empty = SetPasswordMutation.FormField.EMPTY
        val fields = SetPasswordMutation.FormField.FIELDS
        // All three strings are mandatory, and any null aborts the read.
        return SetPasswordMutation.FormField(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
