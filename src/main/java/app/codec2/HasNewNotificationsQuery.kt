package app.codec2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Query with no variables; the raw and wrapped data types are both Data.
 */
class HasNewNotificationsQuery : Query<HasNewNotificationsQuery.Data, HasNewNotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = HasNewNotificationsMapper

  /**
   * Data needs no wrapping, so it is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Inbox(
    val __typename: String,
    val hasNewNotifications: Boolean
  ) {
    companion object {
      /**
       * Readers address these by index, so __typename must stay at 0 and hasNewNotifications at 1.
       * Both are non-optional.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField.forBoolean(
          responseName = "hasNewNotifications",
          fieldName = "hasNewNotifications",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        )
      )
    }
  }

  data class Data(
    val inbox: Inbox?
  ) : Operation.Data {
    companion object {
      /**
       * optional = true lets inbox be null, and the mapper reads it without asserting non-null.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "inbox",
          fieldName = "inbox",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  companion object {
    val OPERATION_ID: String = "4f7556f9168bb1a09853468c9487b5f07f9407aaf11ef27468cfa7ee8ce67d2f"

    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "HasNewNotifications"
    }

    /**
     * trimMargin strips the leading bars before minify collapses the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query HasNewNotifications {
        |  inbox {
        |    __typename
        |    hasNewNotifications
        |  }
        |}
      """.trimMargin()
    )
  }
}

/**
 * Reads [HasNewNotificationsQuery.Data] from a response.
 */
private object HasNewNotificationsMapper : ResponseFieldMapper<HasNewNotificationsQuery.Data> {
  override fun map(responseReader: ResponseReader): HasNewNotificationsQuery.Data {
    // A null inbox in the response yields Data with inbox = null rather than an error.
    val inbox = responseReader.readObject<HasNewNotificationsQuery.Inbox>(
      HasNewNotificationsQuery.Data.fields[0],
      TextAnswerMapper
    )
    return HasNewNotificationsQuery.Data(
      inbox = inbox
    )
  }
}
