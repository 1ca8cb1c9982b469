/*
 * Decodes a KeyedRecord from its typename and a value object parsed by CredentialsParser.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedRecordDecoder : Function1<ResponseReader, KeyedRecord?> {
    operator override fun invoke(reader: ResponseReader): KeyedRecord? {
        val __typename = reader.readString(KeyedRecord.FIELDS[0])!!
        // value stays nullable because there is no assertion or cast here, so an absent object
        // passes through as null.
        val `value` = reader.readObject(KeyedRecord.FIELDS[1], CredentialsParser)
        return KeyedRecord(
            __typename = __typename,
            `value` = `value`,
        )
    }
}
