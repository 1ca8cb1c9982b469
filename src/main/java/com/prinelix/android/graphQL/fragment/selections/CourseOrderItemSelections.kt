/*
 * Compiled selections of the CourseOrderItem fragment on CourseSubscriptionOrderItem, as written in the operation documents that
 * spread it: courseOrderItemSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.OptimizedImage

/**
 * Describes, for Apollo's runtime, the field tree read from a course subscription order item:
 * plain scalars, two optional images sized by operation variables, and a required price. The price
 * nests the DiscountedMoney selections, which in turn nest the Money ones. Apollo walks these
 * lists from courseOrderItemSelections downward when it handles a response field by field, for
 * example to normalize it into its cache. A change to the fragment's query text therefore needs
 * the matching change here. The object holds no mutable state, and its lists are built once, when
 * the object is first accessed.
 */
object CourseOrderItemSelections {
  /**
   * Selects only src, which is non-null, while the iconImage field itself is nullable; when the
   * image is null this list is not walked.
   */
  private val __iconImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same single src selection as the icon, kept as its own list for the backgroundImage field.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Reads __typename first so the inline fragment can be matched: the DiscountedMoney fields apply
   * only when the typename equals DiscountedMoney, the sole possible type listed.
   */
  private val __price: List<CompiledSelection> = listOf(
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
   * Both image fields take width and dpr from the operation variables courseSquareImageWidth and
   * dpr rather than from literals. With courseSquareImageWidth = 96 and dpr = 2, both are
   * requested as width 96, dpr 2, and Apollo keys cached values by those arguments, so a different
   * width is a separate entry. This list must stay below the private lists it names, because
   * object properties initialize in source order.
   */
  val courseOrderItemSelections: List<CompiledSelection> = listOf(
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
      name = "iconImage",
      type = OptimizedImage.type
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("courseSquareImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__iconImage).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = OptimizedImage.type
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("courseSquareImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "price",
      type = DiscountedMoney.type.notNull()
    ).selections(__price).build(),
    CompiledField.Builder(
      name = "expired",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
