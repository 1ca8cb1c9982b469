package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the graduation object of DeclineGraduationMutation; decline is optional and reads only its type name.
 */
object GraduationReader : (ResponseReader) -> DeclineGraduationMutation.Graduation {
  override fun invoke(reader: ResponseReader): DeclineGraduationMutation.Graduation {
    val fields = DeclineGraduationMutation.Graduation.RESPONSE_FIELDS
    return DeclineGraduationMutation.Graduation(
        __typename = reader.readString(fields[0])!!,
        decline = reader.readObject(fields[1]) { declineReader ->
          DeclineGraduationMutation.Decline(declineReader.readString(DeclineGraduationMutation.Decline.RESPONSE_FIELDS[0])!!)
        },
    )
  }
}
