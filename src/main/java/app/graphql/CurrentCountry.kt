/*
 * Holds a parsed object made of a type name, a country and a current locale, and writes it back
 * out through Apollo's ResponseFieldMarshaller. Each nested part pairs its own type name with a
 * fragment holder that wraps a top-level type of the same name. Writing runs top-down. The outer
 * marshaller writes the type name and then nests the country and locale marshallers as objects.
 * Each of those writes its own type name and then hands the same writer to its fragment, which
 * writes the fragment's fields in place. Every level compares all its properties by value and
 * hashes them with the 31-multiplier scheme.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * All three properties are non-null, and each one takes part in equals, hashCode and toString.
 */
class CurrentCountry(
    val typename: String,

    val country: Country,

    val currentLocale: CurrentLocale
) {
    /**
     * Checks identity first, then the type, then each property in declaration order, and returns
     * false at the first mismatch. Country and locale compare through their own equals, so
     * equality runs by value down to the fragment types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CurrentCountry) {
            return false
        }

        if (typename != other.typename) {
            return false
        }

        if (country != other.country) {
            return false
        }

        if (currentLocale != other.currentLocale) {
            return false
        }

        return true
    }

    /**
     * Starts from the type name's hash and folds in country and then locale as 31 * result + next.
     * For example, hashes 65, 1 and 2 give 65, then 65*31+1 = 2016, then 2016*31+2 = 62498. Larger
     * values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()

        result = 31 * result + country.hashCode()

        result = 31 * result + currentLocale.hashCode()

        return result
    }

    override fun toString(): String {
        return "CurrentCountry(__typename=$typename, country=$country, currentLocale=$currentLocale)"
    }

    class Country(
        val typename: String,

        val fragments: CountryFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Country) {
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
            return "Country(__typename=$typename, fragments=$fragments)"
        }

        /**
         * The property type is spelled app.graphql.Country because, inside this nested class, the
         * short name Country resolves to the enclosing nested Country.
         */
        class CountryFragments(
            val country: app.graphql.Country
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other !is CountryFragments) {
                    return false
                }

                if (country != other.country) {
                    return false
                }

                return true
            }

            override fun hashCode(): Int {
                val result = country.hashCode()

                return result
            }

            override fun toString(): String {
                return "Fragments(country=$country)"
            }

            companion object {
                @JvmField
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * writeFragment is given the top-level Country's own marshaller, so that type decides
             * which fields appear, not this holder.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(country.marshaller())
            }
        }

        /**
         * The marshaller below writes only index 0 of this array.
         */
        companion object {
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Writes the type name first and then lets the fragment add its fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // The fragment writes into this same writer rather than into a nested object, so the
            // top-level Country's fields land beside __typename at this level.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Mirrors Country: a type name plus a fragment holder around the top-level CurrentLocale,
     * written the same way.
     */
    class CurrentLocale(
        val typename: String,

        val fragments: CurrentLocaleFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CurrentLocale) {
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
            return "CurrentLocale(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Fully qualified for the same reason as in Country: here the short name would mean the
         * enclosing nested CurrentLocale.
         */
        class CurrentLocaleFragments(
            val currentLocale: app.graphql.CurrentLocale
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other !is CurrentLocaleFragments) {
                    return false
                }

                if (currentLocale != other.currentLocale) {
                    return false
                }

                return true
            }

            override fun hashCode(): Int {
                val result = currentLocale.hashCode()

                return result
            }

            override fun toString(): String {
                return "Fragments(currentLocale=$currentLocale)"
            }

            companion object {
                @JvmField
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(currentLocale.marshaller())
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
            // As in Country, the fragment shares the writer, so its fields sit next to this
            // object's __typename.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The marshaller uses these indices: 0 for the type name, 1 for country and 2 for
     * currentLocale. The false flag marks each of them as non-optional.
     */
    companion object {
        @JvmField
        val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forObject("country", "country", null, false, null),

            ResponseField.forObject("currentLocale", "currentLocale", null, false, null)
        )
    }

    /**
     * After the type name, country and currentLocale are written as child objects under their own
     * keys, each through its nested marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        writer.writeObject(FIELDS[1], country.marshaller())
        writer.writeObject(FIELDS[2], currentLocale.marshaller())
    }
}
