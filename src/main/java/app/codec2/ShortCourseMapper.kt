package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseMapper : Function1<ResponseReader, ShopCoursesQuery.List> {
  override operator fun invoke(p1: ResponseReader): ShopCoursesQuery.List {
    // The ShortCourse fragment is forced with !!, so a response without it throws
    // NullPointerException.
    return ShopCoursesQuery.List(__typename=p1.readString(ShopCoursesQuery.List.FIELDS[0])!!,
        fragments=ShopCoursesQuery.List.Fragments(
            p1.readFragment<ShortCourse>(ShopCoursesQuery.List.Fragments.FIELDS[0], ShortCourseFragmentMapper)!!))
  }
}
