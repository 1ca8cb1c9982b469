package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedStateAdapter : (ResponseReader) -> DeclineGraduationMutation.AccountV2 {
  override fun invoke(reader: ResponseReader): DeclineGraduationMutation.AccountV2 {
    val fields = DeclineGraduationMutation.AccountV2.RESPONSE_FIELDS
    // The type name comes from RESPONSE_FIELDS[0] and the graduation object from RESPONSE_FIELDS[1] via GraduationReader.
    return DeclineGraduationMutation.AccountV2(
        __typename = reader.readString(fields[0])!!,
        graduation = reader.readObject(fields[1], GraduationReader)!!,
    )
  }
}
