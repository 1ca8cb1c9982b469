package app.codec

import app.codec.SetGradeMutation.SetGrade

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The nullable SetGrade cast lets the second field be absent without failing.
 */
internal val StringGroupPairReader: (ResponseReader) -> Onboarding = {
    Onboarding(
        it.readString(Onboarding.FIELDS[0])!!,
        it.readObject(Onboarding.FIELDS[1], TwoFieldObjectMapper) as SetGrade?
    )
}
