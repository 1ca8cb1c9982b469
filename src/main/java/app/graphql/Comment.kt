/*
 * Models one comment from a GraphQL query and converts it in both directions between Apollo's
 * response reader and writer. Comment.fromReader pulls each field by its index in the companion
 * FIELDS array. It builds the four permission wrappers, the optional user and that user's avatar
 * through nested readObject lambdas. marshaller() writes the values back in the same index order
 * and hands each nested object to that object's own marshaller. FIELDS, fromReader and marshaller
 * share these positions, so adding or reordering a field means changing all three together.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Only childrenCount is a var. Because equals and hashCode include it, changing it on an instance
 * already used as a key in a hash-based set or map leaves that instance in the wrong bucket.
 */
class Comment(
    val typename: String,
    val id: String,
    val text: String,
    val localizedCreatedAt: String,
    val likesCount: Int,
    var childrenCount: Int,
    val createdAt: Any,
    val fromAdmin: Boolean,
    val reported: Boolean,
    val liked: Boolean,
    val canReport: CanReport,
    val canUpdate: CanUpdate,
    val canDestroy: CanDestroy,
    val canLike: CanLike,
    val user: User?
) {
    /**
     * Pairs one boolean permission with its GraphQL type name. CanUpdate, CanDestroy and CanLike
     * share this two-field shape but stay separate types, so equals never matches across them even
     * when both fields agree.
     */
    class CanReport(
        val typename: String,
        val value: Boolean
    ) {

        companion object {

            /**
             * Both entries are declared non-optional (fourth argument false), which is why the
             * reading lambdas in Comment.fromReader apply !! to each value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanReport) return false

            if (typename != other.typename) return false
            if (value != other.value) return false

            return true
        }

        /**
         * Computes 31 times the type name's hash, plus 1 for true or 0 for false. For example, a
         * type name hash of 10 with value true gives 311.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (if (value) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "CanReport(__typename=${typename}, " +
                    "value=$value)"
        }

        /**
         * Returns a callback instead of writing at once. The fields are read only when the writer
         * runs the lambda, and indexes 0 and 1 must stay in step with FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Same layout, hashing and marshalling as CanReport, kept as its own type so it never equals a
     * CanReport.
     */
    class CanUpdate(
        val typename: String,
        val value: Boolean
    ) {

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanUpdate) return false

            if (typename != other.typename) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (if (value) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "CanUpdate(__typename=${typename}, " +
                    "value=$value)"
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Same two-field contract as CanReport, read and written at Comment.FIELDS index 12.
     */
    class CanDestroy(
        val typename: String,
        val value: Boolean
    ) {

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanDestroy) return false

            if (typename != other.typename) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (if (value) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "CanDestroy(__typename=${typename}, " +
                    "value=$value)"
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Same two-field contract as CanReport, read and written at Comment.FIELDS index 13.
     */
    class CanLike(
        val typename: String,
        val value: Boolean
    ) {

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanLike) return false

            if (typename != other.typename) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (if (value) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "CanLike(__typename=${typename}, " +
                    "value=$value)"
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Holds a type name and a required url. It appears only nested in User, which reads and writes
     * it through User.FIELDS index 3.
     */
    class Avatar(
        val typename: String,
        val url: String
    ) {

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false

            if (typename != other.typename) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "Avatar(__typename=${typename}, " +
                    "url=$url)"
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], url)
        }
    }

    /**
     * The avatar is non-null here, so a user that arrives without one makes fromReader throw
     * instead of producing a User.
     */
    class User(
        val typename: String,
        val id: String,
        val fullName: String,
        val avatar: Avatar
    ) {

        companion object {
            /**
             * Index 1 is a custom ID scalar, so reading and writing it cast to CustomTypeField.
             * Index 3 is an object field whose inner keys come from Avatar.FIELDS.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("fullName", "fullName", null, false, null), ResponseField.forObject("avatar", "avatar", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (typename != other.typename) return false
            if (id != other.id) return false
            if (fullName != other.fullName) return false
            if (avatar != other.avatar) return false

            return true
        }

        /**
         * Folds the four fields with the 31 multiplier in the same order that equals compares
         * them. The avatar contributes its own combined hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + fullName.hashCode()
            result = 31 * result + avatar.hashCode()
            return result
        }

        override fun toString(): String {
            return "User(__typename=${typename}, " +
                    "id=$id, " +
                    "fullName=$fullName, " +
                    "avatar=$avatar)"
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // The cast is required because writeCustom takes a CustomTypeField while FIELDS is
            // typed as plain ResponseField. It holds only because FIELDS[1] was built with
            // forCustomType.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], fullName)
            // Nests the avatar by passing its own marshaller, so Avatar.FIELDS decides the inner
            // keys.
            writer.writeObject(FIELDS[3], avatar.marshaller())
        }
    }

    /**
     * Compares all fifteen properties in declaration order and stops at the first difference.
     * Nested objects use their own equals, and a null user equals only another null user.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Comment) return false

        if (typename != other.typename) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (localizedCreatedAt != other.localizedCreatedAt) return false
        if (likesCount != other.likesCount) return false
        if (childrenCount != other.childrenCount) return false
        // createdAt is typed Any, so this result depends on the equals of whatever object the
        // date-time adapter produced.
        if (createdAt != other.createdAt) return false
        if (fromAdmin != other.fromAdmin) return false
        if (reported != other.reported) return false
        if (liked != other.liked) return false
        if (canReport != other.canReport) return false
        if (canUpdate != other.canUpdate) return false
        if (canDestroy != other.canDestroy) return false
        if (canLike != other.canLike) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Applies a 31-based fold over every property, in which booleans add 1 or 0, ints add
     * themselves and a null user adds 0. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + localizedCreatedAt.hashCode()
        // For example, a running result r and likesCount 5 become 31r + 5.
        result = 31 * result + likesCount
        result = 31 * result + childrenCount
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (if (fromAdmin) 1 else 0)
        result = 31 * result + (if (reported) 1 else 0)
        result = 31 * result + (if (liked) 1 else 0)
        result = 31 * result + canReport.hashCode()
        result = 31 * result + canUpdate.hashCode()
        result = 31 * result + canDestroy.hashCode()
        result = 31 * result + canLike.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the type name under the GraphQL key __typename, and nested objects appear through
     * their own toString.
     */
    override fun toString(): String {
        return "Comment(__typename=${typename}, " +
                "id=$id, " +
                "text=$text, " +
                "localizedCreatedAt=$localizedCreatedAt, " +
                "likesCount=$likesCount, " +
                "childrenCount=$childrenCount, " +
                "createdAt=$createdAt, " +
                "fromAdmin=$fromAdmin, " +
                "reported=$reported, " +
                "liked=$liked, " +
                "canReport=$canReport, " +
                "canUpdate=$canUpdate, " +
                "canDestroy=$canDestroy, " +
                "canLike=$canLike, " +
                "user=$user)"
    }

    companion object {
        /**
         * These positions are the contract that fromReader and marshaller index into. Index 14,
         * user, is the only entry here marked optional (fourth argument true), which matches the
         * nullable user property.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("text", "text", null, false, null),
            ResponseField.forString("localizedCreatedAt", "localizedCreatedAt", null, false, null),
            ResponseField.forInt("likesCount", "likesCount", null, false, null),
            ResponseField.forInt("childrenCount", "childrenCount", null, false, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomScalarType.ISO8601DATETIME, null),
            ResponseField.forBoolean("fromAdmin", "fromAdmin", null, false, null),
            ResponseField.forBoolean("reported", "reported", null, false, null),
            ResponseField.forBoolean("liked", "liked", null, false, null),
            ResponseField.forObject("canReport", "canReport", null, false, null),
            ResponseField.forObject("canUpdate", "canUpdate", null, false, null),
            ResponseField.forObject("canDestroy", "canDestroy", null, false, null),
            ResponseField.forObject("canLike", "canLike", null, false, null),
            ResponseField.forObject("user", "user", null, true, null)
        )

        /** Reads a comment from a GraphQL response; only the user may be absent. */
        fun fromReader(reader: ResponseReader): Comment {
            // Every required value is forced with !!, so a null from the reader throws
            // NullPointerException and abandons the whole comment instead of yielding a partial
            // one.
            val typename = reader.readString(FIELDS[0])!!
            // The ID adapter's result is taken as Any and then cast to String, so an adapter that
            // returns any other type makes this throw ClassCastException.
            val id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String
            val text = reader.readString(FIELDS[2])!!
            val localizedCreatedAt = reader.readString(FIELDS[3])!!
            val likesCount = reader.readInt(FIELDS[4])!!
            val childrenCount = reader.readInt(FIELDS[5])!!
            // Unlike id, createdAt keeps whatever type the date-time adapter returns, without any
            // cast.
            val createdAt = reader.readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField)!!
            val fromAdmin = reader.readBoolean(FIELDS[7])!!
            val reported = reader.readBoolean(FIELDS[8])!!
            val liked = reader.readBoolean(FIELDS[9])!!
            // Each lambda's reader parameter shadows the outer one, so its reads address the
            // nested object through that wrapper's own FIELDS. The trailing !! rejects a missing
            // permission object.
            val canReport = reader.readObject<CanReport>(FIELDS[10]) { reader ->
                CanReport(reader.readString(CanReport.FIELDS[0])!!, reader.readBoolean(CanReport.FIELDS[1])!!)
            }!!
            val canUpdate = reader.readObject<CanUpdate>(FIELDS[11]) { reader ->
                CanUpdate(reader.readString(CanUpdate.FIELDS[0])!!, reader.readBoolean(CanUpdate.FIELDS[1])!!)
            }!!
            val canDestroy = reader.readObject<CanDestroy>(FIELDS[12]) { reader ->
                CanDestroy(reader.readString(CanDestroy.FIELDS[0])!!, reader.readBoolean(CanDestroy.FIELDS[1])!!)
            }!!
            val canLike = reader.readObject<CanLike>(FIELDS[13]) { reader ->
                CanLike(reader.readString(CanLike.FIELDS[0])!!, reader.readBoolean(CanLike.FIELDS[1])!!)
            }!!
            // No !! is applied here, so a missing user passes through as null. Inside the lambda
            // the avatar is still forced, so a user without an avatar fails the whole read.
            val user = reader.readObject<User>(FIELDS[14]) { reader ->
                val userTypename = reader.readString(User.FIELDS[0])!!
                val userId = reader.readCustomType<Any>(User.FIELDS[1] as ResponseField.CustomTypeField)!! as String
                val fullName = reader.readString(User.FIELDS[2])!!
                val avatar = reader.readObject<Avatar>(User.FIELDS[3]) { reader ->
                    Avatar(reader.readString(Avatar.FIELDS[0])!!, reader.readString(Avatar.FIELDS[1])!!)
                }!!
                User(userTypename, userId, fullName, avatar)
            }

            // Named arguments keep same-typed values, such as the Booleans fromAdmin, reported and
            // liked, on their matching parameters.
            return Comment(
                typename = typename,
                id = id,
                text = text,
                localizedCreatedAt = localizedCreatedAt,
                likesCount = likesCount,
                childrenCount = childrenCount,
                createdAt = createdAt,
                fromAdmin = fromAdmin,
                reported = reported,
                liked = liked,
                canReport = canReport,
                canUpdate = canUpdate,
                canDestroy = canDestroy,
                canLike = canLike,
                user = user
            )
        }
    }

    /**
     * Writes fields in the same index order fromReader reads them. Properties are read when the
     * lambda runs, so a childrenCount changed after calling marshaller() is the value that gets
     * written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], text)
        writer.writeString(FIELDS[3], localizedCreatedAt)
        writer.writeInt(FIELDS[4], likesCount)
        writer.writeInt(FIELDS[5], childrenCount)
        // createdAt goes back out through the custom-type path, using the object fromReader stored
        // unchanged.
        writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, createdAt)
        writer.writeBoolean(FIELDS[7], fromAdmin)
        writer.writeBoolean(FIELDS[8], reported)
        writer.writeBoolean(FIELDS[9], liked)
        writer.writeObject(FIELDS[10], canReport.marshaller())
        writer.writeObject(FIELDS[11], canUpdate.marshaller())
        writer.writeObject(FIELDS[12], canDestroy.marshaller())
        writer.writeObject(FIELDS[13], canLike.marshaller())
        // A null user produces a null marshaller, which is passed to writeObject for the optional
        // field.
        writer.writeObject(FIELDS[14], user?.marshaller())
    }
}
