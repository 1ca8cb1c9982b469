/*
 * Converts quiz-question JSON to and from the QuizPassingQuestion model and its nested types,
 * using Apollo Kotlin adapters, one object per type. QuizPassingQuestion reads its six fields and
 * passes answers and question to the sibling objects below; Question in turn passes explanation
 * and bookmarks on. Each fromJson loops over selectName, then rejects absent required fields with
 * missingField. Answer, Explanation and Node read only __typename themselves, rewind, and let
 * another fragment adapter parse the same object, so their callers wrap them in ObjectAdapter with
 * true, which buffers the object so it can be rewound. The write paths emit names only, into an
 * object the caller has already opened.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuestionType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

object QuizPassingQuestionImpl_ResponseAdapter {
  object QuizPassingQuestion : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion> {
    /**
     * Each name's index is the number selectName returns and the when branch it selects, so adding
     * or moving a name means moving its branch too; for example "status" is index 3 and "question"
     * index 5.
     */
    val RESPONSE_FIELDS: List<String> = listOf("answers", "id", "kind", "status", "text", "question")

    /**
     * Reads fields of an object the caller has already entered, with no beginObject or endObject
     * here, which lets QuizPassingQuestionsImpl_ResponseAdapter.Question call it on a rewound
     * reader.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion {
      // Every local starts null, so after the loop null means the name never appeared, or for the
      // nullable fields that it appeared as JSON null.
      var answers:
          List<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Answer>? = null
      var id: String? = null
      var kind: QuestionType? = null
      var status: QuizPassingQuestionStatus? = null
      var text: String? = null
      var question: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Question? = null
      // Names are accepted in whatever order the response uses; the else branch ends the loop once
      // selectName reports no further listed name.
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          // The true argument buffers each answer element so Answer.fromJson can rewind and read
          // that element a second time.
          0 -> answers =
              ListAdapter(ObjectAdapter(Answer, true)).fromJson(reader,customScalarAdapters)
          1 -> id =
              StringAdapter.fromJson(reader,customScalarAdapters)
          2 -> kind =
              QuestionType_ResponseAdapter.fromJson(reader,customScalarAdapters)
          3 -> status =
              QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,customScalarAdapters)
          // text is required and goes through htmlStringAdapter; Question.optionalText uses the
          // same adapter wrapped in nullable().
          4 -> text =
              htmlStringAdapter.fromJson(reader,customScalarAdapters)
          // question is optional and unbuffered (false) because Question.fromJson reads its object
          // once without rewinding.
          5 -> question = ObjectAdapter(Question, false).nullable().fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // missingField ends parsing with an error, so the !! casts below only ever see non-null
      // values; status and question are left out of these checks because the model accepts null
      // for them. For an object carrying id, kind and text but no answers, parsing fails here on
      // the first check.
      if (answers == null) missingField(reader, "answers")
      if (id == null) missingField(reader, "id")
      if (kind == null) missingField(reader, "kind")
      if (text == null) missingField(reader, "text")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion(
        answers = answers!!,
        id = id!!,
        kind = kind!!,
        status = status,
        text = text!!,
        question = question
      )
    }

    /**
     * Writes all six names in list order into an object the caller has opened, writing null for a
     * null status or question instead of skipping the name; QuizPassingQuestions' Question adapter
     * calls this directly after its own __typename.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion
    ) {
      writer.name("answers")
      ListAdapter(ObjectAdapter(Answer, true)).toJson(writer,customScalarAdapters,value.answers)
      writer.name("id")
      StringAdapter.toJson(writer,customScalarAdapters,value.id)
      writer.name("kind")
      QuestionType_ResponseAdapter.toJson(writer,customScalarAdapters,value.kind)
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer,customScalarAdapters,value.status)
      writer.name("text")
      htmlStringAdapter.toJson(writer,customScalarAdapters,value.text)
      writer.name("question")
      ObjectAdapter(Question, false).nullable().toJson(writer,customScalarAdapters,value.question)
    }

    /**
     * The Adapter entry points only forward to fromReader and write, which other adapters also
     * call directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion = fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reached only through the parent's nullable, unbuffered ObjectAdapter, so a null question never
   * gets here.
   */
  object Question : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Question> {
    /**
     * Twelve names, indices 0 to 11, matched one to one with the when branches in fromJson.
     */
    val RESPONSE_FIELDS: List<String> = listOf("id", "canNewContentQuestionValue",
        "canCreateContentQuestionValue", "contentQuestionsCount", "explanation", "bookmarks", "bookmarksCount",
        "canNewBookmark", "optionalText", "difficulty", "core", "usedInPastExam")

    /**
     * Parses one question object; only explanation and optionalText may stay null, while the other
     * ten fields must appear with non-null values or missingField fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Question {
      var id: String? = null
      var canNewContentQuestionValue: Boolean? = null
      var canCreateContentQuestionValue: Boolean? = null
      var contentQuestionsCount: Int? = null
      var explanation:
          com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Explanation? = null
      var bookmarks: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Bookmarks?
          = null
      var bookmarksCount: Int? = null
      var canNewBookmark: Boolean? = null
      var optionalText: String? = null
      var difficulty: Int? = null
      var core: Boolean? = null
      var usedInPastExam: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          0 -> id =
              StringAdapter.fromJson(reader,customScalarAdapters)
          1 -> canNewContentQuestionValue =
              BooleanAdapter.fromJson(reader,customScalarAdapters)
          2 -> canCreateContentQuestionValue =
              BooleanAdapter.fromJson(reader,customScalarAdapters)
          3 -> contentQuestionsCount =
              IntAdapter.fromJson(reader,customScalarAdapters)
          // Explanation is buffered (true) because its adapter rewinds to read the object a second
          // time; nullable() lets a JSON null through as null.
          4 -> explanation = ObjectAdapter(Explanation, true).nullable().fromJson(reader,customScalarAdapters)
          // bookmarks is required and unbuffered: Bookmarks reads its object once, and each Node
          // inside it gets its own buffering from the list adapter.
          5 -> bookmarks =
              ObjectAdapter(Bookmarks, false).fromJson(reader,customScalarAdapters)
          6 -> bookmarksCount =
              IntAdapter.fromJson(reader,customScalarAdapters)
          7 -> canNewBookmark =
              BooleanAdapter.fromJson(reader,customScalarAdapters)
          // optionalText is wrapped in nullable(), so a JSON null is kept as null instead of
          // failing.
          8 -> optionalText =
              htmlStringAdapter.nullable().fromJson(reader,customScalarAdapters)
          9 -> difficulty =
              IntAdapter.fromJson(reader,customScalarAdapters)
          10 -> core =
              BooleanAdapter.fromJson(reader,customScalarAdapters)
          11 -> usedInPastExam = BooleanAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // Same checks as the parent. explanation and optionalText are not in this list since the
      // constructor takes them as nullable, so a response lacking bookmarks fails at the fifth
      // check even if every scalar is present.
      if (id == null) missingField(reader, "id")
      if (canNewContentQuestionValue == null) missingField(reader, "canNewContentQuestionValue")
      if (canCreateContentQuestionValue == null) missingField(reader, "canCreateContentQuestionValue")
      if (contentQuestionsCount == null) missingField(reader, "contentQuestionsCount")
      if (bookmarks == null) missingField(reader, "bookmarks")
      if (bookmarksCount == null) missingField(reader, "bookmarksCount")
      if (canNewBookmark == null) missingField(reader, "canNewBookmark")
      if (difficulty == null) missingField(reader, "difficulty")
      if (core == null) missingField(reader, "core")
      if (usedInPastExam == null) missingField(reader, "usedInPastExam")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Question(
        id = id!!,
        canNewContentQuestionValue = canNewContentQuestionValue!!,
        canCreateContentQuestionValue = canCreateContentQuestionValue!!,
        contentQuestionsCount = contentQuestionsCount!!,
        explanation = explanation,
        bookmarks = bookmarks!!,
        bookmarksCount = bookmarksCount!!,
        canNewBookmark = canNewBookmark!!,
        optionalText = optionalText,
        difficulty = difficulty!!,
        core = core!!,
        usedInPastExam = usedInPastExam!!
      )
    }

    /**
     * Names go out in RESPONSE_FIELDS order, and each nested ObjectAdapter uses the same buffering
     * flag as in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Question
    ) {
      writer.name("id")
      StringAdapter.toJson(writer,customScalarAdapters,value.id)
      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer,customScalarAdapters,value.canNewContentQuestionValue)
      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer,customScalarAdapters,value.canCreateContentQuestionValue)
      writer.name("contentQuestionsCount")
      IntAdapter.toJson(writer,customScalarAdapters,value.contentQuestionsCount)
      writer.name("explanation")
      ObjectAdapter(Explanation, true).nullable().toJson(writer,customScalarAdapters,value.explanation)
      writer.name("bookmarks")
      ObjectAdapter(Bookmarks, false).toJson(writer,customScalarAdapters,value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer,customScalarAdapters,value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer,customScalarAdapters,value.canNewBookmark)
      writer.name("optionalText")
      htmlStringAdapter.nullable().toJson(writer,customScalarAdapters,value.optionalText)
      writer.name("difficulty")
      IntAdapter.toJson(writer,customScalarAdapters,value.difficulty)
      writer.name("core")
      BooleanAdapter.toJson(writer,customScalarAdapters,value.core)
      writer.name("usedInPastExam")
      BooleanAdapter.toJson(writer,customScalarAdapters,value.usedInPastExam)
    }
  }

  /**
   * Holds an answer as its __typename plus a QuizPassingAnswer fragment parsed from the same JSON
   * object.
   */
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Answer> {
    val RESPONSE_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Answer {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          // Only __typename is picked out here; the remaining fields are left for the fragment
          // adapter after the rewind.
          0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val quizPassingAnswer =
          QuizPassingAnswerImpl_ResponseAdapter.QuizPassingAnswer.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so a missing field inside the fragment is
      // reported before a missing __typename.
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Answer(
        typename = typename!!,
        quizPassingAnswer = quizPassingAnswer
      )
    }

    /**
     * Writes __typename, then QuizPassingAnswer's write adds the fragment's fields to the same
     * open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Answer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters,value.typename)
      QuizPassingAnswerImpl_ResponseAdapter.QuizPassingAnswer.toJson(writer,customScalarAdapters,value.quizPassingAnswer)
    }
  }

  /**
   * Same two-pass read as Answer, with QuestionExplanation as the fragment.
   */
  object Explanation : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Explanation> {
    val RESPONSE_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Explanation {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the buffered reader that Question.fromJson sets up through
      // ObjectAdapter(Explanation, true).
      reader.rewind()
      val questionExplanation =
          QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(reader,
          customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Explanation(
        typename = typename!!,
        questionExplanation = questionExplanation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Explanation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters,value.typename)
      QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer, customScalarAdapters, value.questionExplanation)
    }
  }

  /**
   * Wraps the bookmark list; nodes must be present, but an empty array passes and gives an empty
   * list.
   */
  object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Bookmarks> {
    val RESPONSE_FIELDS: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Bookmarks {
      var nodes: List<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Node>? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          // Each node is buffered so Node.fromJson can rewind it.
          0 -> nodes =
              ListAdapter(ObjectAdapter(Node, true)).fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) missingField(reader, "nodes")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Bookmarks(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Bookmarks
    ) {
      writer.name("nodes")
      ListAdapter(ObjectAdapter(Node, true)).toJson(writer,customScalarAdapters,value.nodes)
    }
  }

  /**
   * Same two-pass pattern, reading and writing the ContentBookmark fragment through its readFrom
   * and writeTo functions.
   */
  object Node : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Node> {
    val RESPONSE_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Node {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader set up by Bookmarks through ObjectAdapter(Node, true).
      reader.rewind()
      val contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader,customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Node(
        typename = typename!!,
        contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestion.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters,value.typename)
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer,customScalarAdapters,value.contentBookmark)
    }
  }
}
