/*
 * Defines the GraphQL mutation that removes a like from a lesson comment, and maps the server's
 * JSON reply onto a tree of nested data classes. A caller builds it from a
 * LessonCommentUnlikeInput. The variables object exposes that input both as a map and through an
 * input marshaller, and composeRequestBody packs the minified document and variables into a
 * request body. On the way back, parse hands the bytes to Apollo's parser, which runs
 * responseFieldMapper down through lesson, comment and unlike. At unlike the reply resolves into
 * at most one of four type-conditioned branches. Each data class keeps a static RESPONSE_FIELDS
 * table that both the mapper and its marshaller index by position, so the table order and the
 * indices used must stay in step.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonCommentUnlikeInput
import app.graphql.input.ObjectIdInputMarshaller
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
 * Because the class is a data class, two instances with equal input are equal and hash alike. Data
 * serves as both the raw and the wrapped result type, which is why wrapData below returns its
 * argument as is.
 */
data class UnlikeCommentMutation(val input: LessonCommentUnlikeInput) : Mutation<UnlikeCommentMutation.Data, UnlikeCommentMutation.Data, Operation.Variables> {
    /**
     * Reads the whole JSON reply from the source and maps its data part through
     * responseFieldMapper, with the given adapters converting any custom scalars. An unreadable
     * source surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UnlikeCommentMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UnlikeCommentMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so only the library's default scalar adapters apply; a
     * custom scalar needs the two-argument overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UnlikeCommentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UnlikeCommentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full minified query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the library's default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {

        // Builds a new map on each call with the single key input, holding the input object itself
        // unconverted. The key must match the $input variable name in OPERATION_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val map = linkedMapOf<String, Any>()
            map["input"] = this@UnlikeCommentMutation.input
            return map
        }

        // Writes the input as a nested JSON object under the key input, leaving the object's own
        // fields to ObjectIdInputMarshaller.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeObject("input", ObjectIdInputMarshaller(this@UnlikeCommentMutation.input))
            }
        }
    }

    /**
     * Returns the shared companion instance, so every instance of this mutation reports the name
     * UnlikeComment.
     */
    override fun name(): OperationName {
        return Companion.OPERATION_NAME
    }

    /**
     * Constant string that does not depend on input, so every instance reports the same operation
     * id.
     */
    override fun operationId(): String {
        return "a6d3163a2666183f3f2165c1221a3b001b869baef2f763c8fffd4ab6c8a14982"
    }

    /**
     * Returns the minified text built once in the companion init, not the formatted literal.
     */
    override fun queryDocument(): String {
        return Companion.OPERATION_DOCUMENT
    }

