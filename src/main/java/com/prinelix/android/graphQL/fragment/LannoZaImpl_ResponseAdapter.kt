/*
 * Converts the LannoZa fragment between Apollo JSON readers and writers and its Kotlin data
 * classes, with one nested adapter object per selected object type. LannoZa.fromJson walks the
 * keys of one JSON object and hands each one to a scalar, enum, list or nested adapter. It then
 * builds the data class, and missingField throws for any required key that never came. Progress
 * and Term are read through buffered obj(true) adapters, so they can rewind and pass the same
 * object to a second fragment adapter. Each toJson writes the same keys back in a fixed order; the
 * object braces come from obj() or from the caller.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.LannoZaKind
import com.prinelix.android.graphQL.type.adapter.LannoZaKind_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "UnnecessaryVariable", "SpellCheckingInspection")
public object LannoZaImpl_ResponseAdapter {
  /**
   * Never opens or closes the JSON object itself, so the reader must already be inside it and the
   * writer must already have begun it.
   */
  public object LannoZa : Adapter<com.prinelix.android.graphQL.fragment.LannoZa> {
    /**
     * A key's position in this list is the index selectName returns, so each when-branch number
     * must match it; a new field has to be appended here and given the matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "urlAuthorized",
        "downloadUrlAuthorized", "type", "canAccessValue", "progress", "fileSize", "fileName",
        "pages", "thumbnailImage", "canCreateContentQuestionValue", "canNewContentQuestionValue",
        "contentQuestionsCount", "psgPacks", "term", "free")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa {
      // Every field starts as null so keys can arrive in any order; after the loop, null means the
      // key was absent, or was JSON null for a nullable field.
      var id: String? = null
      var name: String? = null
      var urlAuthorized: String? = null
      var downloadUrlAuthorized: String? = null
      var type: LannoZaKind? = null
      var canAccessValue: Boolean? = null
      var progress: com.prinelix.android.graphQL.fragment.LannoZa.Progress? = null
      var fileSize: String? = null
      var fileName: String? = null
      var pages: Int? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.LannoZa.ThumbnailImage? = null
      var canCreateContentQuestionValue: Boolean? = null
      var canNewContentQuestionValue: Boolean? = null
      var contentQuestionsCount: Int? = null
      var psgPacks: List<com.prinelix.android.graphQL.fragment.LannoZa.PsgPack>? = null
      var term: com.prinelix.android.graphQL.fragment.LannoZa.Term? = null
      var free: Boolean? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more keys, which is the only way out through else. For example, {"free":true,"id":"x"}
      // yields 16 and then 0, setting free and id, and then -1 breaks.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // With the nullable string adapter, a JSON null or a missing key leaves urlAuthorized
          // null without failing; the same holds for downloadUrlAuthorized.
          2 -> urlAuthorized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> downloadUrlAuthorized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are parsed by LannoZaKind_ResponseAdapter; toJson writes them back from
          // rawValue instead of going through this adapter.
          4 -> type = LannoZaKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> canAccessValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole progress object so Progress.fromJson can rewind it, and
          // nullable() turns a JSON null into a null progress; this is the only object field that
          // may stay null.
          6 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> fileSize = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> pages = IntAdapter.fromJson(reader, customScalarAdapters)
          // The unbuffered obj() begins and ends the thumbnail object and passes its keys to
          // ThumbnailImage.fromJson.
          10 -> thumbnailImage = ThumbnailImage.obj().fromJson(reader, customScalarAdapters)
          11 -> canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is an object parsed by PsgPack; an empty JSON array gives an empty
          // list, which still passes the required check below.
          14 -> psgPacks = ListAdapter(PsgPack.obj()).fromJson(reader, customScalarAdapters)
          // Buffered like progress because Term.fromJson also rewinds, but it is not wrapped in
          // nullable(), so term is required.
          15 -> term = Term.obj(true).fromJson(reader, customScalarAdapters)
          16 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each ?: missingField throws when a required key was absent, so a returned LannoZa has
      // every non-null field set; only urlAuthorized, downloadUrlAuthorized and progress may be
      // null.
      return com.prinelix.android.graphQL.fragment.LannoZa(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        urlAuthorized = urlAuthorized,
        downloadUrlAuthorized = downloadUrlAuthorized,
        type = type ?: missingField(reader, "type"),
        canAccessValue = canAccessValue ?: missingField(reader, "canAccessValue"),
        progress = progress,
        fileSize = fileSize ?: missingField(reader, "fileSize"),
        fileName = fileName ?: missingField(reader, "fileName"),
        pages = pages ?: missingField(reader, "pages"),
        thumbnailImage = thumbnailImage ?: missingField(reader, "thumbnailImage"),
        canCreateContentQuestionValue = canCreateContentQuestionValue ?: missingField(reader, "canCreateContentQuestionValue"),
        canNewContentQuestionValue = canNewContentQuestionValue ?: missingField(reader, "canNewContentQuestionValue"),
        contentQuestionsCount = contentQuestionsCount ?: missingField(reader, "contentQuestionsCount"),
        psgPacks = psgPacks ?: missingField(reader, "psgPacks"),
        term = term ?: missingField(reader, "term"),
        free = free ?: missingField(reader, "free")
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order and emits no braces, matching fromJson reading from
     * inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.name)

      // When urlAuthorized is null, the nullable adapter writes a JSON null, so the key is always
      // present.
      writer.name("urlAuthorized")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.urlAuthorized)

      writer.name("downloadUrlAuthorized")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.downloadUrlAuthorized)

      writer.name("type")
      // The enum goes out as its rawValue, the form LannoZaKind_ResponseAdapter reads back in
      // fromJson.
      writer.value(value.type.rawValue)

      writer.name("canAccessValue")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.canAccessValue)

      writer.name("progress")
      // Uses the same buffered, nullable adapter as fromJson: a null progress becomes JSON null,
      // and a present one becomes a single object holding __typename together with the
      // LannoZaProgress keys.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)

      writer.name("fileSize")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.fileSize)

      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.fileName)

      writer.name("pages")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.pages)

      writer.name("thumbnailImage")
      ThumbnailImage.obj().toJson(writer, customScalarAdapters, value.thumbnailImage)

      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.canCreateContentQuestionValue)

      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.canNewContentQuestionValue)

      writer.name("contentQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.contentQuestionsCount)

      writer.name("psgPacks")
      // Writes psgPacks as a JSON array, with obj() wrapping each PsgPack in its own braces.
      ListAdapter(PsgPack.obj()).toJson(writer, customScalarAdapters, value.psgPacks)

      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)

      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.free)

    }
  }

  /**
   * The progress JSON object carries __typename and the LannoZaProgress fragment's keys side by
   * side, so this adapter splits one object into two results.
   */
  public object Progress : Adapter<com.prinelix.android.graphQL.fragment.LannoZa.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one object twice. The first pass picks out only __typename; after the rewind,
     * LannoZaProgressImpl reads id and status from the first key again. This needs the buffered
     * reader that obj(true) in LannoZa supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa.Progress {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val __typenameTypeName = __typename

      val __typenameFragmentResult = LannoZaProgressImpl_ResponseAdapter.LannoZaProgress.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.LannoZa.Progress(
        __typename = __typenameTypeName ?: missingField(reader, "__typename"),
        lannoZaProgress = __typenameFragmentResult
      )
    }

    /**
     * Writes __typename and then the fragment's keys into the same object, giving the flat shape
     * that fromJson reads in two passes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      LannoZaProgressImpl_ResponseAdapter.LannoZaProgress.toJson(writer, customScalarAdapters, value.lannoZaProgress)
    }
  }

  /**
   * The thumbnail object has src as its only key, and src is required.
   */
  public object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.LannoZa.ThumbnailImage> {
    public val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa.ThumbnailImage {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.LannoZa.ThumbnailImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa.ThumbnailImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.src)

    }
  }

  /**
   * Like Progress, Term first reads its own keys, __typename and course, then rewinds and lets
   * PartTermImpl_ResponseAdapter.PartTerm read the same object into partTerm.
   */
  public object Term : Adapter<com.prinelix.android.graphQL.fragment.LannoZa.Term> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa.Term {
      var __typename: String? = null
      var course: com.prinelix.android.graphQL.fragment.LannoZa.Course? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // course is a nested object read through the unbuffered Course adapter, and the
          // constructor below requires it.
          1 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val __typenameTypeName = __typename

      // PartTerm starts again at the object's first key because of the rewind above; the buffered
      // reader from Term.obj(true) in LannoZa is what allows that rewind.
      val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.LannoZa.Term(
        __typename = __typenameTypeName ?: missingField(reader, "__typename"),
        course = course ?: missingField(reader, "course"),
        partTerm = partTerm
      )
    }

    /**
     * Writes __typename and course, then lets PartTerm add its keys to the same object, mirroring
     * the two passes in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)

      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  /**
   * The course inside a term has two keys, id and englishName, and both are required strings.
   */
  public object Course : Adapter<com.prinelix.android.graphQL.fragment.LannoZa.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa.Course {
      var id: String? = null
      var englishName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.LannoZa.Course(
        id = id ?: missingField(reader, "id"),
        englishName = englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa.Course,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.englishName)

    }
  }

  /**
   * Each element of the psgPacks list is one of these objects, and both of its keys, id and name,
   * are required.
   */
  public object PsgPack : Adapter<com.prinelix.android.graphQL.fragment.LannoZa.PsgPack> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Same loop as the other adapters: keys may arrive in any order, unknown ones are skipped, and
     * selectName's end-of-object result leaves the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.LannoZa.PsgPack {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.LannoZa.PsgPack(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.LannoZa.PsgPack,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.name)

    }
  }
}
