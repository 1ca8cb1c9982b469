package app.codec

import app.query.FieldReader

object AsInboxMarkAsReadCreator : Function1<FieldReader, AcceptGraduationMutation.AccountV2> {

    override fun invoke(reader: FieldReader): AcceptGraduationMutation.AccountV2 {
        // Graduation is read as Any and then cast, so null or another type throws instead of
        // giving null.
        return AcceptGraduationMutation.AccountV2(
            typename = reader.readString(AcceptGraduationMutation.AccountV2.FIELDS[0])!!,
            graduation = reader.readValue<Any>(
                AcceptGraduationMutation.AccountV2.FIELDS[1],
                NamedAValueReader
            )!! as AcceptGraduationMutation.Graduation
        )
    }
}
