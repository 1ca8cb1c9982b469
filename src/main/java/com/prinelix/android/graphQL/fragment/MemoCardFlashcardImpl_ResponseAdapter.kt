/*
 * Converts the JSON of a memo-card flashcard response into the MemoCardFlashcard model and back.
 * MemoCardFlashcard reads only __typename first, then rewinds the reader and hands the same object
 * to OnMemoCardImage or OnMemoCardText, depending on which type condition the typename matches.
 * Those two adapters delegate their nested question and answer objects to Question/Answer or
 * Question1/Answer1, and Question delegates further to Image and FullScreenImage. Every reader
 * follows the same pattern: collect fields into local nullable variables, then build the model,
 * failing on any required field that was absent.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.adapter.MemoCardUserAnswerEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER",
    "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * The adapters are stateless singletons, so one instance can be shared by every parse and
 * serialization.
 */
object MemoCardFlashcardImpl_ResponseAdapter {
  /**
   * Top-level adapter: the typename decides which of the two inline-fragment properties gets
   * filled, and any that do not match stay null.
   */
  public object MemoCardFlashcard: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard>
      {
    /**
     * Only __typename is matched at this level; the fragment fields are read on a second pass
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The loop leaves the reader inside the object, and the branches below depend on being able to
     * rewind it to the start of that same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard {
      var typename: String? = null
      while (true) {
        // selectName gives the index of a matched name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename, neither type condition could be evaluated, so parsing stops here
      // rather than building an object with both fragments null.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The reader is rewound so each matching inline fragment parses the object again
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard(
          __typename = typename,
          onMemoCardImage = if(possibleTypes("MemoCardImage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding is required because the first loop has already moved past the fields that
            // OnMemoCardImage needs.
            reader.rewind()
            // Example: if typename is "MemoCardImage", this branch parses id, question, answer and
            // userAnswer and onMemoCardText ends up null.
            OnMemoCardImage.fromJson(reader, customScalarAdapters)
          }
          else {
            // A typename that matches neither condition, or a condition turned off by
            // falseVariables or deferred fragments, leaves both fragment properties null.
            null
          },
          onMemoCardText = if(possibleTypes("MemoCardText").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The reader is rewound again here so this fragment starts from the beginning of the
            // object, even if the image branch already consumed it.
            reader.rewind()
            OnMemoCardText.fromJson(reader, customScalarAdapters)
          }
          else {
            // For a "MemoCardImage" typename this property is null, so callers must check which
            // fragment is present before using it.
            null
          }
        )
    }


    /**
     * Writes the fields flat into the current object, so the caller must already have opened it;
     * the fragment fields are not placed under a separate key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard) {
      // __typename is written first so that a reader parsing this output can find the type before
      // it reaches the fragment fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null fragments are written; if both are null, the output holds just __typename.
      if(value.onMemoCardImage != null) {
        OnMemoCardImage.toJson(writer, customScalarAdapters, value.onMemoCardImage)
      }
      if(value.onMemoCardText != null) {
        OnMemoCardText.toJson(writer, customScalarAdapters, value.onMemoCardText)
      }
    }
  }

  /**
   * Fields of a flashcard whose typename matched MemoCardImage; its question carries images, and
   * its text is optional.
   */
  public object OnMemoCardImage: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardImage>
      {
    /**
     * The order of this list fixes the indices that the when branches in fromJson match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "question",
        "answer",
        "userAnswer"
    )

    /**
     * If a key appears more than once, the later value overwrites the earlier one because each
     * branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardImage {
      var _id: String? = null
      var _question: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question? = null
      var _answer: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer? = null
      var _userAnswer: MemoCardUserAnswerEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj wraps the nested adapter so that it reads a whole nested JSON object for this key.
          1 -> _question = Question.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _answer = Answer.obj(false).fromJson(reader, customScalarAdapters)
          // userAnswer is read through a nullable adapter, so an explicit JSON null is accepted.
          3 -> _userAnswer = MemoCardUserAnswerEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, question and answer are required, and missingField raises an error that names the
      // absent field; userAnswer may be missing and then stays null.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardImage(
          id = _id ?: missingField(reader, "id"),
          question = _question ?: missingField(reader, "question"),
          answer = _answer ?: missingField(reader, "answer"),
          userAnswer = _userAnswer
        )
    }


    /**
     * Every field is written, even a null userAnswer, so the output has the same shape that
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardImage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("answer")
      Answer.obj(false).toJson(writer, customScalarAdapters, value.answer)
      writer.name("userAnswer")
      MemoCardUserAnswerEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userAnswer)
    }
  }

  /**
   * Matches OnMemoCardImage field for field but uses Question1 and Answer1, whose text is
   * required.
   */
  public object OnMemoCardText: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardText>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "question",
        "answer",
        "userAnswer"
    )

