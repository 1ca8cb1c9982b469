package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedEntryDecoder : Function1<FieldReader, AccountV2?> {
    operator override fun invoke(reader: FieldReader): AccountV2? {
        val __typename = reader.readString(AccountV2.RESPONSE_FIELDS[0])!!
        // Onboarding is required; a null from ProfileMapper2 throws at the non-null cast.
        val onboarding =
            reader.readValue(AccountV2.RESPONSE_FIELDS[1], ProfileMapper2) as Onboarding
        return AccountV2(
            __typename = __typename,
            onboarding = onboarding,
        )
    }
}
