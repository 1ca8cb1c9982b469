/*
 * Converts the Term GraphQL fragment between JSON and its Kotlin model, with one adapter object
 * for each nested selection. Term.fromJson walks the object's keys and hands each value to the
 * matching nested adapter. It then fails through missingField for any required key that never
 * appeared. Chapter, CurrentContent, FastTrack and LannoZa read only __typename themselves,
 * then rewind the reader so that a separate fragment adapter reads the rest of the same object.
 * For that reason Term wraps them with obj(true), which buffers the object so it can be replayed.
 * toJson writes the same keys back in a fixed order, with nested fragment fields merged into the
 * enclosing JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TermImpl_ResponseAdapter {
  /**
   * Reads one element of Term.chapters: the __typename key is read here, and every other field of
   * the same JSON object is left to ChapterImpl_ResponseAdapter.Chapter.
   */
  object Chapter : Adapter<com.prinelix.android.graphQL.fragment.Term.Chapter> {
    /**
     * Only __typename is matched here; selectName passes over the other keys, which the fragment
     * adapter picks up after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.Chapter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, so no beginObject or
      // endObject is written here; the obj wrapper used by Term supplies the braces.
      ChapterImpl_ResponseAdapter.Chapter.toJson(writer, customScalarAdapters, value.chapter)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.Chapter {
      var typename: String? = null
      while (true) {
        // The else branch ends the loop once selectName reports no further key from responseNames,
        // so a missing __typename leaves typename null.
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // This needs a reader that can be rewound; Term reads chapters through Chapter.obj(true),
      // which buffers each element first.
      val chapter = ChapterImpl_ResponseAdapter.Chapter.fromJson(reader, customScalarAdapters)
      // missingField throws, so the constructor below only ever receives a non-null typename; a
      // chapter object without __typename makes the whole Term read fail.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Term.Chapter(__typename = typename, chapter = chapter)
    }
  }

  /**
   * Same pattern as Chapter (read typename, rewind, delegate) for the nullable
   * Term.currentContent, with CurrentContentImpl_ResponseAdapter reading the remaining fields.
   */
  object CurrentContent : Adapter<com.prinelix.android.graphQL.fragment.Term.CurrentContent> {
    val responseNames: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.CurrentContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CurrentContentImpl_ResponseAdapter.CurrentContent.toJson(writer, customScalarAdapters,
          value.currentContent)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.CurrentContent {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // When this is reached through Term, nullable() turns a JSON null currentContent into null
      // before this method runs.
      val currentContent =
          CurrentContentImpl_ResponseAdapter.CurrentContent.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Term.CurrentContent(__typename = typename,
          currentContent = currentContent)
    }
  }

  /**
   * Same pattern as Chapter for each element of Term.fastTracks, delegating the rest of the object
   * to FastTrackImpl_ResponseAdapter.
   */
  object FastTrack : Adapter<com.prinelix.android.graphQL.fragment.Term.FastTrack> {
    val responseNames: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.FastTrack,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FastTrackImpl_ResponseAdapter.FastTrack.toJson(writer, customScalarAdapters, value.fastTrack)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.FastTrack {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val fastTrack = FastTrackImpl_ResponseAdapter.FastTrack.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Term.FastTrack(__typename = typename,
          fastTrack = fastTrack)
    }
  }

  /**
   * Reads lastFastTrack by its id alone; it never rewinds, so Term can use the unbuffered
   * obj(false) wrapper for it.
   */
  object LastFastTrack : Adapter<com.prinelix.android.graphQL.fragment.Term.LastFastTrack> {
    val responseNames: List<String> = listOf("id")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.LastFastTrack,
    ) {
      // Only id is written; LastFastTrack carries no __typename.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.LastFastTrack {
      var id: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object that is present but has no id is rejected, while Term treats a null or absent
      // lastFastTrack as simply null.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.prinelix.android.graphQL.fragment.Term.LastFastTrack(id = id)
    }
  }

  /**
   * Reads Term.settings; its only key, lannoZa, is optional, so a settings object without it
   * still yields Settings(lannoZa = null).
   */
  object Settings : Adapter<com.prinelix.android.graphQL.fragment.Term.Settings> {
    val responseNames: List<String> = listOf("lannoZa")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.Settings,
    ) {
      writer.name("lannoZa")
      // A null lannoZa is written as JSON null, and a non-null one as a nested object holding
      // its badgeEnabled flag.
      LannoZa1.obj(false).nullable().toJson(writer, customScalarAdapters, value.lannoZa)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.Settings {
      var lannoZa: com.prinelix.android.graphQL.fragment.Term.LannoZa1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null here into a null lannoZa; a non-null value is read
          // through LannoZa1 as a nested object.
          0 -> lannoZa = LannoZa1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Term.Settings(lannoZa = lannoZa)
    }
  }

  /**
   * Same pattern as Chapter for each element of Term.studyGuides, delegating the remaining fields
   * to LannoZaImpl_ResponseAdapter.
   */
  object LannoZa : Adapter<com.prinelix.android.graphQL.fragment.Term.LannoZa> {
    val responseNames: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.LannoZa,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LannoZaImpl_ResponseAdapter.LannoZa.toJson(writer, customScalarAdapters, value.lannoZa)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.LannoZa {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val lannoZa = LannoZaImpl_ResponseAdapter.LannoZa.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Term.LannoZa(__typename = typename,
          lannoZa = lannoZa)
    }
  }

  /**
   * Reads the object inside settings.lannoZa, whose single badgeEnabled flag is required: an
   * empty object fails through missingField, while one with badgeEnabled false yields
   * LannoZa1(badgeEnabled = false).
   */
  object LannoZa1 : Adapter<com.prinelix.android.graphQL.fragment.Term.LannoZa1> {
    val responseNames: List<String> = listOf("badgeEnabled")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term.LannoZa1,
    ) {
      writer.name("badgeEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.badgeEnabled)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term.LannoZa1 {
      var badgeEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> badgeEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (badgeEnabled == null) {
        missingField(reader, "badgeEnabled")
      }
      return com.prinelix.android.graphQL.fragment.Term.LannoZa1(badgeEnabled = badgeEnabled)
    }
  }

  /**
   * Top-level adapter for the fragment, reading each key through the nested adapters above.
   */
  object Term : Adapter<com.prinelix.android.graphQL.fragment.Term> {
    /**
     * The position of each name is the index that selectName returns and the branch number in
     * fromJson, so inserting or reordering a name here must be matched there.
     */
    val responseNames: List<String> = listOf(
      "id",
      "chapters",
      "name",
      "englishName",
      "studyGuides",
      "fastTracks",
      "settings",
      "availableMemoCardCollectionsV2",
      "availablePractice",
      "currentContent",
      "lastFastTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Term {
      var id: String? = null
      var chapters: List<com.prinelix.android.graphQL.fragment.Term.Chapter>? = null
      var name: String? = null
      var englishName: String? = null
      var studyGuides: List<com.prinelix.android.graphQL.fragment.Term.LannoZa>? = null
      var fastTracks: List<com.prinelix.android.graphQL.fragment.Term.FastTrack>? = null
      var settings: com.prinelix.android.graphQL.fragment.Term.Settings? = null
      var availableMemoCardCollectionsV2: Boolean? = null
      var availablePractice: Boolean? = null
      var currentContent: com.prinelix.android.graphQL.fragment.Term.CurrentContent? = null
      var lastFastTrack: com.prinelix.android.graphQL.fragment.Term.LastFastTrack? = null
      // Keys may arrive in any order because each is matched by name rather than by position.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Chapters, studyGuides, fastTracks and currentContent use obj(true) because their
          // adapters rewind the reader, which needs the element buffered; an empty array yields an
          // empty list and passes the null check below.
          1 -> chapters = ListAdapter(Chapter.obj(true)).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> studyGuides = ListAdapter(LannoZa.obj(true)).fromJson(reader, customScalarAdapters)
          5 -> fastTracks = ListAdapter(FastTrack.obj(true)).fromJson(reader, customScalarAdapters)
          // Settings and lastFastTrack never rewind, so they are read straight from the stream
          // with obj(false); nullable() turns a JSON null into a Kotlin null.
          6 -> settings = Settings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> availableMemoCardCollectionsV2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> availablePractice = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> currentContent = CurrentContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> lastFastTrack = LastFastTrack.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missing required key throws; settings, currentContent and lastFastTrack are not
      // checked, so leaving them out of the response gives null rather than an error.
      if (id == null) {
        missingField(reader, "id")
      }
      if (chapters == null) {
        missingField(reader, "chapters")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (studyGuides == null) {
        missingField(reader, "studyGuides")
      }
      if (fastTracks == null) {
        missingField(reader, "fastTracks")
      }
      if (availableMemoCardCollectionsV2 == null) {
        missingField(reader, "availableMemoCardCollectionsV2")
      }
      if (availablePractice == null) {
        missingField(reader, "availablePractice")
      }
      // The missingField checks have smart-cast every required local to non-null, since
      // missingField never returns normally; the three optional ones pass through and may be null.
      return com.prinelix.android.graphQL.fragment.Term(
        id = id,
        chapters = chapters,
        name = name,
        englishName = englishName,
        studyGuides = studyGuides,
        fastTracks = fastTracks,
        settings = settings,
        availableMemoCardCollectionsV2 = availableMemoCardCollectionsV2,
        availablePractice = availablePractice,
        currentContent = currentContent,
        lastFastTrack = lastFastTrack
      )
    }

    /**
     * Writes every key in the order of responseNames; optional fields set to null come out as JSON
     * null rather than being omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.Term,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("chapters")
      // Each chapter is written as its own object, with __typename followed by the ChapterImpl
      // fields.
      ListAdapter(Chapter.obj(true)).toJson(writer, customScalarAdapters, value.chapters)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("studyGuides")
      ListAdapter(LannoZa.obj(true)).toJson(writer, customScalarAdapters, value.studyGuides)
      writer.name("fastTracks")
      ListAdapter(FastTrack.obj(true)).toJson(writer, customScalarAdapters, value.fastTracks)
      writer.name("settings")
      Settings.obj(false).nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("availableMemoCardCollectionsV2")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableMemoCardCollectionsV2)
      writer.name("availablePractice")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availablePractice)
      writer.name("currentContent")
      CurrentContent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentContent)
      writer.name("lastFastTrack")
      LastFastTrack.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.lastFastTrack)
    }
  }
}
