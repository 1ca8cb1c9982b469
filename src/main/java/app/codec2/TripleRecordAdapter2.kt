/*
 * Builds an AsQuestion from its type name and two required nested objects, read by FlagMapper and
 * LessonDataReader in field order.
 */
package app.codec2

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class TripleRecordAdapter2 : Lambda<AsQuestion>(1), (ResponseReader) -> AsQuestion {
    override operator fun invoke(reader: ResponseReader): AsQuestion {
      val typeName = reader.readString(AsQuestion.FIELDS[0])!!
      // Each readObject is forced with !!, so a null object throws.
      val flags = reader.readObject(AsQuestion.FIELDS[1], FlagMapper.instance)!!
      val lessonData = reader.readObject(AsQuestion.FIELDS[2], LessonDataReader.instance)!!
      return AsQuestion(typeName, flags, lessonData)
    }

    companion object {
      @JvmField
      val instance = TripleRecordAdapter2()
    }
  }
