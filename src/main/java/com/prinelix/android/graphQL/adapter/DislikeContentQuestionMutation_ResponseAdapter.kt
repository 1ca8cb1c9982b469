/*
 * Converts the dislike mutation's JSON response into nested Kotlin data objects, and converts
 * those objects back to JSON. Reading starts at Data and goes down through course, content,
 * questions and dislike. Each adapter reads its one listed field and hands the nested object to
 * the next adapter. The dislike node is nullable and polymorphic: its __typename decides whether
 * the success branch is read, and with it the question and its shared fragment. Dislike and
 * Question are wrapped with obj(true) because their fromJson rewinds the reader to parse the same
 * JSON object a second time.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter

object DislikeContentQuestionMutation_ResponseAdapter {
  object Data : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Data> {
    /**
     * The when branch 0 matches this list's first entry, so the list order and the branch numbers
     * must stay in step.
     */
    private val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Data {
      var _course: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Course? = null

      // Reads keys until selectName gives no index in responseNames; a repeated course key
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(responseNames)) {
          // obj(false) reads the nested object straight from the stream without buffering, since
          // Course.fromJson never rewinds.
          0 -> _course =
              Course.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If no course key was read, missingField raises an error instead of returning a Data with
      // an empty course.
      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Data(
      course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Data) {
      // Writes the field under the same name fromJson selects, so this output can be read back by
      // fromJson.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters,
          value.course)
    }
  }

  object Course : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Course> {
    private val responseNames: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Course {
      var _content: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Content? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _content =
              Content.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // As in Data, an object with no content key makes the whole read fail through missingField.
      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Course(
      content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Course) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Content> {
    private val responseNames: List<String> = listOf("questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Content {
      var _questions: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Questions? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _questions =
              Questions.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing questions key fails the read here too, so every level above dislike is required.
      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Content(
      questions = _questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Content) {
      writer.name("questions")
      Questions.obj(false).toJson(writer, customScalarAdapters,
          value.questions)
    }
  }

  object Questions : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Questions> {
    private val responseNames: List<String> = listOf("dislike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Questions {
      var _dislike: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Dislike? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null into a Kotlin null, and obj(true) buffers the object
          // because Dislike.fromJson rewinds it. An absent key leaves _dislike null without
          // raising an error.
          0 -> _dislike = Dislike.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Questions(
      dislike = _dislike
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Questions) {
      writer.name("dislike")
      // A null dislike is written as JSON null through the nullable wrapper.
      Dislike.obj(true).nullable().toJson(writer, customScalarAdapters, value.dislike)
    }
  }

  object Dislike : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Dislike> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Dislike {
      // Stays null unless the typename check below matches the success type.
      var _onCourseContentQuestionsDislikeSuccess:
          com.prinelix.android.graphQL.DislikeContentQuestionMutation.OnCourseContentQuestionsDislikeSuccess?
          = null
      var __typename: String? = null

      // This first pass reads only __typename; the other fields are picked up after the rewind.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException rather than missingField, because the branch choice below
      // cannot be made without a typename.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For example, __typename "CourseContentQuestionsDislikeSuccess" makes evaluate return true,
      // so the object is read again for its question. Any other typename leaves the success branch
      // null and keeps only the typename.
      if (possibleTypes("CourseContentQuestionsDislikeSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object so the success adapter can select its own
        // question key. This works only because the caller wrapped Dislike with obj(true).
        reader.rewind()
        _onCourseContentQuestionsDislikeSuccess =
            com.prinelix.android.graphQL.adapter.DislikeContentQuestionMutation_ResponseAdapter.OnCourseContentQuestionsDislikeSuccess.fromJson(reader,
            customScalarAdapters)
      }

      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Dislike(
      __typename = __typename
      ,
      onCourseContentQuestionsDislikeSuccess = _onCourseContentQuestionsDislikeSuccess
      )

    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Dislike) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written into the same JSON object as __typename, not nested under a
      // name. This matches how fromJson reads both from one object.
      value.onCourseContentQuestionsDislikeSuccess?.let {
        com.prinelix.android.graphQL.adapter.DislikeContentQuestionMutation_ResponseAdapter.OnCourseContentQuestionsDislikeSuccess.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }

  object OnCourseContentQuestionsDislikeSuccess :
      Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.OnCourseContentQuestionsDislikeSuccess>
      {
    private val responseNames: List<String> = listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.OnCourseContentQuestionsDislikeSuccess
        {
      var _question: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Question? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the question object because Question.fromJson also rewinds.
          0 -> _question =
              Question.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Inside the success branch, question is required, so its absence fails through
      // missingField.
      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.OnCourseContentQuestionsDislikeSuccess(
      question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.OnCourseContentQuestionsDislikeSuccess)
        {
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters,
          value.question)
    }
  }

  object Question : Adapter<com.prinelix.android.graphQL.DislikeContentQuestionMutation.Question> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.DislikeContentQuestionMutation.Question {
      var __typename: String? = null

      // The first pass picks out only __typename.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The whole object is read again from the start so the ContentQuestionWithParentId fragment
      // adapter can select its own fields from the same keys.
      reader.rewind()
      val _contentQuestionWithParentId =
          ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment read, so a missing typename fails only after
      // that parse has finished.
      return com.prinelix.android.graphQL.DislikeContentQuestionMutation.Question(
          __typename = __typename ?: missingField(reader, "__typename"),
          contentQuestionWithParentId = _contentQuestionWithParentId
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.DislikeContentQuestionMutation.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written flat into the same object, right after __typename.
      ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer,
          customScalarAdapters, value.contentQuestionWithParentId)
    }
  }
}
