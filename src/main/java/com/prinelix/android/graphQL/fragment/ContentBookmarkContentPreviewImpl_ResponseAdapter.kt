/*
 * Converts the bookmark content preview fragment between Apollo JSON and its Kotlin model, in both
 * directions. Reading starts in ContentBookmarkContentPreview.readPreview. It scans the object for
 * __typename, then, for each inline fragment whose type matches, rewinds the reader and hands the
 * whole object to that fragment's reader. Writing does the reverse: it emits __typename and then
 * the fields of every non-null fragment into the same object. Nested objects go to the Lesson,
 * Lesson1, LessonV2 and ThumbnailImage adapters through obj, which opens and closes the nested
 * JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

public object ContentBookmarkContentPreviewImpl_ResponseAdapter {
  /**
   * Adapter for the polymorphic preview. Neither toJson nor fromJson begins or ends a JSON object;
   * both work on the fields of an object the reader or writer is already inside.
   */
  public object ContentBookmarkContentPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview> {
    /**
     * Only __typename is selected in the first pass. selectName skips every other name, so the
     * type is found wherever it sits among the fields.
     */
    public val typenameKeys: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview,
    ) {
      writePreview(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview {
      return readPreview(reader, customScalarAdapters)
    }

    public fun writePreview(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview,
    ) {
      // __typename is always written, and it comes before any fragment field.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null fragment writes its fields into this same object. A VideoPreview value, for
      // example, adds id, lessonV2, thumbnailImage and name after __typename.
      value.onDrabeRexPreview?.let { it ->
        ContentBookmarkContentPreviewImpl_ResponseAdapter.OnDrabeRexPreview.writeDrabeRexPreview(writer, customScalarAdapters, it)
      }
      value.onQuestionPreview?.let { it ->
        ContentBookmarkContentPreviewImpl_ResponseAdapter.OnQuestionPreview.writeQuestionPreview(writer, customScalarAdapters, it)
      }
      value.onQuizPreview?.let { it ->
        ContentBookmarkContentPreviewImpl_ResponseAdapter.OnQuizPreview.writeQuizPreview(writer, customScalarAdapters, it)
      }
      value.onVideoPreview?.let { it ->
        ContentBookmarkContentPreviewImpl_ResponseAdapter.OnVideoPreview.writeVideoPreview(writer, customScalarAdapters, it)
      }
    }

    public fun readPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview {
      // Every fragment slot starts as null and stays null unless its type check below passes, so
      // at most the matching fragments are filled.
      var __typename: String? = null
      var onDrabeRexPreview:
          com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview? = null
      var onQuestionPreview: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview? = null
      var onQuizPreview: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview? = null
      var onVideoPreview: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview? = null

      // selectName returns 0 for __typename and returns -1 once the object has no more names,
      // which ends the loop. The reader is then at the end of the object, which is why every
      // fragment branch below rewinds first.
      while (true) {
        when (reader.selectName(typenameKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException here, unlike the nested adapters, which report missing
      // fields through missingField.
      check(__typename != null) { "__typename was not found" }

      // Each matching inline fragment re-reads the object from the start.
      if (possibleTypes("DrabeRexPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the reader back to the start of the current object. Without it, the fragment
        // reader would find no fields and fail on its first required one.
        reader.rewind()
        onDrabeRexPreview =
            ContentBookmarkContentPreviewImpl_ResponseAdapter.OnDrabeRexPreview.readDrabeRexPreview(reader, customScalarAdapters)
      }
      // Example: with __typename "QuestionPreview", only this check is true. readQuestionPreview
      // fills onQuestionPreview and the other three fragments stay null.
      if (possibleTypes("QuestionPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuestionPreview =
            ContentBookmarkContentPreviewImpl_ResponseAdapter.OnQuestionPreview.readQuestionPreview(reader, customScalarAdapters)
      }
      if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuizPreview =
            ContentBookmarkContentPreviewImpl_ResponseAdapter.OnQuizPreview.readQuizPreview(reader, customScalarAdapters)
      }
      if (possibleTypes("VideoPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoPreview =
            ContentBookmarkContentPreviewImpl_ResponseAdapter.OnVideoPreview.readVideoPreview(reader, customScalarAdapters)
      }

      // __typename is smart-cast to non-null by the check above. The fragment fields keep whatever
      // the matching branches produced.
      return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview(
        __typename = __typename,
        onDrabeRexPreview = onDrabeRexPreview,
        onQuestionPreview = onQuestionPreview,
        onQuizPreview = onQuizPreview,
        onVideoPreview = onVideoPreview
      )
    }
  }

  /**
   * Reads its object twice: first only for __typename, then, after a rewind, the whole object
   * through LessonPreviewImpl_ResponseAdapter. That adapter's fields sit beside __typename in the
   * same JSON object rather than nested under a key. Because of the rewind, this adapter is
   * wrapped with obj(true) where it is used.
   */
  public object Lesson : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson> {
    public val typenameKeys: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The lesson preview's fields are written into the same object right after __typename, with
      // no key or nested object of their own.
      LessonPreviewImpl_ResponseAdapter.LessonPreview.toJson(writer, customScalarAdapters, value.lessonPreview)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(typenameKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the lesson preview reader sees every field,
      // including any that came before __typename.
      reader.rewind()
      val lessonPreview =
          LessonPreviewImpl_ResponseAdapter.LessonPreview.fromJson(reader, customScalarAdapters)
      // This check runs only after the lesson preview has been read, so an error from that read is
      // raised before a missing __typename is reported. missingField never returns, which lets
      // __typename pass as non-null below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson(__typename, lessonPreview)
    }
  }

  /**
   * Same shape and reading order as Lesson, including the rewind. It backs the lesson field of
   * OnQuizPreview as a separate model type.
   */
  public object Lesson1 : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson1> {
    public val typenameKeys: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LessonPreviewImpl_ResponseAdapter.LessonPreview.toJson(writer, customScalarAdapters, value.lessonPreview)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(typenameKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val lessonPreview =
          LessonPreviewImpl_ResponseAdapter.LessonPreview.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson1(__typename, lessonPreview)
    }
  }

  /**
   * Same shape and reading order as Lesson. It backs the nullable lessonV2 field of
   * OnVideoPreview.
   */
  public object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.LessonV2> {
    public val typenameKeys: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.LessonV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LessonPreviewImpl_ResponseAdapter.LessonPreview.toJson(writer, customScalarAdapters, value.lessonPreview)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.LessonV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(typenameKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val lessonPreview =
          LessonPreviewImpl_ResponseAdapter.LessonPreview.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.LessonV2(__typename, lessonPreview)
    }
  }

  /**
   * Fields of the DrabeRexPreview inline fragment, read and written directly inside the
   * preview object.
   */
  public object OnDrabeRexPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview> {
    /**
     * The position of each name is the branch number in readDrabeRexPreview's when.
     * Reordering this list without changing the branches would store values in the wrong
     * variables.
     */
    public val fieldNames: List<String> = listOf("id", "lesson", "name")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview,
    ) {
      writeDrabeRexPreview(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview {
      return readDrabeRexPreview(reader, customScalarAdapters)
    }

    public fun writeDrabeRexPreview(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lesson")
      // obj(true) buffers the nested lesson object so Lesson can rewind inside it. The field has
      // no nullable wrapper, so a null lesson is not accepted here.
      Lesson.obj(true).toJson(writer, customScalarAdapters, value.lesson)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public fun readDrabeRexPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview {
      var id: String? = null
      var lesson: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson? = null
      var name: String? = null

      while (true) {
        // Loops until selectName reports the end of the object. Fields may come in any order, and
        // names outside fieldNames are skipped.
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lesson = Lesson.obj(true).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // missingField returns Nothing and throws. After these three checks, id, lesson and
            // name are therefore known to be non-null for the constructor, and the first absent
            // field, in list order, is the one reported.
            if (id == null) {
              missingField(reader, "id")
            }
            if (lesson == null) {
              missingField(reader, "lesson")
            }
            if (name == null) {
              missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnDrabeRexPreview(
              id = id,
              lesson = lesson,
              name = name
            )
          }
        }
      }
    }
  }

  /**
   * Fields of the QuestionPreview inline fragment: only id and name, with no nested lesson.
   */
  public object OnQuestionPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview> {
    /**
     * The indices here must match the when branches in readQuestionPreview: 0 is id, 1 is name.
     */
    public val fieldNames: List<String> = listOf("id", "name")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview,
    ) {
      writeQuestionPreview(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview {
      return readQuestionPreview(reader, customScalarAdapters)
    }

    public fun writeQuestionPreview(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public fun readQuestionPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Both fields are required. An object carrying only "id" fails with "name" reported
            // missing.
            if (id == null) {
              missingField(reader, "id")
            }
            if (name == null) {
              missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuestionPreview(
              id = id,
              name = name
            )
          }
        }
      }
    }
  }

  /**
   * Fields of the QuizPreview inline fragment. It has the same layout as OnDrabeRexPreview,
   * except that the lesson goes through Lesson1.
   */
  public object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview> {
    public val fieldNames: List<String> = listOf("id", "lesson", "name")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview,
    ) {
      writeQuizPreview(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview {
      return readQuizPreview(reader, customScalarAdapters)
    }

    public fun writeQuizPreview(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lesson")
      // Buffered like the offline material lesson, because Lesson1 also rewinds to read its lesson
      // preview.
      Lesson1.obj(true).toJson(writer, customScalarAdapters, value.lesson)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public fun readQuizPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview {
      var id: String? = null
      var lesson: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.Lesson1? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lesson = Lesson1.obj(true).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Required-field checks run in list order, so a quiz object lacking both id and lesson
            // reports id.
            if (id == null) {
              missingField(reader, "id")
            }
            if (lesson == null) {
              missingField(reader, "lesson")
            }
            if (name == null) {
              missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnQuizPreview(
              id = id,
              lesson = lesson,
              name = name
            )
          }
        }
      }
    }
  }

  /**
   * Fields of the VideoPreview inline fragment. Unlike the other fragments, its lesson is
   * optional, and it carries a nested thumbnail.
   */
  public object OnVideoPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview> {
    /**
     * Name positions drive the when branches: 0 id, 1 lessonV2, 2 thumbnailImage, 3 name.
     */
    public val fieldNames: List<String> = listOf("id", "lessonV2", "thumbnailImage", "name")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview,
    ) {
      writeVideoPreview(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview {
      return readVideoPreview(reader, customScalarAdapters)
    }

    public fun writeVideoPreview(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lessonV2")
      // nullable() writes JSON null for a null lessonV2 and otherwise hands the value to the
      // buffered LessonV2 adapter.
      LessonV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.lessonV2)

      writer.name("thumbnailImage")
      // obj(false) skips buffering: ThumbnailImage reads its fields in one pass and never rewinds.
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public fun readVideoPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview {
      var id: String? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.LessonV2? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.ThumbnailImage? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields a Kotlin null instead of going to LessonV2.
          1 -> lessonV2 = LessonV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // lessonV2 is deliberately absent from these checks, so a missing or null lessonV2
            // stays null. Example: {"id":"v1","thumbnailImage":{"src":"s"},"name":"n"} produces
            // lessonV2 = null, while dropping "name" from it throws.
            if (id == null) {
              missingField(reader, "id")
            }
            if (thumbnailImage == null) {
              missingField(reader, "thumbnailImage")
            }
            if (name == null) {
              missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.OnVideoPreview(
              id = id,
              lessonV2 = lessonV2,
              thumbnailImage = thumbnailImage,
              name = name
            )
          }
        }
      }
    }
  }

  /**
   * Nested thumbnail object holding a single string field, src.
   */
  public object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.ThumbnailImage> {
    public val fieldNames: List<String> = listOf("src")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.ThumbnailImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.ThumbnailImage {
      var src: String? = null

      // Reads src if present. At the end of the object, the elvis calls missingField, which throws
      // when src never appeared; since it returns Nothing, the constructor always receives a
      // non-null String.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.prinelix.android.graphQL.fragment.ContentBookmarkContentPreview.ThumbnailImage(
              src = src ?: missingField(reader, "src")
              )
        }
      }
    }
  }
}
