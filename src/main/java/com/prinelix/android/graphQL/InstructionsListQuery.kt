/*
 * Builds a GraphQL query that lists feature highlights, each with id, status, title and a cover
 * image. The image width and pixel ratio are supplied by the caller. b() writes
 * courseSquareImageWidth through OptimizedImageSize_ResponseAdapter and dpr as an Int. The reply
 * parses into Data, then FeatureHighlights, whose list holds List entries with a CoverImage.
 * FeatureHighlights and List are plain classes whose hand-written equals, hashCode and toString
 * cover every constructor field.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InstructionsListQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InstructionsListQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * Both constructor values serve as request variables and as the only inputs to equality and
 * hashing.
 */
class InstructionsListQuery(val courseSquareImageWidth: OptimizedImageSize, val dpr: Int) : Query<InstructionsListQuery.Data> {
    // Response adapter for the query data
    override fun adapter(): ObjectAdapter<Data> = InstructionsListQuery_ResponseAdapter.Data.obj(false)

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("courseSquareImageWidth")
        // The size value goes through its own response adapter and receives the same
        // customScalarAdapters as the built-in Int adapter below.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    // Operation id
    override fun id(): String = "1c9bfa4f4ebaa63018e9c9e9c2a2b7ab25fa62315624cd09ad315171e5e800e8"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = InstructionsListQuerySelections.featureHighlightsField)
    .build()


    override fun name(): String = "InstructionsList"

    // Query document
    override fun document(): String =
        "query InstructionsList(\$courseSquareImageWidth: OptimizedImageSize!, \$dpr: Int!) { featureHighlights { list { id status title coverImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } } } }"

    data class Data(
        val featureHighlights: FeatureHighlights
    ) : Query.Data

    /**
     * Equality and hashing compare the list's elements in order.
     */
    class FeatureHighlights(
        val list: kotlin.collections.List<List>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeatureHighlights) return false
            return list == other.list
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String = "FeatureHighlights(list=$list)"
    }

    /**
     * Inside InstructionsListQuery, an unqualified List refers to this class, not
     * kotlin.collections.List. Any collection code added in this class must qualify the standard
     * type.
     */
    class List(
        val id: String,
        val status: FeatureHighlightStatusEnum,
        val title: String,
        val coverImage: CoverImage
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is List) return false
            
            // All four fields must match. coverImage uses CoverImage's data-class equality, so two
            // items whose images share a src compare equal.
            return id == other.id &&
                   status == other.status &&
                   title == other.title &&
                   coverImage == other.coverImage
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // The hash folds each field as 31 * previous + next, in the same order as equals: ((id
            // * 31 + status) * 31 + title) * 31 + coverImage.
            result = 31 * result + status.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + coverImage.hashCode()
            return result
        }

        override fun toString(): String =
            "List(id=$id, status=$status, title=$title, coverImage=$coverImage)"
    }

    data class CoverImage(
        val src: String
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionsListQuery) return false
        
        /**
         * Both variables must match for two queries to count as the same request.
         */
        return courseSquareImageWidth == other.courseSquareImageWidth
                && dpr == other.dpr
    }

    override fun hashCode(): Int {
        var result = courseSquareImageWidth.hashCode()
        // For example, a width hash of 7 and dpr 3 give 7 * 31 + 3 = 220.
        result = 31 * result + dpr
        return result
    }

    override fun toString(): String = "InstructionsListQuery(courseSquareImageWidth=$courseSquareImageWidth, dpr=$dpr)"

    companion object;
}
