/*
 * Holds a raffle's schedule, status, the user's ticket count and its prizes as an immutable
 * GraphQL fragment result, with nested types for each prize and its image.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.RaffleStatusEnum
import java.time.LocalDateTime
import java.util.ArrayList

data class Raffle(
  val id: String,
  val status: RaffleStatusEnum,
  val startTime: LocalDateTime,
  val endTime: LocalDateTime,
  val winnerAnnounceTime: LocalDateTime,
  val name: String,
  val userTicketCount: Int,
  val prizes: List<Prize>,
  val userPrize: UserPrize?,
) : Fragment.Data {
  data class Prize(
    val image: Image,
    val primary: Boolean,
    val name: String,
    val count: Int,
  )

  data class Image(
    val src: String,
  )

  /**
   * Has the same shape as Prize but is its own type, with its own Image1; userPrize is nullable,
   * so it may be absent.
   */
  data class UserPrize(
    val image: Image1,
    val primary: Boolean,
    val name: String,
    val count: Int,
  )

  data class Image1(
    val src: String,
  )
}
