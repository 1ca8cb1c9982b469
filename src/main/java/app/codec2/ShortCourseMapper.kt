/*
 * Reads one ShopCoursesQuery.List entry: the required __typename and a ShortCourse fragment built
 * by ShortCourseFragmentMapper. The fragment is also forced non-null, so an entry without it
 * throws.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseMapper : Function1<ResponseReader, ShopCoursesQuery.List> {
  override operator fun invoke(reader: ResponseReader): ShopCoursesQuery.List {
    return ShopCoursesQuery.List(__typename=reader.readString(ShopCoursesQuery.List.FIELDS[0])!!,
        fragments=ShopCoursesQuery.List.Fragments(
            reader.readFragment<ShortCourse>(ShopCoursesQuery.List.Fragments.FIELDS[0], ShortCourseFragmentMapper)!!))
  }
}