    /**
     * Same read loop as the image variant; only the nested adapters differ.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardText {
      var _id: String? = null
      var _question: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question1? = null
      var _answer: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer1? = null
      var _userAnswer: MemoCardUserAnswerEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _question = Question1.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _answer = Answer1.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _userAnswer = MemoCardUserAnswerEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with images, a missing id, question or answer fails the parse, while a missing
      // userAnswer is allowed.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardText(
          id = _id ?: missingField(reader, "id"),
          question = _question ?: missingField(reader, "question"),
          answer = _answer ?: missingField(reader, "answer"),
          userAnswer = _userAnswer
        )
    }


    /**
     * Writes in the same order as RESPONSE_NAMES, and nested objects go through the same
     * obj-wrapped adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.OnMemoCardText) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("answer")
      Answer1.obj(false).toJson(writer, customScalarAdapters, value.answer)
      writer.name("userAnswer")
      MemoCardUserAnswerEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userAnswer)
    }
  }

  /**
   * Question side of an image card: it adds the image and the full-screen image to the text and
   * background color.
   */
  public object Question: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "backgroundColor",
        "image",
        "fullScreenImage"
    )

    /**
     * text is the only nullable field here; the other three are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question {
      var _text: String? = null
      var _backgroundColor: String? = null
      var _image: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Image? = null
      var _fullScreenImage: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.FullScreenImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for text, unlike the StringAdapter used for
          // backgroundColor.
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _fullScreenImage = FullScreenImage.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"text":null,"backgroundColor":"…","image":{…}} with no fullScreenImage key fails
      // on fullScreenImage even though image is present.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question(
          text = _text,
          backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor"),
          image = _image ?: missingField(reader, "image"),
          fullScreenImage = _fullScreenImage ?: missingField(reader, "fullScreenImage")
        )
    }


    /**
     * text is written even when it is null, so a round trip keeps the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
      writer.name("fullScreenImage")
      FullScreenImage.obj(false).toJson(writer, customScalarAdapters, value.fullScreenImage)
    }
  }

  /**
   * Answer side of an image card; both fields are required strings.
   */
  public object Answer: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "backgroundColor"
    )

    /**
     * Both fields go through StringAdapter, so a JSON null here is not accepted the way it is in
     * Question.text.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer {
      var _text: String? = null
      var _backgroundColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key is absent, missingField throws instead of returning an answer with a null
      // field.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer(
          text = _text ?: missingField(reader, "text"),
          backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * Small image with a single required src field; it has the same shape as FullScreenImage.
   */
  public object Image: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    /**
     * Any key other than src ends the loop without being assigned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Image {
      var _src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing src makes the whole enclosing Question, and therefore the flashcard, fail to
      // parse.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Image(
          src = _src ?: missingField(reader, "src")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Image) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Full-screen image, read and written exactly like Image but mapped to its own model type.
   */
  public object FullScreenImage: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.FullScreenImage>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
        "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.FullScreenImage {
      var _src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.FullScreenImage(
          src = _src ?: missingField(reader, "src")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.FullScreenImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Question side of a text card: only text and background color, both required.
   */
  public object Question1: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "backgroundColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question1 {
      var _text: String? = null
      var _backgroundColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Question, a text card with a missing question text fails here.
      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question1(
          text = _text ?: missingField(reader, "text"),
          backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor")
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Question1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * Answer side of a text card, with the same rules as Answer but producing the Answer1 model
   * type.
   */
  public object Answer1: Adapter<com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "backgroundColor"
    )

    /**
     * Both keys must be present by the end of the object, or the construction below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer1 {
      var _text: String? = null
      var _backgroundColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer1(
          text = _text ?: missingField(reader, "text"),
          backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor")
        )
    }


    /**
     * Writes text before backgroundColor, matching the order in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.MemoCardFlashcard.Answer1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }
}
