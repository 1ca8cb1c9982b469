/*
 * Converts the JSON of a lesson response to and from the Lesson model and its nested types.
 * Lesson.fromJson walks the object's fields and hands each nested object to the matching adapter
 * here, which may in turn hand fragment parts to adapters such as PartTermImpl_ResponseAdapter or
 * VideoImpl_ResponseAdapter. The wrapper adapters read __typename, rewind the reader and let a
 * fragment adapter read the same object again, so they depend on the buffered input that obj(true)
 * supplies. toJson mirrors fromJson, writing names in a fixed order into an object opened by the
 * caller or by the obj wrapper.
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
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter

/**
 * Groups one adapter per nested type of the Lesson model; each adapter holds no state besides a
 * fixed name list, so the same instance serves every call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object LessonImpl_ResponseAdapter {

  /**
   * Reads and writes the top-level Lesson fields; every field except progress is required.
   */
  internal object Lesson : Adapter<com.prinelix.android.graphQL.fragment.Lesson> {
    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "completed", "free", "progress", "course", "chapter", "contents", "term")

    /**
     * Locals start as null so that a field absent from the JSON can be told apart from one that
     * was read; the checks at the end turn absence into an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson {
      var _id: String? = null
      var _name: String? = null
      var _completed: Boolean? = null
      var _free: Boolean? = null
      var _progress: com.prinelix.android.graphQL.fragment.Lesson.Progress? = null
      var _course: com.prinelix.android.graphQL.fragment.Lesson.Course? = null
      var _chapter: com.prinelix.android.graphQL.fragment.Lesson.Chapter? = null
      var _contents: List<com.prinelix.android.graphQL.fragment.Lesson.Content>? = null
      var _term: com.prinelix.android.graphQL.fragment.Lesson.Term? = null
      // selectName skips names not in the list and gives the index of the next known one; any
      // other result ends the loop. Field order in the JSON therefore does not matter, and a
      // repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->           _name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->           _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)

          3 ->           _free = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // Progress is the only field wrapped in nullable(), so a JSON null here yields a null
          // progress instead of an error; obj(true) buffers the object so the Progress adapter can
          // rewind inside it.
          4 ->           _progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)

          5 ->           _course = Course.obj(true).fromJson(reader, customScalarAdapters)

          6 ->           _chapter = Chapter.obj(true).fromJson(reader, customScalarAdapters)

          // Each list element gets its own buffered object, because Content rewinds once per
          // matching fragment.
          7 ->           _contents = ListAdapter(Content.obj(true)).fromJson(reader, customScalarAdapters)

          8 ->           _term = Term.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField raises an error naming the absent field, so JSON lacking "term" fails here
      // rather than producing a Lesson without a term; progress is passed on as read, null
      // included.
      return com.prinelix.android.graphQL.fragment.Lesson(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          completed = _completed ?: missingField(reader, "completed"),
          free = _free ?: missingField(reader, "free"),
          progress = _progress,
          course = _course ?: missingField(reader, "course"),
          chapter = _chapter ?: missingField(reader, "chapter"),
          contents = _contents ?: missingField(reader, "contents"),
          term = _term ?: missingField(reader, "term")
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES; the enclosing object is begun and ended
     * by the caller, not here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("progress")
      // Uses the same nullable and obj wrappers as fromJson, so a null progress is written as JSON
      // null and each nested value gets its own braces.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("course")
      Course.obj(true).toJson(writer, customScalarAdapters, value.course)
      writer.name("chapter")
      Chapter.obj(true).toJson(writer, customScalarAdapters, value.chapter)
      writer.name("contents")
      ListAdapter(Content.obj(true)).toJson(writer, customScalarAdapters, value.contents)
      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Reads a subscription object in two passes: one for __typename, then the OnUserSubscription
   * part from the start of the same object.
   */
  internal object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.Lesson.UserSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.UserSubscription {
      var typename: String? = null
      // The loop stops at the first result other than 0; with __typename first and status second,
      // it reads __typename and stops once it reaches status, leaving the reader past the object's
      // start.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding returns to the first field and needs the buffered reader from obj(true); without
      // it OnUserSubscription would miss fields already passed.
      reader.rewind()
      val onUserSubscription = OnUserSubscription.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Lesson.UserSubscription(
          __typename = typename ?: missingField(reader, "__typename"),
          onUserSubscription = onUserSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.UserSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same object, with no
      // nested object of their own.
      OnUserSubscription.toJson(writer, customScalarAdapters, value.onUserSubscription)
    }
  }

  /**
   * Reads only the status field; __typename and any other name are skipped by selectName.
   */
  internal object OnUserSubscription : Adapter<com.prinelix.android.graphQL.fragment.Lesson.OnUserSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.OnUserSubscription {
      var status: SubscriptionStatus? = null
      // Status goes through the SubscriptionStatus enum adapter; if it never appears, missingField
      // below raises an error.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.Lesson.OnUserSubscription(
          status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.OnUserSubscription,
    ) {
      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same two-pass pattern as UserSubscription, with OnCourse reading the course's own fields after
   * the rewind.
   */
  internal object Course : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Course> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Course {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val onCourse = OnCourse.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Lesson.Course(
          __typename = typename ?: missingField(reader, "__typename"),
          onCourse = onCourse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
    }
  }

  /**
   * Reads a course's fields; userSubscription may be null, the rest are required.
   */
  internal object OnCourse : Adapter<com.prinelix.android.graphQL.fragment.Lesson.OnCourse> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName", "userSubscription", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.OnCourse {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _userSubscription: com.prinelix.android.graphQL.fragment.Lesson.UserSubscription? = null
      var _grade: com.prinelix.android.graphQL.fragment.Lesson.Grade? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->           _name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->           _englishName = StringAdapter.fromJson(reader, customScalarAdapters)

          // The user's subscription may be JSON null; it is buffered because UserSubscription
          // rewinds.
          3 ->           _userSubscription = UserSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters)

          // Grade is read with obj(false) because its adapter reads straight through without
          // rewinding, so it needs no buffering.
          4 ->           _grade = Grade.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Absence of userSubscription gives null, while absence of any other field raises an error.
      return com.prinelix.android.graphQL.fragment.Lesson.OnCourse(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          englishName = _englishName ?: missingField(reader, "englishName"),
          userSubscription = _userSubscription,
          grade = _grade ?: missingField(reader, "grade")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.OnCourse,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
      writer.name("grade")
      Grade.obj(false).toJson(writer, customScalarAdapters, value.grade)
    }
  }

  /**
   * Reads a grade's name and englishName, both required; it never rewinds.
   */
  internal object Grade : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Grade> {
    val RESPONSE_NAMES: List<String> = listOf("name", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Grade {
      var _name: String? = null
      var _englishName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _name = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->           _englishName = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Lesson.Grade(
          name = _name ?: missingField(reader, "name"),
          englishName = _englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Grade,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * Two-pass reader for a chapter: __typename first, then OnChapter from the rewound start.
   */
  internal object Chapter : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Chapter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Chapter {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Relies on the buffering from Chapter.obj(true) in Lesson.
      reader.rewind()
      val onChapter = OnChapter.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Lesson.Chapter(
          __typename = typename ?: missingField(reader, "__typename"),
          onChapter = onChapter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Chapter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnChapter.toJson(writer, customScalarAdapters, value.onChapter)
    }
  }

  /**
   * Reads a chapter's id and name, both required; __typename is skipped by selectName.
   */
  internal object OnChapter : Adapter<com.prinelix.android.graphQL.fragment.Lesson.OnChapter> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.OnChapter {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->           _name = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.Lesson.OnChapter(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.OnChapter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Two-pass reader whose second pass is delegated to PartTermImpl_ResponseAdapter.PartTerm.
   */
  internal object Term : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Term> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Term {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding lets the PartTerm adapter see the whole term object from its first field.
      reader.rewind()
      val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Lesson.Term(
          __typename = typename ?: missingField(reader, "__typename"),
          partTerm = partTerm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  /**
   * Same pattern for progress, delegating the second pass to
   * LessonProgressImpl_ResponseAdapter.LessonProgress; Lesson reaches it only when progress is not
   * JSON null.
   */
  internal object Progress : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Progress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Progress {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val lessonProgress = LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Lesson.Progress(
          __typename = typename ?: missingField(reader, "__typename"),
          lessonProgress = lessonProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters, value.lessonProgress)
    }
  }

  /**
   * Reads one content item whose shape depends on __typename: each fragment whose type condition
   * holds is parsed, and the others stay null.
   */
  internal object Content : Adapter<com.prinelix.android.graphQL.fragment.Lesson.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Lesson.Content {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // __typename must be known before any type condition can be tested, so its absence fails at
      // once with an IllegalStateException rather than through missingField.
      check(typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start of the object when its type condition matches
      var _video: Video? = null
      // evaluate tests the typename against the listed possible type, also taking the false
      // variables and deferred fragment identifiers from customScalarAdapters; for typename "Quiz"
      // this branch is skipped and only the ShortQuiz branch runs, leaving video and
      // drabeRex null.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _video = VideoImpl_ResponseAdapter.Video.fromJson(reader, customScalarAdapters)
      }

      var _shortQuiz: ShortQuiz? = null
      // The type condition is "Quiz" while the fragment is ShortQuiz; rewinding again is needed
      // because an earlier branch may have left the reader at the object's end.
      if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _shortQuiz = ShortQuizImpl_ResponseAdapter.ShortQuiz.fromJson(reader, customScalarAdapters)
      }

      var _drabeRex: DrabeRex? = null
      if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _drabeRex = DrabeRexImpl_ResponseAdapter.DrabeRex.fromJson(reader, customScalarAdapters)
      }

      // A typename matching none of the three conditions still yields a Content, with all three
      // fragments null.
      return com.prinelix.android.graphQL.fragment.Lesson.Content(
          __typename = typename,
          video = _video,
          shortQuiz = _shortQuiz,
          drabeRex = _drabeRex
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into one object; for a Quiz
     * item the output holds __typename plus the ShortQuiz fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Lesson.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing at all, not even a null entry.
      value.video?.let { video ->
        VideoImpl_ResponseAdapter.Video.toJson(writer, customScalarAdapters, video)
      }
      value.shortQuiz?.let { shortQuiz ->
        ShortQuizImpl_ResponseAdapter.ShortQuiz.toJson(writer, customScalarAdapters, shortQuiz)
      }
      value.drabeRex?.let { drabeRex ->
        DrabeRexImpl_ResponseAdapter.DrabeRex.toJson(writer, customScalarAdapters, drabeRex)
      }
    }
  }
}
