/*
 * Converts the JSON of the ShortCourseWithSubscriptionOptions fragment into its Kotlin model and
 * back, using Apollo's Adapter interface. The top adapter reads each key by its position in
 * RESPONSE_FIELDS and hands nested objects to the sibling adapters below. Grade, UserSubscription
 * and SubscriptionOption wrap other fragments: they first read __typename, then rewind the reader
 * so the fragment's own adapter reads the same object again from its start. Required fields that
 * are absent fail through missingField, and nullable ones stay null. toJson writes the keys in the
 * same order as RESPONSE_FIELDS.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object ShortCourseWithSubscriptionOptionsImpl_ResponseAdapter {
  object ShortCourseWithSubscriptionOptions :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions> {
    /**
     * Values go into nullable locals because JSON keys can arrive in any order, and only after the
     * loop does the code know which required ones were never seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions {
      var _grade: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.Grade? = null
      var _id: String? = null
      var _iconImage: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.IconImage? = null
      var _backgroundImage: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.BackgroundImage? = null
      var _name: String? = null
      var _userSubscription: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.UserSubscription? = null
      var _subscriptionOptions: List<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.SubscriptionOption>? = null
      // Each pass reads one known key; the else branch ends the loop once selectName returns an
      // index outside RESPONSE_FIELDS, and whatever was gathered by then is used.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers the nested object so that Grade.fromJson can call rewind() on it;
          // with an unbuffered reader that rewind would not be possible.
          0 -> _grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // IconImage never rewinds, so plain obj() is enough; nullable() lets a JSON null become
          // a null property instead of failing.
          2 -> _iconImage =
              IconImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _backgroundImage =
              BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as grade, and nullable, so a JSON null gives a course
          // with no userSubscription.
          5 -> _userSubscription =
              UserSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Every list element gets its own buffered reader, so each SubscriptionOption can rewind
          // within its element alone.
          6 -> _subscriptionOptions =
              SubscriptionOption.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // grade, id, name and subscriptionOptions are required and go through missingField when
      // absent. The two images and userSubscription may stay null.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions(
        grade = _grade ?: missingField(reader, "grade"),
        id = _id ?: missingField(reader, "id"),
        iconImage = _iconImage,
        backgroundImage = _backgroundImage,
        name = _name ?: missingField(reader, "name"),
        userSubscription = _userSubscription,
        subscriptionOptions = _subscriptionOptions ?: missingField(reader, "subscriptionOptions")
      )
    }

    /**
     * Writes every key, including null images or subscription, in the same order fromJson expects.
     * The surrounding braces come from the obj() wrapper of whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions) {
      writer.name("grade")
      Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconImage")
      IconImage.obj().nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
      writer.name("subscriptionOptions")
      SubscriptionOption.obj(true).list().toJson(writer, customScalarAdapters, value.subscriptionOptions)
    }

    /**
     * Each position in this list matches a numbered when branch in fromJson, so reordering or
     * inserting names means renumbering those branches too.
     */
    val RESPONSE_FIELDS: List<String> = listOf("grade", "id", "iconImage",
        "backgroundImage", "name", "userSubscription", "subscriptionOptions")
  }

  /**
   * Reads an object whose only required field is src; any other key ends the read loop.
   */
  object BackgroundImage :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.BackgroundImage {
      var _src: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object lacks src, for example {}, missingField fails the whole parse rather than
      // returning an image with no source.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.BackgroundImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.BackgroundImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_FIELDS: List<String> = listOf("src")
  }

  object IconImage :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.IconImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.IconImage {
      var _src: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.IconImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.IconImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_FIELDS: List<String> = listOf("src")
  }

  /**
   * Pairs the object's __typename with the shared UserSubscription fragment, which is parsed from
   * the same JSON object.
   */
  object UserSubscription :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.UserSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.UserSubscription {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the buffered reader back to the start of this object, so the fragment adapter sees
      // all of its keys, including those this loop skipped.
      reader.rewind()
      val userSubscription = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment parse, so an object without it still goes
      // through the fragment adapter before failing.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.UserSubscription(
        __typename = __typename ?: missingField(reader, "__typename"),
        userSubscription = userSubscription
      )
    }

    /**
     * No name or object is opened for the fragment: its fields are written straight after
     * __typename into the same JSON object, flattening the wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.UserSubscription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters, value.userSubscription)
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename")
  }

  /**
   * Same pattern as UserSubscription, with the shared Grade fragment parsed from the same object
   * after a rewind.
   */
  object Grade :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.Grade {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val grade = GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.Grade(
        __typename = __typename ?: missingField(reader, "__typename"),
        grade = grade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.Grade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters, value.grade)
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename")
  }

  /**
   * Holds one subscription option whose concrete kind is chosen by __typename; each of the two
   * fragment fields is filled only when the type matches it.
   */
  object SubscriptionOption :
      Adapter<com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.SubscriptionOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.SubscriptionOption {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the other adapters, a missing __typename fails here with IllegalStateException
      // before any fragment is parsed, because the type decision below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      var courseIntervalSubscriptionOptionWithoutCourse: CourseIntervalSubscriptionOptionWithoutCourse? = null
      var courseExpirationSubscriptionOptionWithoutCourse: CourseExpirationSubscriptionOptionWithoutCourse? = null
      // evaluate is true when __typename is among the listed types. For example,
      // "CourseIntervalSubscriptionOption" parses the interval fragment, while
      // "CourseExpirationSubscriptionOption" fails this test and passes the next one.
      if (possibleTypes("CourseIntervalSubscriptionOption").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds before parsing, so every fragment adapter starts at the top
        // of the object no matter what was read before it.
        reader.rewind()
        courseIntervalSubscriptionOptionWithoutCourse =
            CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseIntervalSubscriptionOptionWithoutCourse.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CourseExpirationSubscriptionOption").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        courseExpirationSubscriptionOptionWithoutCourse =
            CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseExpirationSubscriptionOptionWithoutCourse.fromJson(reader, customScalarAdapters)
      }
      // When __typename matches neither listed type, both fragment fields are null and only
      // __typename is kept.
      return com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.SubscriptionOption(
        __typename = __typename,
        courseIntervalSubscriptionOptionWithoutCourse =
            courseIntervalSubscriptionOptionWithoutCourse,
        courseExpirationSubscriptionOptionWithoutCourse =
            courseExpirationSubscriptionOptionWithoutCourse
      )
    }

    /**
     * Only non-null fragments are written, and their fields are merged after __typename into one
     * object, mirroring how fromJson read them from that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShortCourseWithSubscriptionOptions.SubscriptionOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.courseIntervalSubscriptionOptionWithoutCourse != null) {
        CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseIntervalSubscriptionOptionWithoutCourse.toJson(writer,
            customScalarAdapters, value.courseIntervalSubscriptionOptionWithoutCourse)
      }
      if (value.courseExpirationSubscriptionOptionWithoutCourse != null) {
        CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseExpirationSubscriptionOptionWithoutCourse.toJson(writer,
            customScalarAdapters, value.courseExpirationSubscriptionOptionWithoutCourse)
      }
    }

    /**
     * Only __typename is read directly here; every other key is left for the fragment adapters
     * chosen after the rewind.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename")
  }
}
