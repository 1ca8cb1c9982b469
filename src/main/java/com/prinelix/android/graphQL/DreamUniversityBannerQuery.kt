/*
 * Describes a variable-free GraphQL query that reads the id of the quduratBundle exposed by the
 * marketing grade calculator. With no variables, serializeVariables writes nothing and equality
 * depends only on the class, so any two instances are interchangeable. adapter() parses the reply
 * into Data, Marketing, GradeCalculator and QuduratBundle.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityBannerQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityBannerQuery_ResponseAdapter

class DreamUniversityBannerQuery : Query<DreamUniversityBannerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = DreamUniversityBannerQuerySelections.marketingSelections)
    .build()

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables. Adding one means writing it here and
     * replacing the class-only equals and hashCode.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): ObjectAdapter<Data> =
            DreamUniversityBannerQuery_ResponseAdapter.Data.obj(false)

    // The query has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == DreamUniversityBannerQuery::class.java

    /**
     * Returns the same value for every instance, matching equals, so instances behave consistently
     * as map or set keys.
     */
    override fun hashCode(): Int = DreamUniversityBannerQuery::class.hashCode()

    data class Data(
        val marketing: Marketing
    ) : Query.Data

    data class Marketing(
        val gradeCalculator: GradeCalculator
    )

    data class GradeCalculator(
        val quduratBundle: QuduratBundle
    )

    /**
     * The document requests only id, so this is the only field parsed from the bundle.
     */
    data class QuduratBundle(
        val id: String
    )

    companion object {
        const val OPERATION_ID: String =
                "b3bc47945eb05ae9b8ac03b8a575289b103ba8fab32229e64fbf8c7b9c1be06b"

        /**
         * The minimized GraphQL document being sent to the server to save a few bytes.
         * The un-minimized version is:
         *
         * query DreamUniversityBanner {
         *   marketing {
         *     gradeCalculator {
         *       quduratBundle {
         *         id
         *       }
         *     }
         *   }
         * }
         */
        const val OPERATION_DOCUMENT: String =
                "query DreamUniversityBanner { marketing { gradeCalculator { quduratBundle { id } } } }"

        const val OPERATION_NAME: String = "DreamUniversityBanner"
    }
}
