/*
 * Converts the ShortCourseWithoutImage fragment between its JSON response and the Kotlin model, in
 * both directions. The outer ShortCourseWithoutImage adapter drives parsing: it reads each known
 * key by name and passes the grade, userSubscription and userSettings sub-objects to the nested
 * adapters. Grade and UserSubscription read __typename and then rewind the reader so their
 * fragment adapters see the whole object again, which is why the outer adapter always wraps them
 * in buffered obj adapters. UserSettings reads a single double and never rewinds. Writing mirrors
 * reading, one field at a time in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

class ShortCourseWithoutImageImpl_ResponseAdapter {


  // Reads __typename, then rewinds so the Grade fragment can parse the same object.
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.Grade {
      // Stays null until the key is seen, so a response without __typename ends in missingField
      // rather than producing a model with a blank type.
      var __typename: String? = null
      while (true) {
        // selectName maps the next key to its position in RESPONSE_NAMES. Only index 0 is handled,
        // so any other result ends the scan of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind works only on a buffered reader, so this adapter is usable only through
      // obj(buffered = true), as the outer adapter uses it. The fragment reader then starts again
      // from the first key, __typename included.
      reader.rewind()
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.Grade(
        __typename = __typename ?: missingField(reader, "__typename"),
        grade = grade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.Grade
    ) {
      // The type name and the fragment fields both go into the single object that the enclosing
      // obj adapter opens and closes, so the output is flat rather than nested per fragment.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }

    /**
     * Index 0 here is the 0 branch in fromJson, so this list and the when branches must change
     * together.
     */
    val RESPONSE_NAMES = listOf("__typename")
  
  }

  // Reads __typename, then rewinds so the UserSubscription fragment can parse the same object.
  object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSubscription {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Grade: without the buffered wrapper added at the call site, the fragment
      // adapter could not reread the keys already consumed.
      reader.rewind()
      val userSubscription = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSubscription(
        __typename = __typename ?: missingField(reader, "__typename"),
        userSubscription = userSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters, value.userSubscription)
    }

    val RESPONSE_NAMES = listOf("__typename")
  
  }

  object UserSettings : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSettings {
      // The JSON number is read as a Double, and a missing key fails through missingField, so the
      // model never holds a default speed.
      var videoSpeedRate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSettings(
        videoSpeedRate = videoSpeedRate ?: missingField(reader, "videoSpeedRate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSettings
    ) {
      writer.name("videoSpeedRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
    }

    val RESPONSE_NAMES = listOf("videoSpeedRate")
  
  }

  object ShortCourseWithoutImage : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage {
      // Each field starts null so that, after the loop, any required one that never appeared can
      // be reported by name through missingField.
      var grade: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.Grade? = null
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var userSubscription: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSubscription? = null
      var userSettings: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage.UserSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Grade.fromJson rewinds. The sub-object is collected first, so the
          // rewind stays inside it.
          0 -> grade = Grade.obj(buffered = true).fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable turns a JSON null here into a null userSubscription without calling the
          // nested adapter. A key that is absent from the response also leaves it null, because it
          // has no missingField check.
          4 -> userSubscription = UserSubscription.obj(buffered = true).nullable().fromJson(reader, customScalarAdapters)
          // UserSettings never rewinds, so it reads straight from the stream without buffering.
          5 -> userSettings = UserSettings.obj(buffered = false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // grade, id, name and englishName are required and throw through missingField when absent,
      // while the two optional sub-objects pass through as read.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage(
        grade = grade ?: missingField(reader, "grade"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        userSubscription = userSubscription,
        userSettings = userSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortCourseWithoutImage
    ) {
      writer.name("grade")
      // The wrappers match those in fromJson, so JSON written here has the shape this same adapter
      // reads back.
      com.prinelix.android.graphQL.fragment.ShortCourseWithoutImageImpl_ResponseAdapter.Grade.obj(buffered = true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("userSubscription")
      com.prinelix.android.graphQL.fragment.ShortCourseWithoutImageImpl_ResponseAdapter.UserSubscription.obj(buffered = true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
      writer.name("userSettings")
      // A null userSettings is written as a JSON null under its key, not omitted.
      com.prinelix.android.graphQL.fragment.ShortCourseWithoutImageImpl_ResponseAdapter.UserSettings.obj(buffered = false).nullable().toJson(writer, customScalarAdapters, value.userSettings)
    }

    /**
     * Positions here are the when indices in fromJson, 0 for grade through 5 for userSettings.
     * Reordering the list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("grade", "id", "name", "englishName", "userSubscription", "userSettings")
  
  }

}
