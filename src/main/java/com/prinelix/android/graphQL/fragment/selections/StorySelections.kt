/*
 * Builds, once, the Apollo compiled selection tree for a story: its flat scalar fields, an
 * optional link, and a media field that branches on its concrete GraphQL type. Kotlin runs the
 * init block the first time the object is accessed. Every list is assigned in dependency order,
 * leaves first, and later lists embed earlier ones by reference. Each polymorphic part pairs a
 * non-null __typename field with one CompiledFragment per type condition, so the response reader
 * can tell which branch of fields applies. Some branches reuse lists held by other selection
 * objects, and reading those lists here starts those objects' own initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.StoryAudience
import com.prinelix.android.graphQL.type.StoryKind
import com.prinelix.android.graphQL.type.StoryLink
import com.prinelix.android.graphQL.type.StoryMediaImage
import com.prinelix.android.graphQL.type.StoryMediaV2
import com.prinelix.android.graphQL.type.StoryStreamManifest
import com.prinelix.android.graphQL.type.StorySubtypeV3

object StorySelections {
    /**
     * Selection for the nullable link field: __typename followed by a StoryLink fragment that
     * carries linkFields.
     */
    val linkSelections: List<CompiledSelection>

    val imageFields: List<CompiledField>

    /**
     * Selection for mediaV2. It is reached through storyFields, so the same list instance is
     * shared rather than rebuilt.
     */
    val mediaSelections: List<CompiledSelection>

    val videoFields: List<CompiledField>

    /**
     * Nested selection of a video's streamManifest. It is polymorphic over several manifest types.
     */
    val streamManifestSelections: List<CompiledSelection>

    val linkFields: List<CompiledField>

    /**
     * Root list of the story tree. Every other list in this object is reachable from it, directly
     * or through nested selections.
     */
    val storyFields: List<CompiledField>

    val srcFields: List<CompiledField>

    /**
     * Assignments must keep this order. A val declared without an initializer cannot be read in
     * init before it is assigned, so moving linkSelections above linkFields would not compile.
     */
    init {
        // Both text and url are declared non-null strings.
        linkFields = listOf(
            CompiledField
                .Builder(
                    name = "text",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "url",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )
        // __typename comes first and is non-null. The fragment's fields apply only when it reads
        // StoryLink, the single possible type listed.
        linkSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryLink",
                    possibleTypes = listOf(
                        "StoryLink"
                    )
                )
                .selections(
                    linkFields
                ).build()
        )

        // The single non-null src string, used as the only selection inside image.
        srcFields = listOf(
            CompiledField
                .Builder(
                    name = "src",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )

        // image is requested with the two argument definitions that StoryMediaImage supplies,
        // secondArgument listed before firstArgument, and only its src is selected inside.
        imageFields = listOf(
            CompiledField.Builder(
                name = "image",
                type = OptimizedImage.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        StoryMediaImage.secondArgument
                    ).build(),
                    CompiledArgument.Builder(
                        StoryMediaImage.firstArgument
                    ).build()
                )
            ).selections(
                srcFields
            ).build()
        )

        // The fragment's type condition is StreamManifestInterface, and it lists five concrete
        // possible types. A __typename matching any of them, for example StoryStreamManifest,
        // makes the dash fields from StreamManifestInterfaceSelections apply. A manifest type
        // missing from this list gets only __typename.
        streamManifestSelections = listOf(
            CompiledField
                .Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StreamManifestInterface",
                    possibleTypes = listOf(
                        "GuideVideoStreamManifest",
                        "StoryStreamManifest",
                        "StreamManifest",
                        "TeacherVideoStreamManifest",
                        "VideoStreamManifest"
                    )
                )
                .selections(
                    StreamManifestInterfaceSelections.dashFields
                )
                .build()
        )

        // Video branch: streamManifest is non-null and nests the polymorphic
        // streamManifestSelections. A plain non-null url sits alongside it.
        videoFields = listOf(
            CompiledField.Builder(
                name = "streamManifest",
                type = StoryStreamManifest.type.notNull()
            ).selections(
                streamManifestSelections
            ).build(),
            CompiledField
                .Builder(
                    name = "url",
                    type = GraphQLString.type.notNull()
                )
                .build(),
        )

        // Seven fragments, one per media variant, each listing a single possible type, so at most
        // one matches a given response. Example: __typename StoryMediaVideo selects streamManifest
        // and url only. A typename outside these seven yields just __typename. The survey, quiz
        // and study-digest branches reuse lists from their own selection objects.
        mediaSelections = listOf(
            CompiledField
                .Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaImage",
                    possibleTypes = listOf(
                        "StoryMediaImage"
                    )
                )
                .selections(
                    imageFields
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaVideo",
                    possibleTypes = listOf(
                        "StoryMediaVideo"
                    )
                )
                .selections(
                    videoFields
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaSurvey",
                    possibleTypes = listOf(
                        "StoryMediaSurvey"
                    )
                ).selections(
                    StoryMediaSurveySelections.surveySelections
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaQuiz",
                    possibleTypes = listOf(
                        "StoryMediaQuiz"
                    )
                ).selections(
                    StoryMediaQuizSelections.quizMediaSelections
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaStudyDigestImage",
                    possibleTypes = listOf(
                        "StoryMediaStudyDigestImage"
                    )
                ).selections(
                    StoryMediaStudyDigestImageSelections.imageSelections
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaStudyDigestValue",
                    possibleTypes = listOf(
                        "StoryMediaStudyDigestValue"
                    )
                ).selections(
                    StoryMediaStudyDigestValueSelections.valueSelections
                ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "StoryMediaStudyDigestSummary",
                    possibleTypes = listOf(
                        "StoryMediaStudyDigestSummary"
                    )
                ).selections(
                    StoryMediaStudyDigestSummarySelections.summarySelections
                ).build()
        )

        // The link and audience fields lack notNull(), so they may come back null. Every
        // builder-made field marked notNull() must be present, including mediaV2 and kind.
        // internalName goes through ApolloComposeHelpers.buildCompiledField, with
        // GraphQLString.type passed as is.
        storyFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "isDraft",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "isLinkVisited",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "isWatched",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "kind",
                    type = StoryKind.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "link",
                    type = StoryLink.type
                )
                .selections(
                    linkSelections
                ).build(),
            CompiledField
                .Builder(
                    name = "mediaV2",
                    type = StoryMediaV2.type.notNull()
                )
                .selections(
                    mediaSelections
                ).build(),
            CompiledField
                .Builder(
                    name = "title",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "subtypeV3",
                    type = StorySubtypeV3.type.notNull()
                )
                .build(),
            CompiledField.Builder(name = "internalName", type = GraphQLString.type).build(),
            CompiledField
                .Builder(
                    name = "audience",
                    type = StoryAudience.type
                )
                .build()
        )
    }
}
