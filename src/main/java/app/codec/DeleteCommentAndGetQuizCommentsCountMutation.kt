/*
 * Defines one GraphQL mutation for the Apollo runtime that deletes a lesson comment and, in the
 * same round trip, reads back the comment count of one quiz. The caller supplies lessonId,
 * materialId and the delete input, and the variables object hands them to the request composer
 * together with QUERY_DOCUMENT and OPERATION_NAME. On the way back, parse feeds the JSON to
 * responseFieldMapper, and Data.invoke walks down Lesson, Comment and Delete. From Delete it
 * follows either the success branch (Comment1, Query, Lesson1, AsLesson, Quiz, AsQuiz) or one of
 * three problem branches. Each nested type pairs a FIELDS array with a reader and a marshaller
 * that index it by position, so FIELDS, the reader, the marshaller and the document text must
 * change together.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Each instance is one immutable request, and two instances compare equal when their three
 * properties are equal. lessonId feeds lesson(id:) under the success payload's query, materialId
 * feeds quiz(id:), and input feeds delete(input:). None of them is checked here, so whatever
 * strings are given reach the server unchanged.
 */
data class DeleteCommentAndGetQuizCommentsCountMutation(
  val lessonId: String,
  val materialId: String,
  val input: LessonCommentDeleteInput
) : Mutation<DeleteCommentAndGetQuizCommentsCountMutation.Data, DeleteCommentAndGetQuizCommentsCountMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here: SimpleOperationResponseParser reads the JSON body from the
     * source, uses this operation's responseFieldMapper to build Data, and returns it in a
     * Response together with any GraphQL errors in the body.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetQuizCommentsCountMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString can go through the
     * BufferedSource overload above; an IOException from unreadable input propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetQuizCommentsCountMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DeleteCommentAndGetQuizCommentsCountMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains to the ByteString overload and from there to the BufferedSource one, so all four
     * parse forms share one parser and one mapper.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DeleteCommentAndGetQuizCommentsCountMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags false and true turn off automatic persisted queries and include the full
     * query document in the body, in the parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, but with the default scalar adapters, so the two ID
     * variables are serialised with the default mapping.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per instance and returned by variables(). The JVM field is marked transient, which
   * only affects Java serialization, where it is skipped.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT ($lessonId, $materialId,
    // $input); a renamed key would not bind to the declared variable. The values are the raw
    // properties, not their marshalled forms.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>("lessonId" to this@DeleteCommentAndGetQuizCommentsCountMutation.lessonId,
        "materialId" to this@DeleteCommentAndGetQuizCommentsCountMutation.materialId,
        "input" to this@DeleteCommentAndGetQuizCommentsCountMutation.input)

    // Both ids are sent as the custom ID scalar, the input as a nested object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("lessonId", CustomScalarType.ID, this@DeleteCommentAndGetQuizCommentsCountMutation.lessonId)
        writer.writeCustom("materialId", CustomScalarType.ID, this@DeleteCommentAndGetQuizCommentsCountMutation.materialId)
        // The input supplies its own marshaller, so the fields inside LessonCommentDeleteInput are
        // written by that class, not here.
        writer.writeObject("input", this@DeleteCommentAndGetQuizCommentsCountMutation.input.marshaller())
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "38a6e7548d69897643adf241d2ee342d480abab52f7e13121a6fd345099e1d0e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Entry point for response parsing: the library hands the root reader to Data.invoke, which
   * builds the whole tree by calling each nested type's invoke in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Data is both the raw and the wrapped data type in the Mutation signature, so nothing is
   * wrapped and a null passes straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * autoPersistQueries and withQueryDocument are forwarded unchanged; the shorter overloads above
   * fix them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response. lesson is nullable because its ResponseField is marked optional, so a
   * null lesson yields Data(lesson = null) instead of an exception.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      // A null lesson is written as a null object, mirroring how the reader accepts it.
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("lesson", "lesson", null, true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // readObject opens the nested JSON object and passes a reader scoped to it to Lesson's
          // invoke; for a null field it returns null without calling the lambda.
          val lesson = readObject<Lesson>(FIELDS[0]) { reader -> Lesson(reader) }
          Data(lesson = lesson)
      }
    }
  }

  /**
   * Namespace level under the mutation root; only its comment branch is selected. Every object in
   * the document also asks for __typename, so each reader can tell concrete types apart.
   */
  data class Lesson(
    val __typename: String,
    val comment: Comment?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.comment?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("comment", "comment", null, true, null))

      operator fun invoke(reader: ResponseReader): Lesson = reader.run {
          // __typename is declared non-optional, so !! turns a missing or null value into a
          // NullPointerException instead of a half-built Lesson; the same pattern recurs in every
          // type below.
          val __typename = readString(FIELDS[0])!!
          val comment = readObject<Comment>(FIELDS[1]) { reader -> Comment(reader) }
          Lesson(__typename = __typename, comment = comment)
      }
    }
  }

  /**
   * Holds the result of the delete field; delete is nullable because its ResponseField is
   * optional.
   */
  data class Comment(
    val __typename: String,
    val delete: Delete?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment.__typename)
          writer.writeObject(FIELDS[1], this@Comment.delete?.marshaller())
      }

    companion object {
      /**
       * The argument map records delete's input as a reference to the $input variable rather than
       * a literal, mirroring delete(input: $input) in the document.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("delete", "delete", mapOf<String, Any>(
                  "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null))

      operator fun invoke(reader: ResponseReader): Comment = reader.run {
          val __typename = readString(FIELDS[0])!!
          val delete = readObject<Delete>(FIELDS[1]) { reader -> Delete(reader) }
          Comment(__typename = __typename, delete = delete)
      }
    }
  }

  /**
   * Each as… property corresponds to one inline fragment in the document. For a response whose
   * __typename is NotFoundProblem, only asNotFoundProblem is filled and the other three stay null.
   * A typename outside the four conditions leaves all four null while __typename still records it.
   */
  data class Delete(
    val __typename: String,
    val asLessonCommentDeleteData: AsLessonCommentDeleteData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * writeFragment receives null for every branch that was not taken. A present branch writes
       * its fields into the same object as __typename, not into a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Delete.__typename)
          writer.writeFragment(this@Delete.asLessonCommentDeleteData?.marshaller())
          writer.writeFragment(this@Delete.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Delete.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Delete.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * FIELDS[1] to FIELDS[4] all use the __typename key because an inline fragment is not a
       * separate JSON field; only the type condition each one carries tells them apart.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("LessonCommentDeleteData")))),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))

      operator fun invoke(reader: ResponseReader): Delete = reader.run {
          val __typename = readString(FIELDS[0])!!
          // readFragment matches the object's __typename against the field's type condition and
          // runs the lambda only on a match, reading from the same JSON object. Because the four
          // conditions name distinct types, the order of these reads does not change which branch
          // is filled.
          val asLessonCommentDeleteData = readFragment<AsLessonCommentDeleteData>(FIELDS[1]) { reader ->
              AsLessonCommentDeleteData(reader)
          }
          val asNotAuthenticatedProblem = readFragment<AsNotAuthenticatedProblem>(FIELDS[2]) { reader ->
              AsNotAuthenticatedProblem(reader)
          }
          val asNotAuthorizedProblem = readFragment<AsNotAuthorizedProblem>(FIELDS[3]) { reader ->
              AsNotAuthorizedProblem(reader)
          }
          val asNotFoundProblem = readFragment<AsNotFoundProblem>(FIELDS[4]) { reader ->
              AsNotFoundProblem(reader)
          }
          Delete(__typename = __typename,
              asLessonCommentDeleteData = asLessonCommentDeleteData,
              asNotAuthenticatedProblem = asNotAuthenticatedProblem,
              asNotAuthorizedProblem = asNotAuthorizedProblem,
              asNotFoundProblem = asNotFoundProblem)
      }
    }
  }

  /**
   * Problem branch for NotFoundProblem. Apart from __typename, its data comes entirely from the
   * ProblemInterface fragment spread, held in Fragments.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          // The fragment's fields go into the same writer, not a nested object, because a spread's
          // fields sit beside __typename in the JSON.
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsNotFoundProblem = reader.run {
          val __typename = readString(FIELDS[0])!!
          // Fragments is read from the same reader, not through readObject, for the same reason:
          // the spread adds no nesting level.
          val fragments = Fragments(reader)
          AsNotFoundProblem(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Wrapper for the named ProblemInterface fragment; problemInterface is null when the object's
     * __typename is not among the types listed in FIELDS[0].
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * The condition lists every concrete type the fragment may apply to, not only the
         * enclosing branch. NotFoundProblem is in the list, so in this branch the fragment matches
         * whenever __typename is NotFoundProblem. The same list appears in all three Fragments
         * classes and has to be kept identical.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                        "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                        "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                        "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                        "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                        "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                        "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                        "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                        "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                        "StoreWatchedSecondsV2InvalidSecondsProblem",
                        "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            // The fragment's own fields are read by ProblemInterface.parse, which receives the
            // same reader.
            val problemInterface = readFragment<ProblemInterface>(FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
            Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Same shape as AsNotFoundProblem, for the NotAuthorizedProblem branch. Its Fragments is a
   * separate nested class with an identical type list.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsNotAuthorizedProblem = reader.run {
          val __typename = readString(FIELDS[0])!!
          val fragments = Fragments(reader)
          AsNotAuthorizedProblem(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                        "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                        "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                        "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                        "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                        "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                        "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                        "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                        "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                        "StoreWatchedSecondsV2InvalidSecondsProblem",
                        "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val problemInterface = readFragment<ProblemInterface>(FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
            Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Same shape again, for the NotAuthenticatedProblem branch; NotAuthenticatedProblem is in its
   * fragment's type list, so the spread matches here as well.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem = reader.run {
          val __typename = readString(FIELDS[0])!!
          val fragments = Fragments(reader)
          AsNotAuthenticatedProblem(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                        "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                        "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                        "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                        "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                        "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                        "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                        "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                        "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                        "StoreWatchedSecondsV2InvalidSecondsProblem",
                        "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val problemInterface = readFragment<ProblemInterface>(FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
            Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Success branch. Unlike the problem branches, comment and query are non-nullable: their
   * ResponseFields are not optional and the reader applies !!, so a success payload missing either
   * one fails the whole parse.
   */
  data class AsLessonCommentDeleteData(
    val __typename: String,
    val comment: Comment1,
    val query: Query
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonCommentDeleteData.__typename)
          writer.writeObject(FIELDS[1], this@AsLessonCommentDeleteData.comment.marshaller())
          // query selects lesson(id: $lessonId) from inside the mutation result, which is how the
          // updated quiz count arrives without a second request.
          writer.writeObject(FIELDS[2], this@AsLessonCommentDeleteData.query.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("comment", "comment", null, false, null),
              ResponseField.forObject("query", "query", null, false, null))

      operator fun invoke(reader: ResponseReader): AsLessonCommentDeleteData = reader.run {
          val __typename = readString(FIELDS[0])!!
          val comment = readObject<Comment1>(FIELDS[1]) { reader -> Comment1(reader) }!!
          val query = readObject<Query>(FIELDS[2]) { reader -> Query(reader) }!!
          AsLessonCommentDeleteData(__typename = __typename, comment = comment, query = query)
      }
    }
  }

  /**
   * The deleted comment as returned in the payload. id and text are both required, so a payload
   * with a null text fails parsing instead of producing an empty string.
   */
  data class Comment1(
    val __typename: String,
    val id: String,
    val text: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment1.__typename)
          // FIELDS is typed as an array of plain ResponseField, so the ID field must be cast back
          // to CustomTypeField for the custom-scalar write. The cast holds only while FIELDS[1] is
          // built with forCustomType.
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@Comment1.id)
          writer.writeString(FIELDS[2], this@Comment1.text)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
              ResponseField.forString("text", "text", null, false, null))

      operator fun invoke(reader: ResponseReader): Comment1 = reader.run {
          val __typename = readString(FIELDS[0])!!
          // The ID value is decoded through the ScalarTypeAdapters passed to parse, using
          // CustomScalarType.ID, and is expected here as a String.
          val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
          val text = readString(FIELDS[2])!!
          Comment1(__typename = __typename, id = id, text = text)
      }
    }
  }

  /**
   * Wrapper for the query selection inside the success payload. Its lesson is non-null, so a
   * missing lesson here fails the parse, even though the top-level Data.lesson may be null.
   */
  data class Query(
    val __typename: String,
    val lesson: Lesson1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Query.__typename)
          writer.writeObject(FIELDS[1], this@Query.lesson.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("lesson", "lesson", mapOf<String, Any>(
                  "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lessonId")), false, null))

      operator fun invoke(reader: ResponseReader): Query = reader.run {
          val __typename = readString(FIELDS[0])!!
          val lesson = readObject<Lesson1>(FIELDS[1]) { reader -> Lesson1(reader) }!!
          Query(__typename = __typename, lesson = lesson)
      }
    }
  }

  /**
   * Keeps the result of lesson(id:). asLesson is filled only when __typename is exactly Lesson,
   * matching the inline fragment on Lesson in the document.
   */
  data class Lesson1(
    val __typename: String,
    val asLesson: AsLesson?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson1.__typename)
          writer.writeFragment(this@Lesson1.asLesson?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("Lesson")))))

      operator fun invoke(reader: ResponseReader): Lesson1 = reader.run {
          val __typename = readString(FIELDS[0])!!
          val asLesson = readFragment<AsLesson>(FIELDS[1]) { reader -> AsLesson(reader) }
          Lesson1(__typename = __typename, asLesson = asLesson)
      }
    }
  }

  data class AsLesson(
    val __typename: String,
    val quiz: Quiz
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLesson.__typename)
          writer.writeObject(FIELDS[1], this@AsLesson.quiz.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("quiz", "quiz", mapOf<String, Any>(
                  "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "materialId")), false, null))

      operator fun invoke(reader: ResponseReader): AsLesson = reader.run {
          val __typename = readString(FIELDS[0])!!
          val quiz = readObject<Quiz>(FIELDS[1]) { reader -> Quiz(reader) }!!
          AsLesson(__typename = __typename, quiz = quiz)
      }
    }
  }

  /**
   * If the returned quiz has a __typename other than Quiz, asQuiz is null and no count is
   * available, even though the delete succeeded.
   */
  data class Quiz(
    val __typename: String,
    val asQuiz: AsQuiz?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Quiz.__typename)
          writer.writeFragment(this@Quiz.asQuiz?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("Quiz")))))

      operator fun invoke(reader: ResponseReader): Quiz = reader.run {
          val __typename = readString(FIELDS[0])!!
          val asQuiz = readFragment<AsQuiz>(FIELDS[1]) { reader -> AsQuiz(reader) }
          Quiz(__typename = __typename, asQuiz = asQuiz)
      }
    }
  }

  /**
   * Final leaf of the success path, reached as
   * data.lesson?.comment?.delete?.asLessonCommentDeleteData?.query?.lesson?.asLesson?.quiz?.asQuiz?.commentsCount.
   * For example, a quiz object with __typename Quiz and commentsCount 3 gives AsQuiz(commentsCount
   * = 3).
   */
  data class AsQuiz(
    val __typename: String,
    val id: String,
    val commentsCount: Int
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsQuiz.__typename)
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@AsQuiz.id)
          writer.writeInt(FIELDS[2], this@AsQuiz.commentsCount)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
              ResponseField.forInt("commentsCount", "commentsCount", null, false, null))

      operator fun invoke(reader: ResponseReader): AsQuiz = reader.run {
          val __typename = readString(FIELDS[0])!!
          val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
          // readInt returns a nullable Int. commentsCount is required, so !! rejects a null count
          // instead of defaulting it to zero.
          val commentsCount = readInt(FIELDS[2])!!
          AsQuiz(__typename = __typename, id = id, commentsCount = commentsCount)
      }
    }
  }

  companion object {
    /**
     * Must equal the operation name declared in QUERY_DOCUMENT, because this is what name()
     * reports for the request.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "DeleteCommentAndGetQuizCommentsCount"
    }

    /**
     * The readable multi-line text is minified once, when the companion object is initialised;
     * ${'$'} writes a literal dollar sign before each variable name inside a Kotlin string
     * template. The ProblemInterface fragment definition follows the mutation because GraphQL
     * requires every spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation DeleteCommentAndGetQuizCommentsCount(${'$'}lessonId: ID!, ${'$'}materialId: ID!, ${'$'}input: LessonCommentDeleteInput!) {\n" +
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
            "                quiz(id: ${'$'}materialId) {\n" +
            "                  __typename\n" +
            "                  ... on Quiz {\n" +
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
            "}")
  }
}
