package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadThreeStrings : (ResponseReader) -> SetPasswordMutation.FormField {
    override fun invoke(reader: ResponseReader): SetPasswordMutation.FormField {
        val empty = SetPasswordMutation.FormField
        val fields = SetPasswordMutation.FormField.FIELDS
        // All three strings are mandatory, and any null aborts the read.
        return SetPasswordMutation.FormField(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
