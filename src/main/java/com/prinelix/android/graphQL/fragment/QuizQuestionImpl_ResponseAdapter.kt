/*
 * Converts a quiz-question GraphQL fragment between JSON and its Kotlin model, in both directions.
 * The top-level QuizQuestion adapter reads keys in any order into nullable locals and then builds
 * the model, calling missingField for each required field that never appeared. Nested objects go
 * to the Answer, Bookmarks/Node and Explanation adapters. Those adapters read __typename first and
 * then rewind to read the same object again, so they rely on being wrapped with obj(true), which
 * buffers the object so that rewinding is possible.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.adapter.QuestionType_ResponseAdapter
import java.util.ArrayList

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object QuizQuestionImpl_ResponseAdapter {
  object QuizQuestion : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion> {
    /**
     * A key's position in this list is its branch number in fromJson, so reordering or inserting a
     * key means renumbering the when branches to match.
     */
    val RESPONSE_KEYS: List<String> = listOf("id", "answers", "kind", "text",
        "canNewContentQuestionValue", "canCreateContentQuestionValue", "bookmarks",
        "bookmarksCount", "canNewBookmark", "explanation", "optionalText", "core",
        "usedInPastExam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion {
      var id: String? = null
      var answers: ArrayList<com.prinelix.android.graphQL.fragment.QuizQuestion.Answer>? = null
      var kind: QuestionType? = null
      var text: String? = null
      var canNewContentQuestionValue: Boolean? = null
      var canCreateContentQuestionValue: Boolean? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.QuizQuestion.Bookmarks? = null
      var bookmarksCount: Int? = null
      var canNewBookmark: Boolean? = null
      var explanation: com.prinelix.android.graphQL.fragment.QuizQuestion.Explanation? = null
      var optionalText: String? = null
      var core: Boolean? = null
      var usedInPastExam: Boolean? = null
      // selectName yields the index of the next key that appears in RESPONSE_KEYS, and any other
      // result ends the loop. Keys may therefore arrive in any order, and each index fills exactly
      // one local.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Answer.obj(true) buffers each answer object, which Answer.fromJson needs because it
          // rewinds after reading __typename. The list result is cast to ArrayList to match the
          // model's field type.
          1 -> answers = ListAdapter(Answer.obj(true)).fromJson(reader,
              customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.QuizQuestion.Answer>
          2 -> kind = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Bookmarks reads its single key straight through without rewinding, so it is wrapped
          // unbuffered.
          6 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          7 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // explanation may be JSON null, and nullable() maps that to a Kotlin null. The buffered
          // wrapper lets Explanation rewind.
          9 -> explanation = Explanation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> optionalText = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> core = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> usedInPastExam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field still null here makes missingField throw, so a response lacking "kind"
      // fails rather than producing a model. Only explanation and optionalText may pass through as
      // null.
      return com.prinelix.android.graphQL.fragment.QuizQuestion(
        id = id ?: missingField(reader, "id"),
        answers = answers ?: missingField(reader, "answers"),
        kind = kind ?: missingField(reader, "kind"),
        text = text ?: missingField(reader, "text"),
        canNewContentQuestionValue = canNewContentQuestionValue ?: missingField(reader,
            "canNewContentQuestionValue"),
        canCreateContentQuestionValue = canCreateContentQuestionValue ?: missingField(reader,
            "canCreateContentQuestionValue"),
        bookmarks = bookmarks ?: missingField(reader, "bookmarks"),
        bookmarksCount = bookmarksCount ?: missingField(reader, "bookmarksCount"),
        canNewBookmark = canNewBookmark ?: missingField(reader, "canNewBookmark"),
        explanation = explanation,
        optionalText = optionalText,
        core = core ?: missingField(reader, "core"),
        usedInPastExam = usedInPastExam ?: missingField(reader, "usedInPastExam")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion,
    ) {
      // Fields are written in RESPONSE_KEYS order with the same adapters used for reading, so
      // fromJson can read back what toJson writes.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answers")
      ListAdapter(Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)

      writer.name("kind")
      QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)

      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)

      writer.name("bookmarks")
      Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)

      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)

      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)

      writer.name("explanation")
      // nullable() writes a JSON null when the model has no explanation.
      Explanation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.explanation)

      writer.name("optionalText")
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.optionalText)

      writer.name("core")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.core)

      writer.name("usedInPastExam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.usedInPastExam)
    }
  }

  /**
   * Reads an answer whose concrete type decides which fields exist: __typename is read first, then
   * the object is read again for the TextAnswer fields.
   */
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion.Answer> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.Answer {
      var __typename: String? = null
      var onTextAnswer: com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the answer cannot be classified, so check throws IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // evaluate is true when __typename is TextAnswer, so
      // {"__typename":"TextAnswer","text":"..."} fills onTextAnswer, while any other type name
      // leaves it null. The variable and deferred-fragment inputs come from customScalarAdapters.
      if (possibleTypes("TextAnswer").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object, so the text key is found even if it
        // came before __typename.
        reader.rewind()
        onTextAnswer = OnTextAnswer.readTextAnswer(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.QuizQuestion.Answer(
        __typename = __typename,
        onTextAnswer = onTextAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.Answer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The text field is written into the same object as __typename, not nested, which mirrors
      // how fromJson reads both from one object.
      value.onTextAnswer?.let {
        OnTextAnswer.writeTextAnswer(writer, customScalarAdapters, it) }
    }
  }

  /**
   * readTextAnswer and writeTextAnswer work inside an object the caller has already opened, which
   * is how Answer uses them. fromJson and toJson only delegate to them.
   */
  object OnTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer> {
    fun readTextAnswer(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A TextAnswer without text fails through missingField.
      return com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer(
        text = text ?: missingField(reader, "text")
      )
    }

    fun writeTextAnswer(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer,
    ) {
      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer =
        readTextAnswer(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.OnTextAnswer,
    ) {
      writeTextAnswer(writer, customScalarAdapters, value)
    }

    /**
     * Although declared after the functions, this is initialized along with the object, so it is
     * set before readTextAnswer can run.
     */
    val RESPONSE_KEYS: List<String> = listOf("text")
  }

  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion.Bookmarks> {
    val RESPONSE_KEYS: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.Bookmarks {
      var nodes: ArrayList<com.prinelix.android.graphQL.fragment.QuizQuestion.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Each node is buffered because Node.fromJson rewinds.
          0 -> nodes = ListAdapter(Node.obj(true)).fromJson(reader,
              customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.QuizQuestion.Node>
          else -> break
        }
      }
      // nodes is required, but an empty JSON array yields an empty list rather than a failure.
      return com.prinelix.android.graphQL.fragment.QuizQuestion.Bookmarks(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.Bookmarks,
    ) {
      writer.name("nodes")
      ListAdapter(Node.obj(true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion.Node> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.Node {
      var __typename: String? = null
      var contentBookmark: ContentBookmark? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The node is read again from its start so that the ContentBookmark fragment reader sees all
      // of its keys. The fragment is read for every node, whatever its __typename.
      reader.rewind()
      contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.QuizQuestion.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object, right after __typename.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer, customScalarAdapters,
          value.contentBookmark)
    }
  }

  object Explanation : Adapter<com.prinelix.android.graphQL.fragment.QuizQuestion.Explanation> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizQuestion.Explanation {
      var __typename: String? = null
      var questionExplanation: QuestionExplanation? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, the explanation is rewound and read again whole by the QuestionExplanation
      // fragment reader, with no type check.
      reader.rewind()
      questionExplanation = QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(
          reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.QuizQuestion.Explanation(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionExplanation = questionExplanation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.QuizQuestion.Explanation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into this object after __typename, matching the way
      // fromJson reads them.
      QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer,
          customScalarAdapters, value.questionExplanation)
    }
  }
}
