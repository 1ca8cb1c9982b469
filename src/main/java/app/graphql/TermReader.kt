/*
 * Wraps ShortCourseWithSubscriptionOptions.parse as a Function1 so that parser can be passed as a
 * reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TermReader : Function1<ResponseReader, ShortCourseWithSubscriptionOptions> {
  override fun invoke(reader: ResponseReader): ShortCourseWithSubscriptionOptions {
    return ShortCourseWithSubscriptionOptions.parse(reader)
  }
}
