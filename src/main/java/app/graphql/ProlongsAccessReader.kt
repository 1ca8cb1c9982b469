/*
 * Builds CourseIntervalSubscriptionOption.ProlongsAccess from the required string at
 * RESPONSE_FIELDS[0] and the Boolean at index 1. The Boolean is passed without a null check, so a
 * missing value stays null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProlongsAccessReader : Function1<ResponseReader, CourseIntervalSubscriptionOption.ProlongsAccess> {

  private fun parse(r: ResponseReader) = CourseIntervalSubscriptionOption.ProlongsAccess(
    r.readString(CourseIntervalSubscriptionOption.ProlongsAccess.RESPONSE_FIELDS[0])!!,
    r.readBoolean(CourseIntervalSubscriptionOption.ProlongsAccess.RESPONSE_FIELDS[1])
  )

  override fun invoke(r: ResponseReader): CourseIntervalSubscriptionOption.ProlongsAccess {
    return parse(r)
  }
}
