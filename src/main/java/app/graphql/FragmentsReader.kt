/*
 * Reads one list item as a nested object with CourseReader, turning it into a Lesson.Course.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentsReader : Function1<ResponseReader.ListItemReader, Lesson.Course>{
    override operator fun invoke(reader: ResponseReader.ListItemReader): Lesson.Course {
        return reader.readObject(CourseReader)
    }
}
