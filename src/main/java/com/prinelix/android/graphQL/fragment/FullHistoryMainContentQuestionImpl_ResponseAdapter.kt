/*
 * Converts the JSON of one question entry in a content history to and from its Kotlin model, with
 * one adapter object per nested selection. The outer adapter reads fields by name and passes
 * nested objects to the smaller adapters below. Several of these read only __typename, then rewind
 * the reader and parse the same object again with a shared fragment adapter or an inline-fragment
 * adapter. Rewinding only works because their callers wrap them with obj(true), which buffers the
 * whole object first. Writing mirrors reading and uses the same field names.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.LocalDateTime

/**
 * Holds one stateless adapter per selection set. The nested adapters refer to each other by name,
 * so renaming one means updating every obj(...) call that uses it.
 */
object FullHistoryMainContentQuestionImpl_ResponseAdapter {

  // ---------------------------------------------------------------------------------------------
  // FullHistoryMainContentQuestion
  // ---------------------------------------------------------------------------------------------
  object FullHistoryMainContentQuestion : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion> {

    /**
     * Reads the fields in whatever order the JSON gives them. A repeated key overwrites the
     * earlier value. A nullable field that is absent simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion {
      var id: String? = null
      var answer: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Answer? = null
      var author: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Author? = null
      var createdAt: LocalDateTime? = null
      var text: String? = null
      var updatedAt: LocalDateTime? = null
      var videoStartSeconds: Int? = null
      var pageNumber: Int? = null
      var parentId: String? = null
      var contentDiscussion: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentDiscussion? = null
      var linkedContent: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LinkedContent? = null
      var contentV2: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentV2? = null

      while (true) {
        // selectName yields the index of the current key in RESPONSE_NAMES, so the branch numbers
        // must stay in step with that list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Answer rewinds its reader, so it is wrapped with obj(true) to get a buffered object.
          // nullable() turns a JSON null into a null answer instead of passing it to the adapter.
          1 -> answer = Answer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Author is required, so it has no nullable() wrapper, but it still needs buffering
          // because its adapter rewinds.
          2 -> author = Author.obj(true).fromJson(reader, customScalarAdapters)
          3 -> createdAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> updatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          6 -> videoStartSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> pageNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ContentDiscussion never rewinds, so obj(false) streams it without buffering.
          9 -> contentDiscussion = ContentDiscussion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> linkedContent = LinkedContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // ContentV2 may rewind once for each inline fragment that matches, so it is read from a
          // buffered copy.
          11 -> contentV2 = ContentV2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so after these checks the required locals are smart-cast to non-null
      // for the constructor. For example, a response with no "text" key fails here rather than
      // yielding a half-built model. The nullable fields are deliberately not checked.
      if (id == null) missingField(reader, "id")
      if (author == null) missingField(reader, "author")
      if (createdAt == null) missingField(reader, "createdAt")
      if (text == null) missingField(reader, "text")
      if (updatedAt == null) missingField(reader, "updatedAt")
      if (contentV2 == null) missingField(reader, "contentV2")

      // By this point only the six checked fields are guaranteed non-null. The other six may still
      // be null.
      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion(
        id = id,
        answer = answer,
        author = author,
        createdAt = createdAt,
        text = text,
        updatedAt = updatedAt,
        videoStartSeconds = videoStartSeconds,
        pageNumber = pageNumber,
        parentId = parentId,
        contentDiscussion = contentDiscussion,
        linkedContent = linkedContent,
        contentV2 = contentV2
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order. Null optional values are written as JSON
     * null rather than left out, so reading the output back gives the same model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("answer")
      // This must use the same obj and nullable wrappers as fromJson, so that the written shape
      // matches what the reader expects.
      Answer.obj(true).nullable().toJson(writer, customScalarAdapters, value.answer)

      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)

      writer.name("createdAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("updatedAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("videoStartSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.videoStartSeconds)

      writer.name("pageNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)

      writer.name("contentDiscussion")
      ContentDiscussion.obj(false).nullable().toJson(writer, customScalarAdapters, value.contentDiscussion)

      writer.name("linkedContent")
      LinkedContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkedContent)

      writer.name("contentV2")
      ContentV2.obj(true).toJson(writer, customScalarAdapters, value.contentV2)
    }

    /**
     * The order of this list defines the indexes matched in fromJson. Inserting a name in the
     * middle shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "answer", "author", "createdAt", "text", "updatedAt", "videoStartSeconds", "pageNumber", "parentId", "contentDiscussion", "linkedContent", "contentV2")
  }

  // ---------------------------------------------------------------------------------------------
  // Answer
  // ---------------------------------------------------------------------------------------------
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Answer> {

    /**
     * Reads __typename in a first pass, then parses the same object again as a ContentAnswer
     * fragment. The result keeps both values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Answer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This returns to the start of the buffered object so that the fragment adapter sees every
      // key, including those the loop above skipped.
      reader.rewind()
      val composite = ContentAnswerImpl_ResponseAdapter.ContentAnswer.fromJson(reader, customScalarAdapters)

      // The check comes after the fragment parse, so an error raised inside ContentAnswer surfaces
      // before a missing __typename does.
      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Answer(
        __typename = __typename,
        contentAnswer = composite,
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its own fields to the same JSON
     * object, so both sets of keys end up side by side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Answer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContentAnswerImpl_ResponseAdapter.ContentAnswer.toJson(writer, customScalarAdapters, value.contentAnswer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // ---------------------------------------------------------------------------------------------
  // ContentV2
  // ---------------------------------------------------------------------------------------------
  object ContentV2 : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentV2> {

    /**
     * Resolves the concrete type from __typename and fills only the inline-fragment fields whose
     * type condition matches it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentV2 {
      var __typename: String? = null
      var onVideoPreview: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnVideoPreview? = null
      var onQuestionPreview: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnQuestionPreview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, this reports a missing __typename with IllegalStateException
      // rather than through missingField. The type checks below cannot run without it.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each inline fragment is read again from the start when the concrete type matches it
      if (possibleTypes("VideoPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoPreview = OnVideoPreview.fromJson(reader, customScalarAdapters)}
      // The checks are independent ifs rather than an else chain. For a type that matches neither
      // condition, both fragment fields stay null and only __typename is kept.
      if (possibleTypes("QuestionPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuestionPreview = OnQuestionPreview.fromJson(reader, customScalarAdapters)}

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentV2(
        __typename = __typename,
        onVideoPreview = onVideoPreview,
        onQuestionPreview = onQuestionPreview
      )
    }

    /**
     * The inline fragments have no key of their own. Their fields are written straight into this
     * object next to __typename, and only when the fragment is present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onVideoPreview?.let { OnVideoPreview.toJson(writer, customScalarAdapters, it) }
      value.onQuestionPreview?.let { OnQuestionPreview.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // ---------------------------------------------------------------------------------------------
  // Author
  // ---------------------------------------------------------------------------------------------
  object Author : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Author> {

    /**
     * Follows the same two-pass pattern as Answer, but the second pass uses the
     * ContentQuestionAuthor fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Author {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind needs the buffered reader that the caller set up with obj(true). Without it,
      // the fragment adapter would start after the keys the loop has already consumed.
      reader.rewind()
      val composite = ContentQuestionAuthorImpl_ResponseAdapter.ContentQuestionAuthor.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Author(
        __typename = __typename,
        contentQuestionAuthor = composite,
      )
    }

    /**
     * The order matters only for the shape of the output: __typename first, then whatever keys the
     * fragment adapter writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.Author,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContentQuestionAuthorImpl_ResponseAdapter.ContentQuestionAuthor.toJson(writer, customScalarAdapters, value.contentQuestionAuthor)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // ---------------------------------------------------------------------------------------------
  // ContentDiscussion
  // ---------------------------------------------------------------------------------------------
  object ContentDiscussion : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentDiscussion> {

    /**
     * Reads a single required id and ignores every other key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentDiscussion {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A discussion object without an id fails the whole parse, even though the parent field
      // itself is nullable.
      if (id == null) missingField(reader, "id")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentDiscussion(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.ContentDiscussion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  // ---------------------------------------------------------------------------------------------
  // OnVideoPreview
  // ---------------------------------------------------------------------------------------------
  object OnVideoPreview : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnVideoPreview> {

    /**
     * Runs only after ContentV2 has confirmed a VideoPreview type and rewound the reader, so it
     * sees the full object but picks out only its own three keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnVideoPreview {
      var id: String? = null
      var name: String? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LessonV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The lesson is nullable and never rewound, so it is streamed with obj(false).
          2 -> lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and name are required. lessonV2 may be absent or null.
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnVideoPreview(
        id = id,
        name = name,
        lessonV2 = lessonV2
      )
    }

    /**
     * The writer is already inside ContentV2's object, so these keys go into that object rather
     * than a new one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnVideoPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("lessonV2")
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "lessonV2")
  }

  // ---------------------------------------------------------------------------------------------
  // OnQuestionPreview
  // ---------------------------------------------------------------------------------------------
  object OnQuestionPreview : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnQuestionPreview> {

    /**
     * Runs after a QuestionPreview match and reads just id and name from the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnQuestionPreview {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys must be present, or the ContentV2 parse fails for this entry.
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnQuestionPreview(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.OnQuestionPreview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  // ---------------------------------------------------------------------------------------------
  // LessonV2
  // ---------------------------------------------------------------------------------------------
  object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LessonV2> {

    /**
     * Reads the lesson's required name and skips any other keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LessonV2 {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent name throws here, even though lessonV2 itself may be null.
      if (name == null) missingField(reader, "name")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LessonV2(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LessonV2,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  // ---------------------------------------------------------------------------------------------
  // LinkedContent
  // ---------------------------------------------------------------------------------------------
  object LinkedContent : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LinkedContent> {

    /**
     * Follows the same two-pass pattern as Answer, handing the rewound object to the LinkedContent
     * fragment adapter defined elsewhere.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LinkedContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the obj(true) buffering applied by the outer adapter.
      reader.rewind()
      val composite = LinkedContentImpl_ResponseAdapter.LinkedContent.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LinkedContent(
        __typename = __typename,
        linkedContent = composite,
      )
    }

    /**
     * Output mirrors Author and Answer: __typename first, then the fragment's keys in the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryMainContentQuestion.LinkedContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkedContentImpl_ResponseAdapter.LinkedContent.toJson(writer, customScalarAdapters, value.linkedContent)
    }

    /**
     * Only __typename is read directly. Every other key is left for the fragment adapter's second
     * pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
