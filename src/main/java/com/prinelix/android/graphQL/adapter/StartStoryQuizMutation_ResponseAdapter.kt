/*
 * Converts the JSON response of the start-story-quiz mutation into StartStoryQuizMutation model
 * objects and back, with one Apollo Adapter object for each level of nesting. Parsing goes from
 * Data to home, then personalQuiz, then startByStory. At startByStory, __typename decides which
 * inline fragment holders get filled. On success, parsing continues down to passing and its list
 * of questions, and each question also carries a StoryQuizPassingQuestion fragment. Required
 * fields missing from the JSON end in missingField, while nullable ones such as startByStory,
 * quizId and message stay null. Adapters that rewind the reader are always reached through
 * obj(true), so the object they read is buffered and can be read a second time.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StartStoryQuizMutation
import com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestionImpl_ResponseAdapter

/**
 * Holds no state and only groups the nested adapter singletons, which refer to each other by name.
 */
class StartStoryQuizMutation_ResponseAdapter {
  object Data : Adapter<StartStoryQuizMutation.Data> {
    /**
     * Index 0 in this list is the home branch of the when below, so a field added here needs a
     * branch at the matching index.
     */
    public val responseNames: List<String> = listOf("home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.Data {
      var home: StartStoryQuizMutation.Home? = null

      // Reads fields until selectName gives anything other than 0, so home is taken wherever it
      // appears in the object, and if the key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> home = Home.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because missingField throws, a Data object is never built without a home.
      return StartStoryQuizMutation.Data(
        home = home ?: missingField(reader, "home")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.Data
    ) {
      // Writes only the key, and Home's adapter must follow at once with the value as a nested
      // object.
      writer.name("home")
      Home.obj().toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Home : Adapter<StartStoryQuizMutation.Home> {
    public val responseNames: List<String> = listOf("personalQuiz")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.Home {
      var personalQuiz: StartStoryQuizMutation.PersonalQuiz? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> personalQuiz = PersonalQuiz.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartStoryQuizMutation.Home(
        personalQuiz = personalQuiz ?: missingField(reader, "personalQuiz")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.Home
    ) {
      writer.name("personalQuiz")
      PersonalQuiz.obj().toJson(writer, customScalarAdapters, value.personalQuiz)
    }
  }

  object PersonalQuiz : Adapter<StartStoryQuizMutation.PersonalQuiz> {
    public val responseNames: List<String> = listOf("startByStory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.PersonalQuiz {
      var startByStory: StartStoryQuizMutation.StartByStory? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // startByStory goes through nullable(), so a JSON null leaves it null, and obj(true)
          // buffers the object because StartByStory.fromJson rewinds the reader.
          0 -> startByStory = StartByStory.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Unlike home and personalQuiz, there is no missingField check, so a missing startByStory
      // key also yields null.
      return StartStoryQuizMutation.PersonalQuiz(
        startByStory = startByStory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.PersonalQuiz
    ) {
      writer.name("startByStory")
      // Uses the same obj(true).nullable() wrapping as reading, so a null startByStory is written
      // as JSON null.
      StartByStory.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.startByStory)
    }
  }

  object StartByStory : Adapter<StartStoryQuizMutation.StartByStory> {
    /**
     * Only __typename is read in the first pass, and the fragment fields are picked up afterwards
     * by rewinding.
     */
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.StartByStory {
      var typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragments apply, so without it parsing stops here with
      // IllegalStateException rather than through missingField.
      val __typename = typename ?: throw IllegalStateException("__typename was not found")

      // Both holders start null and each is filled only if its own condition passes, so a type
      // matching neither leaves both null while typename still records it.
      var onHomePersonalQuizStartByStorySuccess: StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess?
          = null
      var onNoQuestionsForPracticeProblem: StartStoryQuizMutation.OnNoQuestionsForPracticeProblem?
          = null

      // Each inline fragment is parsed again from the start of the object when its type condition matches
      if (possibleTypes("HomePersonalQuizStartByStorySuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed __typename and stopped, and rewinding returns to the first field
        // so parseObject can see both __typename and passing, which it requires.
        reader.rewind()
        onHomePersonalQuizStartByStorySuccess = OnHomePersonalQuizStartByStorySuccess.parseObject(reader, customScalarAdapters)
      }
      if (possibleTypes("NoQuestionsForPracticeProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewound again because the previous branch may have left the reader at the end of the
        // object.
        reader.rewind()
        onNoQuestionsForPracticeProblem = OnNoQuestionsForPracticeProblem.parseObject(reader,
            customScalarAdapters)
      }

      return StartStoryQuizMutation.StartByStory(
        __typename = __typename,
        onHomePersonalQuizStartByStorySuccess = onHomePersonalQuizStartByStorySuccess,
        onNoQuestionsForPracticeProblem = onNoQuestionsForPracticeProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.StartByStory
    ) {
      // Writes __typename first, then the fields of each non-null fragment holder, flattened into
      // the same JSON object instead of nested under a key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onHomePersonalQuizStartByStorySuccess?.let { OnHomePersonalQuizStartByStorySuccess.writeObject(writer, customScalarAdapters, it) }
      value.onNoQuestionsForPracticeProblem?.let { OnNoQuestionsForPracticeProblem.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnNoQuestionsForPracticeProblem :
      Adapter<StartStoryQuizMutation.OnNoQuestionsForPracticeProblem> {
    /**
     * message is the only field of this fragment.
     */
    public val responseNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.OnNoQuestionsForPracticeProblem =
        parseObject(reader, customScalarAdapters)

    /**
     * Kept apart from fromJson so StartByStory can call it after rewinding, and it never calls
     * beginObject or endObject, so the caller must already be inside the object.
     */
    fun parseObject(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.OnNoQuestionsForPracticeProblem {
      var message: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null message leaves message null, since there is no missingField check.
      return StartStoryQuizMutation.OnNoQuestionsForPracticeProblem(
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.OnNoQuestionsForPracticeProblem
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object OnHomePersonalQuizStartByStorySuccess :
      Adapter<StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess> {
    /**
     * Index 0 is __typename and index 1 is passing, matching the branches in parseObject.
     */
    public val responseNames: List<String> = listOf("__typename", "passing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess = parseObject(reader,
        customScalarAdapters)

    /**
     * Like OnNoQuestionsForPracticeProblem.parseObject, it reads the object the reader is already
     * inside.
     */
    fun parseObject(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess {
      var typename: String? = null
      var passing: StartStoryQuizMutation.Passing? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> passing = Passing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a success object with __typename but no passing key ends in
      // missingField for passing.
      return StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess(
        __typename = typename ?: missingField(reader, "__typename"),
        passing = passing ?: missingField(reader, "passing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess
    ) {
      writeObject(writer, customScalarAdapters, value)
    }

    /**
     * Writes keys and values without opening an object, so it only works inside one the caller has
     * already opened, as StartByStory.toJson does.
     */
    fun writeObject(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.OnHomePersonalQuizStartByStorySuccess
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("passing")
      Passing.obj().toJson(writer, customScalarAdapters, value.passing)
    }
  }

  /**
   * Combines a question's __typename with every field of the StoryQuizPassingQuestion fragment,
   * all read from the same JSON object.
   */
  object Question : Adapter<StartStoryQuizMutation.Question> {
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.Question {
      var typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment parse starts from the rewound position, so it sees every key of the question
      // object, including __typename.
      val storyQuizPassingQuestion = StoryQuizPassingQuestionImpl_ResponseAdapter.StoryQuizPassingQuestion.fromJson(reader, customScalarAdapters)
      // typename is checked only after the fragment parse, so a missing __typename is reported
      // after the fragment adapter has already run over the object.
      return StartStoryQuizMutation.Question(
        __typename = typename ?: missingField(reader, "__typename"),
        storyQuizPassingQuestion = storyQuizPassingQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, not under a key of their
      // own.
      StoryQuizPassingQuestionImpl_ResponseAdapter.StoryQuizPassingQuestion.toJson(writer, customScalarAdapters, value.storyQuizPassingQuestion)
    }
  }

  object Passing : Adapter<StartStoryQuizMutation.Passing> {
    public val responseNames: List<String> = listOf("id", "quizId", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStoryQuizMutation.Passing {
      var id: String? = null
      var quizId: String? = null
      var questions: List<StartStoryQuizMutation.Question>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // quizId may be null or absent, while id and questions are required below.
          1 -> quizId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The elements use Question.obj(true) because Question.fromJson rewinds, which needs
          // each element buffered.
          2 -> questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartStoryQuizMutation.Passing(
        id = id ?: missingField(reader, "id"),
        quizId = quizId,
        questions = questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartStoryQuizMutation.Passing
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quizId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quizId)
      writer.name("questions")
      // Writes through ListAdapter over the same buffered Question adapter used for reading, so
      // each element becomes its own object.
      ListAdapter(Question.obj(true)).toJson(writer, customScalarAdapters, value.questions)
    }
  }
}
