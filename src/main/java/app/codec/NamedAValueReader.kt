package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the graduation object of AcceptGraduationMutation; accept is optional and read through TitleMapper.
 */
object NamedAValueReader : (ResponseReader) -> AcceptGraduationMutation.Graduation {
  override fun invoke(reader: ResponseReader): AcceptGraduationMutation.Graduation {
    val fields = AcceptGraduationMutation.Graduation.FIELDS
    return AcceptGraduationMutation.Graduation(
        typename = reader.readString(fields[0])!!,
        accept = reader.readObject(fields[1], TitleMapper),
    )
  }
}
