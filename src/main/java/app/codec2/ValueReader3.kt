package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader3 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as ResponseReader.ListItemReader
        val result = reader.readObject(SingleItemAdapter)
        // A null result stays null; a non-null value of another type throws ClassCastException.
        return result as CoursesQuery.ExpiredCourse?
    }
}
