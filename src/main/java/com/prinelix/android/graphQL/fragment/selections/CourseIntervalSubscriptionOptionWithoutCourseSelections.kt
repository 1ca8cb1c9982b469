/*
 * Compiled selections of the CourseIntervalSubscriptionOptionWithoutCourse fragment on CourseIntervalSubscriptionOption, as written in the operation documents that
 * spread it: intervalSubscriptionOptionWithoutCourseSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GooglePlayInformation
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.Money

/**
 * Like the interval option selections but without course; price and googlePlayInformation come
 * from shared fragments instead, so changes to MoneySelections or GooglePlayInformationSelections
 * alter this list too.
 */
object CourseIntervalSubscriptionOptionWithoutCourseSelections {
  /**
   * price is a non-null Money whose selections are __typename plus the Money fragment; the
   * fragment's single possible type is Money, so its fields are read for every price.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneySelections.moneySelections).build()
  )

  /**
   * googlePlayInformation follows the same pattern with the GooglePlayInformation fragment and its
   * single possible type.
   */
  private val __googlePlayInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GooglePlayInformation",
      possibleTypes = listOf("GooglePlayInformation")
    ).selections(GooglePlayInformationSelections.googlePlayInformationSelections).build()
  )

  /**
   * Seven non-null fields in the order id, name, expiresOn, interval, price,
   * googlePlayInformation, prolongsAccess; interval is a GraphQL Int, expiresOn uses the custom
   * ISO8601Date type, and the two object fields nest the lists above.
   */
  val intervalSubscriptionOptionWithoutCourseSelections: List<CompiledSelection> = listOf(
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
      name = "interval",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Money.type.notNull()
    ).selections(__price).build(),
    CompiledField.Builder(
      name = "googlePlayInformation",
      type = GooglePlayInformation.type.notNull()
    ).selections(__googlePlayInformation).build(),
    CompiledField.Builder(
      name = "prolongsAccess",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