    /**
     * Returns the same variables object on each call rather than building a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Builds the Data tree top-down. Each lambda passed to readObject or readFragment gets a
     * reader scoped to that nested object, and the field it is handed comes from the target
     * class's own RESPONSE_FIELDS at the same index that class's marshaller writes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each level reads its own __typename, then its nested objects and fragments with its own reader
        return ResponseFieldMapper.invoke { responseReader ->
            val lesson = responseReader.readObject<Lesson>(Data.RESPONSE_FIELDS[0]) { lessonReader ->
                val lessonTypename = lessonReader.readString(Lesson.RESPONSE_FIELDS[0])!!
                // comment is nullable. When the reply holds null there, the lambda does not run
                // and Lesson receives null.
                val comment = lessonReader.readObject<Comment>(Lesson.RESPONSE_FIELDS[1]) { commentReader ->
                    val commentTypename = commentReader.readString(Comment.RESPONSE_FIELDS[0])!!
                    // The field descriptor from Comment.RESPONSE_FIELDS[1] also carries the
                    // argument that refers to the input variable.
                    val unlike = commentReader.readObject<Unlike>(Comment.RESPONSE_FIELDS[1]) { unlikeReader ->
                        val unlikeTypename = unlikeReader.readString(Unlike.RESPONSE_FIELDS[0])!!
                        // Each of the four readFragment calls tests its field's type condition
                        // against this object's __typename, and only a matching branch runs.
                        // Example: for a reply whose __typename is NotFoundProblem,
                        // asLessonCommentUnlikeData, asNotAuthenticatedProblem and
                        // asNotAuthorizedProblem stay null, and only asNotFoundProblem is filled.
                        val asLessonCommentUnlikeData = unlikeReader.readFragment<AsLessonCommentUnlikeData>(Unlike.RESPONSE_FIELDS[1]) { dataReader ->
                            val dataTypename = dataReader.readString(AsLessonCommentUnlikeData.RESPONSE_FIELDS[0])!!
                            // The nested comment is declared non-null in
                            // AsLessonCommentUnlikeData.RESPONSE_FIELDS. The !! further down turns
                            // a missing comment into a NullPointerException that aborts the whole
                            // parse.
                            val comment1 = dataReader.readObject<Comment1>(AsLessonCommentUnlikeData.RESPONSE_FIELDS[1]) { comment1Reader ->
                                val comment1Typename = comment1Reader.readString(Comment1.RESPONSE_FIELDS[0])!!
                                // This fragment field carries an empty condition list. The
                                // fragment's own fields are filled by
                                // app.graphql.Comment.fromReader from the scoped reader.
                                val commentFragment = comment1Reader.readFragment<app.graphql.Comment>(Comment1.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                                    app.graphql.Comment.fromReader(fragmentReader)
                                }
                                // The !! requires the Comment fragment to be present; a null
                                // result fails here instead of producing a Comment1 without data.
                                Comment1(comment1Typename, Comment1.Fragments(commentFragment!!))
                            }
                            AsLessonCommentUnlikeData(dataTypename, comment1!!)
                        }
                        // The three problem branches share one shape: read __typename, then a
                        // ProblemInterface fragment. That fragment's condition lists many problem
                        // type names, including NotAuthenticatedProblem, NotAuthorizedProblem and
                        // NotFoundProblem, so the inner condition holds for each branch that
                        // matched.
                        val asNotAuthenticatedProblem = unlikeReader.readFragment<AsNotAuthenticatedProblem>(Unlike.RESPONSE_FIELDS[2]) { problemReader ->
                            val problemTypename = problemReader.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!
                            val problemInterface = problemReader.readFragment<ProblemInterface>(AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                                ProblemInterface.parse(fragmentReader)
                            }
                            // Unlike the comment branch, the fragment is passed without !!, so
                            // Fragments may hold null.
                            AsNotAuthenticatedProblem(problemTypename, AsNotAuthenticatedProblem.Fragments(problemInterface))
                        }
                        // Same shape as the branch above, keyed to index 3 and the
                        // NotAuthorizedProblem condition.
                        val asNotAuthorizedProblem = unlikeReader.readFragment<AsNotAuthorizedProblem>(Unlike.RESPONSE_FIELDS[3]) { problemReader ->
                            val problemTypename = problemReader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!
                            val problemInterface = problemReader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                                ProblemInterface.parse(fragmentReader)
                            }
                            AsNotAuthorizedProblem(problemTypename, AsNotAuthorizedProblem.Fragments(problemInterface))
                        }
                        // Same shape again, keyed to index 4 and the NotFoundProblem condition.
                        val asNotFoundProblem = unlikeReader.readFragment<AsNotFoundProblem>(Unlike.RESPONSE_FIELDS[4]) { problemReader ->
                            val problemTypename = problemReader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!
                            val problemInterface = problemReader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                                ProblemInterface.parse(fragmentReader)
                            }
                            AsNotFoundProblem(problemTypename, AsNotFoundProblem.Fragments(problemInterface))
                        }
                        // All four branch fields are nullable. Callers tell the outcome apart by
                        // which one is non-null, or by unlikeTypename when no condition matched.
                        Unlike(unlikeTypename, asLessonCommentUnlikeData, asNotAuthenticatedProblem, asNotAuthorizedProblem, asNotFoundProblem)
                    }
                    Comment(commentTypename, unlike)
                }
                Lesson(lessonTypename, comment)
            }
            // When the reply holds no lesson, the result is Data(null).
            Data(lesson)
        }
    }

    /**
     * Lets a caller choose both flags. The shorter overloads above fix them at false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data already is the wrapped type, so the value is passed through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the response tree. Its marshaller writes lesson back under the same field descriptor
     * that the mapper reads from.
     */
    data class Data(val lesson: Lesson?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            /**
             * Index 0 is lesson: nullable (fourth argument true) and without arguments.
             */
            init {
                RESPONSE_FIELDS = arrayOf(ResponseField.forObject("lesson", "lesson", null, true, null))
            }
        }
    }

    /**
     * Carries the type name and the nullable comment.
     */
    data class Lesson(val __typename: String, val comment: Comment?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
            // A null comment passes a null marshaller, so the comment field is written as null.
            writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.comment?.marshaller())
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // Index 0 is a non-null __typename and index 1 the nullable comment. Both the
                // mapper and the marshaller rely on this order.
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("comment", "comment", null, true, null))
            }
        }
    }

    /**
     * Carries the type name and the nullable unlike result.
     */
    data class Comment(val __typename: String, val unlike: Unlike?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Comment.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Comment.unlike?.marshaller())
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // The argument refers to the variable by name instead of holding a value, so it is
                // resolved from the operation's variables. Renaming the variable in the document
                // requires changing variableName here too.
                val arguments = mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input"))
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("unlike", "unlike", arguments, true, null))
            }
        }
    }

    /**
     * Holds the type name plus one slot per possible result type.
     */
    data class Unlike(val __typename: String, val asLessonCommentUnlikeData: AsLessonCommentUnlikeData?, val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val asNotFoundProblem: AsNotFoundProblem?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Unlike.__typename)
            // Branches are written in the same order they are read. A null branch passes a null
            // marshaller and adds nothing, so only the matched branch's fields reach the output.
            writer.writeFragment(this@Unlike.asLessonCommentUnlikeData?.marshaller())
            writer.writeFragment(this@Unlike.asNotAuthenticatedProblem?.marshaller())
            writer.writeFragment(this@Unlike.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@Unlike.asNotFoundProblem?.marshaller())
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // Each condition array holds one type name, matching an on-clause in
                // OPERATION_DOCUMENT. Indices 1 to 4 must line up with the four readFragment calls
                // in responseFieldMapper.
                val stringArray0 = arrayOf("LessonCommentUnlikeData")
                val stringArray1 = arrayOf("NotAuthenticatedProblem")
                val stringArray2 = arrayOf("NotAuthorizedProblem")
                val stringArray3 = arrayOf("NotFoundProblem")
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(stringArray0))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(stringArray1))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(stringArray2))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(stringArray3))))
            }
        }
    }

    /**
     * Here comment is non-null, in line with RESPONSE_FIELDS[1] marking it with nullable false and
     * with the !! used while parsing.
     */
    data class AsLessonCommentUnlikeData(val __typename: String, val comment: Comment1) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentUnlikeData.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonCommentUnlikeData.comment.marshaller())
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // Index 1 is the non-null comment, without arguments.
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("comment", "comment", null, false, null))
            }
        }
    }

    /**
     * Holds the type name and a wrapper for the Comment fragment. The marshaller writes the type
     * name, then lets Fragments write the fragment's fields into the same JSON object.
     */
    data class Comment1(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Comment1.__typename)
            this@Comment1.fragments.marshaller().marshal(writer)
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            }
        }

        /**
         * Wraps the non-null Comment fragment. Its marshaller passes the fragment's own marshaller
         * to writeFragment.
         */
        data class Fragments(val comment: app.graphql.Comment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.comment.marshaller())
            }


            companion object {
                val RESPONSE_FIELDS: Array<ResponseField>

                init {
                    // An empty condition list, unlike the problem fragments below, which list type
                    // names.
                    RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
                }
            }
        }
    }

    /**
     * Same layout as Comment1, but the wrapped fragment is nullable.
     */
    data class AsNotAuthenticatedProblem(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
            // When problemInterface is null, only __typename is written for this object.
            this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            }
        }

        /**
         * Holds the optional ProblemInterface fragment read for this branch.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }


            companion object {
                val RESPONSE_FIELDS: Array<ResponseField>

                init {
                    // The condition names many problem types, including the enclosing
                    // NotAuthenticatedProblem, so the fragment is read whenever this object's
                    // __typename is among them.
                    val stringArray = arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    val list = listOf(ResponseField.Condition.typeCondition(stringArray))
                    RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", list))
                }
            }
        }
    }

    /**
     * Same layout and handling as AsNotAuthenticatedProblem, reached through
     * Unlike.RESPONSE_FIELDS[3].
     */
    data class AsNotAuthorizedProblem(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            }
        }

        /**
         * Holds the optional ProblemInterface fragment for this branch.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }


            companion object {
                val RESPONSE_FIELDS: Array<ResponseField>

                init {
                    // Same type-name list as the other problem branches, so the fragment is read
                    // for a NotAuthorizedProblem reply.
                    val stringArray = arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    val list2 = listOf(ResponseField.Condition.typeCondition(stringArray))
                    RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", list2))
                }
            }
        }
    }

    /**
     * Same layout and handling as the other problem branches, reached through
     * Unlike.RESPONSE_FIELDS[4].
     */
    data class AsNotFoundProblem(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            }
        }

        /**
         * Holds the optional ProblemInterface fragment for this branch.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }


            companion object {
                val RESPONSE_FIELDS: Array<ResponseField>

                init {
                    // Same type-name list again, so the fragment is read for a NotFoundProblem
                    // reply.
                    val stringArray = arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    val list3 = listOf(ResponseField.Condition.typeCondition(stringArray))
                    RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", list3))
                }
            }
        }
    }

    /**
     * Both values are computed once, when the companion is first used, and are shared by every
     * instance.
     */
    companion object {
        val OPERATION_DOCUMENT: String
        val OPERATION_NAME: OperationName

        init {
            val minified: String
            // The minifier collapses the formatted text's whitespace. The variable name, the
            // on-clauses and the two fragment definitions must agree with the arguments and type
            // conditions in the RESPONSE_FIELDS tables above.
            minified = QueryDocumentMinifier.minify("mutation UnlikeComment(\$input: LessonCommentUnlikeInput!) {\n" + "  lesson {\n" + "    __typename\n" + "    comment {\n" + "      __typename\n" + "      unlike(input: \$input) {\n" + "        __typename\n" + "        ... on LessonCommentUnlikeData {\n" + "          comment {\n" + "            __typename\n" + "            ...Comment\n" + "          }\n" + "        }\n" + "        ... on NotAuthenticatedProblem {\n" + "          ...ProblemInterface\n" + "        }\n" + "        ... on NotAuthorizedProblem {\n" + "          ...ProblemInterface\n" + "        }\n" + "        ... on NotFoundProblem {\n" + "          ...ProblemInterface\n" + "        }\n" + "      }\n" + "    }\n" + "  }\n" + "}\n" + "fragment Comment on Comment {\n" + "  __typename\n" + "  id\n" + "  text\n" + "  localizedCreatedAt\n" + "  likesCount\n" + "  childrenCount\n" + "  createdAt\n" + "  fromAdmin\n" + "  reported\n" + "  liked\n" + "  canReport {\n" + "    __typename\n" + "    value\n" + "  }\n" + "  canUpdate {\n" + "    __typename\n" + "    value\n" + "  }\n" + "  canDestroy {\n" + "    __typename\n" + "    value\n" + "  }\n" + "  canLike {\n" + "    __typename\n" + "    value\n" + "  }\n" + "  user {\n" + "    __typename\n" + "    id\n" + "    fullName\n" + "    avatar {\n" + "      __typename\n" + "      url\n" + "    }\n" + "  }\n" + "}\n" + "fragment ProblemInterface on ProblemInterface {\n" + "  __typename\n" + "  status\n" + "  message\n" + "}")
            OPERATION_DOCUMENT = minified
            // The returned name must match the mutation name written in the document text.
            OPERATION_NAME = object : OperationName {
                override fun name(): String {
                    return "UnlikeComment"
                }
            }
        }
    }
}
