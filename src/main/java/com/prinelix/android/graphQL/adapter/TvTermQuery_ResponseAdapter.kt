/*
 * Converts the TvTermQuery JSON response into its model objects and writes them back, using one
 * adapter object per nested selection. Reading starts at Data, descends through Course to Term,
 * and Term hands its nested entries to Chapter, FastTrack, CurrentContent and LastFastTrack.
 * CurrentContent passes on to Content, OnVideo and LessonV2. Chapter, FastTrack and Content first
 * read __typename and then call reader.rewind() to re-read the same object, so callers always wrap
 * them with obj(true), which buffers the object. A required field that is absent ends the read
 * through missingField, and toJson writes fields in a fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TvTermQuery
import com.prinelix.android.graphQL.fragment.ChapterImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FastTrackImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.CurrentContentKindEnum
import com.prinelix.android.graphQL.type.adapter.CurrentContentKindEnum_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.TvTermQuery]
 */
internal class TvTermQuery_ResponseAdapter {
  /**
   * Reads the single required term field; Term is wrapped with obj(false) because Term itself
   * never rewinds, while its rewinding children are buffered where Term reads them.
   */
  object Course : Adapter<TvTermQuery.Course> {
    /**
     * selectName matches keys by their position in this list, so the order here must line up with
     * the numbered branches of the when in fromJson.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
      "term"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.Course {
      var _term: TvTermQuery.Term? = null
      while (true) {
        // The loop ends when selectName gives an index with no branch, which the else treats as
        // the end of this object; a repeated key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val term = _term
      // missingField returns Nothing and never comes back, so after this check term is known to be
      // non-null and can be passed to the constructor.
      if (term == null) {
        missingField(reader, "term")
      }
      return TvTermQuery.Course(
        term = term
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.Course
    ) {
      writer.name("term")
      // The obj wrapper opens and closes the JSON object, so Term.toJson only writes names and
      // values inside it.
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Holds an optional content object and a required kind value.
   */
  object CurrentContent : Adapter<TvTermQuery.CurrentContent> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "content",
      "kind"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.CurrentContent {
      var _content: TvTermQuery.Content? = null
      var _kind: CurrentContentKindEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // Content rewinds the reader, so it must go through obj(true), which buffers this
          // object; nullable() turns a JSON null into a null _content.
          0 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // kind is read through the enum adapter's readRawValue; its absence, unlike a missing or
          // null content, fails the read below.
          1 -> _kind = CurrentContentKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val kind = _kind
      if (kind == null) {
        missingField(reader, "kind")
      }
      return TvTermQuery.CurrentContent(
        content = _content,
        kind = kind
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.CurrentContent
    ) {
      writer.name("content")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null content is written as a
      // JSON null.
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("kind")
      CurrentContentKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
    }
  }

  /**
   * Reads a polymorphic object in two passes: first only __typename, then, for a matching type,
   * the Video fields from the start of the same buffered object.
   */
  object Content : Adapter<TvTermQuery.Content> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.Content {
      var __typename: String? = null

      var onVideo: TvTermQuery.OnVideo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      val typename = __typename
      // Unlike the other adapters, a missing __typename here throws IllegalStateException through
      // check instead of going through missingField.
      check(typename != null) { "__typename was not found" }


      // When this condition holds for the type name, the reader is rewound and OnVideo reads the
      // object's fields; otherwise onVideo stays null and only the type name is kept.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideo = OnVideo.read(reader, customScalarAdapters)
      }
      return TvTermQuery.Content(
        typename = typename,
        onVideo = onVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // OnVideo's fields go into the same JSON object as __typename, with no nested object, which
      // matches the level at which read found them.
      value.onVideo?.let {
        OnVideo.write(writer, customScalarAdapters, it)
      }

    }
  }

  /**
   * Reads __typename, then rewinds so that ChapterImpl_ResponseAdapter can read the whole object
   * again for the fragment's fields; without rewind() that reader would start where the __typename
   * scan stopped.
   */
  object Chapter : Adapter<TvTermQuery.Chapter> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.Chapter {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()

      val chapter = ChapterImpl_ResponseAdapter.Chapter.fromJson(reader, customScalarAdapters)

      // The __typename check runs only after readChapter has returned, so a failure inside the
      // fragment read is reported first.
      return TvTermQuery.Chapter(
        typename = __typename ?: missingField(reader, "__typename"),
        chapter = chapter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.Chapter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      val chapter = value.chapter
      // The fragment's fields are written into the same object after __typename, giving the flat
      // shape that fromJson reads.
      ChapterImpl_ResponseAdapter.Chapter.toJson(writer, customScalarAdapters, chapter)
    }
  }

