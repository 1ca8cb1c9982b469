package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Unlike the first two fields, the third is not forced with !!. BooleanReader.read decides how it
 * is read.
 */
internal object BooleanFieldReader : (ResponseReader) -> PreviousLesson {
  override fun invoke(reader: ResponseReader): PreviousLesson {
    return PreviousLesson(
        reader.readString(PreviousLesson.FIELDS[0])!!,
        reader.readCustomType<String>(PreviousLesson.FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readBoolean(PreviousLesson.FIELDS[2])
    )
  }
}
