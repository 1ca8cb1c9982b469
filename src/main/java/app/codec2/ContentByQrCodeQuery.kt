/*
 * Describes one GraphQL query that looks up course content by a QR code string and turns the JSON
 * reply into a tree of immutable data classes. Requests are built from QUERY_DOCUMENT and the
 * single qrCode variable. Every parse overload ends in SimpleOperationResponseParser, which calls
 * ResponseMapper to build Data. Each nested class keeps a FIELDS array whose positions are used
 * both by ResponseMapper for reading and by the class's marshaller for writing back. That array
 * order, the constructor order and the selection in the document must therefore stay in step. The
 * reply is a union at two levels: byQrCode is a success or one of two problem types, and a success
 * carries a Quiz, Video or DrabeRex, each picked by __typename.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

/**
 * Only qrCode is a constructor property, so equals, hashCode and copy compare and carry just that
 * value. Two queries for the same code are equal even though each holds its own variables object.
 * Data fills both the data and wrapped-data type parameters, which is why wrapData can return its
 * argument unchanged.
 */
data class ContentByQrCodeQuery(val qrCode: String) : Query<ContentByQrCodeQuery.Data, ContentByQrCodeQuery.Data, Operation.Variables> {
    /**
     * All four parse overloads meet here. SimpleOperationResponseParser reads the JSON from source
     * and builds Data through responseFieldMapper(), that is ResponseMapper, with the given
     * adapters used for custom scalars such as the ID fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ContentByQrCodeQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so that the BufferedSource overload above does the
     * actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ContentByQrCodeQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; the ByteString overload below does the same, so
     * every path ends in the first parse with some adapter set chosen.
     */
    override fun parse(source: BufferedSource): Response<ContentByQrCodeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ContentByQrCodeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and true in the positions the three-argument overload names autoPersistQueries
     * and sendApqExtensions. Both short overloads therefore give the same body as
     * composeRequestBody(false, true, scalarTypeAdapters).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
            override fun valueMap(): MutableMap<String, Any?> = mutableMapOf<String, Any?>()
                .apply { this["qrCode"] = qrCode }
            // Each call returns a new VariablesMarshaller that reads qrCode from this query. The
            // key it writes must match both the valueMap key and the $qrCode name declared in
            // QUERY_DOCUMENT.
            override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()
        }
    
    /**
     * Returns the same object on every call rather than building one per request.
     */
    override fun variables(): Operation.Variables = variables
    
    /**
     * A fixed string that does not depend on qrCode, so every instance reports the same id. It is
     * returned as is and not computed here.
     */
    override fun operationId(): String = "70c3bb9f18ed26db4eef034b1672a93bfbcb3e38ecd970935d1682a9047873f4"
    
    /**
     * QUERY_DOCUMENT is minified once, when the companion object is initialised, and shared by all
     * instances.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    /**
     * The name ContentByQrCode matches the operation name written in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME
    
    /**
     * Both flags go through unchanged; the two short overloads above fix them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, sendApqExtensions: Boolean, 
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, 
            sendApqExtensions, scalarTypeAdapters)
    
    /**
     * A new ResponseMapper per call. It keeps no fields, so any instance gives the same mapping.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()
    
    /**
     * Nothing to convert, because Data is both the raw and the wrapped type; a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    
    /**
     * Top object under Data. Both fields are required, so ResponseMapper throws on a missing or
     * null __typename or content rather than building a partial CourseV2.
     */
    data class CourseV2(
        val __typename: String,
        val content: Content
    ) {
        companion object {
            /**
             * These positions are the contract between ResponseMapper and marshaller: index 0 is
             * __typename and index 1 is content in both. The false argument marks each field as
             * not optional. Reordering here without updating both users reads or writes the wrong
             * field.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("content", "content", null, false, null)
                    )
        }

        /**
         * Writes the fields back in FIELDS order, handing content to its own marshaller so the
         * nesting the reader consumed is rebuilt.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], content.marshaller())
        }
    }
    
    /**
     * Root of the response. Its single field courseV2 is required, so a reply whose courseV2 is
     * null or missing fails in ResponseMapper at the outermost !!.
     */
    data class Data(
        val courseV2: CourseV2
    ) : Operation.Data {
        companion object {
            /**
             * One entry, because the document has exactly one top-level selection.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forObject("courseV2", "courseV2", null, false, null)
                    )
        }

        /**
         * Serialises the tree starting at courseV2; each nested marshaller is called from its
         * parent, depth first.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], courseV2.marshaller())
        }
    }
    
    /**
     * byQrCode is the only nullable object on the path from Data to the lookup result. A null from
     * the server is kept as null instead of raising, so callers must handle a missing result apart
     * from the two problem types.
     */
    data class Content(
        val __typename: String,
        val byQrCode: ByQrCode?
    ) {
        companion object {
            /**
             * The argument map for byQrCode records that its number argument takes the value of
             * the qrCode variable, mirroring byQrCode(number: $qrCode) in the document. The true
             * flag marks the field optional, matching ByQrCode? in the constructor.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("byQrCode", "byQrCode",
                            mapOf<String, Any>(
                            "number" to mapOf<String, Any>(
                            "kind" to "Variable",
                        "variableName" to "qrCode"
                )
                    ),
                            true,
                            null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The null-safe call hands null to writeObject when byQrCode was absent from the
            // reply.
            writer.writeObject(FIELDS[1], byQrCode?.marshaller())
        }
    }
    
    /**
     * One lookup result as a union. The three as* properties match three distinct type names, so
     * for any __typename at most one is non-null, and an unlisted type leaves all three null with
     * only __typename set. For example, __typename "UnlinkedContentProblem" fills only
     * asUnlinkedContentProblem.
     */
    data class ByQrCode(
        val __typename: String,
        val asByQrCodeSuccess: AsByQrCodeSuccess?,
        val asMaterialQrCodeNotFoundProblem: AsMaterialQrCodeNotFoundProblem?,
        val asUnlinkedContentProblem: AsUnlinkedContentProblem?
    ) {
        companion object {
            /**
             * Index 0 reads the plain __typename. Indexes 1 to 3 are fragment entries, each
             * guarded by a type condition on one type name. ResponseMapper reads them in this
             * order to fill the matching constructor slots.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("ByQrCodeSuccess"))
                        )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("MaterialQrCodeNotFoundProblem"))
                        )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("UnlinkedContentProblem"))
                        ))
                    )
        }

        /**
         * Writes __typename first, then each branch in FIELDS order; the branches that were not
         * selected pass null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asByQrCodeSuccess?.marshaller())
            writer.writeFragment(asMaterialQrCodeNotFoundProblem?.marshaller())
            writer.writeFragment(asUnlinkedContentProblem?.marshaller())
        }
    }
    
    /**
     * Its __typename is read from the same JSON object as ByQrCode's, which selects __typename
     * outside the inline fragment; the fragment itself in the document selects only content.
     */
    data class AsByQrCodeSuccess(
        val __typename: String,
        val content: Content1
    ) {
        companion object {
            /**
             * content is required here, so a success reply without content fails in
             * ResponseMapper. Which branch the content takes is decided one level down, by
             * Content1.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("content", "content", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Delegates to Content1's marshaller, which writes the Quiz, Video or DrabeRex branch
            // that was set.
            writer.writeObject(FIELDS[1], content.marshaller())
        }
    }
    
    /**
     * Kept apart from Content because the two sit at different places in the document and select
     * different fields.
     */
    data class Content1(
        val __typename: String,
        val asQuiz: AsQuiz?,
        val asVideo: AsVideo?,
        val asDrabeRex: AsDrabeRex?
    ) {
        companion object {
            /**
             * Same scheme as ByQrCode: asQuiz, asVideo and asDrabeRex are chosen by
             * __typename, so at most one is set. A content type outside these three leaves all of
             * them null.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("Quiz"))
                        )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("Video"))
                        )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("DrabeRex"))
                        ))
                    )
        }

        /**
         * Same order as FIELDS: __typename, then the Quiz, Video and DrabeRex branches.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asQuiz?.marshaller())
            writer.writeFragment(asVideo?.marshaller())
            writer.writeFragment(asDrabeRex?.marshaller())
        }
    }
    
    /**
     * Quiz, Video and DrabeRex each get their own lesson and course classes even though the
     * shapes are identical. Lesson, Lesson1 and Lesson2 are therefore distinct types and not
     * interchangeable.
     */
    data class AsQuiz(
        val __typename: String,
        val id: String,
        val lesson: Lesson
    ) {
        companion object {
            /**
             * id is built with forCustomType and CustomScalarType.ID, so it is read through
             * readCustomType and the scalar adapters rather than readString. Reader and marshaller
             * both cast position 1 to CustomTypeField, so putting a non-custom field in that slot
             * would fail with ClassCastException.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("lesson", "lesson", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast holds because FIELDS[1] above was built by forCustomType.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            // lesson is required, so the nested marshaller is called without a null check.
            writer.writeObject(FIELDS[2], lesson.marshaller())
        }
    }
    
    /**
     * Reached only through AsQuiz. course is required, so a lesson without a course fails the
     * whole parse, not just this branch.
     */
    data class Lesson(
        val __typename: String,
        val id: String,
        val course: Course
    ) {
        companion object {
            /**
             * Same layout as AsQuiz.FIELDS with course in place of lesson; each level of the quiz,
             * lesson and course chain carries its own id.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("course", "course", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], course.marshaller())
        }
    }
    
    /**
     * End of the Quiz chain: just the type name and the id, with no further nesting.
     */
    data class Course(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Same CustomTypeField cast as in AsQuiz; the id written back goes through the same ID
            // scalar type it was read with.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }
    
    /**
     * Filled only when the success content has __typename Video. The document's Video fragment
     * selects id and lesson, while __typename comes from the enclosing content object.
     */
    data class AsVideo(
        val __typename: String,
        val id: String,
        val lesson: Lesson1
    ) {
        companion object {
            /**
             * Positions match AsQuiz.FIELDS, so the Video reader in ResponseMapper uses the same
             * indexes 0, 1 and 2.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("lesson", "lesson", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], lesson.marshaller())
        }
    }
    
    /**
     * Reached only through AsVideo; its required course makes a Video without a course fail the
     * parse.
     */
    data class Lesson1(
        val __typename: String,
        val id: String,
        val course: Course1
    ) {
        companion object {
            /**
             * Index 2 is course, read into Course1 by the Video branch of ResponseMapper.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("course", "course", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], course.marshaller())
        }
    }
    
    /**
     * End of the Video chain, holding the course's type name and id.
     */
    data class Course1(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }
    
    /**
     * Filled only when the success content has __typename DrabeRex; the fields and their
     * requirements match the other two branches.
     */
    data class AsDrabeRex(
        val __typename: String,
        val id: String,
        val lesson: Lesson2
    ) {
        companion object {
            /**
             * Index order __typename, id, lesson is shared with the DrabeRex lambda in
             * ResponseMapper.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("lesson", "lesson", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], lesson.marshaller())
        }
    }
    
    /**
     * Reached only through AsDrabeRex. Its id and course are required, so missing either fails the
     * parse.
     */
    data class Lesson2(
        val __typename: String,
        val id: String,
        val course: Course2
    ) {
        companion object {
            /**
             * Index 2 is course, read into Course2.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("course", "course", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], course.marshaller())
        }
    }
    
    /**
     * End of the DrabeRex chain, holding the course's type name and id.
     */
    data class Course2(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }
    
    /**
     * Problem branch with no course link. details, title and imageUrl are all required strings, so
     * a reply missing any of them fails the parse instead of yielding empty text.
     */
    data class AsMaterialQrCodeNotFoundProblem(
        val __typename: String,
        val details: String,
        val title: String,
        val imageUrl: String
    ) {
        companion object {
            /**
             * Four entries read in order by ResponseMapper. All use forString, so no custom scalar
             * adapter is involved in this branch.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("details", "details", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("imageUrl", "imageUrl", null, false, null)
                    )
        }

        /**
         * Writes the four strings in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], details)
            writer.writeString(FIELDS[2], title)
            writer.writeString(FIELDS[3], imageUrl)
        }
    }
    
    /**
     * Like the not-found problem but with a required course whose Course3 carries only __typename
     * and id. The constructor order, course before the three strings, matches FIELDS and the
     * document, and ResponseMapper passes its values positionally in that order.
     */
    data class AsUnlinkedContentProblem(
        val __typename: String,
        val course: Course3,
        val details: String,
        val title: String,
        val imageUrl: String
    ) {
        companion object {
            /**
             * course sits at index 1, so the strings shift to indexes 2 to 4 compared with
             * AsMaterialQrCodeNotFoundProblem. Reader and marshaller both use these shifted
             * indexes.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("course", "course", null, false, null),
                    ResponseField.forString("details", "details", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("imageUrl", "imageUrl", null, false, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // course is non-null here, so its marshaller is called directly before the three
            // strings.
            writer.writeObject(FIELDS[1], course.marshaller())
            writer.writeString(FIELDS[2], details)
            writer.writeString(FIELDS[3], title)
            writer.writeString(FIELDS[4], imageUrl)
        }
    }
    
    /**
     * Same shape as Course, Course1 and Course2, but a distinct type because it comes from the
     * problem branch rather than from a lesson.
     */
    data class Course3(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
                    )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }
    
    /**
     * Builds the whole Data tree in one pass through nested readObject and readFragment lambdas,
     * each receiving a reader for its nested object. Required fields end in !!, so a null for any
     * of them throws NullPointerException. byQrCode, the three ByQrCode branches and the three
     * Content1 branches have no !!, so they come back null when absent or when their type
     * condition does not match.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Worked case: byQrCode with __typename ByQrCodeSuccess and content with __typename
            // Video. Only the Video lambda builds a value, giving AsVideo, then Lesson1, then
            // Course1. The Quiz and DrabeRex lambdas yield null, and so do the two problem lambdas
            // one level up.
            val courseV2 = responseReader.readObject<CourseV2>(Data.FIELDS[0]) {reader ->
                CourseV2(
                    
                    reader.readString(CourseV2.FIELDS[0])!!,
                    reader.readObject<Content>(CourseV2.FIELDS[1]) {reader ->
                        Content(
                            
                            reader.readString(Content.FIELDS[0])!!,
                            reader.readObject<ByQrCode>(Content.FIELDS[1]) {reader ->
                                ByQrCode(
                                    
                                    reader.readString(ByQrCode.FIELDS[0])!!,
                                    reader.readFragment<AsByQrCodeSuccess>(ByQrCode.FIELDS[1]) {reader ->
                                        AsByQrCodeSuccess(
                                            
                                            reader.readString(AsByQrCodeSuccess.FIELDS[0])!!,
                                            reader.readObject<Content1>(AsByQrCodeSuccess.FIELDS[1]) {reader ->
                                                Content1(
                                                    
                                                    reader.readString(Content1.FIELDS[0])!!,
                                                    reader.readFragment<AsQuiz>(Content1.FIELDS[1]) {reader ->
                                                        AsQuiz(
                                                            
                                                            reader.readString(AsQuiz.FIELDS[0])!!,
                                                            reader.readCustomType<String>(AsQuiz.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                            reader.readObject<Lesson>(AsQuiz.FIELDS[2]) {reader ->
                                                                Lesson(
                                                                    
                                                                    reader.readString(Lesson.FIELDS[0])!!,
                                                                    reader.readCustomType<String>(Lesson.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                                    reader.readObject<Course>(Lesson.FIELDS[2]) {reader ->
                                                                        Course(
                                                                            
                                                                            reader.readString(Course.FIELDS[0])!!,
                                                                            reader.readCustomType<String>(Course.FIELDS[1] as ResponseField.CustomTypeField)!!
                                                                            )
                                                                    }!!
                                                                    )
                                                            }!!
                                                            )
                                                    },
                                                    reader.readFragment<AsVideo>(Content1.FIELDS[2]) {reader ->
                                                        AsVideo(
                                                            
                                                            reader.readString(AsVideo.FIELDS[0])!!,
                                                            reader.readCustomType<String>(AsVideo.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                            reader.readObject<Lesson1>(AsVideo.FIELDS[2]) {reader ->
                                                                Lesson1(
                                                                    
                                                                    reader.readString(Lesson1.FIELDS[0])!!,
                                                                    reader.readCustomType<String>(Lesson1.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                                    reader.readObject<Course1>(Lesson1.FIELDS[2]) {reader ->
                                                                        Course1(
                                                                            
                                                                            reader.readString(Course1.FIELDS[0])!!,
                                                                            reader.readCustomType<String>(Course1.FIELDS[1] as ResponseField.CustomTypeField)!!
                                                                            )
                                                                    }!!
                                                                    )
                                                            }!!
                                                            )
                                                    },
                                                    reader.readFragment<AsDrabeRex>(Content1.FIELDS[3]) {reader ->
                                                        AsDrabeRex(
                                                            
                                                            reader.readString(AsDrabeRex.FIELDS[0])!!,
                                                            reader.readCustomType<String>(AsDrabeRex.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                            reader.readObject<Lesson2>(AsDrabeRex.FIELDS[2]) {reader ->
                                                                Lesson2(
                                                                    
                                                                    reader.readString(Lesson2.FIELDS[0])!!,
                                                                    reader.readCustomType<String>(Lesson2.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                                    reader.readObject<Course2>(Lesson2.FIELDS[2]) {reader ->
                                                                        Course2(
                                                                            
                                                                            reader.readString(Course2.FIELDS[0])!!,
                                                                            reader.readCustomType<String>(Course2.FIELDS[1] as ResponseField.CustomTypeField)!!
                                                                            )
                                                                    }!!
                                                                    )
                                                            }!!
                                                            )
                                                    }
                                                    )
                                            }!!
                                            )
                                    },
                                    reader.readFragment<AsMaterialQrCodeNotFoundProblem>(ByQrCode.FIELDS[2]) {reader ->
                                        AsMaterialQrCodeNotFoundProblem(
                                            
                                            reader.readString(AsMaterialQrCodeNotFoundProblem.FIELDS[0])!!,
                                            reader.readString(AsMaterialQrCodeNotFoundProblem.FIELDS[1])!!,
                                            reader.readString(AsMaterialQrCodeNotFoundProblem.FIELDS[2])!!,
                                            reader.readString(AsMaterialQrCodeNotFoundProblem.FIELDS[3])!!
                                            )
                                    },
                                    reader.readFragment<AsUnlinkedContentProblem>(ByQrCode.FIELDS[3]) {reader ->
                                        AsUnlinkedContentProblem(
                                            
                                            reader.readString(AsUnlinkedContentProblem.FIELDS[0])!!,
                                            reader.readObject<Course3>(AsUnlinkedContentProblem.FIELDS[1]) {reader ->
                                                Course3(
                                                    
                                                    reader.readString(Course3.FIELDS[0])!!,
                                                    reader.readCustomType<String>(Course3.FIELDS[1] as ResponseField.CustomTypeField)!!
                                                    )
                                            }!!,
                                            reader.readString(AsUnlinkedContentProblem.FIELDS[2])!!,
                                            reader.readString(AsUnlinkedContentProblem.FIELDS[3])!!,
                                            reader.readString(AsUnlinkedContentProblem.FIELDS[4])!!
                                            )
                                    }
                                    )
                            }
                            )
                    }!!
                    )
            }!!
            // Reached only after courseV2 was read without throwing, so every required part of the
            // tree is already built.
            return Data(
                courseV2 = courseV2
                )
        }
    }
    
    /**
     * Declared inner so it can read qrCode from the enclosing query. writeString fits because the
     * variable is declared String! in the document.
     */
    inner class VariablesMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // This name must equal the $qrCode variable in QUERY_DOCUMENT and the valueMap key, or
            // the document's variable gets no matching value.
            writer.writeString("qrCode", qrCode)
        }
    }
    
    /**
     * Shared by all instances and built once, when the companion is first used.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ContentByQrCode"
        }
        /**
         * The raw string uses ${'$'} to put a literal $ into the text, and | margins that
         * trimMargin strips before the result is minified. Every selection here must stay in step
         * with the FIELDS arrays above, since the mapper reads exactly those names and positions.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query ContentByQrCode(${'$'}qrCode: String!) {
      |  courseV2 {
      |    __typename
      |    content {
      |      __typename
      |      byQrCode(number: ${'$'}qrCode) {
      |        __typename
      |        ... on ByQrCodeSuccess {
      |          content {
      |            __typename
      |            ... on Quiz {
      |              id
      |              lesson {
      |                __typename
      |                id
      |                course {
      |                  __typename
      |                  id
      |                }
      |              }
      |            }
      |            ... on Video {
      |              id
      |              lesson {
      |                __typename
      |                id
      |                course {
      |                  __typename
      |                  id
      |                }
      |              }
      |            }
      |            ... on DrabeRex {
      |              id
      |              lesson {
      |                __typename
      |                id
      |                course {
      |                  __typename
      |                  id
      |                }
      |              }
      |            }
      |          }
      |        }
      |        ... on MaterialQrCodeNotFoundProblem {
      |          details
      |          title
      |          imageUrl
      |        }
      |        ... on UnlinkedContentProblem {
      |          course {
      |            __typename
      |            id
      |          }
      |          details
      |          title
      |          imageUrl
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin())
    }
}
