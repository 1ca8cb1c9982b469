/*
 * Converts the ShortCourseWithLastContent fragment between Apollo's streaming JSON and Kotlin
 * objects. The top adapter matches each incoming key against responseNames, hands nested objects
 * to the Grade, IconImage, BackgroundImage and UserSubscription adapters, and then uses
 * missingField to enforce the required fields. Grade and UserSubscription read __typename, rewind
 * the reader and pass the same object to the GradeImpl and UserSubscriptionImpl adapters. That is
 * why those two are wrapped with obj(true), while the image adapters, which never rewind, use
 * obj(false). toJson always writes the fields in one fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShortCourseWithLastContentImpl_ResponseAdapter {

  object ShortCourseWithLastContent :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent> {
    /**
     * The order matters because selectName returns the position of the matched name in this list,
     * and the when branches in fromJson rely on those positions: 0 is grade and 5 is
     * userSubscription.
     */
    val responseNames: List<String> = listOf(
      "grade",
      "id",
      "iconImage",
      "backgroundImage",
      "name",
      "userSubscription",
    )

    /**
     * Fields may arrive in any order, and a key seen twice keeps its last value. The loop ends
     * when selectName gives a result outside 0..5, and only then is the object built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent {
      var _grade: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.Grade? = null
      var _id: String? = null
      var _iconImage: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.IconImage? = null
      var _backgroundImage: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.BackgroundImage? = null
      var _name: String? = null
      var _userSubscription: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.UserSubscription? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // The adapter is not wrapped in nullable(), so a JSON null for grade is not accepted
          // here.
          0 -> _grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both image objects may be null, and nullable() stores a JSON null as a Kotlin null.
          2 -> _iconImage = IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userSubscription = UserSubscription.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // grade, id and name are required, and an absent one makes missingField throw with the
      // field's name. The three nullable fields stay null when their keys are absent.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent(
        grade = _grade ?: missingField(reader, "grade"),
        id = _id ?: missingField(reader, "id"),
        iconImage = _iconImage,
        backgroundImage = _backgroundImage,
        name = _name ?: missingField(reader, "name"),
        userSubscription = _userSubscription
      )
    }

    /**
     * Only name/value pairs are written here; the method emits no beginObject or endObject of its
     * own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent,
    ) {
      writer.name("grade")
      // The wrappers match fromJson exactly, so a written object can be read back by the same
      // adapter.
      Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconImage")
      IconImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Keeps __typename beside the fields decoded by GradeImpl_ResponseAdapter.Grade.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.Grade> {
    val responseNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.Grade {
      var __typename: String? = null
      // The loop ends as soon as selectName no longer matches __typename, so the value read last
      // is the one kept.
      while (reader.selectName(responseNames) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The rewind lets the GradeImpl adapter read this same object from its first key and pick
      // out its own fields.
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the delegate has read, so an object without it still
      // fails here through missingField.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.Grade(
        __typename ?: missingField(reader, "__typename"), grade)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.Grade,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or beginObject comes before this call, so the GradeImpl fields go into the same
      // JSON object as __typename rather than into a nested one.
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  /**
   * Decodes an object with a single required src string.
   */
  object IconImage : Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.IconImage> {
    val responseNames: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.IconImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object present without src throws, even though the iconImage field itself may be null.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.IconImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.IconImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Has the same shape and rules as IconImage: one required src string and no rewind.
   */
  object BackgroundImage :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.BackgroundImage> {
    val responseNames: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.BackgroundImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.BackgroundImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.BackgroundImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Follows the same pattern as Grade, pairing __typename with the fields decoded by
   * UserSubscriptionImpl_ResponseAdapter.
   */
  object UserSubscription :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.UserSubscription> {
    val responseNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.UserSubscription {
      var __typename: String? = null
      while (reader.selectName(responseNames) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      val userSubscription =
          UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.UserSubscription(
        __typename ?: missingField(reader, "__typename"), userSubscription)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ShortCourseWithLastContent.UserSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The delegate's fields are written into the same object as __typename.
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }
}
