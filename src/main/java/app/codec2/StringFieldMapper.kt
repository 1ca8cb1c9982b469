package app.codec2

import app.apollo.ResponseField
import app.codec2.DrabeRexQuery.Course
import app.query.FieldReader

object StringFieldMapper : Function1<FieldReader, DrabeRexQuery.Course> {
  override fun invoke(reader: FieldReader): Course {
    val id: String = reader.readString(Course.RESPONSE_FIELDS[0])
    // The second field is cast to CustomTypeField. The cast throws ClassCastException if it is
    // declared as a plain field.
    val courseId: String = reader.readCustom(Course.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    return Course(
      id = id,
      courseId = courseId
    )
  }
}
