package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VideoCourseReader : (ResponseReader) -> Video.Course {
  override fun invoke(reader: ResponseReader): Video.Course {
    // idField must be a ResponseField.CustomTypeField or the cast throws; neither value may be null.
    val (typenameField, idField) = Video.Course.FIELDS
    return Video.Course(
        reader.readString(typenameField)!!,
        reader.readCustomType<String>(idField as ResponseField.CustomTypeField)!!
    )
  }
}
