package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SkipStoryQuizQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SkipStoryQuizQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonQuizSkipQuestionInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSkipQuestionInput_InputAdapter

data class SkipStoryQuizQuestionMutation(
        val input: CourseLessonQuizSkipQuestionInput
    ) : Mutation<SkipStoryQuizQuestionMutation.Data> {
      override fun id(): String =
          "282c7daa5098986a00c771f8d71a9285143fbc31fcafd85ab7d8fe539eae4a30"

      override fun document(): String =
          "mutation SkipStoryQuizQuestion(${'$'}input: CourseLessonQuizSkipQuestionInput!) { course { lesson { quiz { skipQuestion(input: ${'$'}input) { __typename ... on CourseLessonQuizSkipQuestionSuccess { __typename } } } } } }"

      override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.prinelix.android.graphQL.type.Mutation.type
      )
      .selections(selections = SkipStoryQuizQuestionMutationSelections.__root)
      .build()


      override fun name(): String = "SkipStoryQuizQuestion"

      override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
          CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CourseLessonQuizSkipQuestionInput_InputAdapter.obj(buffered =
            false).toJson(writer, customScalarAdapters, input)
      }

      override fun adapter(): ObjectAdapter<Data> =
          SkipStoryQuizQuestionMutation_ResponseAdapter.Data.obj(
          buffered = false)

      data class Data(
        val course: Course
      ) : Mutation.Data


      data class Course(
        val lesson: Lesson
      ) {
        override fun toString() = "Course(lesson=$lesson)"
      }


      data class Lesson(
        val quiz: Quiz
      ) {
        override fun toString() = "Lesson(quiz=$quiz)"
      }


      data class Quiz(
        val skipQuestion: SkipQuestion?
      ) {
        override fun toString() = "Quiz(skipQuestion=$skipQuestion)"
      }


      data class SkipQuestion(
        val __typename: String,
        val onCourseLessonQuizSkipQuestionSuccess: OnCourseLessonQuizSkipQuestionSuccess?
      ) {
        override fun toString() =
            "SkipQuestion(__typename=${__typename}, onCourseLessonQuizSkipQuestionSuccess=$onCourseLessonQuizSkipQuestionSuccess)"
      }


      data class OnCourseLessonQuizSkipQuestionSuccess(
        val __typename: String
      ) {
        override fun toString() = "OnCourseLessonQuizSkipQuestionSuccess(__typename=${__typename})"
      }
   companion object {

  }  }
