package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the cart after the course subscription was added: its typename and the Cart fragment.
 */
object CartSelectionMapper : (ResponseReader) -> AddCourseSubscriptionFromCartMutation.Cart1 {
  override fun invoke(reader: ResponseReader): AddCourseSubscriptionFromCartMutation.Cart1 =
      AddCourseSubscriptionFromCartMutation.Cart1(
          reader.readString(AddCourseSubscriptionFromCartMutation.Cart1.fields[0])!!,
          AddCourseSubscriptionFromCartMutation.Cart1.Fragments(reader.readFragment(AddCourseSubscriptionFromCartMutation.Cart1.Fragments.fields[0], ResultMapper)!!)
      )
}
