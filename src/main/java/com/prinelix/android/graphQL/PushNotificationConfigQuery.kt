/*
 * Describes a GraphQL query with no variables that fetches the current user's study reminder
 * settings and push channel flags through the Apollo runtime. The runtime reads the identifier,
 * document text and name from c(), d() and name(), and calls b() to write variables. It parses the
 * reply with the adapter from a() into Data, then Account, then CurrentUser, where the settings
 * arrive as the PushNotificationConfig fragment type.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PushNotificationConfigQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PushNotificationConfigQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PushNotificationConfig

@Suppress("RemoveExplicitTypeArguments")
public class PushNotificationConfigQuery : Query<PushNotificationConfigQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PushNotificationConfigQuerySelections.__root)
  .build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The query has no variables to write.
  }

  public override fun adapter(): ObjectAdapter<Data> =
      PushNotificationConfigQuery_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val account: Account,
  ) : Query.Data

  /**
   * currentUser is nullable, so callers must check it before reading pushNotificationConfig.
   */
  public data class Account(
    public val currentUser: CurrentUser?,
  )

  public data class CurrentUser(
    public val __typename: String,
    public val pushNotificationConfig: PushNotificationConfig,
  )

  /**
   * The class has no fields, so every instance equals every other one. hashCode returns the class
   * hash, so all equal instances also share one hash value.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == PushNotificationConfigQuery::class

  public override fun hashCode(): Int = PushNotificationConfigQuery::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "6b8c9534adabcb20eab900f1986bf7c3c10e4dfda9604073be9f5bcdd93998d3"

    public val OPERATION_NAME: String = "PushNotificationConfig"

    public val QUERY_DOCUMENT: String = "query PushNotificationConfig { account { currentUser { __typename ...PushNotificationConfig } } }  fragment PushNotificationConfig on CurrentUser { ableToSetStudyReminder studyReminder { days endOn time } pushNotificationSettings { generalChannelActive studyReminderChannelActive } }"
  }
}
