/*
 * Converts the JSON response of MemoCardsVideoQuery into its Kotlin data classes and back, with
 * one adapter object for each nested selection. Parsing starts at Data and goes down course,
 * video, lessonV2 and flashCardsCollection, then cards, pageInfo and nodes. Each adapter scans its
 * object's names with selectName and passes nested objects to the next adapter, wrapped by obj().
 * Course1, Term, PageInfo and Node also read fragments by rewinding the reader over the same
 * object, so their callers wrap them with obj(true), which buffers that object first. Every toJson
 * writes the fields in the same order its fromJson reads them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.MemoCardsVideoQuery
import com.prinelix.android.graphQL.fragment.CoursePreviewFromCourseImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardImage
import com.prinelix.android.graphQL.fragment.MemoCardImageImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardText
import com.prinelix.android.graphQL.fragment.MemoCardTextImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PartTermImpl_ResponseAdapter

/**
 * A stateless holder of singleton adapters that share no mutable state, so the same instances can
 * serve concurrent reads and writes.
 */
object MemoCardsVideoQuery_ResponseAdapter {

  object Data : Adapter<MemoCardsVideoQuery.Data> {
    /**
     * selectName reports a field's position in this list, so the when branches below must follow
     * this order; adding a field means adding both a name here and a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Data {
      var _course: MemoCardsVideoQuery.Course? = null
      // Any result other than 0 leaves the loop; if course appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) handles the braces around the nested object without buffering, because
          // Course never rewinds.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is non-null in Data, so when the field is absent missingField throws instead of
      // building a partial result.
      return MemoCardsVideoQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Data) {
      writer.name("course")
      // The value is written through the same wrapped adapter used for reading, so the output
      // parses back through fromJson unchanged.
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<MemoCardsVideoQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Course {
      var _video: MemoCardsVideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // video is required as well: a response without it fails here even when course was present.
      return MemoCardsVideoQuery.Course(
        video = _video ?: missingField(reader, "video")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Course) {
      writer.name("video")
      Video.obj(false).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<MemoCardsVideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("lessonV2", "flashCardsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Video {
      var _lessonV2: MemoCardsVideoQuery.LessonV2? = null
      var _flashCardsCollection: MemoCardsVideoQuery.FlashCardsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null lessonV2 instead of passing null into the
          // object adapter.
          0 -> _lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _flashCardsCollection = FlashCardsCollection.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required. For example, {"lessonV2": null} gives lessonV2 = null and,
      // because the other key is absent, flashCardsCollection = null, with no exception.
      return MemoCardsVideoQuery.Video(
        lessonV2 = _lessonV2,
        flashCardsCollection = _flashCardsCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Video) {
      writer.name("lessonV2")
      // A null lessonV2 is written as an explicit JSON null, so the key is always present in the
      // output.
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
      writer.name("flashCardsCollection")
      FlashCardsCollection.obj(false).nullable().toJson(writer, customScalarAdapters, value.flashCardsCollection)
    }
  }

  object LessonV2 : Adapter<MemoCardsVideoQuery.LessonV2> {
    val RESPONSE_NAMES: List<String> = listOf("course", "term")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.LessonV2 {
      var _course: MemoCardsVideoQuery.Course1? = null
      var _term: MemoCardsVideoQuery.Term? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object because Course1 rewinds the reader to read its fragment,
          // and an unbuffered stream cannot return to the start of the object.
          0 -> _course = Course1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _term = Term.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both children are required, even though the enclosing lessonV2 may itself be null.
      return MemoCardsVideoQuery.LessonV2(
        course = _course ?: missingField(reader, "course"),
        term = _term ?: missingField(reader, "term")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.LessonV2) {
      writer.name("course")
      Course1.obj(true).toJson(writer, customScalarAdapters, value.course)
      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)
    }
  }

  object Course1 : Adapter<MemoCardsVideoQuery.Course1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Course1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader goes back to the start of this object so the fragment adapter sees every field,
      // including the __typename already consumed above.
      reader.rewind()
      val _coursePreviewFromCourse = CoursePreviewFromCourseImpl_ResponseAdapter.CoursePreviewFromCourse.fromJson(reader, customScalarAdapters)

      return MemoCardsVideoQuery.Course1(
        __typename = _typename ?: missingField(reader, "__typename"),
        coursePreviewFromCourse = _coursePreviewFromCourse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Course1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own, matching the flattened shape they were read from.
      CoursePreviewFromCourseImpl_ResponseAdapter.CoursePreviewFromCourse.toJson(writer, customScalarAdapters, value.coursePreviewFromCourse)
    }
  }

  object Term : Adapter<MemoCardsVideoQuery.Term> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Term {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader rewinds here for the same reason as in Course1, this time for the PartTerm
      // fragment.
      reader.rewind()
      val _partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      return MemoCardsVideoQuery.Term(
        __typename = _typename ?: missingField(reader, "__typename"),
        partTerm = _partTerm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Term) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  object FlashCardsCollection : Adapter<MemoCardsVideoQuery.FlashCardsCollection> {
    val RESPONSE_NAMES: List<String> = listOf("cards", "cardsCount", "rememberedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.FlashCardsCollection {
      var _cards: MemoCardsVideoQuery.Cards? = null
      var _cardsCount: Int? = null
      var _rememberedCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cards must be present, while the two counts go through NullableIntAdapter and may be
          // JSON null.
          0 -> _cards = Cards.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"cards":{...},"cardsCount":12} gives cardsCount = 12 and rememberedCount =
      // null; a response without cards throws instead.
      return MemoCardsVideoQuery.FlashCardsCollection(
        cards = _cards ?: missingField(reader, "cards"),
        cardsCount = _cardsCount,
        rememberedCount = _rememberedCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.FlashCardsCollection) {
      writer.name("cards")
      Cards.obj(false).toJson(writer, customScalarAdapters, value.cards)
      writer.name("cardsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("rememberedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
    }
  }

  object Cards : Adapter<MemoCardsVideoQuery.Cards> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Cards {
      var _pageInfo: MemoCardsVideoQuery.PageInfo? = null
      var _nodes: List<MemoCardsVideoQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is buffered because the PageInfo adapter rewinds to read its fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, [{...}, null] becomes a
          // two-element list whose second entry is null, and each object in it is read by a
          // buffered Node.
          1 -> _nodes = ListAdapter(Node.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsVideoQuery.Cards(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Cards) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // The same nested nullability is used when writing, so null elements and a null list both
      // come back out as JSON null.
      ListAdapter(Node.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<MemoCardsVideoQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader returns to the start of this object so the PageInfo fragment can read all of
      // its fields.
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return MemoCardsVideoQuery.PageInfo(
        __typename = _typename ?: missingField(reader, "__typename"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<MemoCardsVideoQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsVideoQuery.Node {
      var _typename: String? = null
      // Unlike the other adapters, this loop runs only while __typename is matched, and any other
      // result ends it. If __typename repeats, the last value is kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without __typename this throws IllegalStateException, because both fragment conditions
      // below take it as input.
      check(_typename != null) { "__typename was not found" }

      // Each fragment is read from the start of the object when the typename matches it.
      val _memoCardText: MemoCardText? = if (
        possibleTypes("MemoCardText").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // The reader rewinds because the typename scan has already moved past the start of the
        // object.
        reader.rewind()
        MemoCardTextImpl_ResponseAdapter.MemoCardText.fromJson(reader, customScalarAdapters)
      } else {
        // When the condition is false, the fragment stays null and nothing more is read for it.
        null
      }
      // This condition is evaluated separately from the text one, so a single node can end up with
      // both fragments set, or with neither.
      val _memoCardImage: MemoCardImage? = if (
        possibleTypes("MemoCardImage").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        // The reader rewinds again so the image fragment starts from the beginning of the object,
        // whatever the text fragment consumed.
        MemoCardImageImpl_ResponseAdapter.MemoCardImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return MemoCardsVideoQuery.Node(
        __typename = _typename,
        memoCardText = _memoCardText,
        memoCardImage = _memoCardImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsVideoQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, each adding its fields to the same object after
      // __typename; a node with neither fragment writes just __typename.
      value.memoCardText?.let { MemoCardTextImpl_ResponseAdapter.MemoCardText.toJson(writer, customScalarAdapters, it) }
      value.memoCardImage?.let { MemoCardImageImpl_ResponseAdapter.MemoCardImage.toJson(writer, customScalarAdapters, it) }
    }
  }
}
