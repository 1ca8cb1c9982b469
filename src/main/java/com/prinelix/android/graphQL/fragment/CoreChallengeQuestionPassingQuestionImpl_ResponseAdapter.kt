/*
 * Reads and writes the JSON form of a quiz-passing question, with its nested question details,
 * bookmarks, explanation, answers and answer images, using one adapter object per model type. Each
 * fromJson matches names with selectName against that object's RESPONSE_NAMES and keeps the values
 * in nullable locals. Once no name matches, it builds the model and fails on any required field
 * that is still null. Nested objects are handed to sibling adapters here, so a read descends
 * through question, bookmarks, node, answers and image. Polymorphic pieces read __typename first,
 * then rewind the reader and read the same object again as a fragment, and toJson mirrors every
 * read without opening or closing the surrounding object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.AiResponseUserFeedbackReactionEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.ComplexTextAnswerKindEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuestionType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

/**
 * Holds the adapters as nested objects whose only state is a constant name list each, so a single
 * instance serves every call.
 */
public object CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter {
  /**
   * Root adapter. id, text, kind and answers are required, while question and status may be absent
   * and then stay null.
   */
  public object CoreChallengeQuestionPassingQuestion :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion> {
    /**
     * Each name's position is the branch number in fromJson's when, so reordering or inserting
     * names without renumbering the branches puts values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "kind",
      "question",
      "answers",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion {
      // Every local starts as null, so a null after the loop means the field was absent or was
      // read as null, and the constructor call then decides whether that is allowed.
      var __id: String? = null
      var __text: String? = null
      var __kind: QuestionType? = null
      var __question: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Question? = null
      var __answers: List<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Answer>? = null
      var __status: QuizPassingQuestionStatus? = null
      // The loop repeats until selectName returns an index with no branch, and the else branch
      // then leaves it, so the fields can arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // text is read with htmlStringAdapter rather than StringAdapter, and toJson
          // writes it with the same adapter, so read and write stay paired.
          1 -> __text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          // kind goes through QuestionType_ResponseAdapter.readValue, which is paired with
          // writeValue in toJson.
          2 -> __kind = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> __question =
              CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Question.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Each element goes through the Answer adapter below, which chooses its fragments by
          // __typename. An empty JSON array gives an empty list, and that still passes the
          // required check on answers.
          4 -> __answers =
              ListAdapter(CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Answer.obj(true)).fromJson(reader, customScalarAdapters)
          5 -> __status =
              QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in order, so the first missing required field is the one reported.
      // For example, {"id":"7","text":"t","kind":…,"answers":[]} with no question or status builds
      // with both set to null, but dropping "answers" makes missingField throw instead of
      // returning.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion(
        id = __id ?: missingField(reader, "id"),
        text = __text ?: missingField(reader, "text"),
        kind = __kind ?: missingField(reader, "kind"),
        question = __question,
        answers = __answers ?: missingField(reader, "answers"),
        status = __status
      )
    }

    /**
     * Writes all six names every time, in RESPONSE_NAMES order, using the same adapter chain for
     * each field as fromJson so the two stay symmetric.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("kind")
      QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("question")
      CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Question.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)
      writer.name("answers")
      ListAdapter(CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  /**
   * Adapter for the nested question details. Of its eleven fields, only explanation and
   * optionalText may be left null, and every count and flag is required.
   */
  public object Question :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Question> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "difficulty",
      "core",
      "explanation",
      "optionalText",
      "contentQuestionsCount",
      "canCreateContentQuestionValue",
      "canNewContentQuestionValue",
      "bookmarks",
      "bookmarksCount",
      "canNewBookmark"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Question {
      var __id: String? = null
      var __difficulty: Int? = null
      var __core: Boolean? = null
      var __explanation: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Explanation? = null
      var __optionalText: String? = null
      var __contentQuestionsCount: Int? = null
      var __canCreateContentQuestionValue: Boolean? = null
      var __canNewContentQuestionValue: Boolean? = null
      var __bookmarks: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Bookmarks? = null
      var __bookmarksCount: Int? = null
      var __canNewBookmark: Boolean? = null
      // Uses the same name-matching loop as the root adapter, with branch numbers tied to this
      // object's own RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __difficulty = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __core = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // explanation is read through the Explanation adapter below, which reads both __typename
          // and the QuestionExplanation fragment from this one JSON object.
          3 -> __explanation =
              CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Explanation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // optionalText wraps htmlStringAdapter in StringAdapter, whereas the root text uses
          // htmlStringAdapter directly. This matches optionalText being the field the constructor
          // call lets stay null.
          4 -> __optionalText = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> __contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> __canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> __canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // bookmarks uses the Bookmarks adapter without the outer StringAdapter seen on explanation,
          // and the constructor call then requires a value.
          8 -> __bookmarks =
              CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          9 -> __bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> __canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because the counts and lists are read independently, a missing bookmarksCount throws even
      // when bookmarks.nodes is present. If both difficulty and bookmarksCount are absent, the
      // error names difficulty, because it is checked first.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Question(
        id = __id ?: missingField(reader, "id"),
        difficulty = __difficulty ?: missingField(reader, "difficulty"),
        core = __core ?: missingField(reader, "core"),
        explanation = __explanation,
        optionalText = __optionalText,
        contentQuestionsCount = __contentQuestionsCount
            ?: missingField(reader, "contentQuestionsCount"),
        canCreateContentQuestionValue = __canCreateContentQuestionValue
            ?: missingField(reader, "canCreateContentQuestionValue"),
        canNewContentQuestionValue = __canNewContentQuestionValue
            ?: missingField(reader, "canNewContentQuestionValue"),
        bookmarks = __bookmarks ?: missingField(reader, "bookmarks"),
        bookmarksCount = __bookmarksCount ?: missingField(reader, "bookmarksCount"),
        canNewBookmark = __canNewBookmark ?: missingField(reader, "canNewBookmark")
      )
    }

