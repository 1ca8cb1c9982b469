/*
 * Reads the JSON response of the rate-us skip mutation into nested RateUsSkipMutation objects and
 * writes those objects back out. Data reads "system", System reads "rateUs", RateUs reads "skip",
 * and Skip reads "__typename". Each level passes the same reader and customScalarAdapters down to
 * the next. Skip is the one level that reads its object twice: after taking __typename it rewinds
 * and gives the same fields to OnSystemRateUsSkipSuccess. Each toJson writes fields in the same
 * order and nesting that the matching fromJson reads them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.RateUsSkipMutation

object RateUsSkipMutation_ResponseAdapter {

  /**
   * Reads the fields of the success-type fragment. Skip calls it only after rewinding, so it
   * starts again at the first field of the object Skip has already read.
   */
  object OnSystemRateUsSkipSuccess : Adapter<RateUsSkipMutation.OnSystemRateUsSkipSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSkipMutation.OnSystemRateUsSkipSuccess {
      var __typename: String? = null
      while (true) {
        // selectName returns the position of the current field in RESPONSE_NAMES. Position 0 is
        // __typename, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: a response without it goes to Assertions.missingField, and the
      // method throws instead of returning.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return RateUsSkipMutation.OnSystemRateUsSkipSuccess(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSkipMutation.OnSystemRateUsSkipSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the object under "skip". Its __typename decides whether the success fragment is also
   * read from the same object.
   */
  object Skip : Adapter<RateUsSkipMutation.Skip> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSkipMutation.Skip {
      var __typename: String? = null
      // Stays null unless the BooleanExpressions.b check below returns true for the __typename
      // just read.
      var onSystemRateUsSkipSuccess: RateUsSkipMutation.OnSystemRateUsSkipSuccess? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Copying into a val lets the null check below smart-cast it to a non-null String.
      val __typename_ = __typename
      if (__typename_ == null) {
        // Unlike the other levels, this throws IllegalStateException directly instead of going
        // through Assertions.missingField.
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("SystemRateUsSkipSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above already consumed the object's fields, so the reader goes back to the
        // object's start before the fragment adapter reads them again. RateUs passes true to
        // Adapters.obj for Skip, and no other level in this file does.
        reader.rewind()
        onSystemRateUsSkipSuccess = OnSystemRateUsSkipSuccess.fromJson(reader, customScalarAdapters)
      }
      return RateUsSkipMutation.Skip(
        __typename = __typename_,
        onSystemRateUsSkipSuccess = onSystemRateUsSkipSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSkipMutation.Skip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object only when it was read; a null fragment
      // adds nothing after __typename.
      value.onSystemRateUsSkipSuccess?.let { OnSystemRateUsSkipSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }

  object RateUs : Adapter<RateUsSkipMutation.RateUs> {
    val RESPONSE_NAMES: List<String> = listOf("skip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSkipMutation.RateUs {
      var skip: RateUsSkipMutation.Skip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No required check follows, so a response without "skip" leaves skip null in the
          // returned RateUs.
          0 -> skip = Skip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RateUsSkipMutation.RateUs(
        skip = skip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSkipMutation.RateUs) {
      writer.name("skip")
      Skip.obj(true).nullable().toJson(writer, customScalarAdapters, value.skip)
    }
  }

  object System : Adapter<RateUsSkipMutation.System> {
    val RESPONSE_NAMES: List<String> = listOf("rateUs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSkipMutation.System {
      var rateUs: RateUsSkipMutation.RateUs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rateUs = RateUs.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rateUs is required, unlike skip one level down; a missing field throws instead of
      // returning.
      if (rateUs == null) {
        missingField(reader, "rateUs")
        throw NullPointerException()
      }
      return RateUsSkipMutation.System(
        rateUs = rateUs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSkipMutation.System) {
      writer.name("rateUs")
      RateUs.obj(false).toJson(writer, customScalarAdapters, value.rateUs)
    }
  }

  object Data : Adapter<RateUsSkipMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("system")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSkipMutation.Data {
      var system: RateUsSkipMutation.System? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> system = System.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // system is the root field and is required, so a response without it produces no Data.
      if (system == null) {
        missingField(reader, "system")
        throw NullPointerException()
      }
      return RateUsSkipMutation.Data(
        system = system
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSkipMutation.Data) {
      writer.name("system")
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  }
}
