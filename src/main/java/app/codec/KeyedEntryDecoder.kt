/*
 * Reads an AccountV2 from a typename followed by an onboarding object that ProfileMapper2 decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedEntryDecoder : Function1<ResponseReader, AccountV2?> {
    operator override fun invoke(reader: ResponseReader): AccountV2? {
        val __typename = reader.readString(AccountV2.RESPONSE_FIELDS[0])!!
        // The cast to Onboarding throws if ProfileMapper2 yields null, so onboarding is required.
        val onboarding =
            reader.readObject(AccountV2.RESPONSE_FIELDS[1], ProfileMapper2) as Onboarding
        return AccountV2(
            __typename = __typename,
            onboarding = onboarding,
        )
    }
}
