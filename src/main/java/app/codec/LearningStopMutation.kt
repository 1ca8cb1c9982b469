package app.codec

import app.query.FieldReader
import app.query.Mutation
import app.query.Operation
import app.query.OperationName
import app.query.OperationSerializer
import app.query.Request
import app.query.ResponseField
import app.query.ResponseFieldMapper
import app.query.ScalarTypeAdapters
import app.query.WhitespaceUtils

/**
 * This mutation takes no variables, and its response data is also its wrapped data.
 */
class LearningStopMutation : Mutation<LearningStopMutation.Data, LearningStopMutation.Data,
    Operation.Variables> {


  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    // With no variables, every request for this operation is identical apart from the flags.
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Data is both the response type and the wrapped type, so it is passed through without
   * conversion.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return StopMutationResponseMapper()
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun toRequest(cacheable: Boolean, optimistic: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): Request {
    return OperationSerializer.serializeOperation(
            operation=this,
            cacheable=cacheable,
            optimistic=optimistic,
            scalarTypeAdapters=scalarTypeAdapters
    )
  }

  data class Data(
    val system: SystemPayload
  ) : Operation.Data {
    companion object {
      /**
       * "system" is marked non-nullable, which the !! in the response mapper relies on.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("system", "system", emptyMap(), false,
                      emptyList())
      )
    }
  }

  /**
   * The server returns only __typename for stop, so it defaults to the server type name.
   */
  data class StopPayload(
    val __typename: String = "SystemLearningStopPayload") {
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
    override fun toString(): String = "Learning(__typename=$__typename, stop=$stop)"

    companion object {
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

    override fun map(responseReader: FieldReader): Data {
      // A missing system object throws here instead of yielding a Data holding null.
      val system = responseReader.readValue<SystemPayload>(Data.FIELDS[0],
          NamedWrapperReader)!!

      return Data(system)
    }

  }

  companion object {
    /**
     * The selection here must match the FIELDS arrays of Data, SystemPayload, LearningPayload and
     * StopPayload. Otherwise the readers will look up fields the server never sent.
     */
    val QUERY_DOCUMENT: String = WhitespaceUtils.collapseWhitespace(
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
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // This must match the operation name declared in QUERY_DOCUMENT.
        return "LearningStop"
      }
    }
  }
}
