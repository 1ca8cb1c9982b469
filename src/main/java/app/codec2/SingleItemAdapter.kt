/*
 * Builds a CoursesQuery.ExpiredCourse from its type name and a fragment parsed by
 * ShortCourseAdapter, wrapping that fragment in Fragments.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

class SingleItemAdapter : (ResponseReader) -> CoursesQuery.ExpiredCourse {
    override operator fun invoke(reader: ResponseReader): CoursesQuery.ExpiredCourse {
      val typeName = reader.readString(CoursesQuery.ExpiredCourse.POSSIBLE_TYPES[0])!!
      // Both reads use !!, so a missing type name or fragment throws.
      val course = reader.readFragment(CoursesQuery.ExpiredCourse.Fragments.POSSIBLE_TYPES[0], ShortCourseAdapter)!!
      return CoursesQuery.ExpiredCourse(typeName, CoursesQuery.ExpiredCourse.Fragments(course))
    }

    companion object {
      @JvmField
      val instance = SingleItemAdapter()
    }
  }
