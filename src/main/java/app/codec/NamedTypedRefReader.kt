/*
 * Builds AddCourseSubscriptionFromCartMutation.Cart from a required typename and a product object
 * read with KeyedSetAdapter.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the typename is forced; a null product read passes through to the constructor.
 */
val NamedTypedRefReader = { reader: ResponseReader ->
  val companion = AddCourseSubscriptionFromCartMutation.Cart.Companion
  val fields = AddCourseSubscriptionFromCartMutation.Cart.fields
  val typename = reader.readString(fields[0])!!
  val product = reader.readObject<AddCourseSubscriptionFromCartMutation.Product>(
      fields[1], KeyedSetAdapter
  )
  AddCourseSubscriptionFromCartMutation.Cart(typename, product)
}
