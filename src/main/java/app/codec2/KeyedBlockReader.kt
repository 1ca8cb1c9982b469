/*
 * Builds a ShopCoursesQuery.Shop from __typename and a courses object read by CoursesReader, and
 * both must be non-null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val KeyedBlockReader = { reader: ResponseReader ->
  with(ShopCoursesQuery.Shop) {
    ShopCoursesQuery.Shop(
      __typename = reader.readString(FIELDS[0])!!,
      courses = reader.readObject(FIELDS[1], CoursesReader)!!
    )
  }
}
