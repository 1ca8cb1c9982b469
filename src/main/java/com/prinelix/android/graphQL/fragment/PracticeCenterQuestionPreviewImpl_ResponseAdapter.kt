/*
 * Converts the question preview fragment between JSON and its Kotlin data classes, with one
 * adapter object per nested type. Each fromJson reads keys in any order into nullable locals and
 * stops when selectName reports no more listed names. It then rejects absent required fields
 * before building the object. The QuestionPassing adapter reads __typename first, then rewinds the
 * same buffered object once per matching type and hands it to that branch's adapter, so both
 * branches read the same keys. Each toJson writes only field names and values; the enclosing
 * object is opened and closed by the obj() wrapper the caller uses.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PracticeCenterQuestionPreviewImpl_ResponseAdapter {
  /**
   * Top-level adapter. Unlike the nested ones it is a class, so callers create an instance, and it
   * reads and writes the fields of an object that the caller has already opened.
   */
  object PracticeCenterQuestionPreview : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview {
      // Each field starts as null, so that after the loop an absent key can be told apart from a
      // present value.
      var id: String? = null
      var core: Boolean? = null
      var difficulty: Int? = null
      var questionPassing: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.QuestionPassing? = null
      var video: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Video? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys that
      // are not listed. It returns -1 at the end of the object, which breaks the loop. If a key
      // repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> core = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> difficulty = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that QuestionPassing.fromJson can call rewind
          // and read it again for each matching type; nullable() turns a JSON null into a Kotlin
          // null.
          3 -> questionPassing = QuestionPassing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Video never rewinds, so it reads straight from the stream without buffering.
          4 -> video = Video.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so after these checks id, core and difficulty are smart-cast
      // to non-null for the constructor; questionPassing and video may still be absent and stay
      // null.
      if (id == null) {
        missingField(reader, "id")
      }

      if (core == null) {
        missingField(reader, "core")
      }

      if (difficulty == null) {
        missingField(reader, "difficulty")
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview(
        id, core, difficulty, questionPassing, video
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order without beginObject or endObject; the nullable
     * wrappers write null for absent nested values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("core")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("difficulty")
      IntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
      writer.name("questionPassing")
      QuestionPassing.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionPassing)
      writer.name("video")
      Video.obj(false).nullable().toJson(writer, customScalarAdapters, value.video)
    }

      /**
       * Positions here must match the when branches in fromJson: for example, 0 is id and 3 is
       * questionPassing.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "core", "difficulty", "questionPassing", "video")
  }

  /**
   * Reads a polymorphic value: a type name plus zero, one or two typed views of the same object.
   */
  object QuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.QuestionPassing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.QuestionPassing {
      var __typename: String? = null
      // Loops until the end of the object, so __typename is found wherever it sits; other keys are
      // skipped, which leaves the reader past the whole object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A missing type name throws IllegalStateException with this message, since no branch can be
      // chosen without it.
      checkNotNull(__typename) { "__typename was not found" }

      var onPracticeCenterQuestionPassing: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnPracticeCenterQuestionPassing? = null
      // The check combines the literal type name, __typename and two values from
      // customScalarAdapters; the branch is read only when it holds.
      if (possibleTypes("PracticeCenterQuestionPassing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the start of the object, so the branch adapter sees the
        // fields that the __typename loop already skipped.
        reader.rewind()
        onPracticeCenterQuestionPassing = OnPracticeCenterQuestionPassing.fromJson(reader, customScalarAdapters)
      }

      var onCoreChallengeQuestionPassing: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnCoreChallengeQuestionPassing? = null
      // This check is independent of the branch above, so both branches can be filled from one
      // object, each after its own rewind.
      if (possibleTypes("CoreChallengeQuestionPassing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCoreChallengeQuestionPassing = OnCoreChallengeQuestionPassing.fromJson(reader, customScalarAdapters)
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.QuestionPassing(
        __typename, onPracticeCenterQuestionPassing, onCoreChallengeQuestionPassing
      )
    }

    /**
     * Writes __typename, then writes each non-null branch's fields straight into the same object,
     * so the typed fields sit flat beside __typename rather than under a nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.QuestionPassing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPracticeCenterQuestionPassing != null) {
        OnPracticeCenterQuestionPassing.toJson(writer, customScalarAdapters, value.onPracticeCenterQuestionPassing)
      }
      if (value.onCoreChallengeQuestionPassing != null) {
        OnCoreChallengeQuestionPassing.toJson(writer, customScalarAdapters, value.onCoreChallengeQuestionPassing)
      }
    }
  }

  /**
   * Both question and mistakeFixed are required; JSON that lacks either one throws through
   * missingField.
   */
  object OnPracticeCenterQuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnPracticeCenterQuestionPassing> {
    private val RESPONSE_NAMES: List<String> = listOf("question", "mistakeFixed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnPracticeCenterQuestionPassing {
      var question: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question? = null
      var mistakeFixed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so the question object itself must be present and
          // non-null, unlike status inside it.
          0 -> question = Question.obj(false).fromJson(reader, customScalarAdapters)
          1 -> mistakeFixed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (question == null) {
        missingField(reader, "question")
      }

      if (mistakeFixed == null) {
        missingField(reader, "mistakeFixed")
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnPracticeCenterQuestionPassing(
        question, mistakeFixed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnPracticeCenterQuestionPassing) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("mistakeFixed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mistakeFixed)
    }
  }

  object Question : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question> {
    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question {
      var status: QuizPassingQuestionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status has no missingField check, so an absent key and an explicit null both yield a
          // null status.
          0 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question(
        status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question) {
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Parses exactly like OnPracticeCenterQuestionPassing, with both fields required, but builds
   * Question1 instead of Question.
   */
  object OnCoreChallengeQuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnCoreChallengeQuestionPassing> {
    private val RESPONSE_NAMES: List<String> = listOf("question", "mistakeFixed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnCoreChallengeQuestionPassing {
      var question: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question1? = null
      var mistakeFixed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> question = Question1.obj(false).fromJson(reader, customScalarAdapters)
          1 -> mistakeFixed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (question == null) {
        missingField(reader, "question")
      }

      if (mistakeFixed == null) {
        missingField(reader, "mistakeFixed")
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnCoreChallengeQuestionPassing(
        question, mistakeFixed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.OnCoreChallengeQuestionPassing) {
      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("mistakeFixed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mistakeFixed)
    }
  }

  /**
   * Parses the same way as Question: status may be absent or null and still yields a Question1.
   */
  object Question1 : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question1> {
    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question1 {
      var status: QuizPassingQuestionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question1(
        status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Question1) {
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Video : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Video> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Video {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is the only required field of a video, so an object without it throws even though the
      // video itself is optional.
      if (name == null) {
        missingField(reader, "name")
      }

      return com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Video(
        name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.PracticeCenterQuestionPreview.Video) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
