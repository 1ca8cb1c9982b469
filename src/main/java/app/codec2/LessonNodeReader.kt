package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object LessonNodeReader : Function1<ResponseReader, CourseQuery.Course> {
  override fun invoke(responseReader: ResponseReader): CourseQuery.Course {
    val fields = CourseQuery.Course.FIELDS
    val typename = responseReader.readString(fields[0])!!
    // The fragment spread is read through the nested Fragments fields
    val course = responseReader.readFragment(CourseQuery.Course.Fragments.FIELDS[0]) { app.graphql.Course(it) }
    val fragments = CourseQuery.Course.Fragments(course)
    // fields[1] is never read here because the spread comes through Fragments.FIELDS[0].
    // The next two fragments sit at indices 2 and 3 and stay nullable.
    val firstFragment = responseReader.readFragment(fields[2], TypedRefDecoder())
    val secondFragment = responseReader.readFragment(fields[3], BoundRefDecoder())
    return CourseQuery.Course(typename, fragments, firstFragment, secondFragment)
  }
}