    /**
     * Writes the eleven names in RESPONSE_NAMES order, and each field uses the same adapter as on
     * read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Question,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("difficulty")
      IntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
      writer.name("core")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("explanation")
      CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Explanation.obj(true).nullable().toJson(writer, customScalarAdapters, value.explanation)
      writer.name("optionalText")
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.optionalText)
      writer.name("contentQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
      writer.name("canCreateContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
      writer.name("canNewContentQuestionValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
      writer.name("bookmarks")
      CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
      writer.name("bookmarksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
      writer.name("canNewBookmark")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
    }
  }

  /**
   * Adapter for the bookmarks wrapper, which carries one required list of nodes.
   */
  public object Bookmarks :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Bookmarks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Bookmarks {
      var __nodes: List<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is read by the Node adapter, so every element yields its __typename plus a
          // ContentBookmark fragment.
          0 -> __nodes =
              ListAdapter(CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Node.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty nodes array is accepted. Only an absent "nodes" key reaches missingField.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Bookmarks(
        nodes = __nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Bookmarks,
    ) {
      writer.name("nodes")
      ListAdapter(CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Node.obj(true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapter for one bookmark node. The node's __typename and its ContentBookmark fragment come
   * from the same JSON object.
   */
  public object Node :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the start of the same object.
      reader.rewind()
      // Because of the rewind, the fragment reader starts again at the object's first name, so it
      // reads the same object the __typename loop has just gone through.
      val __contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader,
          customScalarAdapters)
      // __typename is required here through missingField, whereas Answer enforces it with check.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = __contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same JSON object, which
      // flattens Node and its ContentBookmark just as the read expects.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters,
          value.contentBookmark)
    }
  }

