/*
 * Reads the JSON response of the rate-us submit mutation into nested RateUsSubmitMutation objects
 * and writes them back. Data reads "system", System reads "rateUs", RateUs reads "send", and Send
 * reads "__typename". The reader and customScalarAdapters are passed unchanged down through every
 * level. Send is the one level that reads its object twice: after taking __typename it rewinds and
 * gives the same fields to OnSystemRateUsSendSuccess. Each toJson mirrors its fromJson in field
 * order and nesting.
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
import com.prinelix.android.graphQL.RateUsSubmitMutation

object RateUsSubmitMutation_ResponseAdapter {

  /**
   * Reads the fields of the success-type fragment. Send calls it only after rewinding, so it
   * starts again at the first field of the object Send has already read.
   */
  object OnSystemRateUsSendSuccess : Adapter<RateUsSubmitMutation.OnSystemRateUsSendSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSubmitMutation.OnSystemRateUsSendSuccess {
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
      return RateUsSubmitMutation.OnSystemRateUsSendSuccess(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSubmitMutation.OnSystemRateUsSendSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the object under "send". Its __typename decides whether the success fragment is also
   * read from the same object.
   */
  object Send : Adapter<RateUsSubmitMutation.Send> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSubmitMutation.Send {
      var __typename: String? = null
      // Stays null unless the BooleanExpressions.b check below returns true for the __typename
      // just read.
      var onSystemRateUsSendSuccess: RateUsSubmitMutation.OnSystemRateUsSendSuccess? = null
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
      if (possibleTypes("SystemRateUsSendSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above already consumed the object's fields, so the reader goes back to the
        // object's start before the fragment adapter reads them again. RateUs passes true to
        // Adapters.obj for Send, and no other level in this file does.
        reader.rewind()
        onSystemRateUsSendSuccess = OnSystemRateUsSendSuccess.fromJson(reader, customScalarAdapters)
      }
      return RateUsSubmitMutation.Send(
        __typename = __typename_,
        onSystemRateUsSendSuccess = onSystemRateUsSendSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSubmitMutation.Send) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object only when it was read; a null fragment
      // adds nothing after __typename.
      value.onSystemRateUsSendSuccess?.let { OnSystemRateUsSendSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }

  object RateUs : Adapter<RateUsSubmitMutation.RateUs> {
    val RESPONSE_NAMES: List<String> = listOf("send")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSubmitMutation.RateUs {
      var send: RateUsSubmitMutation.Send? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No required check follows, so a response without "send" leaves send null in the
          // returned RateUs.
          0 -> send = Send.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RateUsSubmitMutation.RateUs(
        send = send
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSubmitMutation.RateUs) {
      writer.name("send")
      // Uses the same adapter chain as fromJson, so a null send is handed to that chain rather
      // than to Send.toJson.
      Send.obj(true).nullable().toJson(writer, customScalarAdapters, value.send)
    }
  }

  object System : Adapter<RateUsSubmitMutation.System> {
    val RESPONSE_NAMES: List<String> = listOf("rateUs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSubmitMutation.System {
      var rateUs: RateUsSubmitMutation.RateUs? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rateUs = RateUs.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rateUs is required, unlike send one level down; a missing field throws instead of
      // returning.
      if (rateUs == null) {
        missingField(reader, "rateUs")
        throw NullPointerException()
      }
      return RateUsSubmitMutation.System(
        rateUs = rateUs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSubmitMutation.System) {
      writer.name("rateUs")
      RateUs.obj(false).toJson(writer, customScalarAdapters, value.rateUs)
    }
  }

  object Data : Adapter<RateUsSubmitMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("system")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateUsSubmitMutation.Data {
      var system: RateUsSubmitMutation.System? = null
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
      return RateUsSubmitMutation.Data(
        system = system
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsSubmitMutation.Data) {
      writer.name("system")
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  }
}
