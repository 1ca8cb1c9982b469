/*
 * Defines one GraphQL mutation that deletes a lesson comment and, in the same round trip, reads
 * back the video's comment count. The request body is built from QUERY_DOCUMENT plus the three
 * constructor values, which the variables object and VariablesWriter expose. A response is parsed
 * through SimpleOperationResponseParser, which drives Data.DataMapper over the RESPONSE_FIELDS
 * arrays. Those arrays mirror the document's nesting: lesson, comment, delete, then one of four
 * typed variants, and for a successful delete a comment plus a query branch down to video id and
 * commentsCount. Each nested type's marshaller writes the same fields back in the same order, so a
 * field array and its marshaller must change together.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonCommentDeleteInput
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The three constructor values become the operation variables, so two instances with equal ids and
 * equal input compare equal as data classes. The mutation type arguments use Data both for the raw
 * data and for the wrapped result, which is why wrapData can hand its argument straight back.
 */
data class DeleteCommentAndGetVideoCommentsCountMutation(
  val lessonId: String,
  val materialId: String,
  val input: LessonCommentDeleteInput
) : Mutation<DeleteCommentAndGetVideoCommentsCountMutation.Data, DeleteCommentAndGetVideoCommentsCountMutation.Data, Operation.Variables> {
    /**
     * Main parsing entry point; the other parse overloads end up here. The parser reads the JSON
     * body through responseFieldMapper and the given scalar adapters, and any read failure
     * surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetVideoCommentsCountMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them; the
     * caller's ByteString itself is not consumed.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetVideoCommentsCountMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form but with ScalarTypeAdapters.DEFAULT, so custom scalars such as
     * ID use only the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DeleteCommentAndGetVideoCommentsCountMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * ByteString form with default scalar adapters; it goes through the Buffer copy and then the
     * main parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DeleteCommentAndGetVideoCommentsCountMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for automatic persisted queries and true for including the query document, so
     * the body carries the full minified QUERY_DOCUMENT and not only operationId.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same request body as the overload above, but built with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    // Each call returns a new VariablesWriter bound to the enclosing mutation, not to this
    // Variables object, which is why the qualified this is needed.
    override fun marshaller(): InputFieldMarshaller {
      return VariablesWriter(this@DeleteCommentAndGetVideoCommentsCountMutation)
    }

    // Builds a new map on every call, keyed by the variable names declared in QUERY_DOCUMENT. For
    // lessonId "L1" and materialId "V7" it yields lessonId to "L1", materialId to "V7" and input
    // to the LessonCommentDeleteInput object itself, not a serialized form.
    override fun valueMap(): Map<String, Any?> {
      val valueMap = mutableMapOf<String, Any?>()
      // The qualified receiver is required because inside the anonymous object a bare this would
      // be the Variables object, which has no lessonId.
      with(this@DeleteCommentAndGetVideoCommentsCountMutation) {
        valueMap["lessonId"] = lessonId
        valueMap["materialId"] = materialId
        valueMap["input"] = input
      }
      return valueMap
    }
  }

  /**
   * Fixed identifier for this operation, returned as is. When composeRequestBody is asked for
   * persisted queries it can send this id in place of the document, so it must stay matched to
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String {
    return "352c19efea14e0308a04399a91b8d0df89b1e37875e8856310cdae8658f94c4d"
  }

  /**
   * Returns the shared companion object, so every instance reports the same name,
   * "DeleteCommentAndGetVideoCommentsCount".
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * General form used by callers that choose the flags themselves; the two shorter overloads pin
   * them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the already minified companion string; minifying happens once, when the companion is
   * first set up.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Hands out the single per-instance Variables object instead of building a new one for each
   * call.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * A new DataMapper is returned on each call; the parser uses it to turn the top-level response
   * object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.DataMapper()
  }

  /**
   * No wrapping step: the parsed Data, or null when the response had no data, is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  // Writes the lesson id, material id and delete input as request variables.
  class VariablesWriter(private val mutation: DeleteCommentAndGetVideoCommentsCountMutation) : InputFieldMarshaller {
    /**
     * The names written here must match the variable declarations in QUERY_DOCUMENT ($lessonId,
     * $materialId, $input), or the server will not bind them.
     */
    override fun marshal(writer: InputFieldWriter) {
      // Both ids are written as the ID custom scalar, so the scalar adapters in use decide how the
      // String value is encoded.
      writer.writeCustom("lessonId", CustomScalarType.ID, mutation.lessonId)
      writer.writeCustom("materialId", CustomScalarType.ID, mutation.materialId)
      // The input object writes its own fields through its marshaller; this writer only nests them
      // under "input".
      writer.writeObject("input", mutation.input.marshaller())
    }
  }

  /**
   * Root of the response tree. lesson is nullable to match its RESPONSE_FIELDS entry, which is
   * marked optional.
   */
  data class Data(val lesson: Lesson?) : Operation.Data {
      /**
       * Writes lesson back under the same response field the mapper reads. A null lesson passes
       * null as the nested marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
      }


    /**
     * Reads only the single root field defined in RESPONSE_FIELDS.
     */
    class DataMapper : ResponseFieldMapper<Data> {
      /**
       * The object reader passed to readObject decides how the nested lesson JSON becomes a
       * Lesson. A missing or null lesson gives a Data with lesson null.
       */
      override fun map(responseReader: ResponseReader): Data {

        return Data(
          lesson = responseReader.readObject<Lesson>(RESPONSE_FIELDS[0], InboxCreator)
        )
      }

    }

    companion object {
      /**
       * Index 0 is shared by the mapper and the marshaller, so any field added here must be read
       * and written at a matching index.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "lesson",
            "lesson",
            null,
            true,
            null
        )
      )
    }
  }

  /**
   * First level under the root. comment is nullable, and __typename is required by its field
   * definition.
   */
  data class Lesson(
    val __typename: String,
    val comment: Comment?
  ) {
      /**
       * Writes fields in RESPONSE_FIELDS order: index 0 for the type name, index 1 for the
       * optional comment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.comment?.marshaller())
      }


    companion object {
      /**
       * __typename is marked non-optional and comment optional, matching the nullability of the
       * Kotlin properties.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
            ),
        ResponseField.forObject(
            "comment",
            "comment",
            null,
            true,
            null
        )
      )
    }
  }

  /**
   * Wraps the delete call. delete is null when the server returns no result for that field.
   */
  data class Comment(
    val __typename: String,
    val delete: Delete?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Comment.__typename)
          // A null delete is passed on as a null marshaller, in the same way as the other optional
          // nested objects.
          writer.writeObject(RESPONSE_FIELDS[1], this@Comment.delete?.marshaller())
      }


    companion object {
      /**
       * The delete field carries an argument map that points to the "input" operation variable
       * instead of a literal. The value therefore comes from the variables at request time, and
       * the same field with different input values can be told apart.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forObject(
            "delete",
            "delete",
            mapOf(
              "input" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "input")),
            true,
            null
          )
      )
    }
  }

  /**
   * Result of the delete call modelled as a union: __typename names the concrete type, and at most
   * the variant whose type condition fits that name is expected to be filled. For example,
   * __typename "NotFoundProblem" matches only the fourth fragment condition.
   */
  data class Delete(
    val __typename: String,
    val asLessonCommentDeleteData: AsLessonCommentDeleteData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes the type name first and then offers each variant as a fragment. Every variant goes
       * through ?. so an absent one passes null instead of its marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Delete.__typename)
          // Fields of the success variant are written at this level, not nested under a key,
          // because a fragment shares the parent object.
          writer.writeFragment(this@Delete.asLessonCommentDeleteData?.marshaller())
          writer.writeFragment(this@Delete.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Delete.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Delete.asNotFoundProblem?.marshaller())
      }


    companion object {
      /**
       * Indexes 1 to 4 are fragment entries keyed on __typename. Each condition lists exactly one
       * concrete type, in the order success, not authenticated, not authorized, not found, which
       * is the same order as the constructor properties.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentDeleteData")))
              ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))
              ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
              ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
          )
      )
    }
  }

  /**
   * Success branch of delete. comment and query are non-null here, unlike the optional fields
   * above, because their field definitions are marked required.
   */
  data class AsLessonCommentDeleteData(
    val __typename: String,
    val comment: Comment1,
    val query: Query
  ) {
      /**
       * Both nested objects are written unconditionally, since the non-null types ensure a
       * marshaller always exists.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentDeleteData.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonCommentDeleteData.comment.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], this@AsLessonCommentDeleteData.query.marshaller())
      }


    companion object {
      /**
       * Index 1 is the deleted comment and index 2 the query root returned alongside it. Both are
       * marked non-optional, matching Comment1 and Query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forObject(
            "comment",
            "comment",
            null,
            false,
            null
          ),
        ResponseField.forObject(
            "query",
            "query",
            null,
            false,
            null
        )
      )
    }
  }

  /**
   * The comment as returned by the delete result, with its id and text. It has its own type
   * because its fields differ from the outer Comment wrapper.
   */
  data class Comment1(
    val __typename: String,
    val id: String,
    val text: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Comment1.__typename)
          // The cast is needed because writeCustom accepts only a CustomTypeField, and index 1 is
          // created with forCustomType, so it holds for the current array.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Comment1.id)
          writer.writeString(RESPONSE_FIELDS[2], this@Comment1.text)
      }


    companion object {
      /**
       * id uses the ID custom scalar, the same one the variables use, so the scalar adapters
       * affect both directions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forCustomType(
            "id",
            "id",
            null,
            false,
            CustomScalarType.ID,
            null
          ),
        ResponseField.forString(
            "text",
            "text",
            null,
            false,
            null
          )
      )
    }
  }

  /**
   * Query root returned inside the delete payload, used to re-read lesson data after the deletion
   * in the same response.
   */
  data class Query(
    val __typename: String,
    val lesson: Lesson1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Query.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Query.lesson.marshaller())
      }


    companion object {
      /**
       * The lesson argument is bound to the "lessonId" variable. This ties the re-read lesson to
       * the one the caller passed in, not to any id found in the delete result.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forObject(
            "lesson",
            "lesson",
            mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "lessonId")),
            false,
            null
        )
      )
    }
  }

  /**
   * The re-read lesson. Its video data is reachable only through asLesson, which is filled when
   * __typename satisfies the "Lesson" type condition.
   */
  data class Lesson1(
    val __typename: String,
    val asLesson: AsLesson?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Lesson1.__typename)
          // Offered as a fragment so the video field is written at this object's level, not under
          // a separate key.
          writer.writeFragment(this@Lesson1.asLesson?.marshaller())
      }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))
          )
      )
    }
  }

  /**
   * Lesson-specific fields. video is non-null here because its field definition is marked
   * required.
   */
  data class AsLesson(
    val __typename: String,
    val video: Video
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLesson.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsLesson.video.marshaller())
      }


    companion object {
      /**
       * The video argument is bound to the "materialId" variable, so commentsCount refers to the
       * video the caller named when creating the mutation.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forObject(
            "video",
            "video",
            mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "materialId")),
            false,
            null
        )
      )
    }
  }

  /**
   * Holds the video type name and, when __typename satisfies the "Video" condition, the asVideo
   * fields.
   */
  data class Video(
    val __typename: String,
    val asVideo: AsVideo?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Video.__typename)
          writer.writeFragment(this@Video.asVideo?.marshaller())
      }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))
        )
      )
    }
  }

  /**
   * Final leaf of the success path: the video id and its commentsCount as returned after the
   * delete, both required by their field definitions.
   */
  data class AsVideo(
    val __typename: String,
    val id: String,
    val commentsCount: Int
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsVideo.__typename)
          // As in Comment1, the cast relies on index 1 being created with forCustomType.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsVideo.id)
          writer.writeInt(RESPONSE_FIELDS[2], this@AsVideo.commentsCount)
      }


    companion object {
      /**
       * commentsCount is read as a non-optional Int, so it maps to a plain Int without a null
       * case.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forCustomType(
            "id",
            "id",
            null,
            false,
            CustomScalarType.ID,
            null
          ),
        ResponseField.forInt(
            "commentsCount",
            "commentsCount",
            null,
            false,
            null
        )
      )
    }
  }

  /**
   * Problem variant for a not-authenticated result. Its contents come through the shared
   * ProblemInterface fragment, which holds status and message.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // Hands the same writer to the fragment's marshaller, so the fragment's fields land in
          // this object instead of a nested one.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }


    companion object {
      /**
       * Both entries here describe __typename. Only index 0 is used by the marshaller above.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          )
      )
    }

    /**
     * Holds the named fragment spread ...ProblemInterface. It is nullable, and the marshaller
     * passes null on when it is absent.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }


      companion object {
        /**
         * The type condition lists every concrete type taken to implement ProblemInterface,
         * including all three problem variants of this mutation. A __typename outside the list
         * does not match the fragment.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                  "AccountUpdateLocaleProblem",
                  "CartProductAddCourseSubscriptionProblem",
                  "CouponsCouponAlreadyAppliedProblem",
                  "CouponsCouponNotFoundProblem",
                  "CouponsCouponRedemptionsExceededProblem",
                  "CouponsEmptyCartProblem",
                  "CouponsExpiredCouponProblem",
                  "CouponsNotApplicableCouponProblem",
                  "CourseUnavailableInCountryProblem",
                  "ExchangeTokensInvalidRefreshTokenProblem",
                  "LessonCommentCreateProblem",
                  "LessonCommentUpdateProblem",
                  "NotAuthenticatedProblem",
                  "NotAuthorizedProblem",
                  "NotFoundProblem",
                  "PurchasesEmptyAppStoreReceiptProblem",
                  "PurchasesInvalidAppStoreReceiptProblem",
                  "PurchasesInvalidGooglePlayPurchaseProblem",
                  "PurchasesNoItemsProblem",
                  "PurchasesStaleItemsProblem",
                  "RequestPhoneChangeProblem",
                  "StoreWatchedSecondsV2InvalidSecondsProblem",
                  "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
            )
        )
      }
    }
  }

  /**
   * Problem variant for a not-authorized result. It is shaped the same way as the
   * not-authenticated variant and reuses the ProblemInterface fragment.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // Same flattening as the other variants: fragment fields are written into this object
          // through the shared writer.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          )
      )
    }

    /**
     * Separate nested type with the same shape as the other variants' Fragments, so each variant
     * keeps its own type while holding the same fragment data.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }


      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                  "AccountUpdateLocaleProblem",
                  "CartProductAddCourseSubscriptionProblem",
                  "CouponsCouponAlreadyAppliedProblem",
                  "CouponsCouponNotFoundProblem",
                  "CouponsCouponRedemptionsExceededProblem",
                  "CouponsEmptyCartProblem",
                  "CouponsExpiredCouponProblem",
                  "CouponsNotApplicableCouponProblem",
                  "CourseUnavailableInCountryProblem",
                  "ExchangeTokensInvalidRefreshTokenProblem",
                  "LessonCommentCreateProblem",
                  "LessonCommentUpdateProblem",
                  "NotAuthenticatedProblem",
                  "NotAuthorizedProblem",
                  "NotFoundProblem",
                  "PurchasesEmptyAppStoreReceiptProblem",
                  "PurchasesInvalidAppStoreReceiptProblem",
                  "PurchasesInvalidGooglePlayPurchaseProblem",
                  "PurchasesNoItemsProblem",
                  "PurchasesStaleItemsProblem",
                  "RequestPhoneChangeProblem",
                  "StoreWatchedSecondsV2InvalidSecondsProblem",
                  "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
            )
        )
      }
    }
  }

  /**
   * Problem variant for a not-found result, again holding the shared ProblemInterface fragment.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        )
      )
    }

    /**
     * Matches the other two Fragments types. Changes to the fragment's type list belong in all
     * three companions.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }


      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                  "AccountUpdateLocaleProblem",
                  "CartProductAddCourseSubscriptionProblem",
                  "CouponsCouponAlreadyAppliedProblem",
                  "CouponsCouponNotFoundProblem",
                  "CouponsCouponRedemptionsExceededProblem",
                  "CouponsEmptyCartProblem",
                  "CouponsExpiredCouponProblem",
                  "CouponsNotApplicableCouponProblem",
                  "CourseUnavailableInCountryProblem",
                  "ExchangeTokensInvalidRefreshTokenProblem",
                  "LessonCommentCreateProblem",
                  "LessonCommentUpdateProblem",
                  "NotAuthenticatedProblem",
                  "NotAuthorizedProblem",
                  "NotFoundProblem",
                  "PurchasesEmptyAppStoreReceiptProblem",
                  "PurchasesInvalidAppStoreReceiptProblem",
                  "PurchasesInvalidGooglePlayPurchaseProblem",
                  "PurchasesNoItemsProblem",
                  "PurchasesStaleItemsProblem",
                  "RequestPhoneChangeProblem",
                  "StoreWatchedSecondsV2InvalidSecondsProblem",
                  "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
            )
        )
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion is set up. ${'$'} yields a literal dollar sign, so the
     * variable names stay intact inside a Kotlin string. The ProblemInterface fragment definition
     * is appended after the mutation because the three problem branches spread it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation DeleteCommentAndGetVideoCommentsCount(${'$'}lessonId: ID!, ${'$'}materialId:" +
        " ID!, ${'$'}input: LessonCommentDeleteInput!) {\n" +
        "  lesson {\n" +
        "    __typename\n" +
        "    comment {\n" +
        "      __typename\n" +
        "      delete(input: ${'$'}input) {\n" +
        "        __typename\n" +
        "        ... on LessonCommentDeleteData {\n" +
        "          comment {\n" +
        "            __typename\n" +
        "            id\n" +
        "            text\n" +
        "          }\n" +
        "          query {\n" +
        "            __typename\n" +
        "            lesson(id: ${'$'}lessonId) {\n" +
        "              __typename\n" +
        "              ... on Lesson {\n" +
        "                video(id: ${'$'}materialId) {\n" +
        "                  __typename\n" +
        "                  ... on Video {\n" +
        "                    id\n" +
        "                    commentsCount\n" +
        "                  }\n" +
        "                }\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "        ... on NotAuthenticatedProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "        ... on NotAuthorizedProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "        ... on NotFoundProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ProblemInterface on ProblemInterface {\n" +
        "  __typename\n" +
        "  status\n" +
        "  message\n" +
        "}"
    )

    /**
     * A single shared instance; name() returns the same label as the operation name declared at
     * the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {

      override fun name(): String {
        return "DeleteCommentAndGetVideoCommentsCount"
      }
    }
  }
}
