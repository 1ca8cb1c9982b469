// @formatter:off
@file:Suppress("unused", "RemoveRedundantQualifierName", "UNCHECKED_CAST")

package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentByQrCodeQuery
import com.prinelix.android.graphQL.fragment.CourseContentPreviewV2Impl_ResponseAdapter

/**
 * Converts the JSON result of the QR-code content query to and from ContentByQrCodeQuery model
 * objects, with one nested adapter object per selection level. Parsing runs down Data, Course,
 * Content and ByQrCode. At ByQrCode the payload splits by __typename into up to four
 * inline-fragment shapes, each with child adapters for its nested objects and images. Every
 * fromJson loops selectName over that object's RESPONSE_NAMES, keeps the last value seen for each
 * field, and checks required fields through missingField once the object ends. Every toJson writes
 * the same names back in RESPONSE_NAMES order. Objects that get rewound for fragment parsing
 * arrive through obj(true), which buffers them; all other nested objects are streamed through
 * obj(false).
 */
object ContentByQrCodeQuery_ResponseAdapter {
  object Data : Adapter<ContentByQrCodeQuery.Data> {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list without renumbering the when branches would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")

    /**
     * Reads the root object; course is declared non-null, so a response without a course key
     * throws at missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Data {
      var course_0: ContentByQrCodeQuery.Course? = null
      while(true) {
        // selectName yields the position of the next name found in RESPONSE_NAMES, and any other
        // result breaks out, which ends this object. A key that appears twice just overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course_0 = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Data(
        course = course_0 ?: missingField(reader, "course")
      )
    }

    /**
     * Writes only the field name and value. The enclosing object braces come from the caller, or
     * from the obj() wrapper for nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<ContentByQrCodeQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    /**
     * Same required-field pattern as Data: an object without content throws at missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Course {
      var content_0: ContentByQrCodeQuery.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content_0 = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Course(
        content = content_0 ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Course) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<ContentByQrCodeQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("byQrCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Content {
      var byQrCode_0: ContentByQrCodeQuery.ByQrCode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // byQrCode is the one optional link in this chain. An absent key or a JSON null both
          // leave byQrCode null without any missingField check. obj(true) buffers the object so
          // ByQrCode.fromJson can call rewind on it.
          0 -> byQrCode_0 = ByQrCode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Content(
        byQrCode = byQrCode_0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Content) {
      writer.name("byQrCode")
      ByQrCode.obj(true).nullable().toJson(writer, customScalarAdapters, value.byQrCode)
    }
  }

  object ByQrCode : Adapter<ContentByQrCodeQuery.ByQrCode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in two passes over one buffered object: first it reads only __typename, then it
     * rereads the object once for every fragment whose check holds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.ByQrCode {
      var __typename_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException before any fragment is
      // tried, because every fragment check below needs the type name.
      val __typename = checkNotNull(__typename_0) { "__typename was not found" }

      // Each matching inline fragment is read again from the start of the object
      var onByQrCodeSuccess_0: ContentByQrCodeQuery.OnByQrCodeSuccess? = null
      // The fragments are tried independently rather than as an if/else chain, so zero, one or
      // several of the four properties may be set. A payload for which every check fails keeps
      // only __typename.
      if (possibleTypes("ByQrCodeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass ends at the close of the object. Without this rewind, the fragment
        // adapter would start there and find none of its fields.
        reader.rewind()
        onByQrCodeSuccess_0 = OnByQrCodeSuccess.fromJson(reader, customScalarAdapters)
      }

      var onMaterialQrCodeNotFoundProblem_0: ContentByQrCodeQuery.OnMaterialQrCodeNotFoundProblem? = null
      if (possibleTypes("MaterialQrCodeNotFoundProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMaterialQrCodeNotFoundProblem_0 = OnMaterialQrCodeNotFoundProblem.fromJson(reader, customScalarAdapters)
      }

      var onSubscriptionNotActiveProblem_0: ContentByQrCodeQuery.OnSubscriptionNotActiveProblem? = null
      if (possibleTypes("SubscriptionNotActiveProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSubscriptionNotActiveProblem_0 = OnSubscriptionNotActiveProblem.fromJson(reader, customScalarAdapters)
      }

      var onUnlinkedContentProblem_0: ContentByQrCodeQuery.OnUnlinkedContentProblem? = null
      if (possibleTypes("UnlinkedContentProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUnlinkedContentProblem_0 = OnUnlinkedContentProblem.fromJson(reader, customScalarAdapters)
      }

      // The four fragment properties are null unless their check held above, so callers tell the
      // outcome apart by which property is non-null.
      return ContentByQrCodeQuery.ByQrCode(
        __typename = __typename,
        onByQrCodeSuccess = onByQrCodeSuccess_0,
        onMaterialQrCodeNotFoundProblem = onMaterialQrCodeNotFoundProblem_0,
        onSubscriptionNotActiveProblem = onSubscriptionNotActiveProblem_0,
        onUnlinkedContentProblem = onUnlinkedContentProblem_0
      )
    }

    /**
     * Writes __typename, then lets each present fragment adapter write its own keys into the same
     * object. Fragment fields therefore appear flattened beside __typename rather than nested
     * under their own names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.ByQrCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onByQrCodeSuccess?.let{ OnByQrCodeSuccess.toJson(writer, customScalarAdapters, it) }
      value.onMaterialQrCodeNotFoundProblem?.let{ OnMaterialQrCodeNotFoundProblem.toJson(writer, customScalarAdapters, it) }
      value.onSubscriptionNotActiveProblem?.let{ OnSubscriptionNotActiveProblem.toJson(writer, customScalarAdapters, it) }
      value.onUnlinkedContentProblem?.let{ OnUnlinkedContentProblem.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnByQrCodeSuccess : Adapter<ContentByQrCodeQuery.OnByQrCodeSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("courseContentPreviewV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.OnByQrCodeSuccess {
      var courseContentPreviewV2_0: ContentByQrCodeQuery.CourseContentPreviewV2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON-null courseContentPreviewV2 leaves the property null. obj(true) is
          // required here because CourseContentPreviewV2.fromJson rewinds the reader.
          0 -> courseContentPreviewV2_0 = CourseContentPreviewV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.OnByQrCodeSuccess(
        courseContentPreviewV2 = courseContentPreviewV2_0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.OnByQrCodeSuccess) {
      writer.name("courseContentPreviewV2")
      CourseContentPreviewV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.courseContentPreviewV2)
    }
  }

  object CourseContentPreviewV2 : Adapter<ContentByQrCodeQuery.CourseContentPreviewV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and hands the whole object to the shared fragment adapter,
     * which parses the fragment's own fields. The model keeps both results.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.CourseContentPreviewV2 {
      var __typename_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind and the fragment parse run even when __typename was not found. A missing
      // __typename is therefore reported at missingField only after the fragment adapter has read
      // the object.
      reader.rewind()
      val courseContentPreviewV2_0 = CourseContentPreviewV2Impl_ResponseAdapter.CourseContentPreviewV2.fromJson(reader, customScalarAdapters)
      return ContentByQrCodeQuery.CourseContentPreviewV2(
        __typename = __typename_0 ?: missingField(reader, "__typename"),
        courseContentPreviewV2 = courseContentPreviewV2_0,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.CourseContentPreviewV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields directly after __typename in the same object,
      // mirroring how fromJson read both from one object.
      CourseContentPreviewV2Impl_ResponseAdapter.CourseContentPreviewV2.toJson(writer, customScalarAdapters, value.courseContentPreviewV2)
    }
  }

  object OnMaterialQrCodeNotFoundProblem : Adapter<ContentByQrCodeQuery.OnMaterialQrCodeNotFoundProblem> {
    /**
     * details, title and image are all required for this problem shape, and they are written back
     * in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("details", "title", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.OnMaterialQrCodeNotFoundProblem {
      var details_0: String? = null
      var title_0: String? = null
      var image_0: ContentByQrCodeQuery.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image_0 = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object carrying details and title but no image fills both strings and then
      // throws at the image check. The checks run in declaration order, so the first missing field
      // named is the one reported.
      return ContentByQrCodeQuery.OnMaterialQrCodeNotFoundProblem(
        details = details_0 ?: missingField(reader, "details"),
        title = title_0 ?: missingField(reader, "title"),
        image = image_0 ?: missingField(reader, "image")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.OnMaterialQrCodeNotFoundProblem) {
      writer.name("details")
      StringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Used only by OnMaterialQrCodeNotFoundProblem; src is a required string, so an image object
   * without src throws at missingField.
   */
  object Image : Adapter<ContentByQrCodeQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Image {
      var src_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Image(
        src = src_0 ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Image) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object OnSubscriptionNotActiveProblem : Adapter<ContentByQrCodeQuery.OnSubscriptionNotActiveProblem> {
    /**
     * Only course is required here; lesson and message are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("lesson", "course", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.OnSubscriptionNotActiveProblem {
      var lesson_0: ContentByQrCodeQuery.Lesson? = null
      var course_0: ContentByQrCodeQuery.Course1? = null
      var message_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For lesson and message, a JSON null and a missing key both end as null, so the parsed
          // model cannot tell the two apart.
          0 -> lesson_0 = Lesson.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> course_0 = Course1.obj(false).fromJson(reader, customScalarAdapters)
          2 -> message_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"course":{...}} alone yields lesson = null and message = null with the
      // course parsed, while an object lacking course throws at missingField.
      return ContentByQrCodeQuery.OnSubscriptionNotActiveProblem(
        lesson = lesson_0,
        course = course_0 ?: missingField(reader, "course"),
        message = message_0
      )
    }

    /**
     * lesson and message are always written, as explicit JSON null when they are null. A round
     * trip therefore turns an absent key into a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.OnSubscriptionNotActiveProblem) {
      writer.name("lesson")
      Lesson.obj(false).nullable().toJson(writer, customScalarAdapters, value.lesson)
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Course1 : Adapter<ContentByQrCodeQuery.Course1> {
    /**
     * id, name and grade are required, while the two image fields are optional. This is the fuller
     * course selection, unlike Course and Course2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "grade", "iconImage", "backgroundImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Course1 {
      var id_0: String? = null
      var name_0: String? = null
      var grade_0: ContentByQrCodeQuery.Grade? = null
      var iconImage_0: ContentByQrCodeQuery.IconImage? = null
      var backgroundImage_0: ContentByQrCodeQuery.BackgroundImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> grade_0 = Grade.obj(false).fromJson(reader, customScalarAdapters)
          // The images go through nullable(), so a course with no icon or background still parses;
          // grade has no such wrapper and must be present.
          3 -> iconImage_0 = IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> backgroundImage_0 = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a course with id, name and grade but no image keys yields iconImage = null
      // and backgroundImage = null. A course without grade throws at missingField.
      return ContentByQrCodeQuery.Course1(
        id = id_0 ?: missingField(reader, "id"),
        name = name_0 ?: missingField(reader, "name"),
        grade = grade_0 ?: missingField(reader, "grade"),
        iconImage = iconImage_0,
        backgroundImage = backgroundImage_0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Course1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("grade")
      Grade.obj(false).toJson(writer, customScalarAdapters, value.grade)
      writer.name("iconImage")
      // The optional images are always written, as JSON null when absent, just like lesson and
      // message in the subscription problem.
      IconImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }

  /**
   * Leaf adapter for the grade name; an object without name throws at missingField.
   */
  object Grade : Adapter<ContentByQrCodeQuery.Grade> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Grade {
      var name_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Grade(
        name = name_0 ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Grade) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Leaf adapter for the course icon's src; src is required even though the icon itself is
   * optional.
   */
  object IconImage : Adapter<ContentByQrCodeQuery.IconImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.IconImage {
      var src_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.IconImage(
        src = src_0 ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.IconImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same shape as IconImage but bound to its own model type, so the two adapters cannot be swapped
   * at their call sites without a type error.
   */
  object BackgroundImage : Adapter<ContentByQrCodeQuery.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.BackgroundImage {
      var src_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.BackgroundImage(
        src = src_0 ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.BackgroundImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * name is required here even though the lesson itself is optional, so a lesson object that is
   * present but lacks name still throws.
   */
  object Lesson : Adapter<ContentByQrCodeQuery.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Lesson {
      var name_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Lesson(
        name = name_0 ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Lesson) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * All four fields are required; its course carries only an id, through Course2, rather than the
   * fuller Course1 selection.
   */
  object OnUnlinkedContentProblem : Adapter<ContentByQrCodeQuery.OnUnlinkedContentProblem> {
    val RESPONSE_NAMES: List<String> = listOf("course", "details", "title", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.OnUnlinkedContentProblem {
      var course_0: ContentByQrCodeQuery.Course2? = null
      var details_0: String? = null
      var title_0: String? = null
      var image_0: ContentByQrCodeQuery.Image1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course_0 = Course2.obj(false).fromJson(reader, customScalarAdapters)
          1 -> details_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image_0 = Image1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object missing any of course, details, title or image throws at the first failing
      // check, in the order listed here.
      return ContentByQrCodeQuery.OnUnlinkedContentProblem(
        course = course_0 ?: missingField(reader, "course"),
        details = details_0 ?: missingField(reader, "details"),
        title = title_0 ?: missingField(reader, "title"),
        image = image_0 ?: missingField(reader, "image")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, and the nested course and image objects are
     * streamed through obj(false).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.OnUnlinkedContentProblem) {
      writer.name("course")
      Course2.obj(false).toJson(writer, customScalarAdapters, value.course)
      writer.name("details")
      StringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      Image1.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Only id is selected for this course; a course object without id throws at missingField.
   */
  object Course2 : Adapter<ContentByQrCodeQuery.Course2> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Course2 {
      var id_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Course2(
        id = id_0 ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Course2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Image adapter for the unlinked-content problem, with its own model type distinct from Image
   * but the same rule that src must be present.
   */
  object Image1 : Adapter<ContentByQrCodeQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentByQrCodeQuery.Image1 {
      var src_0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentByQrCodeQuery.Image1(
        src = src_0 ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByQrCodeQuery.Image1) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
