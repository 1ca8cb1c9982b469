/*
 * Builds LannoZaDetails from three fields: a required string, a custom-type value cast to String,
 * and an optional Progress object that VerificationMapper decodes.
 */
package app.codec

import app.codec.StoreVideoWatchedSecondsV2Mutation.Progress

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


internal val StringTextFieldReader: (ResponseReader) -> LannoZaDetails = {
    LannoZaDetails(
        it.readString(LannoZaDetails.FIELDS[0])!!,
        it.readCustomType(LannoZaDetails.FIELDS[1] as ResponseField.CustomTypeField<*>) as String,
        it.readObject(LannoZaDetails.FIELDS[2], VerificationMapper) as Progress?
    )
}
