/*
 * Converts the statistics query's JSON response to and from its Kotlin model, with one adapter per
 * nesting level. Data reads the required account, Account reads an optional statistics object, and
 * Statistics reads its __typename and then passes the same JSON object to the fragment adapter.
 * Each reader loop stores the value for field index 0 and stops on any other result of selectName.
 * toJson writes the same fields in the same nesting.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StatisticsQuery
import com.prinelix.android.graphQL.fragment.UserStatisticsImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "PropertyName",
  "UNUSED_VARIABLE",
  "UNUSED_PARAMETER",
)
object StatisticsQuery_ResponseAdapter {
  public object Data : Adapter<StatisticsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatisticsQuery.Data {
      var _account: StatisticsQuery.Account? = null
      while(true) {
        // Only index 0 is ever stored, so a repeated key overwrites the earlier value and anything
        // else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If account never appeared, missingField is called rather than building Data with a null
      // account.
      return StatisticsQuery.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatisticsQuery.Data
    ) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<StatisticsQuery.Account> {
    private val RESPONSE_NAMES: List<String> = listOf("statistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatisticsQuery.Account {
      var _statistics: StatisticsQuery.Statistics? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the statistics object so that its fromJson can call rewind, and
          // nullable() lets a JSON null become a null statistics value.
          0 -> _statistics = Statistics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // statistics has no missingField check, so an absent key and an explicit null both give
      // null.
      return StatisticsQuery.Account(
        statistics = _statistics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatisticsQuery.Account
    ) {
      writer.name("statistics")
      Statistics.obj(true).nullable().toJson(writer, customScalarAdapters, value.statistics)
    }
  }

  public object Statistics : Adapter<StatisticsQuery.Statistics> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatisticsQuery.Statistics {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the start of the same object, which is
      // why the loop above must finish first.
      val userStatistics = UserStatisticsImpl_ResponseAdapter.UserStatistics.fromJson(reader,
          customScalarAdapters)
      return StatisticsQuery.Statistics(
        __typename = __typename ?: missingField(reader, "__typename"),
        userStatistics = userStatistics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatisticsQuery.Statistics
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // without a field name of their own, mirroring how they were read.
      UserStatisticsImpl_ResponseAdapter.UserStatistics.toJson(writer,
          customScalarAdapters, value.userStatistics)
    }
  }
}
