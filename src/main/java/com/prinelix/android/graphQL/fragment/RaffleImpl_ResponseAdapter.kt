/*
 * Converts Raffle fragment data between Apollo's streaming JSON and Kotlin objects, with one
 * adapter object for each type in the response tree. Raffle reads its scalar fields itself. It
 * hands "prizes" to Prize through a list adapter and "userPrize" to UserPrize through a nullable
 * adapter, and those two hand their "image" to Image and Image1 respectively. Each fromJson
 * gathers fields into local nullable variables in whatever order the JSON supplies them, then
 * rejects any required field that never arrived. Each toJson writes the same names in a fixed
 * order that mirrors its RESPONSE_NAMES.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.RaffleStatusEnum
import com.prinelix.android.graphQL.type.adapter.RaffleStatusEnum_ResponseAdapter
import java.time.LocalDateTime

object RaffleImpl_ResponseAdapter {

  /**
   * Adapter for the top-level Raffle. Every field except userPrize must be present for fromJson to
   * succeed.
   */
  object Raffle : Adapter<com.prinelix.android.graphQL.fragment.Raffle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Raffle {
      // Every field starts as null so that the checks after the loop can tell which fields the
      // JSON never supplied.
      var id: String? = null
      var status: RaffleStatusEnum? = null
      var startTime: LocalDateTime? = null
      var endTime: LocalDateTime? = null
      var winnerAnnounceTime: LocalDateTime? = null
      var name: String? = null
      var userTicketCount: Int? = null
      var prizes: List<com.prinelix.android.graphQL.fragment.Raffle.Prize>? = null
      var userPrize: com.prinelix.android.graphQL.fragment.Raffle.UserPrize? = null
      // selectName matches the next field name against RESPONSE_NAMES and returns its index, and
      // any other result ends the loop through the else branch. Because values are matched by
      // name, keys may arrive in any order: "name" before "id" still fills both.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is decoded by its own generated adapter, while toJson below writes its
          // rawValue string directly.
          1 -> status = RaffleStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // startTime, endTime and winnerAnnounceTime share the imported localDateTimeAdapter
          // rather than one looked up in customScalarAdapters.
          2 -> startTime = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> endTime = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> winnerAnnounceTime = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> userTicketCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads each prize object in place without buffering it, and list() applies
          // that to every array element, so an empty array yields an empty list.
          7 -> prizes = Prize.obj(false).list().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null come through as null instead of being passed to UserPrize.
          8 -> userPrize = UserPrize.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A failed check calls missingField, which raises the error naming the field. userPrize has
      // no check, so a response without it produces a Raffle whose userPrize is null.
      check(id !=  null) { missingField(reader, "id") }
      check(status !=  null) { missingField(reader, "status") }
      check(startTime !=  null) { missingField(reader, "startTime") }
      check(endTime !=  null) { missingField(reader, "endTime") }
      check(winnerAnnounceTime !=  null) { missingField(reader, "winnerAnnounceTime") }
      check(name !=  null) { missingField(reader, "name") }
      check(userTicketCount !=  null) { missingField(reader, "userTicketCount") }
      check(prizes !=  null) { missingField(reader, "prizes") }
      // After the checks the locals are smart-cast to non-null, which is what lets them fill the
      // constructor's non-null parameters.
      return com.prinelix.android.graphQL.fragment.Raffle(
        id = id,
        status = status,
        startTime = startTime,
        endTime = endTime,
        winnerAnnounceTime = winnerAnnounceTime,
        name = name,
        userTicketCount = userTicketCount,
        prizes = prizes,
        userPrize = userPrize
      )
    }

    /**
     * Writes name/value pairs into an object the caller has already opened; this method never
     * begins or ends the object itself, which is the same framing the obj() wrapper provides for
     * the nested types here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Raffle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // Status is written as its rawValue, the same string form RaffleStatusEnum_ResponseAdapter
      // reads back in fromJson.
      writer.value(value.status.rawValue)
      writer.name("startTime")
      localDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.startTime)
      writer.name("endTime")
      localDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.endTime)
      writer.name("winnerAnnounceTime")
      localDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.winnerAnnounceTime)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("userTicketCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.userTicketCount)
      writer.name("prizes")
      Prize.obj(false).list().toJson(writer, customScalarAdapters, value.prizes)
      // The userPrize key is always written, and the nullable adapter emits a JSON null when the
      // value is absent.
      writer.name("userPrize")
      UserPrize.obj(false).nullable().toJson(writer, customScalarAdapters, value.userPrize)
    }

    /**
     * The position of each name here is the number used in the when branches of fromJson, so
     * reordering this list without renumbering the branches would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "startTime", "endTime",
        "winnerAnnounceTime", "name", "userTicketCount", "prizes", "userPrize")
  }

  /**
   * Reads and writes the single required "src" string of the image that belongs to a Prize.
   */
  object Image : Adapter<com.prinelix.android.graphQL.fragment.Raffle.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Raffle.Image {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(src !=  null) { missingField(reader, "src") }
      return com.prinelix.android.graphQL.fragment.Raffle.Image(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Raffle.Image) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    private val RESPONSE_NAMES: List<String> = listOf("src")
  }

  /**
   * Has the same shape as Image but builds Raffle.Image1, the type used for the image inside
   * UserPrize, so the two adapters cannot be swapped.
   */
  object Image1 : Adapter<com.prinelix.android.graphQL.fragment.Raffle.Image1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Raffle.Image1 {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(src !=  null) { missingField(reader, "src") }
      return com.prinelix.android.graphQL.fragment.Raffle.Image1(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Raffle.Image1) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    private val RESPONSE_NAMES: List<String> = listOf("src")
  }

  /**
   * Adapter for one element of the prizes list. All four fields are required.
   */
  object Prize : Adapter<com.prinelix.android.graphQL.fragment.Raffle.Prize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Raffle.Prize {
      var image: com.prinelix.android.graphQL.fragment.Raffle.Image? = null
      var primary: Boolean? = null
      var name: String? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested image object is read unbuffered by the Image adapter and yields a
          // Raffle.Image.
          0 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          1 -> primary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(image !=  null) { missingField(reader, "image") }
      check(primary !=  null) { missingField(reader, "primary") }
      check(name !=  null) { missingField(reader, "name") }
      check(count !=  null) { missingField(reader, "count") }
      return com.prinelix.android.graphQL.fragment.Raffle.Prize(
        image = image,
        primary = primary,
        name = name,
        count = count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Raffle.Prize) {
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
      writer.name("primary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    private val RESPONSE_NAMES: List<String> = listOf("image", "primary", "name", "count")
  }

  /**
   * Mirrors Prize field for field. It differs only in using Image1 for the image and in producing
   * a Raffle.UserPrize.
   */
  object UserPrize : Adapter<com.prinelix.android.graphQL.fragment.Raffle.UserPrize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Raffle.UserPrize {
      var image: com.prinelix.android.graphQL.fragment.Raffle.Image1? = null
      var primary: Boolean? = null
      var name: String? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj(false).fromJson(reader, customScalarAdapters)
          1 -> primary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(image !=  null) { missingField(reader, "image") }
      check(primary !=  null) { missingField(reader, "primary") }
      check(name !=  null) { missingField(reader, "name") }
      check(count !=  null) { missingField(reader, "count") }
      return com.prinelix.android.graphQL.fragment.Raffle.UserPrize(
        image = image,
        primary = primary,
        name = name,
        count = count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Raffle.UserPrize) {
      writer.name("image")
      Image1.obj(false).toJson(writer, customScalarAdapters, value.image)
      writer.name("primary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    private val RESPONSE_NAMES: List<String> = listOf("image", "primary", "name", "count")
  }
}
