/*
 * Compiled selections of the Raffle fragment on Raffle, as written in the operation documents that
 * spread it: raffleFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.RafflePrize
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.RaffleStatusEnum

/**
 * Any operation spreading this fragment must declare dpr, the one variable read by both image
 * fields. Widths and heights are fixed literals, so the same sizes are requested in every
 * operation.
 */
object RaffleSelections {
  /**
   * src of each prize image, requested with width and height _256 in __prizes.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each prize selects image, primary, name and count. The image arguments are the literal _256
   * for width and height plus the dpr variable, so every prize image in a response is requested at
   * that one size.
   */
  private val __prizes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value("_256").build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("height").build()).value("_256").build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__image).build(),
    CompiledField.Builder(
      name = "primary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Separate src list for the image of userPrize, whose field uses different size literals than
   * the one served by __image.
   */
  private val __image2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same fields as __prizes, but the image is requested with _640 for width and height. So the
   * image of userPrize is fetched at a different size from each entry of prizes, even if both name
   * the same prize.
   */
  private val __userPrize: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value("_640").build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("height").build()).value("_640").build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__image2).build(),
    CompiledField.Builder(
      name = "primary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * prizes is [RafflePrize]!: the list must be present, but any element may be null, unlike the
   * [T!]! lists in the other fragments. userPrize is nullable. startTime, endTime and
   * winnerAnnounceTime are all non-null ISO8601DateTime values, and userTicketCount is a non-null
   * Int.
   */
  val raffleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RaffleStatusEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winnerAnnounceTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userTicketCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prizes",
      type = RafflePrize.type.list().notNull()
    ).selections(__prizes).build(),
    CompiledField.Builder(
      name = "userPrize",
      type = RafflePrize.type
    ).selections(__userPrize).build()
  )
}
