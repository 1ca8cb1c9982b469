/*
 * Converts the JSON of a FastTrackLesson GraphQL fragment to and from its Kotlin model, using one
 * adapter object for each nested selection. FastTrackLesson.fromJson walks the top-level keys and
 * passes each nested object to its adapter, wrapped by obj() and, for nullable fields, by
 * nullable(). Adapters whose model holds only __typename plus another fragment first read
 * __typename. They then rewind the reader to the object's start so the fragment's adapter can read
 * the same object again, which is why they are wrapped with the buffered obj(true). Each toJson
 * mirrors its fromJson, writing names and values into an object that the obj() wrapper opens and
 * closes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Groups the adapters for the fragment and its nested selections. No adapter holds mutable state;
 * each keeps only its constant RESPONSE_NAMES list, so one instance serves every parse.
 */
public object FastTrackLessonImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level lesson object, delegating every nested object to a sibling
   * adapter or to another fragment's adapter.
   */
  public object FastTrackLesson : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson> {
    /**
     * A key's position in this list is the number its branch matches in fromJson's when.
     * Reordering or inserting names means renumbering those branches: for example "id" is index 6
     * and fills _utils_id, and "term" is index 12.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "chapter",
      "completed",
      "contents",
      "course",
      "fastTrack",
      "free",
      "id",
      "materialCounts",
      "name",
      "nextLesson",
      "previousLesson",
      "progress",
      "term",
    )

    /**
     * Keys may arrive in any order because selectName maps each one to its index. Values collect
     * in nullable locals, and required fields are checked only after the whole object has been
     * consumed.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson {
      // Every local starts as null, so a null left after the loop means the key never appeared or,
      // for the nullable-wrapped fields, arrived as JSON null.
      var _utils_chapter: com.prinelix.android.graphQL.fragment.FastTrackLesson.Chapter? = null
      var _utils_completed: Boolean? = null
      var _utils_contents: List<com.prinelix.android.graphQL.fragment.FastTrackLesson.Content>? = null
      var _utils_course: com.prinelix.android.graphQL.fragment.FastTrackLesson.Course? = null
      var _utils_fastTrack: com.prinelix.android.graphQL.fragment.FastTrackLesson.FastTrack? = null
      var _utils_free: Boolean? = null
      var _utils_id: String? = null
      var _utils_materialCounts: com.prinelix.android.graphQL.fragment.FastTrackLesson.MaterialCounts? = null
      var _utils_name: String? = null
      var _utils_nextLesson: com.prinelix.android.graphQL.fragment.FastTrackLesson.NextLesson? = null
      var _utils_previousLesson: com.prinelix.android.graphQL.fragment.FastTrackLesson.PreviousLesson? = null
      var _utils_progress: com.prinelix.android.graphQL.fragment.FastTrackLesson.Progress? = null
      var _utils_term: com.prinelix.android.graphQL.fragment.FastTrackLesson.Term? = null
      // Ends on any result from selectName outside 0..12, which is how the end of the object is
      // reached; keys not listed never reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Chapter and FastTrack use obj() without buffering because their adapters never rewind.
          // Course, MaterialCounts, Term, the list items and the three nullable fields use
          // obj(true) because their adapters do.
          0 -> _utils_chapter = Chapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _utils_completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // ListAdapter runs the buffered Content adapter once per element, so each rewind inside
          // Content.fromJson returns to the start of that element, not to the start of the list.
          2 -> _utils_contents = ListAdapter(Content.obj(true)).fromJson(reader, customScalarAdapters)
          3 -> _utils_course = Course.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _utils_fastTrack = FastTrack.obj().fromJson(reader, customScalarAdapters)
          5 -> _utils_free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _utils_id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _utils_materialCounts = MaterialCounts.obj(true).fromJson(reader, customScalarAdapters)
          8 -> _utils_name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here. Together with the missing elvis check below,
          // nextLesson, previousLesson and progress end up null whether the key is absent or null.
          9 -> _utils_nextLesson = NextLesson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _utils_previousLesson = PreviousLesson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _utils_progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _utils_term = Term.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField has return type Nothing and ends by throwing with the key's name. For
      // example, a lesson without "term" fails here even after all other keys were parsed, and a
      // lesson whose nextLesson is missing still succeeds.
      return com.prinelix.android.graphQL.fragment.FastTrackLesson(
        chapter = _utils_chapter ?: missingField(reader, "chapter"),
        completed = _utils_completed ?: missingField(reader, "completed"),
        contents = _utils_contents ?: missingField(reader, "contents"),
        course = _utils_course ?: missingField(reader, "course"),
        fastTrack = _utils_fastTrack ?: missingField(reader, "fastTrack"),
        free = _utils_free ?: missingField(reader, "free"),
        id = _utils_id ?: missingField(reader, "id"),
        materialCounts = _utils_materialCounts ?: missingField(reader, "materialCounts"),
        name = _utils_name ?: missingField(reader, "name"),
        nextLesson = _utils_nextLesson,
        previousLesson = _utils_previousLesson,
        progress = _utils_progress,
        term = _utils_term ?: missingField(reader, "term"),
      )
    }

    /**
     * Writes all thirteen keys in the same order as RESPONSE_NAMES, each name immediately followed
     * by its value. The surrounding object begins and ends in the obj() wrapper that calls this
     * method, not here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson,
    ) {
      writer.name("chapter")
      Chapter.obj().toJson(writer, customScalarAdapters, value.chapter)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("contents")
      // Uses the same buffered Content adapter as reading so the written list matches the read
      // one; the buffering affects reads only.
      ListAdapter(Content.obj(true)).toJson(writer, customScalarAdapters, value.contents)
      writer.name("course")
      Course.obj(true).toJson(writer, customScalarAdapters, value.course)
      writer.name("fastTrack")
      FastTrack.obj().toJson(writer, customScalarAdapters, value.fastTrack)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("materialCounts")
      MaterialCounts.obj(true).toJson(writer, customScalarAdapters, value.materialCounts)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nextLesson")
      // The nullable wrapper writes JSON null for a null value, so nextLesson, previousLesson and
      // progress are always emitted as keys, never omitted.
      NextLesson.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextLesson)
      writer.name("previousLesson")
      PreviousLesson.obj(true).nullable().toJson(writer, customScalarAdapters, value.previousLesson)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Reads a chapter's id, name and typeV2, all required; typeV2 goes through the generated enum
   * adapter in both directions.
   */
  public object Chapter : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.Chapter> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "typeV2",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.Chapter {
      var _utils_id: String? = null
      var _utils_name: String? = null
      var _utils_typeV2: ChapterTypeV2Enum? = null
      // The labelled break leaves the loop exactly as the unlabelled breaks in the other adapters
      // do.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _utils_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _utils_typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws through missingField if any of the three keys was absent or null.
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.Chapter(
        id = _utils_id ?: missingField(reader, "id"),
        name = _utils_name ?: missingField(reader, "name"),
        typeV2 = _utils_typeV2 ?: missingField(reader, "typeV2"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.Chapter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("typeV2")
      ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
    }
  }

  /**
   * Holds the course's __typename plus the OnCourse fields read from the same JSON object.
   */
  public object Course : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.Course> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Only __typename is picked out on the first pass; every other key is passed over and read
     * later after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.Course {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the object so OnCourse sees every key again. This needs
      // the buffered obj(true) wrapper the lesson adapter uses for "course".
      reader.rewind()
      // OnCourse is read whatever the __typename is, so its required id, name and englishName must
      // be present for any course object.
      val _utils_onCourse = OnCourse.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.Course(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        onCourse = _utils_onCourse,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The OnCourse fields are written straight after __typename into the same object, with no
      // nested object, matching how they were read.
      OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
    }
  }

  /**
   * Reads the course's fields from the object that Course has already scanned once. __typename is
   * not in its list, so the second pass leaves it alone.
   */
  public object OnCourse : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.OnCourse> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "userSubscription",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.OnCourse {
      var _utils_id: String? = null
      var _utils_name: String? = null
      var _utils_englishName: String? = null
      var _utils_userSubscription: com.prinelix.android.graphQL.fragment.FastTrackLesson.UserSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _utils_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _utils_englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // userSubscription may be absent or JSON null and then stays null; when present it is
          // buffered because UserSubscription rewinds.
          3 -> _utils_userSubscription = UserSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.OnCourse(
        id = _utils_id ?: missingField(reader, "id"),
        name = _utils_name ?: missingField(reader, "name"),
        englishName = _utils_englishName ?: missingField(reader, "englishName"),
        userSubscription = _utils_userSubscription,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.OnCourse,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
    }
  }

  /**
   * Follows the same two-pass pattern as Course: __typename first, then a rewind so
   * OnUserSubscription reads the subscription object again.
   */
  public object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.UserSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.UserSubscription {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) wrapper applied in OnCourse; reading status needs the object's
      // start again.
      reader.rewind()
      val _utils_onUserSubscription = OnUserSubscription.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.UserSubscription(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        onUserSubscription = _utils_onUserSubscription,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.UserSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes status into the same object right after __typename.
      OnUserSubscription.toJson(writer, customScalarAdapters, value.onUserSubscription)
    }
  }

  /**
   * Reads the required status through the SubscriptionStatus enum adapter; a missing status fails
   * in missingField.
   */
  public object OnUserSubscription : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.OnUserSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackLesson.OnUserSubscription {
      var _utils_status: SubscriptionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils_status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.OnUserSubscription(
        status = _utils_status ?: missingField(reader, "status"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.OnUserSubscription,
    ) {
      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads four required strings; none is wrapped in nullable(), so a JSON null for any of them
   * ends in missingField or a read failure instead of a null field.
   */
  public object FastTrack : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.FastTrack> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "description",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.FastTrack {
      var _utils_id: String? = null
      var _utils_name: String? = null
      var _utils_englishName: String? = null
      var _utils_description: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _utils_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _utils_englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _utils_description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.FastTrack(
        id = _utils_id ?: missingField(reader, "id"),
        name = _utils_name ?: missingField(reader, "name"),
        englishName = _utils_englishName ?: missingField(reader, "englishName"),
        description = _utils_description ?: missingField(reader, "description"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.FastTrack,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Keeps __typename and the PartTerm fragment read from the same term object; the fragment
   * adapter is called directly, without an obj() wrapper, because it shares the current object.
   */
  public object Term : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.Term> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.Term {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered wrapper from the lesson adapter ("term" uses obj(true)) so the PartTerm
      // adapter can start over at the first key.
      reader.rewind()
      val _utils_partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.Term(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        partTerm = _utils_partTerm,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the PartTerm fields into the term object after __typename, keeping the flat shape
      // that fromJson expects.
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  /**
   * Same pattern for the MaterialCounts fragment: __typename first, then the fragment's own
   * adapter reads the whole object again.
   */
  public object MaterialCounts : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.MaterialCounts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.MaterialCounts {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The model field and the fragment adapter share the name materialCounts but are distinct:
      // this is the fragment's data, not the nested adapter.
      val _utils_materialCounts = MaterialCountsImpl_ResponseAdapter.MaterialCounts.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.MaterialCounts(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        materialCounts = _utils_materialCounts,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.MaterialCounts,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MaterialCountsImpl_ResponseAdapter.MaterialCounts.toJson(writer, customScalarAdapters, value.materialCounts)
    }
  }

  /**
   * Wraps the FastTrackLink fragment for the previous lesson. NextLesson uses the identical
   * fragment adapter, so a change there affects both links.
   */
  public object PreviousLesson : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.PreviousLesson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.PreviousLesson {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reached only for a non-null object, because the nullable wrapper in the lesson adapter
      // handles JSON null before this adapter runs.
      val _utils_fastTrackLink = FastTrackLinkImpl_ResponseAdapter.FastTrackLink.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.PreviousLesson(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        fastTrackLink = _utils_fastTrackLink,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.PreviousLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FastTrackLinkImpl_ResponseAdapter.FastTrackLink.toJson(writer, customScalarAdapters, value.fastTrackLink)
    }
  }

  /**
   * Wraps the LessonProgress fragment; a JSON null progress never reaches this adapter because the
   * lesson adapter's nullable wrapper returns null first.
   */
  public object Progress : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.Progress {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _utils_lessonProgress = LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.Progress(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        lessonProgress = _utils_lessonProgress,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters, value.lessonProgress)
    }
  }

  /**
   * Wraps the FastTrackLink fragment for the next lesson in the same way as PreviousLesson.
   */
  public object NextLesson : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.NextLesson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.NextLesson {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _utils_fastTrackLink = FastTrackLinkImpl_ResponseAdapter.FastTrackLink.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.NextLesson(
        __typename = _utils___typename ?: missingField(reader, "__typename"),
        fastTrackLink = _utils_fastTrackLink,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.NextLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FastTrackLinkImpl_ResponseAdapter.FastTrackLink.toJson(writer, customScalarAdapters, value.fastTrackLink)
    }
  }

  /**
   * Builds one content item from whichever of the Video, Quiz and DrabeRex fragments apply
   * to its __typename. A typename matching none of them yields a Content with all three fields
   * null.
   */
  public object Content : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLesson.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLesson.Content {
      var _utils___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _utils___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails here through check, with an
      // IllegalStateException, because the fragment choice below cannot be made without it.
      check(_utils___typename != null) { "__typename was not found" }
      // Each fragment whose type condition matches the typename is read again from the start of the object.
      var contentPreviewVideoFields: ContentPreviewVideo? = null
      // Each condition is evaluated separately against the typename, together with the
      // falseVariables and deferredFragmentIdentifiers from customScalarAdapters. For example, a typename
      // of "Quiz" skips this branch and the DrabeRex one, so only contentPreviewQuiz is
      // filled.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, _utils___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The Video fragment goes through readContentPreviewVideo rather than fromJson; its writer
        // counterpart is used in toJson below.
        contentPreviewVideoFields = ContentPreviewVideoImpl_ResponseAdapter.ContentPreviewVideo.readContentPreviewVideo(reader, customScalarAdapters)
      }
      var contentPreviewQuizFields: ContentPreviewQuiz? = null
      if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, _utils___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        contentPreviewQuizFields = ContentPreviewQuizImpl_ResponseAdapter.ContentPreviewQuiz.fromJson(reader, customScalarAdapters)
      }
      var contentPreviewDrabeRexFields: ContentPreviewDrabeRex? = null
      if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, _utils___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        contentPreviewDrabeRexFields = ContentPreviewDrabeRexImpl_ResponseAdapter.ContentPreviewDrabeRex.fromJson(reader, customScalarAdapters)
      }
      // __typename is already known to be non-null from the check, so no missingField fallback is
      // needed.
      return com.prinelix.android.graphQL.fragment.FastTrackLesson.Content(
        __typename = _utils___typename,
        contentPreviewVideo = contentPreviewVideoFields,
        contentPreviewQuiz = contentPreviewQuizFields,
        contentPreviewDrabeRex = contentPreviewDrabeRexFields,
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment into the same object. A Content
     * read with typename "Video" therefore writes back only __typename and the video fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackLesson.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks keep a fragment that did not apply from writing anything, so the output
      // holds only the fields of the fragments that were read.
      if (value.contentPreviewVideo != null) {
        ContentPreviewVideoImpl_ResponseAdapter.ContentPreviewVideo.writeContentPreviewVideo(writer, customScalarAdapters, value.contentPreviewVideo)
      }
      if (value.contentPreviewQuiz != null) {
        ContentPreviewQuizImpl_ResponseAdapter.ContentPreviewQuiz.toJson(writer, customScalarAdapters, value.contentPreviewQuiz)
      }
      if (value.contentPreviewDrabeRex != null) {
        ContentPreviewDrabeRexImpl_ResponseAdapter.ContentPreviewDrabeRex.toJson(writer, customScalarAdapters, value.contentPreviewDrabeRex)
      }
    }
  }
}
