/*
 * Loads the list of phone countries with a query that takes no variables. The document asks for
 * system.phoneCountries and uses the PhoneCountry fragment to select the native name, English
 * name, code and phone code. adapter() parses the response into Data, then System, then one
 * PhoneCountry wrapper per list element.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PhoneCountriesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PhoneCountriesQuery_ResponseAdapter
import java.util.ArrayList

class PhoneCountriesQuery : Query<PhoneCountriesQuery.Data> {
  
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun rootField(): CompiledField = CompiledField.Builder(
  
    name = "data",
  
    type = com.prinelix.android.graphQL.type.Query.type
  
  )
  
  .selections(selections = PhoneCountriesQuerySelections.systemField)
  
  .build()

  
  override fun name(): String = OPERATION_NAME
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }
  
  override fun adapter(): ObjectAdapter<Data> =
      PhoneCountriesQuery_ResponseAdapter.Data.obj(false)
  
  /**
   * Without variables, every instance requests the same data. Equality therefore compares only the
   * runtime class, and hashCode uses the class hash to agree with it.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == PhoneCountriesQuery::class.java
  
  override fun hashCode(): Int = PhoneCountriesQuery::class.hashCode()
  
  data class Data(
    val system: System,
  ) : Query.Data
  
  data class System(
    val phoneCountries: List<PhoneCountry>,
  )
  
  /**
   * This nested class has the same name as the fragment type, so the fragment property refers to
   * it by its fully qualified name.
   */
  data class PhoneCountry(
    val __typename: String,
    val phoneCountry: com.prinelix.android.graphQL.fragment.PhoneCountry,
  )
  
  companion object {
    const val OPERATION_ID: String =
        "ffeed39fb4cd08979f381075b96fe0947c62a8727e27e36b6f235e4819c90b74"
    
    val OPERATION_DOCUMENT: String =
        "query PhoneCountriesQuery { system { phoneCountries { __typename ...PhoneCountry } } }  fragment PhoneCountry on PhoneCountry { nativeName englishName code phoneCode }"
    
    val OPERATION_NAME: String = "PhoneCountriesQuery"
  }
}
