/*
 * Defines the UpdateCurrentUser mutation, which takes one required UpdateUserParams input and
 * reads back the updated user's typename and full name. The variables object gives the request
 * that input in two forms: valueMap as a plain map, and its marshaller via params.marshaller().
 * Responses run through SimpleOperationResponseParser and the inline responseFieldMapper into
 * Data, whose field descriptor binds the updateCurrentUser argument to the params variable. Each
 * data class also has a marshaller that writes its fields back by the same RESPONSE_FIELDS
 * indices.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.input.UpdateUserParams
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * As a data class, two instances with equal params are equal. The variables property lies outside
 * the primary constructor, so it plays no part in equals or hashCode.
 */
data class UpdateCurrentUserMutation(
  val params: UpdateUserParams
) : Mutation<UpdateCurrentUserMutation.Data, UpdateCurrentUserMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCurrentUserMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCurrentUserMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UpdateCurrentUserMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UpdateCurrentUserMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no automatic persisted query and inclusion of the query document,
     * following the parameter order of the three-argument overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A single entry keyed "params", the same name the document declares as $params. linkedMapOf
    // keeps insertion order.
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
        "params" to params
      )
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writes the input under the variable name params using the input type's own marshaller.
        writer.writeObject("params", params.marshaller())
      }
    }
  }
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Operation.Variables = variables
  /**
   * Builds Data inline. updateCurrentUser may be null, but when present both of its fields are
   * forced with !!, so a null typename or fullName throws.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(
      updateCurrentUser = reader.readObject<UpdateCurrentUser>(Data.RESPONSE_FIELDS[0]) { objectReader ->
        UpdateCurrentUser(
          __typename = objectReader.readString(UpdateCurrentUser.RESPONSE_FIELDS[0])!!,
          fullName = objectReader.readString(UpdateCurrentUser.RESPONSE_FIELDS[1])!!)
      }
    )
  }
  /**
   * Returns the parsed data unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  override fun name(): OperationName = OPERATION_NAME
  /**
   * A constant identifier. This class does not compute it from QUERY_DOCUMENT.
   */
  override fun operationId(): String =
      "49633b3da9a5f2a97516960393ed04aa2deca2564a4a989c945e2d2aa4122b74"
  companion object {
    /**
     * Minified once, when the companion object is initialized. The \$ escapes keep $params literal
     * inside the Kotlin string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateCurrentUser(\$params: UpdateUserParams!) {\n  updateCurrentUser(params: \$params) {\n    __typename\n    fullName\n  }\n}")
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateCurrentUser"
    }
  }
  /**
   * updateCurrentUser is nullable, matching optional = true in its field descriptor.
   */
  data class Data(
val updateCurrentUser: UpdateCurrentUser?) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateCurrentUser?.marshaller())
      }

    companion object {
      /**
       * The arguments map marks params as a Variable named params, so the value comes from the
       * operation's variables rather than being written into the field.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "updateCurrentUser",
            "updateCurrentUser",
            mapOf<String, Any?>(
              "params" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "params"
              )
            ),
            true,
            null
          ))
    }
  }
  /**
   * Both fields are non-null, matching optional = false in RESPONSE_FIELDS below.
   */
  data class UpdateCurrentUser(
val __typename: String,
val fullName: String) {
      /**
       * Writes by the same indices the response mapper reads, index 0 then 1.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@UpdateCurrentUser.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@UpdateCurrentUser.fullName)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null))
    }
  }
}
