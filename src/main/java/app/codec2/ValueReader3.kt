/*
 * Reads one list element as a nullable CoursesQuery.ExpiredCourse by passing its object to
 * SingleItemAdapter.instance.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader3 : (ResponseReader.ListItemReader) -> CoursesQuery.ExpiredCourse? {
    override fun invoke(reader: ResponseReader.ListItemReader): CoursesQuery.ExpiredCourse? {
        // A null result stays null.
        return reader.readObject(SingleItemAdapter.instance)
    }
}
