/*
 * Converts between JSON and the question data class, with one adapter for each nested object. The
 * question's read walks the JSON fields by name and hands answer and contentDiscussion to their
 * nested adapters; write emits the fields in the same fixed order. The answer adapter reads its
 * object twice: first for the type name, then, after rewinding, through the content answer
 * adapter, so its reader must be buffered. Required fields that stay unset end in missingField.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDateTime

class FullHistoryRelatedContentQuestionImpl_ResponseAdapter {

  /**
   * Reads and writes an answer whose fields share one JSON level with the content answer adapter's
   * fields, not a nested object.
   */
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.Answer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.Answer {
      var typename___: String? = null
      while (true) {
        // selectName gives the index of the next listed field; any other result means no listed
        // field is left, and the else branch ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename___ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment's adapter reads the same object
      reader.rewind()

      // Reads from the start of the object again, so ContentAnswer sees the whole object,
      // __typename included.
      val contentAnswer = ContentAnswerImpl_ResponseAdapter.ContentAnswer.fromJson(reader,
        customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.Answer(
        __typename = typename___ ?: missingField(reader, "__typename"),
        contentAnswer = contentAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.Answer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // Writes the content answer fields straight into the object that already holds __typename,
      // so they end up as siblings of it rather than under a nested key.
      ContentAnswerImpl_ResponseAdapter.ContentAnswer.toJson(writer, adapters, value.contentAnswer)
    }
  }

  /**
   * Needs no rewind because it reads only id, which is why the question adapter wraps it with
   * obj(false).
   */
  object ContentDiscussion : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.ContentDiscussion> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.ContentDiscussion {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A discussion object that lacks id fails through missingField, even though the discussion
      // itself is optional.
      return com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.ContentDiscussion(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.ContentDiscussion
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }
  }

  object FullHistoryRelatedContentQuestion : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion> {
    /**
     * Order matters here: selectName returns positions in this list and each branch in read
     * matches one position, so id is 0 and contentDiscussion is 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "answer", "createdAt", "text", "updatedAt", "videoStartSeconds", "pageNumber", "parentId", "contentDiscussion")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion {
      var id: String? = null
      var answer: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.Answer? = null
      var createdAt: LocalDateTime? = null
      var text: String? = null
      var updatedAt: LocalDateTime? = null
      var videoStartSeconds: Int? = null
      var pageNumber: Int? = null
      var parentId: String? = null
      var contentDiscussion: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion.ContentDiscussion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because the Answer adapter rewinds the reader; nullable lets a
          // JSON null leave answer null.
          1 -> answer = Answer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> createdAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          5 -> videoStartSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> pageNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> contentDiscussion = ContentDiscussion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the JSON stay null. Optional ones pass through as null, while id,
      // createdAt, text and updatedAt throw through missingField. For example, a response that
      // lacks text fails only after the whole object has been scanned.
      return com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion(
        id = id ?: missingField(reader, "id"),
        answer = answer,
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        text = text ?: missingField(reader, "text"),
        updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
        videoStartSeconds = videoStartSeconds,
        pageNumber = pageNumber,
        parentId = parentId,
        contentDiscussion = contentDiscussion
      )
    }

    /**
     * Emits every field, nulls included, in the same order as RESPONSE_NAMES, with the same nested
     * adapter wrapping that read uses.
     */
    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answer")
      Answer.obj(true).nullable().toJson(writer, customScalarAdapters, value.answer)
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
    }

    /**
     * Both Adapter methods delegate to the static read and write, so the static and interface
     * entry points share one code path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FullHistoryRelatedContentQuestion) {
      write(writer, customScalarAdapters, value)
    }
  }
}
