/*
 * Builds a Lesson.Course from four descriptors in order; the first three are asserted non-null and
 * throw if missing, while the subscription object may be null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CourseReader : Function1<ResponseReader, Lesson.Course> {
    override fun invoke(reader: ResponseReader): Lesson.Course {
        val fields = Lesson.Course.FIELDS
        return Lesson.Course(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[2])!!,
            reader.readObject(fields[3], LessonUserSubscriptionReader)
        )
    }
}
