/*
 * Defines a variable-free GraphQL query asking whether the inbox has new notifications. Request
 * bodies are built by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses the mapper returned by responseFieldMapper to read the
 * optional inbox into Inbox. The Data and Inbox marshallers write the same fields back. Readers
 * and marshallers index the companion field arrays by position, so each array's order must match
 * those indices.
 */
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class HasNewNotificationsQuery : Query<HasNewNotificationsQuery.Data, HasNewNotificationsQuery.Data, Operation.Variables> {
  /**
   * All four parse overloads end here: ByteString inputs are wrapped in a Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<HasNewNotificationsQuery.Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<HasNewNotificationsQuery.Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<HasNewNotificationsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<HasNewNotificationsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Without explicit flags the body turns off automatic persisted queries (false) and includes the
   * query document (true); use the three-argument overload to choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = HasNewNotificationsMapper

  /**
   * Data serves as both the raw and the wrapped data type, so it is returned unchanged, null
   * included.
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
       * Order matters: marshaller writes fields[0] as the type name and fields[1] as the flag, so
       * reordering this array pairs values with the wrong fields.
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

    // Both properties are non-null, so both are always written, which matches optional = false in
    // their ResponseField entries.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeBoolean(fields[1], hasNewNotifications)
    }
  }

  data class Data(
    val inbox: Inbox?
  ) : Operation.Data {
    companion object {
      /**
       * inbox is marked optional here, matching the nullable inbox property on Data.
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

    /**
     * When inbox is null, inbox?.marshaller() is null, so writeObject receives no nested
     * marshaller for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(fields[0], inbox?.marshaller())
    }
  }

  companion object {
    val OPERATION_ID: String = "4f7556f9168bb1a09853468c9487b5f07f9407aaf11ef27468cfa7ee8ce67d2f"

    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "HasNewNotifications"
    }

    /**
     * Built once when the companion initializes and returned by queryDocument(); trimMargin strips
     * the | margins before minifying.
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
    // No !! follows this read, so a missing inbox produces Data with inbox set to null rather than
    // throwing.
    val inbox = responseReader.readObject<HasNewNotificationsQuery.Inbox>(
      HasNewNotificationsQuery.Data.fields[0],
      TextAnswerMapper
    )
    return HasNewNotificationsQuery.Data(
      inbox = inbox
    )
  }
}
