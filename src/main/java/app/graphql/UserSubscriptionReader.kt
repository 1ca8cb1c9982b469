/*
 * Builds ShortCourse.UserSubscription from its typename string and a fragment read by
 * OptionReader, which must return app.graphql.UserSubscription; a null for either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserSubscriptionReader : (ResponseReader) -> ShortCourse.UserSubscription {
  override fun invoke(reader: ResponseReader): ShortCourse.UserSubscription =
      ShortCourse.UserSubscription(
          reader.readString(ShortCourse.UserSubscription.FIELDS[0])!!,
          ShortCourse.UserSubscription.Fragments(
              reader.readFragment(ShortCourse.UserSubscription.Fragments.FIELDS[0],
                  OptionReader)!!)
      )
}
