/*
 * Defines one GraphQL query, built on Apollo's runtime, that asks the shop for the courses of a
 * single grade and turns the JSON reply into nested immutable data classes. A caller builds it
 * with a grade ID. The composeRequestBody overloads pack the query text and the variables written
 * by VariablesMarshaller into a request body. On reply, the parse overloads pass the stream to
 * SimpleOperationResponseParser, which reads Shop, Courses and their children through
 * ShopCoursesMapper. Each nested class keeps a FIELDS array, and both the mapper and that class's
 * marshaller index into it, so field order must stay in step with the query document.
 */
package app.codec2

import app.graphql.ShopDepartment
import app.graphql.ShortCourse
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

data class ShopCoursesQuery(
        val gradeId: String
) : Query<ShopCoursesQuery.Data, ShopCoursesQuery.Data, Operation.Variables> {
    /**
     * Passes this query to Apollo's parser, which uses responseFieldMapper() to build Data and
     * wrapData() to produce the response payload.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopCoursesQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer, so byte-string input goes down the same stream path
     * as the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopCoursesQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so ID values are read with the default adapters
     * only.
     */
    override fun parse(source: BufferedSource): Response<ShopCoursesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ShopCoursesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags turn automatic persisted queries off and include the document, so the full query
     * text goes out with every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, built with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    // Created once per query and kept out of equals/hashCode.
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        // Builds a new map on each call, and the key must match the $gradeId name declared in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = mutableMapOf()
            valueMap.put("gradeId", gradeId)
            return valueMap
        }

        // Wraps the enclosing query, so the marshaller reads gradeId from it when the variables
        // are written.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@ShopCoursesQuery)
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Constant identifier for this operation, returned unchanged; the composer uses it when
     * persisted queries are turned on.
     */
    override fun operationId(): String {
        return "9ee48fb86686a6cf998e802e5ad27e8309275dc5960b1e2055fff26b7a89fa06"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * General form behind the two overloads above: autoPersistQueries decides whether the
     * operation ID is sent, and withQueryDocument decides whether the query text is sent.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters)
    }

    /**
     * Returns the single instance held by this query, not a new object per call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Identity, since Data is both the raw and the wrapped result type of this query.
     */
    override fun wrapData(data: ShopCoursesQuery.Data?): ShopCoursesQuery.Data? {
        return data
    }

    /**
     * The mapper keeps no state, so a new one per call costs only the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<ShopCoursesQuery.Data> {
        return ShopCoursesMapper()
    }

    /**
     * Root of the reply, where shop is nullable because its ResponseField is declared optional.
     */
    data class Data(
            val shop: Shop?
    ): Operation.Data {
        companion object {
            /**
             * Index 0 is the only root field, and a null arguments map means shop is queried with
             * no arguments.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("shop", "shop", null, true, null))
        }

        /**
         * A null shop is written as an explicit null object field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], shop?.marshaller())
        }
    }

    /**
     * One department entry, holding its __typename plus the ShopDepartment fragment data read from
     * the same JSON object.
     */
    data class Department(
            val __typename: String,

            val fragments: ShopCoursesQuery.Department.Fragments
    ) {
        data class Fragments(
                val shopDepartment: ShopDepartment
        ) {
            companion object {
                /**
                 * The null condition list means the fragment is read for every department item
                 * whatever its type.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shopDepartment.marshaller())
            }
        }

        companion object {
            /**
             * The mapper and the marshaller in this code use only index 0 of this array.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Writes the fragment's fields into the same writer after __typename, so both land in
            // one JSON object.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Course listing for the requested grade, where departments and list are declared non-null and
     * the mapper enforces this with !!.
     */
    data class Courses(
            val __typename: String,

            val education: Education?,

            val school: School?,

            val grade: Grade?,

            val departments: kotlin.collections.List<Department>,

            val list: kotlin.collections.List<ShopCoursesQuery.List>
    ) {
        companion object {
            /**
             * Indexes 0 to 5 are used by position in both marshaller() and the mapper, so
             * reordering this array changes which field each value is paired with.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("education", "education", null, true, null),
                    ResponseField.forObject("school", "school", null, true, null),
                    ResponseField.forObject("grade", "grade", null, true, null),
                    ResponseField.forList("departments", "departments", null, false, null),
                    ResponseField.forList("list", "list", null, false, null))
        }

        /**
         * The write order follows FIELDS, and the nullable education, school and grade are written
         * as null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], education?.marshaller())
            writer.writeObject(FIELDS[2], school?.marshaller())
            writer.writeObject(FIELDS[3], grade?.marshaller())
            // The callback's values parameter is nullable by the writer's signature, so the safe
            // call only guards that API shape, since departments itself is non-null.
            writer.writeList(FIELDS[4], departments) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            // Writes each course item through its own marshaller, which adds the ShortCourse
            // fragment fields.
            writer.writeList(FIELDS[5], list) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * Grade as returned inside courses, holding id and name with no level.
     */
    data class Grade(
            val __typename: String,

            val id: String,

            val name: String
    ) {
        companion object {
            /**
             * id is declared as the ID custom scalar, so reading and writing go through the ID
             * adapter as a String.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forString("name", "name", null, false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is needed because FIELDS is typed as plain ResponseField while writeCustom
            // requires a CustomTypeField.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], name)
        }
    }

    /**
     * Same three-field shape as Grade and School, for the education level of the course listing.
     */
    data class Education(
            val __typename: String,

            val id: String,

            val name: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forString("name", "name", null, false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], name)
        }
    }

    /**
     * Named List, so inside ShopCoursesQuery it shadows Kotlin's List, which is why Courses spells
     * out kotlin.collections.List.
     */
    data class List(
            val __typename: String,

            val fragments: ShopCoursesQuery.List.Fragments
    ) {
        data class Fragments(
                val shortCourse: ShortCourse
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortCourse.marshaller())
            }
        }

        companion object {
            /**
             * The mapper and the marshaller here use only index 0 of this array.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Writes the ShortCourse fragment into the same object right after __typename.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * School of the course listing, with its ID-typed id read through the custom scalar adapter.
     */
    data class School(
            val __typename: String,

            val id: String,

            val name: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forString("name", "name", null, false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], name)
        }
    }

    /**
     * Shop wrapper, where courses is non-null, so a reply with a null courses object fails in the
     * mapper.
     */
    data class Shop(
            val __typename: String,

            val courses: Courses
    ) {
        companion object {
            /**
             * The argument map marks gradeId as a variable reference named gradeId, not a literal,
             * so Apollo takes the concrete value from variables() when it needs the argument.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("courses", "courses", mapOf<String, Any?>(Pair<String, Any?>("gradeId", mapOf<String, Any?>(Pair<String, Any?>("kind", "Variable"), Pair<String, Any?>("variableName", "gradeId")))), false, null))
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], courses.marshaller())
        }
    }

    /**
     * Reads the whole tree in one pass of nested readObject and readList calls, each lambda
     * building one class from its own reader. Every !! throws NullPointerException if the server
     * omits a non-null field, so {"shop": null} yields Data(shop = null) while a null courses.list
     * aborts the whole mapping.
     */
    class ShopCoursesMapper : ResponseFieldMapper<ShopCoursesQuery.Data> {
        override fun map(responseReader: ResponseReader): ShopCoursesQuery.Data {
            // This lambda runs only when shop is present, and otherwise shop stays null.
            val shop: ShopCoursesQuery.Shop? = responseReader.readObject<ShopCoursesQuery.Shop>(Data.FIELDS[0]) { shopReader ->
                Shop(
                        shopReader.readString(Shop.FIELDS[0])!!,
                        shopReader.readObject<Courses>(Shop.FIELDS[1]) { coursesReader ->
                            Courses(
                                    coursesReader.readString(Courses.FIELDS[0])!!,
                                    coursesReader.readObject<Education>(Courses.FIELDS[1]) { reader ->
                                        Education(
                                                reader.readString(Education.FIELDS[0])!!,
                                                reader.readCustomType<String>(Education.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                reader.readString(Education.FIELDS[2])!!)
                                    },
                                    coursesReader.readObject<School>(Courses.FIELDS[2]) { reader ->
                                        School(
                                                reader.readString(School.FIELDS[0])!!,
                                                reader.readCustomType<String>(School.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                reader.readString(School.FIELDS[2])!!)
                                    },
                                    coursesReader.readObject<Grade>(Courses.FIELDS[3]) { reader ->
                                        Grade(
                                                reader.readString(Grade.FIELDS[0])!!,
                                                reader.readCustomType<String>(Grade.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                reader.readString(Grade.FIELDS[2])!!)
                                    },
                                    coursesReader.readList<Department>(Courses.FIELDS[4]) { item ->
                                        item.readObject<Department> { reader ->
                                            Department(
                                                    reader.readString(Department.FIELDS[0])!!,
                                                    Department.Fragments(reader.readFragment<ShopDepartment>(Department.Fragments.FIELDS[0]) { fragmentReader ->
                                                        ShopDepartment.invoke(fragmentReader)
                                                    }!!))
                                        }
                                    }!!.map { it!! },
                                    coursesReader.readList<ShopCoursesQuery.List>(Courses.FIELDS[5]) { item ->
                                        item.readObject<ShopCoursesQuery.List> { reader ->
                                            List(
                                                    reader.readString(List.FIELDS[0])!!,
                                                    List.Fragments(reader.readFragment<ShortCourse>(List.Fragments.FIELDS[0]) { fragmentReader ->
                                                        ShortCourse.fromReader(fragmentReader)
                                                    }!!))
                                        }
                                    }!!.map { it!! })
                        }!!)
            }
            // Data wraps the possibly null shop unchanged.
            return Data(shop)
        }
    }

    /**
     * Holds the query so the gradeId it writes is the one the query was created with.
     */
    private class VariablesMarshaller(
            private val query: ShopCoursesQuery
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Writes gradeId through the ID custom scalar adapter, matching the ID! type declared
            // in the document.
            writer.writeCustom("gradeId", CustomScalarType.ID, query.gradeId)
        }
    }

    companion object {
        /**
         * Minified once, when the companion object is initialized. It includes every fragment that
         * ShopDepartment and ShortCourse read, and Grade and UserSubscription are nested within
         * ShortCourse.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      query ShopCourses(${'$'}gradeId: ID!) {
        shop {
          __typename
          courses(gradeId: ${'$'}gradeId) {
            __typename
            education {
              __typename
              id
              name
            }
            school {
              __typename
              id
              name
            }
            grade {
              __typename
              id
              name
            }
            departments {
              __typename
              ...ShopDepartment
            }
            list {
              __typename
              ...ShortCourse
            }
          }
        }
      }
      fragment ShopDepartment on Department {
        __typename
        id
        name
      }
      fragment ShortCourse on Course {
        __typename
        grade {
          __typename
          ...Grade
        }
        id
        squareImageUrl
        name
        userSubscription {
          __typename
          ...UserSubscription
        }
        departments {
          __typename
          ...ShopDepartment
        }
      }
      fragment Grade on Grade {
        __typename
        id
        level {
          __typename
          name
        }
      }
      fragment UserSubscription on UserSubscription {
        __typename
        expires
        expiresOn
        status
        timeRemaining
      }
    """.trimIndent())
        /**
         * Must equal the operation name ShopCourses declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "ShopCourses"
            }
        }
    }
}
