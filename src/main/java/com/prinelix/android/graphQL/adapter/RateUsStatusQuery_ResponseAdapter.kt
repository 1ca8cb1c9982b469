/*
 * Reads the JSON response of the rate-us status query into nested RateUsStatusQuery objects and
 * writes them back. Data reads "account", Account reads "currentUser", CurrentUser reads
 * "rateUsProgress", and RateUsProgress reads "status". Only account and status are checked as
 * required. currentUser and rateUsProgress may be missing and then stay null, so a caller can get
 * a Data whose account has no user, or a user with no progress. No level here reads a fragment or
 * rewinds the reader.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.RateUsStatusQuery
import com.prinelix.android.graphQL.type.RateUsStatusEnum
import com.prinelix.android.graphQL.type.adapter.RateUsStatusEnum_ResponseAdapter

object RateUsStatusQuery_ResponseAdapter {

  /**
   * Holds the status enum. fromJson decodes it through RateUsStatusEnum_ResponseAdapter, while
   * toJson writes value.status.rawValue itself, so both directions depend on the same rawValue
   * strings.
   */
  object RateUsProgress : Adapter<RateUsStatusQuery.RateUsProgress> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsStatusQuery.RateUsProgress {
      var status: RateUsStatusEnum? = null
      while (true) {
        // Index 0 is "status"; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = RateUsStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required: without it, Assertions.missingField is reached and the method throws
      // instead of returning.
      if (status == null) {
        missingField(reader, "status")
        throw NullPointerException()
      }
      return RateUsStatusQuery.RateUsProgress(
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsStatusQuery.RateUsProgress) {
      writer.name("status")
      writer.value(value.status.rawValue)
    }
  }

  object CurrentUser : Adapter<RateUsStatusQuery.CurrentUser> {
    val RESPONSE_NAMES: List<String> = listOf("rateUsProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsStatusQuery.CurrentUser {
      var rateUsProgress: RateUsStatusQuery.RateUsProgress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No check follows this loop, so a user object without "rateUsProgress" yields a
          // CurrentUser whose rateUsProgress is null.
          0 -> rateUsProgress = RateUsProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RateUsStatusQuery.CurrentUser(
        rateUsProgress = rateUsProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsStatusQuery.CurrentUser) {
      writer.name("rateUsProgress")
      // Uses the same adapter chain as fromJson, so a null rateUsProgress goes through StringAdapter
      // rather than RateUsProgress.toJson.
      RateUsProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.rateUsProgress)
    }
  }

  object Account : Adapter<RateUsStatusQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsStatusQuery.Account {
      var currentUser: RateUsStatusQuery.CurrentUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with rateUsProgress, nothing checks currentUser afterwards, so a missing field
          // yields an Account with a null currentUser.
          0 -> currentUser = CurrentUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RateUsStatusQuery.Account(
        currentUser = currentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsStatusQuery.Account) {
      writer.name("currentUser")
      CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  object Data : Adapter<RateUsStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsStatusQuery.Data {
      var account: RateUsStatusQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // account is the root field and is required, so a response without it produces no Data.
      if (account == null) {
        missingField(reader, "account")
        throw NullPointerException()
      }
      return RateUsStatusQuery.Data(
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsStatusQuery.Data) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }
}
