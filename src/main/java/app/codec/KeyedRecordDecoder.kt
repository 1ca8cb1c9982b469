package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedRecordDecoder : Function1<FieldReader, KeyedRecord?> {
    operator override fun invoke(reader: FieldReader): KeyedRecord? {
        val __typename = reader.readString(KeyedRecord.FIELDS[0])!!
        // CredentialsParser's result is kept as returned; no cast is applied.
        val `value` = reader.readValue(KeyedRecord.FIELDS[1], CredentialsParser)
        return KeyedRecord(
            __typename = __typename,
            `value` = `value`,
        )
    }
}
