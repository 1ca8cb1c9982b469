/*
 * Describes a GraphQL query that lists the universities shown by the marketing grade calculator,
 * each with its colleges, country, links, FAQ entries and logo. Its one variable, dpr, is written
 * by serializeVariables and used only by logoImage inside the University fragment, where the
 * height is fixed at _128. adapter() parses the reply into Data, Marketing, GradeCalculator and a
 * list of University wrappers, each pointing to the shared fragment class. Because this is a data
 * class, two queries with the same dpr compare equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversitiesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversitiesQuery_ResponseAdapter

data class DreamUniversitiesQuery(
    val dpr: Int
) : Query<DreamUniversitiesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = DreamUniversitiesQuerySelections.marketingSelections)
    .build()

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // dpr is declared Int! in the document, so it is always written. For dpr = 2 the variables
        // object becomes {"dpr":2}, and the server resolves logoImage(dpr: 2, height: _128).
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun adapter(): ObjectAdapter<Data> = DreamUniversitiesQuery_ResponseAdapter.Data.obj(
            false)

    data class Data(
        val marketing: Marketing
    ) : Query.Data

    data class Marketing(
        val gradeCalculator: GradeCalculator
    )

    /**
     * The list may be empty, so callers cannot assume that at least one university is present.
     */
    data class GradeCalculator(
        val universities: List<University>
    )

    /**
     * The fragment type is written fully qualified because, inside this class, the bare name
     * University resolves to this nested wrapper and not to the fragment class.
     */
    data class University(
        val __typename: String,
        val university: com.prinelix.android.graphQL.fragment.University
    )

    companion object {
        /**
         * Opaque identifier returned by id(). It is not derived from OPERATION_DOCUMENT in this
         * code, so edits to the query text leave it unchanged.
         */
        const val OPERATION_ID: String =
                "0a5f9791d1c440fd5da83d568f221d543cee526076557290c41162f44aadec2a"

        /**
         * The minimized GraphQL document being sent to the server to save a few bytes.
         * The un-minimized version is:
         *
         * query DreamUniversities($dpr: Int!) {
         *   marketing {
         *     gradeCalculator {
         *       universities {
         *         __typename
         *         ...University
         *       }
         *     }
         *   }
         * }
         *
         * fragment UniversityFaqQuestion on UniversityFaqQuestion {
         *   buttonLink
         *   buttonText
         *   id
         *   nativeAnswer
         *   nativeQuestion
         * }
         *
         * fragment University on University {
         *   colleges {
         *     id
         *     name
         *     englishName
         *   }
         *   country {
         *     code
         *     id
         *     name
         *     englishName
         *   }
         *   englishName
         *   facebookUrl
         *   id
         *   instagramUrl
         *   logoImage(dpr: $dpr, height: _128) {
         *     src
         *   }
         *   name
         *   nativeDescription
         *   showFaq
         *   twitterUrl
         *   universityFaqQuestions {
         *     __typename
         *     ...UniversityFaqQuestion
         *   }
         *   websiteUrl
         *   youtubeVideoUrl
         * }
         */
        const val OPERATION_DOCUMENT: String =
                "query DreamUniversities(${'$'}dpr: Int!) { marketing { gradeCalculator { universities { __typename ...University } } } }  fragment UniversityFaqQuestion on UniversityFaqQuestion { buttonLink buttonText id nativeAnswer nativeQuestion }  fragment University on University { colleges { id name englishName } country { code id name englishName } englishName facebookUrl id instagramUrl logoImage(dpr: ${'$'}dpr, height: _128) { src } name nativeDescription showFaq twitterUrl universityFaqQuestions { __typename ...UniversityFaqQuestion } websiteUrl youtubeVideoUrl }"

        /**
         * OPERATION_DOCUMENT must also define UniversityFaqQuestion, because the University
         * fragment spreads it and a GraphQL document that spreads an undefined fragment is
         * invalid. This name must match the query name declared there.
         */
        const val OPERATION_NAME: String = "DreamUniversities"
    }
}
