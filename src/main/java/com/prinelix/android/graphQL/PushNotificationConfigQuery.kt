/*
 * Describes a GraphQL query with no variables that fetches the current user's study reminder
 * settings and push channel flags through the Apollo runtime. The runtime reads the identifier,
 * document text and name from c(), d() and name(), and calls b() to write variables. It parses the
 * reply with the adapter from a() into Data, then Account, then CurrentUser, where the settings
 * arrive as the PushNotificationConfig fragment type.
 */
package com.prinelix.android.graphQL

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PushNotificationConfigQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PushNotificationConfig

@Suppress("RemoveExplicitTypeArguments")
public class PushNotificationConfigQuery : Query<PushNotificationConfigQuery.Data> {
  public override fun c(): String = OPERATION_ID

  public override fun d(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun b(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The query has no variables to write.
  }

  public override fun a(): ObjectAdapter<Data> =
      Adapters.b(PushNotificationConfigQuery_ResponseAdapter.Data, false)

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
