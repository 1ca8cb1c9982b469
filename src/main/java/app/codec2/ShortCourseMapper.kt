package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseMapper : Function1<ResponseReader, ShopCoursesQuery.ShortCourseList> {
  override operator fun invoke(p1: ResponseReader): ShopCoursesQuery.ShortCourseList {
    // The ShortCourse fragment is forced with !!, so a response without it throws
    // NullPointerException.
    return ShopCoursesQuery.ShortCourseList(__typename=p1.readString(ShopCoursesQuery.ShortCourseList.FIELDS[0])!!,
        shortCourseFragment=ShopCoursesQuery.ShortCourseList.Fragments(
            p1.readFragment<ShortCourse>(ShopCoursesQuery.ShortCourseList.Fragments.FIELDS[0], ShortCourseFragmentMapper)!!))
  }
}
