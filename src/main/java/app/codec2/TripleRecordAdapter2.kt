package app.codec2

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class TripleRecordAdapter2 : Lambda<AsQuestion>(1), (FieldReader) -> AsQuestion {
    override operator fun invoke(reader: FieldReader): AsQuestion {
      // All three fields are required; a null from any read throws NullPointerException before
      // AsQuestion is built.
      val typeName = reader.readString(AsQuestion.FIELDS[0])!!
      val flags = reader.readValue(AsQuestion.FIELDS[1], FlagMapper.instance)!!
      val lessonData = reader.readValue(AsQuestion.FIELDS[2], LessonDataReader.instance)!!
      return AsQuestion(typeName, flags, lessonData)
    }

    companion object {
      @JvmField
      val instance = TripleRecordAdapter2()
    }
  }
