/*
 * Holds an education offering (id, name, image URL, a show-schools flag and a list of schools) and
 * writes it back into a GraphQL response. Each School keeps its type name plus a fragment holder
 * around ShopSchool. Writing flows from the outer marshaller into a list writer and then into each
 * School's marshaller. That marshaller writes the School's type name and lets the fragment write
 * ShopSchool's fields at the same level. Equality and hashing compare every property by value,
 * including the schools list element by element.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class ShopEducation(
    val typename: String,

    val id: String,

    val name: String,

    val imageUrl: String,

    val showSchools: Boolean,

    val schools: List<School>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShopEducation) {
            return false
        }

        if (typename != other.typename) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (imageUrl != other.imageUrl) {
            return false
        }

        if (showSchools != other.showSchools) {
            return false
        }

        // List equality is element-wise and depends on order, so the same schools in a different
        // order make the two objects unequal.
        if (schools != other.schools) {
            return false
        }

        return true
    }

    /**
     * Uses the 31-multiplier fold in declaration order, and showSchools adds 1 or 0 after its
     * multiply. For example, if result is 7 before the flag, true gives 7*31+1 = 218 and false
     * gives 217. The list hash also depends on element order.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()

        result = 31 * result + id.hashCode()

        result = 31 * result + name.hashCode()

        result = 31 * result + imageUrl.hashCode()

        var showSchoolsInt = result * 31

        showSchoolsInt += if (showSchools) {
            1
        } else {
            0
        }

        result = showSchoolsInt

        result = 31 * result + schools.hashCode()

        return result
    }

    override fun toString(): String {
        return "ShopEducation(__typename=$typename, id=$id, name=$name, imageUrl=$imageUrl, showSchools=$showSchools, schools=$schools)"
    }

    /**
     * One entry in the schools list: a type name beside a fragment holder that carries the
     * ShopSchool data.
     */
    class School(
        val typename: String,

        val fragments: SchoolFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is School) {
                return false
            }

            if (typename != other.typename) {
                return false
            }

            if (fragments != other.fragments) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()

            result = 31 * result + fragments.hashCode()

            return result
        }

        override fun toString(): String {
            return "School(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Wraps a single ShopSchool, and equality and hash delegate entirely to it, so two holders
         * match exactly when their ShopSchool values do.
         */
        class SchoolFragments(
            val shopSchool: ShopSchool
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other !is SchoolFragments) {
                    return false
                }

                if (shopSchool != other.shopSchool) {
                    return false
                }

                return true
            }

            override fun hashCode(): Int {
                val result = shopSchool.hashCode()

                return result
            }

            override fun toString(): String {
                return "Fragments(shopSchool=$shopSchool)"
            }

            companion object {
                @JvmField
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * Passes ShopSchool's own marshaller to writeFragment, so ShopSchool decides which
             * fields appear.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shopSchool.marshaller())
            }
        }

        companion object {
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // The fragment writes through this same writer, so ShopSchool's fields sit beside this
            // School's __typename rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The marshaller writes these by index: 0 for the type name, 1 for the ID custom scalar, then
     * 2 to 4 for name, image URL and flag, and 5 for the schools list. None is optional.
     */
    companion object {
        @JvmField
        val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),

            ResponseField.forString("name", "name", null, false, null),

            ResponseField.forString("imageUrl", "imageUrl", null, false, null),

            ResponseField.forBoolean("showSchools", "showSchools", null, false, null),

            ResponseField.forList("schools", "schools", null, false, null)
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        // The cast to CustomTypeField matches the forCustomType entry at index 1.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], imageUrl)
        writer.writeBoolean(FIELDS[4], showSchools)
        // Each School is written as an object list item through its own marshaller. The values?.
        // check covers the writer's nullable list parameter, and an empty schools list produces no
        // item writes.
        writer.writeList(FIELDS[5], schools) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }
}
