/*
 * Builds a Video.Lesson from the typename and the course object, which VideoCourseReader reads; a
 * null in either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LessonReader : Function1<ResponseReader, Video.Lesson> {
    override fun invoke(reader: ResponseReader): Video.Lesson {
        val fieldArray = Video.Lesson.FIELDS
        return Video.Lesson(
            reader.readString(fieldArray[0])!!,
            reader.readObject(fieldArray[1], VideoCourseReader)!!
        )
    }
}
