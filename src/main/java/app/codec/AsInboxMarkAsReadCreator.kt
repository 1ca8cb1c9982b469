/*
 * Builds an AcceptGraduationMutation.AccountV2 from a response reader by reading the type name and
 * passing the nested graduation object to NamedAValueReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object AsInboxMarkAsReadCreator : Function1<ResponseReader, AcceptGraduationMutation.AccountV2> {

    override fun invoke(reader: ResponseReader): AcceptGraduationMutation.AccountV2 {
        // Both values are required and throw on !! when null. The graduation result is cast, so
        // NamedAValueReader must return an AcceptGraduationMutation.Graduation.
        return AcceptGraduationMutation.AccountV2(
            typename = reader.readString(AcceptGraduationMutation.AccountV2.FIELDS[0])!!,
            graduation = reader.readObject<Any>(
                AcceptGraduationMutation.AccountV2.FIELDS[1],
                NamedAValueReader
            )!! as AcceptGraduationMutation.Graduation
        )
    }
}
