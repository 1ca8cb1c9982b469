/*
 * Wraps ShortCourse.fromReader so it can be passed where a mapper function is expected.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object TermFragmentMapper : Function1<ResponseReader, ShortCourse> {
  override fun invoke(reader: ResponseReader): ShortCourse = ShortCourse.fromReader(reader)
}
