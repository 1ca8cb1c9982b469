/*
 * Converts a short course between its GraphQL JSON form and the ShortCourse fragment model, in
 * both directions. The outer ShortCourse adapter walks the course object's keys. It hands each
 * nested object to one of the sibling adapters, wrapped with obj() to handle the object's braces
 * and with nullable() where a JSON null is allowed. Grade and UserSubscription first read their
 * __typename, then rewind and read the same object again through another fragment's adapter, so
 * they must be wrapped with obj(true), which buffers the object so it can be rewound. Reading
 * fails through missingField when a required key never appears, and writing emits the keys in a
 * fixed order.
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

object ShortCourseImpl_ResponseAdapter {

  object ShortCourse : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse> {
    /**
     * Order matters because selectName returns an index into this list and the when branches below
     * are keyed to those indices, so reordering or inserting a name must be matched there.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
          "grade",
          "id",
          "iconImage",
          "backgroundImage",
          "name",
          "englishName",
          "userSubscription",
          "userSettings",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse {
      // Each slot starts null and stays null if its key never appears; a repeated key overwrites
      // the earlier value.
      var _grade: com.prinelix.android.graphQL.fragment.ShortCourse.Grade? = null
      var _id: String? = null
      var _iconImage: com.prinelix.android.graphQL.fragment.ShortCourse.IconImage? = null
      var _backgroundImage: com.prinelix.android.graphQL.fragment.ShortCourse.BackgroundImage? = null
      var _name: String? = null
      var _englishName: String? = null
      var _userSubscription: com.prinelix.android.graphQL.fragment.ShortCourse.UserSubscription? = null
      var _userSettings: com.prinelix.android.graphQL.fragment.ShortCourse.UserSettings? = null
      while(true) {
        // Any result outside 0..7 means no listed name remains in the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered (true) because Grade.fromJson rewinds the reader; grade has no nullable()
          // wrapper, unlike the optional fields.
          0 -> _grade = com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.Grade.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null field; unbuffered because IconImage reads
          // straight through without rewinding.
          2 -> _iconImage = com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _backgroundImage = com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind reason as grade, and nullable so a course without a
          // subscription is accepted.
          6 -> _userSubscription = com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.UserSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _userSettings = com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.UserSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only grade, id, name and englishName are required. missingField throws, which also lets
      // the compiler treat these four as non-null in the constructor call below.
      if (_grade == null) {
        missingField(reader, "grade")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_englishName == null) {
        missingField(reader, "englishName")
      }
      // Optional fields pass through as null when their key was absent or held JSON null.
      return com.prinelix.android.graphQL.fragment.ShortCourse(
        grade = _grade,
        id = _id,
        iconImage = _iconImage,
        backgroundImage = _backgroundImage,
        name = _name,
        englishName = _englishName,
        userSubscription = _userSubscription,
        userSettings = _userSettings
      )
    }

    /**
     * Every key is written, including optional ones, so an absent value comes out as an explicit
     * null through the nullable() wrappers. The enclosing braces are written by whoever calls
     * this, as the obj() wrapper does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse
    ) {
      writer.name("grade")
      com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconImage")
      com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.IconImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("userSubscription")
      com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
      writer.name("userSettings")
      com.prinelix.android.graphQL.fragment.ShortCourseImpl_ResponseAdapter.UserSettings.obj(false).nullable().toJson(writer, customScalarAdapters, value.userSettings)
    }
  }

  /**
   * Reads the polymorphic grade object in two passes: first only the typename, then the whole
   * object again for the Grade fragment's own fields.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse.Grade> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse.Grade {
      var __typename: String? = null
      // The loop ends once selectName reports no further __typename key; if the key repeats, the
      // last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding resets the buffered reader to the start of this object, so GradeImpl's adapter
      // sees all of its keys. Without the obj(true) wrapper at the call site, the reader is not
      // buffered and could not be rewound.
      reader.rewind()
      val grade = com.prinelix.android.graphQL.fragment.GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      // The check runs after the second pass, so a missing typename is reported only once the
      // fragment read has finished.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ShortCourse.Grade(
        __typename = __typename,
        grade = grade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse.Grade
    ) {
      // After the typename, the fragment adapter writes its fields into the same open object, not
      // into a nested one, which mirrors how fromJson reads them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.prinelix.android.graphQL.fragment.GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  /**
   * Reads only src. The icon itself may be null, but once an icon object is present, src is
   * required.
   */
  object IconImage : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse.IconImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse.IconImage {
      var _src: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _src = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (_src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.ShortCourse.IconImage(
        src = _src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse.IconImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same rule as IconImage: the background object is optional, but its src is required once the
   * object is present.
   */
  object BackgroundImage : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse.BackgroundImage {
      var _src: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _src = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (_src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.ShortCourse.BackgroundImage(
        src = _src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse.BackgroundImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Uses the same two-pass pattern as Grade, reading the typename and then rewinding for a full
   * read through UserSubscriptionImpl's adapter. It therefore depends on the buffered obj(true)
   * wrapper at its call sites.
   */
  object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse.UserSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse.UserSubscription {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val userSubscription = com.prinelix.android.graphQL.fragment.UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ShortCourse.UserSubscription(
        __typename = __typename,
        userSubscription = userSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse.UserSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into the same object after __typename, mirroring the
      // two-pass read.
      com.prinelix.android.graphQL.fragment.UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters, value.userSubscription)
    }
  }

  /**
   * videoSpeedRate is read as a Double. The settings object may be null, but once present the rate
   * is required.
   */
  object UserSettings : Adapter<com.prinelix.android.graphQL.fragment.ShortCourse.UserSettings> {
    val RESPONSE_NAMES: List<String> = listOf("videoSpeedRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourse.UserSettings {
      var _videoSpeedRate: Double? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
      }
      if (_videoSpeedRate == null) {
        missingField(reader, "videoSpeedRate")
      }
      return com.prinelix.android.graphQL.fragment.ShortCourse.UserSettings(
        videoSpeedRate = _videoSpeedRate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourse.UserSettings
    ) {
      writer.name("videoSpeedRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
    }
  }
}