  /**
   * read and write work on an object that is already open, which lets Content call them inline
   * after its own __typename; fromJson and toJson just delegate to them.
   */
  object OnVideo : Adapter<TvTermQuery.OnVideo> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "lessonV2",
      "id",
      "name"
    )

    fun read(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): TvTermQuery.OnVideo {
      var _lessonV2: TvTermQuery.LessonV2? = null
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // lessonV2 may be absent or null; only id and name are required by the checks below.
          0 -> _lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
      }
      return TvTermQuery.OnVideo(
        lessonV2 = _lessonV2,
        id = id,
        name = name
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.OnVideo
    ) {
      writer.name("lessonV2")
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.OnVideo
    ) = write(writer, customScalarAdapters, value)
  }

  /**
   * Reads a lesson's required id; an object without id fails through missingField.
   */
  object LessonV2 : Adapter<TvTermQuery.LessonV2> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.LessonV2 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      return TvTermQuery.LessonV2(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.LessonV2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Follows the same two-pass pattern as Chapter, with a rewind and a full read by
   * FastTrackImpl_ResponseAdapter, which is why Term wraps it with obj(true).
   */
  object FastTrack : Adapter<TvTermQuery.FastTrack> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.FastTrack {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()

      val fastTrack = FastTrackImpl_ResponseAdapter.FastTrack.fromJson(reader, customScalarAdapters)

      return TvTermQuery.FastTrack(
        typename = __typename ?: missingField(reader, "__typename"),
        fastTrack = fastTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.FastTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      val fastTrack = value.fastTrack
      FastTrackImpl_ResponseAdapter.FastTrack.toJson(writer, customScalarAdapters, fastTrack)
    }
  }

  /**
   * Selects only the id, which is required whenever the lastFastTrack object is present.
   */
  object LastFastTrack : Adapter<TvTermQuery.LastFastTrack> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.LastFastTrack {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      return TvTermQuery.LastFastTrack(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.LastFastTrack
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * id, name, englishName, chapters and fastTracks are required, while currentContent and
   * lastFastTrack may be missing or null and then stay null.
   */
  object Term : Adapter<TvTermQuery.Term> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "chapters",
      "fastTracks",
      "currentContent",
      "lastFastTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.Term {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _chapters: List<TvTermQuery.Chapter>? = null
      var _fastTracks: List<TvTermQuery.FastTrack>? = null
      var _currentContent: TvTermQuery.CurrentContent? = null
      var _lastFastTrack: TvTermQuery.LastFastTrack? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each chapter element is wrapped with obj(true) because Chapter.fromJson rewinds the
          // reader; the same holds for fast tracks on the next line.
          3 -> _chapters = Chapter.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> _fastTracks = FastTrack.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> _currentContent = CurrentContent.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> _lastFastTrack = LastFastTrack.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order. A response with id and chapters but no name passes the first
      // check and stops at name, so englishName and later fields are never checked.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
      }
      val englishName = _englishName
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      val chapters = _chapters
      if (chapters == null) {
        missingField(reader, "chapters")
      }
      val fastTracks = _fastTracks
      if (fastTracks == null) {
        missingField(reader, "fastTracks")
      }
      return TvTermQuery.Term(
        id = id,
        name = name,
        englishName = englishName,
        chapters = chapters,
        fastTracks = fastTracks,
        currentContent = _currentContent,
        lastFastTrack = _lastFastTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.Term
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("chapters")
      // Lists are written with ListAdapter around the same obj(true) element adapters that are
      // used when reading.
      ListAdapter(Chapter.obj(true)).toJson(writer, customScalarAdapters, value.chapters)
      writer.name("fastTracks")
      ListAdapter(FastTrack.obj(true)).toJson(writer, customScalarAdapters, value.fastTracks)
      writer.name("currentContent")
      CurrentContent.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentContent)
      writer.name("lastFastTrack")
      LastFastTrack.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastFastTrack)
    }
  }

  /**
   * Root of the response: the required course field is read with obj(false) because Course does
   * not rewind.
   */
  object Data : Adapter<TvTermQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvTermQuery.Data {
      var _course: TvTermQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val course = _course
      if (course == null) {
        missingField(reader, "course")
      }
      return TvTermQuery.Data(
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvTermQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }
}
