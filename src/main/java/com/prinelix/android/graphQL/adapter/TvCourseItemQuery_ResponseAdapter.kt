/*
 * Converts the JSON response of TvCourseItemQuery to and from its Kotlin model classes. Parsing
 * starts at Data, goes down through Course to Item, and Item hands each field to a nested adapter
 * for the images, grade, terms and user settings. Each fromJson gathers fields into local nullable
 * variables in whatever order the reader gives them. It then throws through missingField for any
 * required field still null, and only after that builds the model. Grade, LastOpenTerm and Term
 * read their __typename, rewind the buffered object and pass the same object to a fragment
 * adapter, while each toJson writes the fields back in a fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TvCourseItemQuery
import com.prinelix.android.graphQL.fragment.GradeWithLevelEducation
import com.prinelix.android.graphQL.fragment.GradeWithLevelEducationImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PartTerm
import com.prinelix.android.graphQL.fragment.PartTermImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_VALUE",
    "CAST_NEVER_SUCCEEDS", "FunctionName", "FunctionNaming", "unused"
)
public object TvCourseItemQuery_ResponseAdapter {
  public object Data : Adapter<TvCourseItemQuery.Data> {
    /**
     * The order of this list matters: selectName returns the index of the matched name, and that
     * index picks the when branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.Data {
      // Starts as null so that a missing course key can be caught after the loop.
      var course: TvCourseItemQuery.Course? = null

      // Loops until selectName gives an index outside RESPONSE_NAMES, which ends the object; this
      // method never opens or closes the object's braces itself.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the Course adapter with beginObject and endObject. The false flag streams
          // the object without buffering, since Course never rewinds.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so after this check the compiler treats course
      // as non-null; a response with no course key fails here.
      if (course == null) {
        missingField(reader, "course")
      }
      return TvCourseItemQuery.Data(
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.Data
    ) {
      // Only the field name and its value are written here; the braces around the object come from
      // the caller of toJson.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<TvCourseItemQuery.Course> {
    private val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.Course {
      var item: TvCourseItemQuery.Item? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> item = Item.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as in Data: if the course object has no item key, parsing stops with an
      // exception.
      if (item == null) {
        missingField(reader, "item")
      }
      return TvCourseItemQuery.Course(
        item = item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.Course
    ) {
      writer.name("item")
      Item.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }

  public object Item : Adapter<TvCourseItemQuery.Item> {
    /**
     * Each name's index is its branch number in fromJson. For example, the key "terms" is index 8
     * and is read as a list of Term. Reordering this list without renumbering the branches would
     * put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName", "grade",
        "iconImage", "backgroundImage", "lastOpenTerm", "defaultTerm", "terms", "userSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.Item {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var grade: TvCourseItemQuery.Grade? = null
      var iconImage: TvCourseItemQuery.IconImage? = null
      var backgroundImage: TvCourseItemQuery.BackgroundImage? = null
      var lastOpenTerm: TvCourseItemQuery.LastOpenTerm? = null
      var defaultTerm: TvCourseItemQuery.DefaultTerm? = null
      var terms: List<TvCourseItemQuery.Term>? = null
      var userSettings: TvCourseItemQuery.UserSettings? = null

      // Keys may arrive in any order and are checked only after the loop; if a key appears twice,
      // the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // grade, lastOpenTerm and terms use obj(true) because their adapters call
          // reader.rewind(), which needs the object held in a buffer; the other fields stream with
          // obj(false).
          3 -> grade = Grade.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null and leaves iconImage null; a missing key also leaves it
          // null, and neither case is reported as an error.
          4 -> iconImage = IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> backgroundImage =
              BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> lastOpenTerm =
              LastOpenTerm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> defaultTerm =
              DefaultTerm.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // terms is a non-null list of non-null Term objects. list() reads a JSON array and
          // buffers each element for the fragment rewind; an empty array gives an empty list and
          // passes the required check.
          8 -> terms = Term.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> userSettings =
              UserSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, name, englishName, grade and terms are required; the five nullable fields may be
      // missing or null without error.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (grade == null) {
        missingField(reader, "grade")
      }
      if (terms == null) {
        missingField(reader, "terms")
      }
      return TvCourseItemQuery.Item(
        id = id,
        name = name,
        englishName = englishName,
        grade = grade,
        iconImage = iconImage,
        backgroundImage = backgroundImage,
        lastOpenTerm = lastOpenTerm,
        defaultTerm = defaultTerm,
        terms = terms,
        userSettings = userSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.Item
    ) {
      // Writes every field, including nulls for the nullable ones, in the order of RESPONSE_NAMES,
      // using the same adapters and buffering flags as fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("grade")
      Grade.obj(true).toJson(writer, customScalarAdapters, value.grade)
      writer.name("iconImage")
      IconImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
      writer.name("lastOpenTerm")
      LastOpenTerm.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastOpenTerm)
      writer.name("defaultTerm")
      DefaultTerm.obj(false).nullable().toJson(writer, customScalarAdapters, value.defaultTerm)
      writer.name("terms")
      Term.obj(true).list().toJson(writer, customScalarAdapters, value.terms)
      writer.name("userSettings")
      UserSettings.obj(false).nullable().toJson(writer, customScalarAdapters, value.userSettings)
    }
  }

  public object IconImage : Adapter<TvCourseItemQuery.IconImage> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.IconImage {
      var src: String? = null

      // The labelled break leaves the while loop just as the plain break does in the other
      // adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An image object with no src key fails here, so any image that is present always has its
      // source string.
      if (src == null) {
        missingField(reader, "src")
      }
      return TvCourseItemQuery.IconImage(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.IconImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same shape and rules as IconImage, kept as a separate type for the backgroundImage field.
   */
  public object BackgroundImage : Adapter<TvCourseItemQuery.BackgroundImage> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.BackgroundImage {
      var src: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (src == null) {
        missingField(reader, "src")
      }
      return TvCourseItemQuery.BackgroundImage(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.BackgroundImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  public object Grade : Adapter<TvCourseItemQuery.Grade> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.Grade {
      var typename: String? = null

      // Reads only __typename; the grade's other keys are not in RESPONSE_NAMES and are left for
      // the fragment pass after rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter parses the grade object a second time, and its result is stored next
      // to the typename. This depends on Item having buffered the object with obj(true).
      val gradeWithLevelEducation: GradeWithLevelEducation =
          GradeWithLevelEducationImpl_ResponseAdapter.GradeWithLevelEducation.fromJson(reader,
          customScalarAdapters)

      // The typename check runs after the fragment pass, so an error thrown inside the fragment
      // adapter shows up before a missing __typename would.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return TvCourseItemQuery.Grade(
        __typename = typename,
        gradeWithLevelEducation = gradeWithLevelEducation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.Grade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same open object
      // right after __typename, giving one flat object rather than a nested one.
      GradeWithLevelEducationImpl_ResponseAdapter.GradeWithLevelEducation.toJson(writer,
          customScalarAdapters, value.gradeWithLevelEducation)
    }
  }

  /**
   * Works like Grade but with the PartTerm fragment; Item reads it through nullable(), so a null
   * lastOpenTerm never reaches this adapter.
   */
  public object LastOpenTerm : Adapter<TvCourseItemQuery.LastOpenTerm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.LastOpenTerm {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val partTerm: PartTerm =
          PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }
      return TvCourseItemQuery.LastOpenTerm(
        __typename = typename,
        partTerm = partTerm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.LastOpenTerm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  /**
   * Unlike LastOpenTerm and Term, defaultTerm is read as a plain object holding only an id, so it
   * needs no buffering or rewind.
   */
  public object DefaultTerm : Adapter<TvCourseItemQuery.DefaultTerm> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.DefaultTerm {
      var id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return TvCourseItemQuery.DefaultTerm(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.DefaultTerm
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each element of the terms array passes through this adapter, with the same
   * typename-then-PartTerm steps as LastOpenTerm for every element.
   */
  public object Term : Adapter<TvCourseItemQuery.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.Term {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val partTerm: PartTerm =
          PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }
      return TvCourseItemQuery.Term(
        __typename = typename,
        partTerm = partTerm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.Term
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  public object UserSettings : Adapter<TvCourseItemQuery.UserSettings> {
    private val RESPONSE_NAMES: List<String> = listOf("videoSpeedRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvCourseItemQuery.UserSettings {
      var videoSpeedRate: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number into a Double; for example, "videoSpeedRate": 1.5
          // gives 1.5.
          0 -> videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If a userSettings object is present, it must carry videoSpeedRate; only the whole
      // userSettings field may be missing or null.
      if (videoSpeedRate == null) {
        missingField(reader, "videoSpeedRate")
      }
      return TvCourseItemQuery.UserSettings(
        videoSpeedRate = videoSpeedRate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvCourseItemQuery.UserSettings
    ) {
      writer.name("videoSpeedRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
    }
  }
}
