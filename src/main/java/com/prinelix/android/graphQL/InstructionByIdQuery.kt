/*
 * Builds a GraphQL query that fetches one feature highlight item by id. The item carries a title,
 * an optional description, steps, a status, and two stream manifests. The runtime writes the
 * single variable through b(), sends the text from d() under the id from c(), and parses the reply
 * into Data, then FeatureHighlights, then Item. Both manifest types wrap the shared
 * StreamManifestInterface fragment. Equality rests on id alone.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InstructionByIdQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InstructionByIdQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StreamManifestInterface
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum

// GraphQL query for retrieving an instruction by ID
class InstructionByIdQuery(
    val id: String,
) : Query<InstructionByIdQuery.Data> {
    // Response adapter for the query data
    override fun adapter(): ObjectAdapter<Data> = InstructionByIdQuery_ResponseAdapter.Data.obj(false)

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This name must match $id in the text from d(). The value goes through the same adapter
        // path the other queries use for ID variables.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    // Operation id
    override fun id(): String = "de47b6b071de671a8664cd846cfab9a1a32ff8475bea6e1e3f289f98f4c4375c"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = InstructionByIdQuerySelections.featureHighlightsField)
    .build()


    override fun name(): String = "InstructionById"

    // Query document
    override fun document(): String =
        "query InstructionById(\$id: ID!) { featureHighlights { item(id: \$id) { id title description steps status videoVerticalStreamManifest { __typename ...StreamManifestInterface } videoWideStreamManifest { __typename ...StreamManifestInterface } } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }"

    data class Data(
        val featureHighlights: FeatureHighlights
    ) : Query.Data

    data class FeatureHighlights(
        val item: Item
    )

    /**
     * description is the only nullable field; steps is the list of step texts.
     */
    data class Item(
        val id: String,
        val title: String,
        val description: String?,
        val steps: List<String>,
        val status: FeatureHighlightStatusEnum,
        val videoVerticalStreamManifest: VideoVerticalStreamManifest,
        val videoWideStreamManifest: VideoWideStreamManifest
    )

    /**
     * The vertical and wide manifests each hold a StreamManifestInterface fragment with dash and
     * dashHevc. They are separate classes because they come from separate selections.
     */
    data class VideoVerticalStreamManifest(
        val __typename: String,
        val streamManifestInterface: StreamManifestInterface
    )

    data class VideoWideStreamManifest(
        val __typename: String,
        val streamManifestInterface: StreamManifestInterface
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionByIdQuery) return false
        
        return id == other.id
    }

    override fun hashCode(): Int {
        // The hash comes from id alone, which keeps it consistent with equals.
        return id.hashCode()
    }

    override fun toString(): String = "InstructionByIdQuery(id=$id)"

    companion object
}
