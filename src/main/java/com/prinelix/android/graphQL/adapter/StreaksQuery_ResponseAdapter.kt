/*
 * Converts the JSON response of the streaks query into StreaksQuery models and back. Data requires
 * an account object, and the account holds an optional streak. The streak adapter reads
 * __typename, rewinds its buffered object, and hands the same fields to the shared Streaks
 * fragment reader. Writing mirrors this, placing the fragment's fields directly beside __typename
 * in one object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StreaksQuery

object StreaksQuery_ResponseAdapter {
  object Data : com.apollographql.apollo.api.Adapter<StreaksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StreaksQuery.Data {
      var _account: StreaksQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // account is read unbuffered with obj(false), since the Account adapter never rewinds.
          0 -> _account =
              Account.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val account__ = _account

      // A response without account is rejected through missingField. The streak inside it, by
      // contrast, may be absent or null.
      if (account__ == null) {
        com.apollographql.apollo.api.missingField(reader, "account")
      }

      return StreaksQuery.Data(account = account__!!)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksQuery.Data
    ) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  object Account : com.apollographql.apollo.api.Adapter<StreaksQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("streak")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksQuery.Account {
      var _streak: StreaksQuery.Streak? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the streak object because Streak.fromJson rewinds it. nullable()
          // maps a JSON null to a null streak.
          0 -> _streak =
              Streak.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the streak key never appears, streak stays null and the account is still built.
      val streak__ = _streak

      return StreaksQuery.Account(streak = streak__)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksQuery.Account
    ) {
      writer.name("streak")
      Streak.obj(true).nullable().toJson(writer, customScalarAdapters, value.streak)
    }
  }

  object Streak : com.apollographql.apollo.api.Adapter<StreaksQuery.Streak> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StreaksQuery.Streak {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename__ = _typename

      // The typename loop has moved past fields that the fragment needs. Rewinding to the start of
      // the buffered object lets readStreaks read them all.
      reader.rewind()
      val streaks__ =
          com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.readStreaks(reader, customScalarAdapters)

      // Validated only after readStreaks has run, so a fragment-parsing failure is reported first.
      if (typename__ == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return StreaksQuery.Streak(
          __typename = typename__!!,
          streaks = streaks__
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksQuery.Streak
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same streak object after __typename.
      com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.writeStreaks(writer, customScalarAdapters, value.streaks)
    }
  }
}
