/*
 * Describes a GraphQL subscription that takes no variables and asks only for updatedAt each time
 * userGradeChanged fires. A client sends the document, id and name. adapter() parses each event
 * into a Data holding one UserGradeChanged. Equality and hashing look only at the class, so any
 * two instances count as the same subscription.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UserGradeChangedSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UserGradeChangedSubscription_ResponseAdapter
import java.time.LocalDateTime

class UserGradeChangedSubscription : Subscription<UserGradeChangedSubscription.Data> {
  override fun adapter(): ObjectAdapter<Data> = UserGradeChangedSubscription_ResponseAdapter.Data.obj()

  // This operation has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun equals(other: Any?): Boolean =
      other != null && other::class == UserGradeChangedSubscription::class

  override fun hashCode(): Int = UserGradeChangedSubscription::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = UserGradeChangedSubscriptionSelections.userGradeChangedSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Data(
    val userGradeChanged: UserGradeChanged,
  ) : Subscription.Data

  /**
   * updatedAt is a LocalDateTime, which carries no zone or offset.
   */
  data class UserGradeChanged(
    val updatedAt: LocalDateTime,
  )

  companion object {
    val OPERATION_DOCUMENT: String =
        "subscription UserGradeChangedSubscription { userGradeChanged { updatedAt } }"

    val OPERATION_ID: String = "a81d12fd93e35d526777cdb21045e046e9d84284abe97771338a03bfb8c905c3"

    val OPERATION_NAME: String = "UserGradeChangedSubscription"
  }
}
