/*
 * Defines the "LearningStop" GraphQL mutation for the Apollo runtime. It takes no variables and
 * asks for system, then learning, then an optional stop, with __typename at each level. The parse
 * overloads chain ByteString into a Buffer and then into SimpleOperationResponseParser, using
 * ScalarTypeAdapters.DEFAULT when no adapters are given. The parser then uses
 * StopMutationResponseMapper to build Data. Data, SystemPayload, LearningPayload and StopPayload
 * each write their fields in the order of their own FIELDS array, so reader and writer indices
 * must stay aligned with those arrays.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Data is both the raw and the wrapped data type, which is why wrapData can return its argument
 * unchanged.
 */
class LearningStopMutation : Mutation<LearningStopMutation.Data, LearningStopMutation.Data,
    Operation.Variables> {
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LearningStopMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh okio Buffer, which is itself a BufferedSource, so this
     * reuses the source overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LearningStopMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LearningStopMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LearningStopMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true arguments map to autoPersistQueries and withQueryDocument, in the
     * parameter order of the three-argument overload below, so the full query text is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)



  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The mutation document declares no variables, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * A new mapper is created on each call; it keeps no state between reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return StopMutationResponseMapper()
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val system: SystemPayload
  ) : Operation.Data {
      /**
       * Only system is written, under FIELDS[0], and its own marshaller writes the nested levels.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.system.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("system", "system", emptyMap(), false,
                      emptyList())
      )
    }
  }

  data class StopPayload(
    val __typename: String = "SystemLearningStopPayload") {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@StopPayload.__typename)
      }

    override fun toString(): String = "Stop(__typename=$__typename)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      emptyMap(), false, emptyList())
      )
    }
  }

  data class LearningPayload(
    val __typename: String,
    val stop: StopPayload?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LearningPayload.__typename)
          // When stop is null the safe call passes a null marshaller, which matches the optional
          // flag set to true on FIELDS[1].
          writer.writeObject(FIELDS[1], this@LearningPayload.stop?.marshaller())
      }

    override fun toString(): String = "Learning(__typename=$__typename, stop=$stop)"

    companion object {
      /**
       * The fourth forObject argument is the optional flag: stop is optional while learning and
       * system are required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      emptyMap(), false, emptyList()),
              ResponseField.forObject("stop", "stop", emptyMap(), true,
                      emptyList())
      )
    }

  }

  data class SystemPayload(
    val __typename: String,
    val learning: LearningPayload
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@SystemPayload.__typename)
          writer.writeObject(FIELDS[1], this@SystemPayload.learning.marshaller())
      }

    override fun toString(): String = "System(__typename=$__typename, learning=$learning)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      emptyMap(), false, emptyList()),
              ResponseField.forObject("learning", "learning", emptyMap(),
                      false, emptyList())
      )
    }

  }

  class StopMutationResponseMapper : ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
      // The !! throws a NullPointerException when the response lacks system, because FIELDS[0] is
      // declared non-optional.
      val system = responseReader.readObject<SystemPayload>(Data.FIELDS[0],
          NamedWrapperReader)!!

      return Data(system)
    }

  }

  companion object {
    /**
     * The document is minified once, when the companion object is initialised, and queryDocument
     * returns that compact text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation LearningStop {\n" +
            "  system {\n" +
            "    __typename\n" +
            "    learning {\n" +
            "      __typename\n" +
            "      stop {\n" +
            "        __typename\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")
    val OPERATION_ID: String =
        "6e5cbd2416bdf1dfc9d75ed899b9b90316d560c3c4e2d79f75e7c55f0f565fd4"
    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "LearningStop"
      }
    }
  }
}