  /**
   * Adapter for a question's explanation: __typename plus the QuestionExplanation fragment, read
   * from one object.
   */
  public object Explanation :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Explanation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Explanation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the start of the same object.
      reader.rewind()
      // The rewind above is what lets QuestionExplanation.fromReader read from the object's first
      // name, not from where the __typename loop stopped.
      val __questionExplanation =
          QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(reader,
          customScalarAdapters)
      // The fragment result goes straight into questionExplanation, and only __typename is checked
      // for presence here.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Explanation(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionExplanation = __questionExplanation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Explanation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, mirroring how fromJson
      // reads them.
      QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer,
          customScalarAdapters, value.questionExplanation)
    }
  }

  /**
   * Adapter for one answer, which is polymorphic: its __typename decides which of two inline
   * fragment slots gets filled.
   */
  public object Answer :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Answer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Answer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when __typename is absent, before any
      // fragment is read. It also lets the compiler treat __typename as non-null from here on.
      check(__typename != null) { "__typename was not found" }
      // Both slots start as null, and each stays null unless its own type test passes.
      var __onQuizPassingTextAnswer: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer? = null
      var __onQuizPassingComplexTextAnswer: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer? = null
      // Each inline fragment that matches the typename re-reads the object from its start.
      if (possibleTypes("QuizPassingTextAnswer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind sits inside the branch because each fragment read moves the reader on. A
        // second matching fragment therefore needs its own rewind to start again from the first
        // name.
        reader.rewind()
        __onQuizPassingTextAnswer = OnQuizPassingTextAnswer.fromReader(reader, customScalarAdapters)
      }
      // The two tests are separate ifs, not else-if, so the result depends only on what each
      // BooleanExpressions test returns for this __typename. A typename that neither test accepts
      // leaves both slots null.
      if (possibleTypes("QuizPassingComplexTextAnswer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        __onQuizPassingComplexTextAnswer =
            OnQuizPassingComplexTextAnswer.fromReader(reader, customScalarAdapters)
      }
      // __typename needs no missingField here, since the check above has already guaranteed it is
      // not null.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Answer(
        __typename = __typename,
        onQuizPassingTextAnswer = __onQuizPassingTextAnswer,
        onQuizPassingComplexTextAnswer = __onQuizPassingComplexTextAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Answer,
    ) {
      // __typename is always written first, and any fragment fields are added after it into the
      // same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments that are non-null get written, so an Answer with both slots null serializes
      // as just its "__typename".
      value.onQuizPassingTextAnswer?.also {
        OnQuizPassingTextAnswer.write(writer, customScalarAdapters, it)
      }
      value.onQuizPassingComplexTextAnswer?.also {
        OnQuizPassingComplexTextAnswer.write(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Adapter for a text answer. Answer calls fromReader and write directly after its rewind, and
   * fromJson and toJson delegate to them so the object also works as a standalone Adapter.
   */
  public object OnQuizPassingTextAnswer :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer> {
    /**
     * Eight names, whose positions match the branches in fromReader.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "correct",
      "selected",
      "text",
      "sourceAnswerId",
      "aiResultHtml",
      "image",
      "userReaction"
    )

    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer {
      var __id: String? = null
      var __correct: Boolean? = null
      var __selected: Boolean? = null
      var __text: String? = null
      var __sourceAnswerId: String? = null
      var __aiResultHtml: String? = null
      var __image: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Image? = null
      var __userReaction: AiResponseUserFeedbackReactionEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> __selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> __text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          // sourceAnswerId uses NullableStringAdapter, so a JSON null is accepted and leaves the
          // field null, unlike id, which goes through StringAdapter.
          4 -> __sourceAnswerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __aiResultHtml = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // image goes through the Image adapter, whose src is required. An image object without
          // "src" therefore fails even though image itself may be null.
          6 -> __image =
              CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> __userReaction =
              AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, correct, selected and text are required. For example,
      // {"id":"a1","correct":true,"selected":false,"text":"x"} builds with sourceAnswerId,
      // aiResultHtml, image and userReaction all set to null.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer(
        id = __id ?: missingField(reader, "id"),
        correct = __correct ?: missingField(reader, "correct"),
        selected = __selected ?: missingField(reader, "selected"),
        text = __text ?: missingField(reader, "text"),
        sourceAnswerId = __sourceAnswerId,
        aiResultHtml = __aiResultHtml,
        image = __image,
        userReaction = __userReaction
      )
    }

    /**
     * Writes all eight names even when the optional values are null, and leaves the value handling
     * to each field's adapter.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("sourceAnswerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceAnswerId)
      writer.name("aiResultHtml")
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.aiResultHtml)
      writer.name("image")
      CoreChallengeQuestionPassingQuestionImpl_ResponseAdapter.Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("userReaction")
      AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.userReaction)
    }

    /**
     * Delegates to fromReader, so parsing through the Adapter interface and through Answer take
     * the same path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer =
        fromReader(reader, customScalarAdapters)

    /**
     * Delegates to write, so both ways of writing produce the same fields in the same order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingTextAnswer,
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for a complex text answer. id, number, kind and correct are required, and complexText,
   * correctText and sourceAnswerId are nullable strings.
   */
  public object OnQuizPassingComplexTextAnswer :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "number",
      "kind",
      "complexText",
      "correct",
      "correctText",
      "sourceAnswerId"
    )

    /**
     * Shares the loop-then-construct pattern, and is called by Answer after its rewind or through
     * fromJson.
     */
    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer {
      var __id: String? = null
      var __number: Int? = null
      var __kind: ComplexTextAnswerKindEnum? = null
      var __complexText: String? = null
      var __correct: Boolean? = null
      var __correctText: String? = null
      var __sourceAnswerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __number = IntAdapter.fromJson(reader, customScalarAdapters)
          // kind uses readComplexTextAnswerKindEnum here and writeComplexTextAnswerKindEnum in
          // write, a different pair of methods from the readValue and writeValue used for
          // QuestionType.
          2 -> __kind =
              ComplexTextAnswerKindEnum_ResponseAdapter.readComplexTextAnswerKindEnum(reader,
              customScalarAdapters)
          3 -> __complexText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> __correctText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __sourceAnswerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with id, number 2, a kind and correct false, but none of the text
      // fields, builds with complexText, correctText and sourceAnswerId set to null. Leaving out
      // "number" throws at missingField for "number".
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer(
        id = __id ?: missingField(reader, "id"),
        number = __number ?: missingField(reader, "number"),
        kind = __kind ?: missingField(reader, "kind"),
        complexText = __complexText,
        correct = __correct ?: missingField(reader, "correct"),
        correctText = __correctText,
        sourceAnswerId = __sourceAnswerId
      )
    }

    /**
     * Writes the seven names in RESPONSE_NAMES order, so it mirrors fromReader field for field.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("kind")
      ComplexTextAnswerKindEnum_ResponseAdapter.writeComplexTextAnswerKindEnum(writer,
          customScalarAdapters, value.kind)
      writer.name("complexText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.complexText)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("correctText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctText)
      writer.name("sourceAnswerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceAnswerId)
    }

    /**
     * Delegates to fromReader, keeping one parsing path for both callers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer =
        fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.OnQuizPassingComplexTextAnswer,
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for an answer image, which holds only a required src string.
   */
  public object Image :
      Adapter<com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Image {
      var __src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "src" is absent, the whole image fails to build.
      return com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Image(
        src = __src ?: missingField(reader, "src")
      )
    }

    /**
     * Writes only the src name and value, and the caller supplies the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CoreChallengeQuestionPassingQuestion.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
