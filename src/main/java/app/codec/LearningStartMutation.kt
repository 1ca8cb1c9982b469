/*
 * Defines an Apollo mutation and the model it parses into: Data holds a SystemPayload, which holds
 * a LearningPayload, whose optional StartPayload carries the result string. Requests are built by
 * OperationRequestBodyComposer from QUERY_DOCUMENT, and each overload that takes no adapters falls
 * back to ScalarTypeAdapters.DEFAULT. Parsing goes through SimpleOperationResponseParser, which
 * uses StartMutationResponseMapper, and that mapper hands the system object to NamedRecordAdapter.
 * Each payload's marshaller writes against its own companion fields array, so the positions in
 * those arrays must stay in step with the constructors and with the query selection.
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
 * Starts the student's learning session. The mutation takes no variables, and its response data is
 * also its wrapped data. The twin of LearningStopMutation.
 */
class LearningStartMutation : Mutation<LearningStartMutation.Data, LearningStartMutation.Data,
    Operation.Variables> {
    /**
     * Delegates to SimpleOperationResponseParser, which reads the response and maps its data
     * through responseFieldMapper(). An IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LearningStartMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LearningStartMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, and none of this operation's fields is a custom scalar
     * type.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LearningStartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LearningStartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document without automatic persisted queries: the flags passed are
     * autoPersistQueries=false and withQueryDocument=true.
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

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * A null coming from a response without data passes through as null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * A new mapper is built on each call, and it holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return StartMutationResponseMapper()
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * This overload takes explicit flags, while the two shorter composeRequestBody overloads fix
   * them to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Root of the response. The system property is non-null, which matches the false optional flag
   * in its fields entry.
   */
  data class Data(
    val system: SystemPayload
  ) : Operation.Data {
      /**
       * Writes system through its own marshaller at fields[0], the only root field.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(fields[0], this@Data.system.marshaller())
      }

    companion object {
      /**
       * The single entry describes system with no arguments and no conditions, and both the mapper
       * and the marshaller look it up by index 0.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forObject("system", "system", emptyMap(), false,
                      emptyList())
      )
    }
  }

  /**
   * What start returns: its result, read without a __typename (SingleStringDecoder2).
   */
  data class StartPayload(
    val result: String) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@StartPayload.result)
      }

    /**
     * Labels the output Start rather than StartPayload.
     */
    override fun toString(): String = "Start(result=$result)"

    companion object {
      /**
       * The result field is declared non-optional, which matches the non-null String property.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("result", "result",
                      emptyMap(), false, emptyList())
      )
    }
  }

  /**
   * The start property is nullable and declared optional in fields[1], so a learning object
   * without start still parses.
   */
  data class LearningPayload(
    val __typename: String,
    val start: StartPayload?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@LearningPayload.__typename)
          // A null start writes a null object through the safe call instead of failing.
          writer.writeObject(fields[1], this@LearningPayload.start?.marshaller())
      }

    override fun toString(): String = "Learning(__typename=$__typename, start=$start)"

    companion object {
      /**
       * Index 0 is the typename and index 1 is start, and the marshaller relies on these
       * positions.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      emptyMap(), false, emptyList()),
              ResponseField.forObject("start", "start", emptyMap(), true,
                      emptyList())
      )
    }

  }

  /**
   * The learning property is required both in its Kotlin type and in its fields entry.
   */
  data class SystemPayload(
    val __typename: String,
    val learning: LearningPayload
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@SystemPayload.__typename)
          // Because learning is non-null, its marshaller is called directly.
          writer.writeObject(fields[1], this@SystemPayload.learning.marshaller())
      }

    override fun toString(): String = "System(__typename=$__typename, learning=$learning)"

    companion object {
      /**
       * The order is __typename first, then learning, and the marshaller indexes into this array.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename",
                      emptyMap(), false, emptyList()),
              ResponseField.forObject("learning", "learning", emptyMap(),
                      false, emptyList())
      )
    }

  }

  /**
   * Used by responseFieldMapper() to turn the root reader into Data.
   */
  class StartMutationResponseMapper : ResponseFieldMapper<Data> {

    /**
     * Reads only Data.fields[0] and passes the nested reader to NamedRecordAdapter, which builds
     * the SystemPayload.
     */
    override fun map(responseReader: ResponseReader): Data {
      // A missing system object throws here instead of yielding a Data holding null.
      val system = responseReader.readObject<SystemPayload>(Data.fields[0],
          NamedRecordAdapter)!!

      return Data(system)
    }

  }

  /**
   * Holds the fixed request pieces that the operation methods return, and they are computed once
   * when the class is initialized.
   */
  companion object {
    /**
     * The selection here must match the fields arrays of Data, SystemPayload, LearningPayload and
     * StartPayload.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation LearningStart {\n" +
            "  system {\n" +
            "    __typename\n" +
            "    learning {\n" +
            "      __typename\n" +
            "      start {\n" +
            "        result\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")
    /**
     * Constant returned by operationId(); it is a literal string and is not computed from
     * QUERY_DOCUMENT at runtime.
     */
    val OPERATION_ID: String =
        "d66742b9b81125bd9fc8b0646f02fc96dac0b7d4a5f7c152e5c3753334d7f5ab"
    /**
     * Single shared OperationName instance returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // This must match the operation name declared in QUERY_DOCUMENT.
        return "LearningStart"
      }
    }
  }
}
