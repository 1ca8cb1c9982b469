/*
 * Streams quiz answer evaluation results through a GraphQL subscription that takes no variables.
 * The document selects every field of openAiAnswerResult. adapter() parses each incoming payload
 * into a Data that holds one OpenAiAnswerResult. id(), document() and name() pass the companion
 * constants to the client, and serializeVariables writes nothing.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OpenAiResponseResultSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.OpenAiResponseResultSubscription_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

class OpenAiResponseResultSubscription : Subscription<OpenAiResponseResultSubscription.Data> {
  
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  
    name = "data",
  
    type = com.prinelix.android.graphQL.type.Subscription.type
  
  )
  
  .selections(selections = OpenAiResponseResultSubscriptionSelections.openAiAnswerResultField)
  
  .build()

  
  override fun name(): String = OPERATION_NAME
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }
  
  override fun adapter(): ObjectAdapter<Data> =
      OpenAiResponseResultSubscription_ResponseAdapter.Data.obj(false)
  
  /**
   * Without variables, any two instances ask for the same thing. Equality therefore checks only
   * the runtime class, and hashCode uses the class hash so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == OpenAiResponseResultSubscription::class.java
  
  override fun hashCode(): Int = OpenAiResponseResultSubscription::class.hashCode()
  
  data class Data(
    val openAiAnswerResult: OpenAiAnswerResult,
  ) : Subscription.Data
  
  /**
   * Properties map one to one onto the fields selected in OPERATION_DOCUMENT, and only resultHtml,
   * status and message accept null.
   */
  data class OpenAiAnswerResult(
    val attemptId: String,
    val success: Boolean,
    val resultHtml: String?,
    val isCorrectAnswer: Boolean,
    val status: QuizPassingQuestionStatus?,
    val message: String?,
    val supportPhrase: String,
  )
  
  companion object {
    const val OPERATION_ID: String =
        "9019943335f172034cf821d19edf2113fffea030c9b2050a375edaadc5ffbeaa"
    
    val OPERATION_DOCUMENT: String =
        "subscription OpenAiResponseResultSubscription { openAiAnswerResult { attemptId success resultHtml isCorrectAnswer status message supportPhrase } }"
    
    val OPERATION_NAME: String = "OpenAiResponseResultSubscription"
  }
}
