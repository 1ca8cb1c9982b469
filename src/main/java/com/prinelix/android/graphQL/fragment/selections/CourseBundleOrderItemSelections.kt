/*
 * Describes, as Apollo compiled selections, the fields requested for a course bundle order item:
 * identity, name, grade, expiry date and flag, a price, and three image sizes.
 * courseBundleOrderItemSelections is the root and points to the smaller lists declared before it.
 * Each image field carries two argument definitions from CourseBundleSubscriptionOrderItem and
 * reads only src, and the price goes through the shared DiscountedMoney fields.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseBundleSubscriptionOrderItem
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.OptimizedImage

object CourseBundleOrderItemSelections {
  /**
   * The three image lists have the same content, a single non-null src string. Each one is used by
   * exactly one image field of the root.
   */
  public val largeImageSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "src",
    type = GraphQLString.type.notNull()
  ).build()
  )

  public val mediumImageSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "src",
    type = GraphQLString.type.notNull()
  ).build()
  )

  public val thumbnailImageSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "src",
    type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * DiscountedMoney is the only possible type, so the fields from DiscountedMoneySelections apply
   * whenever price is returned. Because price is non-null in the root, that is every time.
   */
  public val priceSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "DiscountedMoney",
    possibleTypes = listOf("DiscountedMoney")
  ).selections(DiscountedMoneySelections.discountedMoneyFields).build()
  )

  /**
   * Unlike the fragment lists, the root requests __typename as a plain field with no type
   * condition. The three images differ only in the argument pair they pass: largeImage uses
   * orderItemArgument2 then 1, mediumImage uses 4 then 3, and thumbnailImage uses 6 then 5.
   * Editing a pair changes only the request for that one image field.
   */
  public val courseBundleOrderItemSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "expiresOn",
    type = ISO8601Date.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "gradeName",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "largeImage",
    type = OptimizedImage.type.notNull()
  ).arguments(
            listOf(CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument2).build(),
            CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument1).build())
          )
      .selections(largeImageSelections)
      .build(),
  CompiledField.Builder(
    name = "mediumImage",
    type = OptimizedImage.type.notNull()
  ).arguments(
            listOf(CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument4).build(),
            CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument3).build())
          )
      .selections(mediumImageSelections)
      .build(),
  CompiledField.Builder(
    name = "thumbnailImage",
    type = OptimizedImage.type.notNull()
  ).arguments(
            listOf(CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument6).build(),
            CompiledArgument.Builder(CourseBundleSubscriptionOrderItem.orderItemArgument5).build())
          )
      .selections(thumbnailImageSelections)
      .build(),
  CompiledField.Builder(
    name = "price",
    type = DiscountedMoney.type.notNull()
  ).selections(priceSelections).build(),
  CompiledField.Builder(
    name = "expired",
    type = GraphQLBoolean.type.notNull()
  ).build()
  )
}
