/*
 * Converts the University fragment between Apollo JSON streams and its Kotlin data classes, with
 * one adapter object per nested selection. The University adapter drives parsing. It reads keys in
 * whatever order the stream gives them and hands nested objects to College, Country, LogoImage and
 * UniversityFaqQuestion. It then checks the required keys before building the result. Writing goes
 * the other way and emits every key in a fixed order, while the caller's obj() wrapper supplies
 * the enclosing braces.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.ArrayList

object UniversityImpl_ResponseAdapter {

  /**
   * Reads and writes one college entry, in which id, name and englishName are all required
   * strings.
   */
  object College : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.University.College> {
    /**
     * selectName returns a position in this list, and the when branches below depend on that
     * position, so "englishName" must stay at index 2. If the list is reordered without changing
     * the branches, values land in the wrong variables.
     */
    private val RESPONSE_NAMES = listOf<String>("id", "name", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.University.College {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      // Keys may arrive in any order. The loop keeps reading until selectName gives an index that
      // no branch handles, and the else branch turns that into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run only after the whole object has been read, because any key may come last. A
      // key that never appeared is still null here and is reported through missingField under its
      // own name, so it does not reach the constructor.
      val id_ = _id
      if (id_ == null) {
        missingField(reader, "id")
      }
      val name_ = _name
      if (name_ == null) {
        missingField(reader, "name")
      }
      val englishName_ = _englishName
      if (englishName_ == null) {
        missingField(reader, "englishName")
      }

      return com.prinelix.android.graphQL.fragment.University.College(id_, name_, englishName_)
    }

    /**
     * Writes only name/value pairs in a fixed order that matches RESPONSE_NAMES. Opening and
     * closing the object is left to the obj() wrapper that the caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.University.College) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * Reads and writes the university's country, with four required strings read in the same way as
   * College.
   */
  object Country : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.University.Country> {
    /**
     * The indexes map code to 0, id to 1, name to 2 and englishName to 3, and the when branches
     * below follow that mapping.
     */
    private val RESPONSE_NAMES = listOf<String>("code", "id", "name", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.University.Country {
      var _code: String? = null
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val code_ = _code
      if (code_ == null) {
        missingField(reader, "code")
      }
      val id_ = _id
      if (id_ == null) {
        missingField(reader, "id")
      }
      val name_ = _name
      if (name_ == null) {
        missingField(reader, "name")
      }
      val englishName_ = _englishName
      if (englishName_ == null) {
        missingField(reader, "englishName")
      }

      return com.prinelix.android.graphQL.fragment.University.Country(code_, id_, name_, englishName_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.University.Country) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * Holds the single required src string. Whether the logo itself may be absent is decided by the
   * caller's nullable() wrapper, not here.
   */
  object LogoImage : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.University.LogoImage> {
    private val RESPONSE_NAMES = listOf<String>("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.University.LogoImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val src_ = _src
      if (src_ == null) {
        missingField(reader, "src")
      }

      return com.prinelix.android.graphQL.fragment.University.LogoImage(src_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.University.LogoImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads one FAQ entry in two passes: first its __typename, then the fields of the
   * UniversityFaqQuestion fragment.
   */
  object UniversityFaqQuestion : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion> {
    /**
     * Only __typename is taken in the first pass. Every other key is skipped here and is read
     * later by the fragment adapter.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The fragment adapter parses the rewound object before __typename is checked. As a result,
      // a missing __typename is reported only after the fragment fields have parsed.
      val universityFaqQuestion_ = UniversityFaqQuestionImpl_ResponseAdapter.UniversityFaqQuestion.fromJson(reader, customScalarAdapters)
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }

      return com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion(__typename_, universityFaqQuestion_)
    }

    /**
     * Writes __typename and then lets the fragment adapter append its own fields to the same
     * object, so no nested object is opened for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UniversityFaqQuestionImpl_ResponseAdapter.UniversityFaqQuestion.toJson(writer, customScalarAdapters, value.universityFaqQuestion)
    }
  }

  /**
   * The top-level adapter, which assembles a University from all fourteen selected keys.
   */
  object University : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.University> {
    /**
     * The names are in alphabetical order and each when branch uses its position, for example
     * "showFaq" at 9 and "universityFaqQuestions" at 11.
     */
    private val RESPONSE_NAMES = listOf<String>("colleges", "country", "englishName", "facebookUrl", "id", "instagramUrl", "logoImage", "name", "nativeDescription", "showFaq", "twitterUrl", "universityFaqQuestions", "websiteUrl", "youtubeVideoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.University {
      // Every local starts as null, so after the loop a null means the key was absent or, for
      // nullable fields, was JSON null.
      var _colleges: ArrayList<com.prinelix.android.graphQL.fragment.University.College>? = null
      var _country: com.prinelix.android.graphQL.fragment.University.Country? = null
      var _englishName: String? = null
      var _facebookUrl: String? = null
      var _id: String? = null
      var _instagramUrl: String? = null
      var _logoImage: com.prinelix.android.graphQL.fragment.University.LogoImage? = null
      var _name: String? = null
      var _nativeDescription: String? = null
      var _showFaq: Boolean? = null
      var _twitterUrl: String? = null
      var _universityFaqQuestions: ArrayList<com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion>? = null
      var _websiteUrl: String? = null
      var _youtubeVideoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by College inside obj(), and the list is cast to ArrayList to
          // match the type of the local.
          0 -> _colleges = College.obj().list().fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.University.College>
          1 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The URL fields and nativeDescription use NullableStringAdapter and are passed to the
          // constructor without any presence check.
          3 -> _facebookUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _instagramUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null logo come back as null. logoImage is therefore not among
          // the required checks below.
          6 -> _logoImage = LogoImage.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _nativeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _showFaq = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _twitterUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) passes the buffered flag. The rewind inside UniversityFaqQuestion.fromJson
          // relies on it to reread each list element.
          11 -> _universityFaqQuestions = UniversityFaqQuestion.obj(true).list().fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.University.UniversityFaqQuestion>
          12 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _youtubeVideoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only colleges, country, englishName, id, name, showFaq and universityFaqQuestions are
      // checked. For example, a response without "youtubeVideoUrl" still builds with that field
      // null, but a response without "showFaq" goes to missingField.
      val colleges_ = _colleges
      if (colleges_ == null) {
        missingField(reader, "colleges")
      }
      val country_ = _country
      if (country_ == null) {
        missingField(reader, "country")
      }
      val englishName_ = _englishName
      if (englishName_ == null) {
        missingField(reader, "englishName")
      }
      val id_ = _id
      if (id_ == null) {
        missingField(reader, "id")
      }
      val name_ = _name
      if (name_ == null) {
        missingField(reader, "name")
      }
      val showFaq_ = _showFaq
      if (showFaq_ == null) {
        missingField(reader, "showFaq")
      }
      val universityFaqQuestions_ = _universityFaqQuestions
      if (universityFaqQuestions_ == null) {
        missingField(reader, "universityFaqQuestions")
      }

      return com.prinelix.android.graphQL.fragment.University(
        colleges = colleges_,
        country = country_,
        englishName = englishName_,
        facebookUrl = _facebookUrl,
        id = id_,
        instagramUrl = _instagramUrl,
        logoImage = _logoImage,
        name = name_,
        nativeDescription = _nativeDescription,
        showFaq = showFaq_,
        twitterUrl = _twitterUrl,
        universityFaqQuestions = universityFaqQuestions_,
        websiteUrl = _websiteUrl,
        youtubeVideoUrl = _youtubeVideoUrl
      )
    }

    /**
     * Keys are written in the same alphabetical order as RESPONSE_NAMES. Nullable properties go
     * through nullable adapters, so a null value is still written under its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.University) {
      writer.name("colleges")
      College.obj().list().toJson(writer, customScalarAdapters, value.colleges)

      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("facebookUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebookUrl)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("instagramUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instagramUrl)

      writer.name("logoImage")
      LogoImage.obj().nullable().toJson(writer, customScalarAdapters, value.logoImage)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nativeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nativeDescription)

      writer.name("showFaq")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showFaq)

      writer.name("twitterUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.twitterUrl)

      writer.name("universityFaqQuestions")
      // The buffered obj(true) wrapper matches the one used on the read side at index 11.
      UniversityFaqQuestion.obj(true).list().toJson(writer, customScalarAdapters, value.universityFaqQuestions)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("youtubeVideoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeVideoUrl)
    }
  }
}
