/*
 * Builds AddCourseSubscriptionFromCartMutation.AddCourseSubscription from a typename and two
 * fragment slots, one for the data result and one for the problem result.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This type exposes its field array as lowercase fields rather than FIELDS. Only index 0 is forced
 * non-null; the results read from indexes 1 and 2 go to the constructor unchecked.
 */
val NamedPairRefReader = { reader: ResponseReader ->
  val companion = AddCourseSubscriptionFromCartMutation.AddCourseSubscription.Companion
  val fields = AddCourseSubscriptionFromCartMutation.AddCourseSubscription.fields
  val typename = reader.readString(fields[0])!!
  val asCartProductAddCourseSubscriptionData = reader.readFragment<AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionData>(
      fields[1], EntryDecoder
  )
  val asCartProductAddCourseSubscriptionProblem = reader.readFragment<AddCourseSubscriptionFromCartMutation.AsCartProductAddCourseSubscriptionProblem>(
      fields[2], StringWithEntryReader
  )
  AddCourseSubscriptionFromCartMutation.AddCourseSubscription(typename, asCartProductAddCourseSubscriptionData,
      asCartProductAddCourseSubscriptionProblem)
}
