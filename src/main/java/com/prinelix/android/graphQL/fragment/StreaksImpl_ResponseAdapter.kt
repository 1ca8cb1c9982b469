/*
 * Reads and writes the Streaks fragment: the Streaks adapter walks the counts and status and hands
 * each element of days to the Day adapter through ListAdapter and obj(false). Both readers gather
 * listed fields into nullable locals in a selectName loop, then build the model. Every field is
 * required, so any key left unset makes missingField fail the parse. The write side emits the same
 * keys in RESPONSE_NAMES order without opening an object, leaving the braces to the caller or to
 * obj.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.UserStreakStatusEnum
import com.prinelix.android.graphQL.type.adapter.UserStreakStatusEnum_ResponseAdapter
import java.time.LocalDate

object StreaksImpl_ResponseAdapter {
    /**
     * Reads one day entry; date passes through localDateAdapter, which maps between the JSON value
     * and a LocalDate.
     */
    object Day : Adapter<com.prinelix.android.graphQL.fragment.Streaks.Day> {
        val RESPONSE_NAMES: List<String> = listOf("isToday", "date", "status")

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Streaks.Day {
            var isToday: Boolean? = null
            var date: LocalDate? = null
            var status: UserStreakStatusEnum? = null
            // selectName gives the position of the next listed key, 0 to 2 here; any other result
            // ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isToday = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    1 -> date = localDateAdapter.fromJson(reader, customScalarAdapters) as LocalDate?
                    2 -> status = UserStreakStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A day missing any of its three keys, such as one with isToday and status but no
            // date, fails on "date" rather than producing a partial Day.
            return com.prinelix.android.graphQL.fragment.Streaks.Day(
                isToday = isToday ?: missingField(reader, "isToday"),
                date = date ?: missingField(reader, "date"),
                status = status ?: missingField(reader, "status")
            )
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Streaks.Day) {
            writer.name("isToday")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isToday)

            writer.name("date")
            localDateAdapter.toJson(writer, customScalarAdapters, value.date)

            writer.name("status")
            UserStreakStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    object Streaks : Adapter<com.prinelix.android.graphQL.fragment.Streaks> {
        val RESPONSE_NAMES: List<String> = listOf("currentStreakCount", "status", "freezeCount", "bestStreakCount", "days")

        /**
         * Callable directly on a reader already inside the streaks object; fromJson only forwards
         * here.
         */
        fun readStreaks(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Streaks {
            var currentStreakCount: Int? = null
            var status: UserStreakStatusEnum? = null
            var freezeCount: Int? = null
            var bestStreakCount: Int? = null
            var days: ArrayList<com.prinelix.android.graphQL.fragment.Streaks.Day>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currentStreakCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    1 -> status = UserStreakStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> freezeCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    3 -> bestStreakCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    4 -> days = ListAdapter(Day.obj(false)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.Streaks.Day>
                    else -> break@loop
                }
            }

            // For example currentStreakCount 3, freezeCount 1, bestStreakCount 10, a status and
            // days [] build Streaks(3, status, 1, 10, empty list); leaving out freezeCount fails
            // on "freezeCount".
            return com.prinelix.android.graphQL.fragment.Streaks(
                currentStreakCount = currentStreakCount ?: missingField(reader, "currentStreakCount"),
                status = status ?: missingField(reader, "status"),
                freezeCount = freezeCount ?: missingField(reader, "freezeCount"),
                bestStreakCount = bestStreakCount ?: missingField(reader, "bestStreakCount"),
                days = days ?: missingField(reader, "days")
            )
        }

        /**
         * Mirrors readStreaks key for key, so the output can be read back by the same adapter.
         */
        fun writeStreaks(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Streaks) {
            writer.name("currentStreakCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentStreakCount)

            writer.name("status")
            UserStreakStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("freezeCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.freezeCount)

            writer.name("bestStreakCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.bestStreakCount)

            writer.name("days")
            ListAdapter(Day.obj(false)).toJson(writer, customScalarAdapters, value.days)
        }

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Streaks {
            return readStreaks(reader, customScalarAdapters)
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Streaks) {
            writeStreaks(writer, customScalarAdapters, value)
        }
    }
}
