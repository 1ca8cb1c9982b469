/*
 * Decodes SetPasswordMutation.Field from three required strings, and a null in any of them throws
 * NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadThreeStrings : (ResponseReader) -> SetPasswordMutation.Field {
    override fun invoke(reader: ResponseReader): SetPasswordMutation.Field {
        val fields = SetPasswordMutation.Field.FIELDS
        return SetPasswordMutation.Field(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
