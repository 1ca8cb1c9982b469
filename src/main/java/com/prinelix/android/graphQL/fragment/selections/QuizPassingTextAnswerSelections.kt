/*
 * Describes the fields read for a text answer in a quiz attempt. It includes an image that is
 * requested with two arguments and reduced to its src.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.QuizPassingTextAnswer

object QuizPassingTextAnswerSelections {
  /**
   * This list is selected under image, so only the image's src string is read. It is declared
   * before textAnswerFields, which reads it during object initialization.
   */
  val imageSrcFields: List<CompiledField> = run {
    return@run listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())
  }

  /**
   * Id, correct, selected and text are declared non-null, while aiResultHtml, image and
   * userReaction are nullable. The image field carries arguments taken from definitions on
   * QuizPassingTextAnswer. Apollo's normalized cache keys a field by its name together with its
   * argument values, so different argument values give separate cache entries.
   */
  val textAnswerFields: List<CompiledField> = run {
    return@run listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("correct", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("selected", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("text", HTML.type.notNull()).build(),
            CompiledField.Builder(name = "aiResultHtml", type = HTML.type).build(),
            CompiledField.Builder(
                       name = "image",
                       type = OptimizedImage.type
                     )
                     .arguments(listOf(
                             CompiledArgument.Builder(QuizPassingTextAnswer.questionArgument).build(),
                             CompiledArgument.Builder(QuizPassingTextAnswer.answerArgument).build()
                     ))
                     .selections(imageSrcFields)
                     .build(),
            CompiledField.Builder("userReaction", AiResponseUserFeedbackReactionEnum.type).build(),
    )
  }
}
