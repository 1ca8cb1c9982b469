/*
 * Maps each custom GraphQL scalar to the Kotlin class its values use: typeName gives the scalar's
 * name in the schema and className the Kotlin type.
 */
package app.graphql.input

import com.apollographql.apollo.api.ScalarType

enum class CustomScalarType : ScalarType {
  COUNTRYPHONECODE {
    override fun typeName(): String = "CountryPhoneCode"

    override fun className(): String = "kotlin.Any"
  },
  HTML {
    override fun typeName(): String = "HTML"

    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"

    // ID is the only scalar here whose values are typed as String; every other entry maps to
    // kotlin.Any.
    override fun className(): String = "kotlin.String"
  },
  ISO8601DATE {
    override fun typeName(): String = "ISO8601Date"

    override fun className(): String = "kotlin.Any"
  },
  ISO8601DATETIME {
    override fun typeName(): String = "ISO8601DateTime"

    override fun className(): String = "kotlin.Any"
  };

  abstract override fun typeName(): String

  abstract override fun className(): String
}
