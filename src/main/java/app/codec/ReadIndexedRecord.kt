package app.codec

import app.query.FieldReader

object ReadIndexedRecord : (FieldReader) -> DislikeVideoMutation.Lesson {
    override fun invoke(reader: FieldReader): DislikeVideoMutation.Lesson {
        val companion = DislikeVideoMutation.Lesson.Companion
        val fields = DislikeVideoMutation.Lesson.RESPONSE_FIELDS
        val first = reader.readString(fields[0])!!
        // Only the type name is required. The lesson video may be null and is passed on.
        val second = reader.readValue<DislikeVideoMutation.LessonVideo?>(fields[1], LannoZaReader)
        return DislikeVideoMutation.Lesson(first, second)
    }
}
