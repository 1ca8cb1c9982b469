/*
 * Decodes DislikeVideoMutation.Lesson from its type name and a nested LessonVideo object read by
 * LannoZaReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadIndexedRecord : (ResponseReader) -> DislikeVideoMutation.Lesson {
    override fun invoke(reader: ResponseReader): DislikeVideoMutation.Lesson {
        val companion = DislikeVideoMutation.Lesson.Companion
        val fields = DislikeVideoMutation.Lesson.RESPONSE_FIELDS
        // Because of !!, a missing type name fails with NullPointerException; the nested video is
        // not null-checked.
        val first = reader.readString(fields[0])!!
        val second = reader.readObject<DislikeVideoMutation.LessonVideo>(fields[1], LannoZaReader)
        return DislikeVideoMutation.Lesson(first, second)
    }
}
