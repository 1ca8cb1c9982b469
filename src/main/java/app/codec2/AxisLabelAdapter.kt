/*
 * Reads the lesson of ContentByQrCodeQuery: its typename, its custom-scalar id and a required
 * course, built inline from the course's own typename and id.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class AxisLabelAdapter : (ResponseReader) -> ContentByQrCodeQuery.Lesson2 {
    override operator fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Lesson2 {
      val typeName = reader.readString(ContentByQrCodeQuery.Lesson2.FIELDS[0])!!
      // The cast throws ClassCastException unless FIELDS[1] is declared as a custom-type field,
      // and the !! rejects a null id.
      val id = reader.readCustomType<String>(ContentByQrCodeQuery.Lesson2.FIELDS[1] as ResponseField.CustomTypeField)!!
      // A null course throws at the closing !!, so Lesson2 never holds a missing course.
      val course = reader.readObject(ContentByQrCodeQuery.Lesson2.FIELDS[2]) { courseReader ->
        ContentByQrCodeQuery.Course2(
          courseReader.readString(ContentByQrCodeQuery.Course2.FIELDS[0])!!,
          courseReader.readCustomType<String>(ContentByQrCodeQuery.Course2.FIELDS[1] as ResponseField.CustomTypeField)!!)
      }!!
      return ContentByQrCodeQuery.Lesson2(typeName, id, course)
    }

    companion object {
      @JvmField
      val instance = AxisLabelAdapter()
    }
  }
