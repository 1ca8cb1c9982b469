/*
 * Describes the compiled selection set for a cart item: a non-null id, a non-null price read
 * through a DiscountedMoney fragment, and a non-null product that can be one of two course
 * subscription option types. fields is the root and nests priceSelections and productSelections,
 * which are declared above it so they are already initialized when fields is built. The fragment
 * contents are reused from DiscountedMoneyWithSubunitsSelections and the two subscription option
 * selection objects.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CartItemProduct
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object CartItemSelections {
  public val priceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "DiscountedMoney",
      possibleTypes = listOf("DiscountedMoney"),
    )
    .apply {
      // Price content is shared from DiscountedMoneyWithSubunitsSelections.
      selections(DiscountedMoneyWithSubunitsSelections.discountedMoneyWithSubunitsFields)
    }
    .build()
    ,
  )

  /**
   * Two fragments share one __typename. With __typename "CourseExpirationSubscriptionOption", only
   * the second fragment's selections apply, while a product of any other type yields just
   * __typename.
   */
  public val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "CourseIntervalSubscriptionOption",
      possibleTypes = listOf("CourseIntervalSubscriptionOption"),
    )
    .apply {
      selections(CourseIntervalSubscriptionOptionSelections.intervalSubscriptionOptionSelections)
    }
    .build()
    ,
    CompiledFragment.Builder(
      typeCondition = "CourseExpirationSubscriptionOption",
      possibleTypes = listOf("CourseExpirationSubscriptionOption"),
    )
    .apply {
      selections(CourseExpirationSubscriptionOptionSelections.expirationSubscriptionOptionSelections)
    }
    .build()
    ,
  )

  public val fields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "price",
      type = DiscountedMoney.type.notNull()
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CartItemSelections.priceSelections)
    }
    
    
    .build()
    ,
    CompiledField.Builder(
      name = "product",
      type = CartItemProduct.type.notNull()
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CartItemSelections.productSelections)
    }
    
    
    .build()
    ,
  )
}
