/*
 * Passes the ResponseReader straight to ShortCourseLessonsHolder.fromReader and returns the holder
 * it builds.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseLessonsReader : Function1<ResponseReader, ShortCourseLessonsHolder> {
  override fun invoke(`$responseReader`: ResponseReader): ShortCourseLessonsHolder =
      ShortCourseLessonsHolder.fromReader(`$responseReader`)
}
