/*
 * Defines the UpdateComment GraphQL mutation for the Apollo Android runtime. It carries one
 * LessonCommentUpdateInput, sends it as the "input" variable together with the full query text,
 * and turns the JSON reply into a tree of immutable Data, Lesson, Comment and Update objects. On
 * the way out, composeRequestBody combines QUERY_DOCUMENT, OPERATION_NAME and the variables
 * marshaller. On the way in, each parse overload ends in SimpleOperationResponseParser, which
 * walks the data with UpdateCommentDataMapper. The mapper and every nested marshaller index the
 * same companion RESPONSE_FIELDS arrays, so reading and writing stay in step only while those
 * arrays keep their order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonCommentUpdateInput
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
 * Equality and hash depend only on input, so two mutations built from equal inputs compare equal.
 * Data is both the raw and the wrapped result type, which is why wrapData returns its argument
 * unchanged.
 */
class UpdateCommentMutation(
  val input: LessonCommentUpdateInput
) : Mutation<UpdateCommentMutation.Data, UpdateCommentMutation.Data, Operation.Variables> {
    /**
     * The other parse overloads funnel into this one. The shared parser reads the response
     * envelope and hands the data object to responseFieldMapper(), so adding a field means
     * changing the mapper and RESPONSE_FIELDS together. An IOException from reading the source
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCommentMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can do the
     * work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateCommentMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Supplies ScalarTypeAdapters.DEFAULT. Callers that need custom scalar mappings must use the
     * two-argument overload instead.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UpdateCommentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default-adapter shortcut for raw bytes: it goes through the ByteString overload and
     * then the Buffer path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UpdateCommentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * minified QUERY_DOCUMENT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Matches the overload above but uses the default adapters. Both fix the same two flags, so
     * only the three-argument overload further down lets a caller change them.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Exposes the single variable under the key "input", which is the variableName that the update
    // field's argument map in Comment.RESPONSE_FIELDS refers to. A new map is built on every call,
    // so a caller that mutates it does not affect later calls.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }

    // Binds the writer to the enclosing mutation (this@UpdateCommentMutation) rather than to this
    // Variables object, because the writer reads operation.input.
    override fun marshaller(): InputFieldMarshaller =
        UpdateCommentVariablesWriter(this@UpdateCommentMutation)
  }

  /**
   * Returns the fixed companion constant, which is the same for every input.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion; it is not minified again on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same Variables object that was created at construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Creates a new mapper on each call. The mapper holds no state, so reusing it or discarding it
   * makes no difference.
   */
  override fun responseFieldMapper():
      ResponseFieldMapper<Data> = UpdateCommentDataMapper()

  override fun wrapData(data: Data?): Data? = data

  /**
   * The only overload that lets callers choose the persisted-query and document flags; the two
   * overloads without flags pin them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Checks identity first, then the single field. Because input is the only state, this agrees
   * with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCommentMutation) return false

    if (input != other.input) return false

    return true
  }

  /**
   * Hashes input alone, consistent with equals: equal inputs give equal hashes.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "UpdateCommentMutation(input=$input)"

  /**
   * Root of the parsed result. lesson is null when the reply's lesson field is null, which
   * RESPONSE_FIELDS[0] allows by marking the field optional.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * Writes lesson back under RESPONSE_FIELDS[0]. A null lesson passes a null nested
       * marshaller, matching the optional field.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (lesson != other.lesson) return false

      return true
    }

    /**
     * lesson is nullable, and Kotlin's Any?.hashCode() returns 0 for null, so a Data with no
     * lesson hashes to 0.
     */
    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String =
        "Data(lesson=$lesson)"

    companion object {
      /**
       * A single optional object field with no arguments. The mapper reads it by index 0, so
       * inserting a field before it shifts every use of that index.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forObject("lesson", "lesson", emptyMap(), true,
          emptyList()))
    }
  }

  /**
   * Holds the lesson field's selection: a required __typename and an optional comment container.
   */
  data class Lesson(
    val __typename: String,
    val comment: Comment?
  ) {
      /**
       * Writes fields in RESPONSE_FIELDS order, index 0 then 1, which is the same order the mapper
       * reads them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
          // Uses ?. because comment may be null; a null comment is written as a null object.
          writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.comment?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false

      if (__typename != other.__typename) return false
      if (comment != other.comment) return false

      return true
    }

    /**
     * Standard combination with a multiplier of 31. With comment null, the result is 31 times
     * __typename.hashCode(); for example, a typename hashing to 2 gives 62.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (comment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Lesson(__typename=$__typename, comment=$comment)"

    companion object {
      /**
       * __typename is marked non-optional, and the mapper enforces this with !!, so a reply
       * without it throws a NullPointerException during parsing.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("comment", "comment", emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * Container under lesson whose update field carries out the mutation. update is null when the
   * server returns null there.
   */
  data class Comment(
    val __typename: String,
    val update: Update?
  ) {
      /**
       * Writes __typename and then the optional update, in the same index order the mapper uses.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Comment.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Comment.update?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Comment) return false

      if (__typename != other.__typename) return false
      if (update != other.update) return false

      return true
    }

    /**
     * Combines __typename and update; a null update contributes 0 before the final sum.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (update?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Comment(__typename=$__typename, update=$update)"

    companion object {
      /**
       * The argument map for update marks its input as kind "Variable" with variableName "input",
       * so the runtime resolves it from variables().valueMap() instead of treating it as a
       * literal. Renaming the variable means changing this map, valueMap and QUERY_DOCUMENT
       * together.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("update", "update", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "input"
            )
        ), true, emptyList())
      )
    }
  }

  /**
   * Result of update: a required __typename plus five optional views. Each view's type condition
   * names a different single type, so for any __typename at most one view is non-null, and a type
   * not listed leaves all five null. For example, __typename "NotFoundProblem" fills only
   * asNotFoundProblem.
   */
  data class Update(
    val __typename: String,
    val asLessonCommentUpdateData: AsLessonCommentUpdateData?,
    val asLessonCommentUpdateProblem: AsLessonCommentUpdateProblem?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes __typename first, then offers each of the five fragment marshallers in
       * RESPONSE_FIELDS order. The views left unfilled contribute null marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Update.__typename)
          writer.writeFragment(this@Update.asLessonCommentUpdateData?.marshaller())
          writer.writeFragment(this@Update.asLessonCommentUpdateProblem?.marshaller())
          writer.writeFragment(this@Update.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Update.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Update.asNotFoundProblem?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Update) return false

      // Compares __typename and then each of the five views in declaration order; the first
      // mismatch returns false.
      if (__typename != other.__typename) return false
      if (asLessonCommentUpdateData != other.asLessonCommentUpdateData) return false
      if (asLessonCommentUpdateProblem != other.asLessonCommentUpdateProblem) return false
      if (asNotAuthenticatedProblem != other.asNotAuthenticatedProblem) return false
      if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
      if (asNotFoundProblem != other.asNotFoundProblem) return false

      return true
    }

    /**
     * Folds in the five optional views in declaration order. Each null view adds 0 before the next
     * multiplication by 31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asLessonCommentUpdateData?.hashCode() ?: 0)
      result = 31 * result + (asLessonCommentUpdateProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotAuthenticatedProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Update(__typename=$__typename, asLessonCommentUpdateData=$asLessonCommentUpdateData," +
        " asLessonCommentUpdateProblem=$asLessonCommentUpdateProblem," +
        " asNotAuthenticatedProblem=$asNotAuthenticatedProblem," +
        " asNotAuthorizedProblem=$asNotAuthorizedProblem, asNotFoundProblem=$asNotFoundProblem)"

    companion object {
      /**
       * Index 0 is the plain __typename. Indices 1 to 5 are fragment slots whose single type
       * condition decides which As* view the mapper fills: 1 is update data, 2 is update problem,
       * 3 is not authenticated, 4 is not authorized and 5 is not found. Reordering this array
       * breaks that pairing.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(
            ResponseField.Condition.typeCondition(arrayOf("LessonCommentUpdateData"))
        )),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentUpdateProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }
  }

  /**
   * Success view of update. comment is non-null, and the mapper enforces this with !!, so a
   * success reply with a null comment makes the parse fail instead of producing a partial object.
   */
  data class AsLessonCommentUpdateData(
    val __typename: String,
    val comment: Comment1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentUpdateData.__typename)
          // No ?. is used here because comment is non-null, unlike the optional objects in Lesson
          // and Comment.
          writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonCommentUpdateData.comment.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsLessonCommentUpdateData) return false

      if (__typename != other.__typename) return false
      if (comment != other.comment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + comment.hashCode()
      return result
    }

    override fun toString(): String =
        "AsLessonCommentUpdateData(__typename=$__typename, comment=$comment)"

    companion object {
      /**
       * comment is declared non-optional (false), which matches the non-null Kotlin property.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("comment", "comment", emptyMap(), false, emptyList())
      )
    }
  }

  /**
   * The updated comment returned on success. Its fields live in the shared app.graphql.Comment
   * fragment held by Fragments; only __typename is read directly.
   */
  data class Comment1(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Comment1.__typename)
          // Runs the Fragments marshaller on the same writer, so the fragment's fields are written
          // inline next to __typename rather than as a nested object.
          this@Comment1.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Comment1) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    /**
     * Both properties are non-null, so no 0 fallback is needed in the combination.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "Comment1(__typename=$__typename, fragments=$fragments)"

    companion object {
      /**
       * Index 0 supplies __typename to both the mapper and the marshaller.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    /**
     * Wraps the Comment fragment. It is non-null because its response field below has no type
     * condition, so the reader always parses it, and the mapper asserts the result with !!.
     */
    data class Fragments(
      val comment: app.graphql.Comment
    ) {
        /**
         * Delegates to the fragment's own marshaller, which writes the fragment's fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.comment.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (comment != other.comment) return false

        return true
      }

      override fun hashCode(): Int = comment.hashCode()

      override fun toString(): String =
          "Fragments(comment=$comment)"

      companion object {
        /**
         * An empty condition list means this fragment applies whatever __typename the comment has.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  /**
   * Problem view chosen when update's __typename is LessonCommentUpdateProblem. Its data comes
   * from the ProblemInterface fragment kept in Fragments.
   */
  data class AsLessonCommentUpdateProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentUpdateProblem.__typename)
          // Writes the fragment fields inline after __typename, just as Comment1 does.
          this@AsLessonCommentUpdateProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsLessonCommentUpdateProblem) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsLessonCommentUpdateProblem(__typename=$__typename, fragments=$fragments)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    /**
     * problemInterface is nullable because its fragment field has a type condition. It stays null
     * whenever __typename is not in the condition's list.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Uses ?. because problemInterface may be null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (problemInterface != other.problemInterface) return false

        return true
      }

      /**
       * Uses Kotlin's nullable hashCode extension, so a missing problemInterface hashes to 0.
       */
      override fun hashCode(): Int = problemInterface.hashCode()

      override fun toString(): String =
          "Fragments(problemInterface=$problemInterface)"

      companion object {
        /**
         * The condition lists 24 problem type names. LessonCommentUpdateProblem is one of them, so
         * once slot 2 in Update has matched, this inner fragment matches too and
         * ProblemInterface.parse runs.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }
  }

  /**
   * View for a NotAuthenticatedProblem reply. It has the same shape as
   * AsLessonCommentUpdateProblem but is selected by Update.RESPONSE_FIELDS[3].
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // Writes the fragment fields inline after __typename.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNotAuthenticatedProblem) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsNotAuthenticatedProblem(__typename=$__typename, fragments=$fragments)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    /**
     * Nullable for the same reason as the other problem Fragments classes: its field has a type
     * condition.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (problemInterface != other.problemInterface) return false

        return true
      }

      override fun hashCode(): Int = problemInterface.hashCode()

      override fun toString(): String =
          "Fragments(problemInterface=$problemInterface)"

      companion object {
        /**
         * NotAuthenticatedProblem is in this 24-name list, so a reply that filled this view also
         * fills problemInterface.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }
  }

  /**
   * View for a NotAuthorizedProblem reply, selected by Update.RESPONSE_FIELDS[4] and otherwise
   * built like the other problem views.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // Writes the fragment fields inline after __typename.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNotAuthorizedProblem) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsNotAuthorizedProblem(__typename=$__typename, fragments=$fragments)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    /**
     * Holds the ProblemInterface fragment for the not-authorized view; it is null only when
     * __typename is not in the list below.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (problemInterface != other.problemInterface) return false

        return true
      }

      override fun hashCode(): Int = problemInterface.hashCode()

      override fun toString(): String =
          "Fragments(problemInterface=$problemInterface)"

      companion object {
        /**
         * NotAuthorizedProblem is in this list, so a matched outer slot always leads to
         * ProblemInterface.parse here.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }
  }

  /**
   * View for a NotFoundProblem reply, selected by Update.RESPONSE_FIELDS[5].
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
          // Writes the fragment fields inline after __typename.
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsNotFoundProblem) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsNotFoundProblem(__typename=$__typename, fragments=$fragments)"

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    /**
     * Holds the ProblemInterface fragment for the not-found view, with the same nullability rule
     * as its siblings.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (problemInterface != other.problemInterface) return false

        return true
      }

      override fun hashCode(): Int = problemInterface.hashCode()

      override fun toString(): String =
          "Fragments(problemInterface=$problemInterface)"

      companion object {
        /**
         * NotFoundProblem is in this list, so a reply with that __typename parses its
         * ProblemInterface data here.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }
  }

  /**
   * Stateless reader for the whole response tree. It walks fields in the same index order the
   * marshallers write them.
   */
  class UpdateCommentDataMapper : ResponseFieldMapper<Data> {
    /**
     * Builds Data with one nested expression that follows the selection set depth first: lesson,
     * comment, update, then the five views. Each readObject lambda receives a reader scoped to
     * that object. Each readFragment lambda runs only when its slot's type condition matches;
     * otherwise the slot is null.
     */
    override fun map(responseReader: ResponseReader): Data {
      // Trace for update with __typename "LessonCommentUpdateData": slot 1 matches, so
      // AsLessonCommentUpdateData is built, its comment is read as Comment1, and
      // app.graphql.Comment.fromReader parses the fragment; slots 2 to 5 name other types and stay
      // null. With "NotAuthorizedProblem", only slot 4 matches and ProblemInterface.parse fills
      // its problemInterface. Each !! turns a missing required value into a NullPointerException
      // that aborts the parse.
      val lesson = responseReader.readObject<Lesson>(Data.RESPONSE_FIELDS[0]) { reader ->
        Lesson(
          __typename = reader.readString(Lesson.RESPONSE_FIELDS[0])!!,
          comment = reader.readObject<Comment>(Lesson.RESPONSE_FIELDS[1]) { reader ->
            Comment(
              __typename = reader.readString(Comment.RESPONSE_FIELDS[0])!!,
              update = reader.readObject<Update>(Comment.RESPONSE_FIELDS[1]) { reader ->
                Update(
                  __typename = reader.readString(Update.RESPONSE_FIELDS[0])!!,
                  asLessonCommentUpdateData = reader.readFragment<AsLessonCommentUpdateData>(Update.RESPONSE_FIELDS[1])
                      { reader ->
                    AsLessonCommentUpdateData(
                      __typename = reader.readString(AsLessonCommentUpdateData.RESPONSE_FIELDS[0])!!,
                      comment = reader.readObject<Comment1>(AsLessonCommentUpdateData.RESPONSE_FIELDS[1])
                          { reader ->
                        Comment1(
                          __typename = reader.readString(Comment1.RESPONSE_FIELDS[0])!!,
                          fragments = Comment1.Fragments(
                            comment = reader.readFragment<app.graphql.Comment>(Comment1.Fragments.RESPONSE_FIELDS[0])
                                { reader ->
                              app.graphql.Comment.fromReader(reader)
                            }!!
                          )
                        )
                      }!!
                    )
                  },
                  asLessonCommentUpdateProblem = reader.readFragment<AsLessonCommentUpdateProblem>(Update.RESPONSE_FIELDS[2])
                      { reader ->
                    AsLessonCommentUpdateProblem(
                      __typename = reader.readString(AsLessonCommentUpdateProblem.RESPONSE_FIELDS[0])!!,
                      fragments =
                          AsLessonCommentUpdateProblem.Fragments(problemInterface =
                          reader.readFragment<ProblemInterface>(AsLessonCommentUpdateProblem.Fragments.RESPONSE_FIELDS[0])
                          { reader ->
                        ProblemInterface.parse(reader)
                      })
                    )
                  },
                  asNotAuthenticatedProblem = reader.readFragment<AsNotAuthenticatedProblem>(Update.RESPONSE_FIELDS[3])
                      { reader ->
                    AsNotAuthenticatedProblem(
                      __typename = reader.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
                      fragments =
                          AsNotAuthenticatedProblem.Fragments(problemInterface =
                          reader.readFragment<ProblemInterface>(AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0])
                          { reader ->
                        ProblemInterface.parse(reader)
                      })
                    )
                  },
                  asNotAuthorizedProblem = reader.readFragment<AsNotAuthorizedProblem>(Update.RESPONSE_FIELDS[4])
                      { reader ->
                    AsNotAuthorizedProblem(
                      __typename = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                      fragments =
                          AsNotAuthorizedProblem.Fragments(problemInterface =
                          reader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0])
                          { reader ->
                        ProblemInterface.parse(reader)
                      })
                    )
                  },
                  asNotFoundProblem = reader.readFragment<AsNotFoundProblem>(Update.RESPONSE_FIELDS[5]) { reader ->
                    AsNotFoundProblem(
                      __typename = reader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                      fragments =
                          AsNotFoundProblem.Fragments(problemInterface =
                          reader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0])
                          { reader ->
                        ProblemInterface.parse(reader)
                      })
                    )
                  }
                )
              }
            )
          }
        )
      }
      // lesson may be null here; Data accepts a null lesson and nothing further checks it.
      return Data(
        lesson = lesson
      )
    }
  }

  // Writes the mutation's input object as the "input" variable.
  class UpdateCommentVariablesWriter(val operation: UpdateCommentMutation) : InputFieldMarshaller {
    /**
     * Writes input as a nested object through its own marshaller, under "input", the same key
     * valueMap uses, so both views of the variables agree.
     */
    override fun marshal(writer: InputFieldWriter): Unit {
      writer.writeObject("input", operation.input.marshaller())
    }
  }

  companion object {
    /**
     * Returned by operationId(). The fixed-flag composeRequestBody overloads set
     * autoPersistQueries to false, so they send the full document as well.
     */
    const val OPERATION_ID: String =
        "e91326a8f9d908e0e13e1d80f5056bd52c4ad6f954553339bddb00f2323df66f"

    /**
     * Minified once when the companion is initialized, from margin-trimmed text. The selection set
     * must match RESPONSE_FIELDS and the mapper field for field, and the two fragment definitions
     * at the end supply ...Comment and ...ProblemInterface. ${'$'} writes a literal dollar sign in
     * a Kotlin raw string without starting a template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation UpdateComment(${'$'}input: LessonCommentUpdateInput!) {
        |  lesson {
        |    __typename
        |    comment {
        |      __typename
        |      update(input: ${'$'}input) {
        |        __typename
        |        ... on LessonCommentUpdateData {
        |          comment {
        |            __typename
        |            ...Comment
        |          }
        |        }
        |        ... on LessonCommentUpdateProblem {
        |          ...ProblemInterface
        |        }
        |        ... on NotAuthenticatedProblem {
        |          ...ProblemInterface
        |        }
        |        ... on NotAuthorizedProblem {
        |          ...ProblemInterface
        |        }
        |        ... on NotFoundProblem {
        |          ...ProblemInterface
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment Comment on Comment {
        |  __typename
        |  id
        |  text
        |  localizedCreatedAt
        |  likesCount
        |  childrenCount
        |  createdAt
        |  fromAdmin
        |  reported
        |  liked
        |  canReport {
        |    __typename
        |    value
        |  }
        |  canUpdate {
        |    __typename
        |    value
        |  }
        |  canDestroy {
        |    __typename
        |    value
        |  }
        |  canLike {
        |    __typename
        |    value
        |  }
        |  user {
        |    __typename
        |    id
        |    fullName
        |    avatar {
        |      __typename
        |      url
        |    }
        |  }
        |}
        |fragment ProblemInterface on ProblemInterface {
        |  __typename
        |  status
        |  message
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(). The string matches the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateComment"
    }
  }
}
