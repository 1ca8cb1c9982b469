/*
 * Describes the Statistics GraphQL query, which takes no variables. It reads the account's
 * statistics through the UserStatistics fragment spread in OPERATION_DOCUMENT. The response
 * adapter from a builds Data → Account → Statistics, where the fragment data sits in
 * userStatistics.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StatisticsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StatisticsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.UserStatistics

class StatisticsQuery : Query<StatisticsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = StatisticsQuerySelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables to write.
  }

  override fun adapter(): ObjectAdapter<Data> = StatisticsQuery_ResponseAdapter.Data.obj(false)

  /**
   * With no variables, every instance asks for the same thing, so any two StatisticsQuery objects
   * compare equal. hashCode returns the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other == null || this::class != other::class -> false
    else -> true
  }

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    val OPERATION_ID: String = "d18df7ee807c70a9e5cd23f26fb37adc15e382fdbbecc8c6e6292d43c553a382"

    val OPERATION_DOCUMENT: String = "query Statistics { account { statistics { __typename ...UserStatistics } } }  fragment UserStatistics on UserStatistic { studyDurationStatistic { topSegment duration avgDuration } videoStatistic { percentSegment count avgCount } questionStatistic { percentSegment count avgCount } duckChallengeStatistic { count storyId } }"

    val OPERATION_NAME: String = "Statistics"
  }

  data class Data(
    val account: Account,
  ) : Query.Data

  /**
   * statistics is nullable, so callers must handle an account that has no statistics object.
   */
  data class Account(
    val statistics: Statistics?,
  )

  data class Statistics(
    val __typename: String,
    val userStatistics: UserStatistics,
  )
}
