/*
 * Reads each list item as an ActiveCourse object through CourseMapper3.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val ResultReader: ResponseReader.ListItemReader.() -> Any? = {
  readObject<CoursesWithLastContentQuery.ActiveCourse>(CourseMapper3)
}
