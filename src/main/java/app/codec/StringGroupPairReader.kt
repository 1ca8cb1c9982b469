package app.codec

import app.query.FieldReader

/**
 * The nullable SetGrade cast lets the second field be absent without failing.
 */
internal val StringGroupPairReader: (FieldReader) -> Any = {
    Onboarding(
        it.readString(Onboarding.FIELDS[0])!!,
        it.readValue(Onboarding.FIELDS[1], TwoFieldObjectMapper) as SetGrade?
    )
}
