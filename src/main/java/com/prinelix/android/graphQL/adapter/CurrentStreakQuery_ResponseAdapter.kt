/*
 * Maps the CurrentStreakQuery response between JSON and its model: an account, then an optional
 * streak holding a count and a status enum. Data and Account each read one field and pass down
 * through obj(false). Streak reads two scalars, taking the status through the generated
 * UserStreakStatusEnum adapter. No level rewinds, so nothing is buffered.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CurrentStreakQuery
import com.prinelix.android.graphQL.type.UserStreakStatusEnum
import com.prinelix.android.graphQL.type.adapter.UserStreakStatusEnum_ResponseAdapter

object CurrentStreakQuery_ResponseAdapter {

    /**
     * account is required, and its absence throws through missingField.
     */
    object Data : Adapter<CurrentStreakQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStreakQuery.Data {
            var _account: CurrentStreakQuery.Account? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentStreakQuery.Data(
                    account = _account ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStreakQuery.Data) {
            writer.name("account")
            Account.obj(false).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object Account : Adapter<CurrentStreakQuery.Account> {
        val RESPONSE_NAMES: List<String> = listOf("streak")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStreakQuery.Account {
            var _streak: CurrentStreakQuery.Streak? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // streak may be null or absent. nullable() maps a JSON null to null, and
                    // because there is no missingField, a missing key also leaves it null.
                    0 -> _streak = Streak.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentStreakQuery.Account(
                    streak = _streak
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStreakQuery.Account) {
            writer.name("streak")
            // A null streak is written as an explicit JSON null under the streak name.
            Streak.obj(false).nullable().toJson(writer, customScalarAdapters, value.streak)
        }
    }

    object Streak : Adapter<CurrentStreakQuery.Streak> {
        /**
         * The position in this list is what selectName returns, so 0 means currentStreakCount and
         * 1 means status. Reordering the list means reordering the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("currentStreakCount", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStreakQuery.Streak {
            var _currentStreakCount: Int? = null
            var _status: UserStreakStatusEnum? = null
            // Fields are matched by name, not position. An object listing status before a
            // currentStreakCount of 3 yields index 1 and then index 0, and still builds a Streak
            // with count 3.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads the JSON number as an Int.
                    0 -> _currentStreakCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = UserStreakStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Once a streak object is present, both fields are required, and either one missing
            // throws through missingField.
            return CurrentStreakQuery.Streak(
                    currentStreakCount = _currentStreakCount ?: missingField(reader, "currentStreakCount"),
                    status = _status ?: missingField(reader, "status")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStreakQuery.Streak) {
            // Both fields are always written, because the model holds neither as nullable.
            writer.name("currentStreakCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentStreakCount)
            writer.name("status")
            UserStreakStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
