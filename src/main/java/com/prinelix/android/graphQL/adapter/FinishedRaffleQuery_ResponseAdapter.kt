/*
 * Turns the finished-raffle query response into Data, then dailyGoals, then an optional
 * finishedRaffle, and back again. The finishedRaffle level is read twice: first for __typename,
 * then, after the reader is rewound, through the shared raffle fragment adapter, which fills the
 * raffle property. DailyGoals wraps FinishedRaffle with obj(true), unlike the obj(false) used at
 * the plain levels, to match this rewinding read. Writing mirrors reading: __typename goes first,
 * then the fragment writes its own fields into the same object.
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
import com.prinelix.android.graphQL.FinishedRaffleQuery
import com.prinelix.android.graphQL.fragment.RaffleImpl_ResponseAdapter

object FinishedRaffleQuery_ResponseAdapter {

    object Data : Adapter<FinishedRaffleQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
                "dailyGoals",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishedRaffleQuery.Data {
            var dailyGoals: FinishedRaffleQuery.DailyGoals? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dailyGoals = com.prinelix.android.graphQL.adapter.FinishedRaffleQuery_ResponseAdapter.DailyGoals.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // dailyGoals is required; if it is absent, parsing ends in missingField.
            return FinishedRaffleQuery.Data(
                    dailyGoals = dailyGoals ?: missingField(reader, "dailyGoals")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishedRaffleQuery.Data) {
            writer.name("dailyGoals")
            com.prinelix.android.graphQL.adapter.FinishedRaffleQuery_ResponseAdapter.DailyGoals.obj(false).toJson(writer, customScalarAdapters, value.dailyGoals)
        }
    }

    object DailyGoals : Adapter<FinishedRaffleQuery.DailyGoals> {
        val RESPONSE_NAMES: List<String> = listOf(
                "finishedRaffle",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishedRaffleQuery.DailyGoals {
            var finishedRaffle: FinishedRaffleQuery.FinishedRaffle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null finishedRaffle into Kotlin null, while a real
                    // object goes through obj(true) to FinishedRaffle.fromJson, which rewinds the
                    // reader.
                    0 -> finishedRaffle = com.prinelix.android.graphQL.adapter.FinishedRaffleQuery_ResponseAdapter.FinishedRaffle.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // finishedRaffle needs no missingField check, because both a missing key and a null
            // give a DailyGoals with null.
            return FinishedRaffleQuery.DailyGoals(
                    finishedRaffle = finishedRaffle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishedRaffleQuery.DailyGoals) {
            writer.name("finishedRaffle")
            com.prinelix.android.graphQL.adapter.FinishedRaffleQuery_ResponseAdapter.FinishedRaffle.obj(true).nullable().toJson(writer, customScalarAdapters, value.finishedRaffle)
        }
    }

    object FinishedRaffle : Adapter<FinishedRaffleQuery.FinishedRaffle> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
        )

        /**
         * Maps the JSON response associated with parent Json object fields onto [FinishedRaffle]
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishedRaffleQuery.FinishedRaffle {
            var __typename: String? = null
            // The first pass looks only for __typename; whatever stops the loop, the rewind below
            // sends reading back to the start of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the fragment reader would start wherever the __typename scan
            // stopped and could miss fields that came before it.
            reader.rewind()
            val raffle = RaffleImpl_ResponseAdapter.Raffle.fromJson(reader, customScalarAdapters)
            // This check runs after the fragment read, so fragment errors surface first; it also
            // lets Kotlin treat __typename as non-null in the constructor below.
            if (__typename == null) missingField(reader, "__typename")
            return FinishedRaffleQuery.FinishedRaffle(
                    raffle = raffle,
                    __typename = __typename
            )
        }

        /**
         * Maps [FinishedRaffle] to the JSon object it was parsed from in the json object fields onto [writer]
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinishedRaffleQuery.FinishedRaffle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename inside the same object, so the written JSON holds
            // both sets of keys.
            RaffleImpl_ResponseAdapter.Raffle.toJson(writer, customScalarAdapters, value.raffle)
        }
    }
}
