/*
 * Defines a GraphQL mutation that runs a lesson comment delete and, in the same request, reads
 * back the deleted comment and the commentsCount of one DrabeRex inside a lesson. The outer class
 * handles the request side: the minified DOCUMENT, variables built from lessonId, materialId and
 * input, and request-body composition. Every parse overload funnels a response into
 * SimpleOperationResponseParser, which reads it through DeleteCommentDrabeRexDataMapper into the
 * nested Data tree. Each nested data class mirrors one selection set of DOCUMENT. Its FIELDS array
 * lists the response fields in the exact order its marshaller writes them, so the document, the
 * FIELDS arrays and the marshallers must change together.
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
import okio.ByteString

/**
 * Equality, hashing and toString use only the three constructor values, so two instances with
 * equal ids and equal input are interchangeable. Data serves as both the raw and the wrapped
 * result type because wrapData returns its argument unchanged.
 */
class DeleteCommentAndGetDrabeRexCommentsCountMutation(
    val lessonId: String,
    val materialId: String,
    val input: LessonCommentDeleteInput
) : Mutation<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data, DeleteCommentAndGetDrabeRexCommentsCountMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer, and
     * the forms without adapters pass ScalarTypeAdapters.DEFAULT, so custom scalars such as ID use
     * the default adapters unless the caller supplies its own. An IOException from reading the
     * source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms fix autoPersistQueries to false and withQueryDocument to true, so the full
     * DOCUMENT text goes into the body. Only the three-argument overload lets a caller choose
     * other flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call from the current property values. All three properties are
        // non-null types, so no entry here is ever null.
        override fun valueMap(): Map<String, Any?> {
            return mapOf(
                "lessonId" to lessonId,
                "materialId" to materialId,
                "input" to input
            )
        }

        // Writing the variables into the request goes through VariablesWriter, which reads the
        // same three properties from this mutation. This map and the writer must therefore list
        // the same keys.
        override fun marshaller(): InputFieldMarshaller =
            VariablesWriter(this@DeleteCommentAndGetDrabeRexCommentsCountMutation)
    }

    /**
     * Returns the same cached object on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is created per call. It is the entry point that turns a parsed response into
     * Data, starting at the optional root lesson field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeleteCommentDrabeRexDataMapper()

    /**
     * The deleted comment as returned inside the LessonCommentDeleteData branch; all three fields
     * are declared non-optional in FIELDS.
     */
    data class Comment1(
        val __typename: String,
        val id: String,
        val text: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Comment1.__typename)
            // FIELDS[1] is built with forCustomType, so this cast succeeds. Reordering FIELDS so
            // that index 1 is a plain field would make the cast throw ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@Comment1.id)
            writer.writeString(FIELDS[2], this@Comment1.text)
        }

        companion object {
            /**
             * Order matches the marshaller: index 0 is __typename, 1 is id as the custom ID scalar
             * and 2 is text.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forString("text", "text", null, false, null)
            )
        }
    }

    /**
     * Set only when drabeRex's __typename is DrabeRex. commentsCount comes from the
     * same payload as the delete result.
     */
    data class AsDrabeRex(
        val __typename: String,
        val id: String,
        val commentsCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsDrabeRex.__typename)
            // Same dependency on index 1 being a CustomTypeField as in Comment1.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@AsDrabeRex.id)
            writer.writeInt(FIELDS[2], this@AsDrabeRex.commentsCount)
        }

        companion object {
            /**
             * Index 2 is built with forInt, matching writeInt in the marshaller. Changing the
             * count's type means changing both places.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forInt("commentsCount", "commentsCount", null, false, null)
            )
        }
    }

    /**
     * Wraps the drabeRex object fetched by materialId. __typename is always present, while
     * asDrabeRex depends on the type condition described below.
     */
    data class DrabeRex(
        val __typename: String,
        val asDrabeRex: AsDrabeRex?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@DrabeRex.__typename)
            // writeFragment merges the fragment's fields into this same object rather than nesting
            // them under a key of their own.
            writer.writeFragment(this@DrabeRex.asDrabeRex?.marshaller())
        }

        companion object {
            /**
             * The fragment entry reuses the __typename key. Its type condition decides whether
             * asDrabeRex is filled or left null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex"))))
            )
        }
    }

    /**
     * Present only when the lesson returned inside query has __typename Lesson. drabeRex is
     * declared non-optional in FIELDS, so the model has no null case for it.
     */
    data class AsLesson(
        val __typename: String,
        val drabeRex: DrabeRex
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsLesson.__typename)
            writer.writeObject(FIELDS[1], this@AsLesson.drabeRex.marshaller())
        }

        companion object {
            /**
             * The drabeRex id argument refers to the materialId variable by name. The lesson id is
             * bound one level up, in Query.FIELDS.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("drabeRex", "drabeRex", mapOf("id" to (mapOf("kind" to "Variable","variableName" to "materialId")), ), false, null)
            )
        }
    }

    /**
     * The lesson fetched through the query field by lessonId, distinct from the top-level Lesson
     * class that carries the delete path. Only the Lesson type condition fills asLesson.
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
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson"))))
            )
        }
    }

    /**
     * Root query object carried in the delete payload, which lets the same response hold lesson
     * data alongside the delete result.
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
            /**
             * Index 1 passes the lessonId variable as the lesson's id argument, the only place the
             * response model uses lessonId.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("lesson", "lesson", mapOf("id" to (mapOf("kind" to "Variable","variableName" to "lessonId")), ), false, null)
            )
        }
    }

    /**
     * Success branch of delete. Both comment and query are non-optional, so in this branch the
     * model always holds the deleted comment and the nested count lookup.
     */
    data class AsLessonCommentDeleteData(
        val __typename: String,
        val comment: Comment1,
        val query: Query
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsLessonCommentDeleteData.__typename)
            writer.writeObject(FIELDS[1], this@AsLessonCommentDeleteData.comment.marshaller())
            writer.writeObject(FIELDS[2], this@AsLessonCommentDeleteData.query.marshaller())
        }

        companion object {
            /**
             * Order must match the marshaller: __typename, then comment, then query.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("comment", "comment", null, false, null),
                    ResponseField.forObject("query", "query", null, false, null)
            )
        }
    }

    /**
     * Branch for a NotAuthenticatedProblem result. The problem's details are reachable only
     * through the ProblemInterface fragment held in fragments.
     */
    @Suppress("DuplicatedCode")
    data class AsNotAuthenticatedProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
            // Fragments writes into the same writer rather than a nested object, matching how
            // DOCUMENT spreads ProblemInterface directly inside the inline fragment.
            this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * problemInterface is null when the object's __typename is not in the type-condition list
         * in FIELDS.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * The type condition lists every type name the ProblemInterface fragment may apply
                 * to. NotAuthenticatedProblem, NotAuthorizedProblem and NotFoundProblem, the three
                 * problem types Delete handles, all appear here, so the fragment condition matches
                 * in each of those branches.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem","AccountUpdateLocaleProblem","CartProductAddCourseSubscriptionProblem","CouponsCouponAlreadyAppliedProblem","CouponsCouponNotFoundProblem","CouponsCouponRedemptionsExceededProblem","CouponsEmptyCartProblem","CouponsExpiredCouponProblem","CouponsNotApplicableCouponProblem","CourseUnavailableInCountryProblem","ExchangeTokensInvalidRefreshTokenProblem","LessonCommentCreateProblem","LessonCommentUpdateProblem","NotAuthenticatedProblem","NotAuthorizedProblem","NotFoundProblem","PurchasesEmptyAppStoreReceiptProblem","PurchasesInvalidAppStoreReceiptProblem","PurchasesInvalidGooglePlayPurchaseProblem","PurchasesNoItemsProblem","PurchasesStaleItemsProblem","RequestPhoneChangeProblem","StoreWatchedSecondsV2InvalidSecondsProblem","UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
                )
            }
        }
    }

    /**
     * Same shape as AsNotAuthenticatedProblem, selected when delete returns a
     * NotAuthorizedProblem. Its Fragments list is a separate copy with identical contents, so a
     * change to one list does not reach the other two.
     */
    @Suppress("DuplicatedCode")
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
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem","AccountUpdateLocaleProblem","CartProductAddCourseSubscriptionProblem","CouponsCouponAlreadyAppliedProblem","CouponsCouponNotFoundProblem","CouponsCouponRedemptionsExceededProblem","CouponsEmptyCartProblem","CouponsExpiredCouponProblem","CouponsNotApplicableCouponProblem","CourseUnavailableInCountryProblem","ExchangeTokensInvalidRefreshTokenProblem","LessonCommentCreateProblem","LessonCommentUpdateProblem","NotAuthenticatedProblem","NotAuthorizedProblem","NotFoundProblem","PurchasesEmptyAppStoreReceiptProblem","PurchasesInvalidAppStoreReceiptProblem","PurchasesInvalidGooglePlayPurchaseProblem","PurchasesNoItemsProblem","PurchasesStaleItemsProblem","RequestPhoneChangeProblem","StoreWatchedSecondsV2InvalidSecondsProblem","UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
                )
            }
        }
    }

    /**
     * Same shape again, selected when delete returns a NotFoundProblem, with its own copy of the
     * type list.
     */
    @Suppress("DuplicatedCode")
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem","AccountUpdateLocaleProblem","CartProductAddCourseSubscriptionProblem","CouponsCouponAlreadyAppliedProblem","CouponsCouponNotFoundProblem","CouponsCouponRedemptionsExceededProblem","CouponsEmptyCartProblem","CouponsExpiredCouponProblem","CouponsNotApplicableCouponProblem","CourseUnavailableInCountryProblem","ExchangeTokensInvalidRefreshTokenProblem","LessonCommentCreateProblem","LessonCommentUpdateProblem","NotAuthenticatedProblem","NotAuthorizedProblem","NotFoundProblem","PurchasesEmptyAppStoreReceiptProblem","PurchasesInvalidAppStoreReceiptProblem","PurchasesInvalidGooglePlayPurchaseProblem","PurchasesNoItemsProblem","PurchasesStaleItemsProblem","RequestPhoneChangeProblem","StoreWatchedSecondsV2InvalidSecondsProblem","UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
                )
            }
        }
    }

    /**
     * Result of the delete field; __typename picks at most one of the four as-fields. Each type
     * condition names a single, distinct type. For example, __typename NotFoundProblem fills only
     * asNotFoundProblem and leaves the other three null, and a __typename outside the four names
     * leaves all four null.
     */
    data class Delete(
        val __typename: String,
        val asLessonCommentDeleteData: AsLessonCommentDeleteData?,
        val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        /**
         * The absent branches pass null here; the populated branch supplies its marshaller and
         * adds its fields.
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
             * Indexes 1 to 4 line up, in order, with the four writeFragment calls in the
             * marshaller.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentDeleteData")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
            )
        }
    }

    /**
     * delete is declared optional in FIELDS, matching its nullable type.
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
             * The delete input argument is bound to the input variable, the same object
             * VariablesWriter serializes.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("delete", "delete", mapOf("input" to (mapOf("kind" to "Variable","variableName" to "input")), ), true, null)
            )
        }
    }

    /**
     * Top-level lesson, selected without any id. The lesson chosen by lessonId is read separately,
     * under AsLessonCommentDeleteData.query.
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
                    ResponseField.forObject("comment", "comment", null, true, null)
            )
        }
    }

    /**
     * Root of the response model. lesson, comment and delete are all nullable, so a caller must
     * handle null at each of those three levels before reaching a result branch.
     */
    data class Data(
        val lesson: Lesson?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("lesson", "lesson", null, true, null)
            )
        }
    }

    /**
     * Identity: Data is both the raw and the wrapped type, so null in gives null out.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the minified text computed once in the companion, not the indented source.
     */
    override fun queryDocument(): String = DOCUMENT

    /**
     * Fixed identifier, returned unchanged for every instance whatever the variable values are.
     */
    override fun operationId(): String = "ac2c878a26922b02a236ad19aa0ead5560e1d6b0adae48878575d325e811e113"

    /**
     * Compares the three constructor values structurally; comparing input depends on
     * LessonCommentDeleteInput's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteCommentAndGetDrabeRexCommentsCountMutation) return false
        if (lessonId != other.lessonId) return false
        if (materialId != other.materialId) return false
        if (input != other.input) return false
        return true
    }

    companion object {
        /**
         * The name matches the operation name written in DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DeleteCommentAndGetDrabeRexCommentsCount"
            }
        }

        /**
         * ${'$'} yields a literal dollar sign inside the raw string, since a bare $ would start a
         * Kotlin template. trimMargin strips everything up to each leading |, and the minifier
         * then shortens the text. The trailing ProblemInterface fragment definition has to stay,
         * because the three problem branches spread it by name.
         */
        val DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation DeleteCommentAndGetDrabeRexCommentsCount(${'$'}lessonId: ID!, ${'$'}materialId: ID!, ${'$'}input: LessonCommentDeleteInput!) {
        |  lesson {
        |    __typename
        |    comment {
        |      __typename
        |      delete(input: ${'$'}input) {
        |        __typename
        |        ... on LessonCommentDeleteData {
        |          comment {
        |            __typename
        |            id
        |            text
        |          }
        |          query {
        |            __typename
        |            lesson(id: ${'$'}lessonId) {
        |              __typename
        |              ... on Lesson {
        |                drabeRex(id: ${'$'}materialId) {
        |                  __typename
        |                  ... on DrabeRex {
        |                    id
        |                    commentsCount
        |                  }
        |                }
        |              }
        |            }
        |          }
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
        |fragment ProblemInterface on ProblemInterface {
        |  __typename
        |  status
        |  message
        |}
            """.trimMargin()
    )
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Full form for callers that choose the persisted-query and document flags themselves. The
     * short overloads above call the composer directly with fixed flags instead of going through
     * here.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Combines the three values with multiplier 31, using the same values as equals, so equal
     * instances hash equally. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Int
     * arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = lessonId.hashCode()
        result = result * 31 + materialId.hashCode()
        result = result * 31 + input.hashCode()
        return result
    }

    /**
     * Prints all three variable values, including the full input through its own toString.
     */
    override fun toString(): String = "DeleteCommentAndGetDrabeRexCommentsCountMutation(lessonId=$lessonId, materialId=$materialId, input=$input)"
}
