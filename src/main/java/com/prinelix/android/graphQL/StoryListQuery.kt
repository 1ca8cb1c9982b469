/*
 * Describes the StoryList GraphQL query. Its three constructor values are the query variables: b
 * writes them in the order courseSquareImageWidth, storyImageSize, dpr, and the document returned
 * by d refers to them by the same names. The parsed response nests Data, Home and StoriesV2, then
 * a list of List entries, each pairing a __typename with a StoryGroup fragment. a supplies the
 * ObjectAdapter typed for Data. Every nested type compares by value, so two queries with the same
 * variables are equal and hash the same.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StoryListQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StoryListQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StoryGroup
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The three variables alone decide equality, hashing and toString, so an instance can serve as a
 * map key. All three are non-null, matching the non-null (!) variable types declared in the
 * document.
 */
class StoryListQuery(
    val courseSquareImageWidth: OptimizedImageSize,
    val storyImageSize: OptimizedImageSize,
    val dpr: Int
) : Query<StoryListQuery.Data> {

    /**
     * Returns an ObjectAdapter for Data, built from StoryListQuery_ResponseAdapter.Data.a and
     * passed to IntAdapter together with the literal false.
     */
    override fun adapter(): ObjectAdapter<Data> {
        return StoryListQuery_ResponseAdapter.Data.obj(false)
    }

    // Writes the query variables as JSON.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each variable name is passed to writer.m before its value. The names must match the
        // $-prefixed variables in the document from d exactly, and their order here follows the
        // declaration order in that document.
        writer.name("courseSquareImageWidth")
        // Both image-size variables go through OptimizedImageSize_ResponseAdapter rather than a
        // plain scalar adapter, because their Kotlin type is OptimizedImageSize.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
        writer.name("storyImageSize")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, storyImageSize)
        writer.name("dpr")
        // dpr is an Int and goes through IntAdapter.a. One dpr value is shared by every image
        // field in the document, so changing it affects all returned images at once.
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    // Operation id.
    override fun id(): String {
        return "86e2e4a1dccd1a1f1a69f4ee4b891522939a20e811e9a175c5852f03e7c9eda0"
    }

    // GraphQL document.
    override fun document(): String {
        // courseSquareImageWidth sizes only the course icon and background images, storyImageSize
        // sizes every story media image, and dpr applies to all of them. The story group's own
        // image width is fixed at _64 in the text and cannot be changed through a variable.
        // Fragments follow the operation, and each list entry selects __typename so that List can
        // carry it next to the StoryGroup.
        return "query StoryList(\$courseSquareImageWidth: OptimizedImageSize!, \$storyImageSize: OptimizedImageSize!, \$dpr: Int!) { home { storiesV2 { list { __typename ...StoryGroup } } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment StoryMediaSurvey on StoryMediaSurvey { question answers { answer id selected } backgroundColor buttonColor patternUrl }  fragment StoryMediaQuiz on StoryMediaQuiz { videoUrl title subtitle }  fragment StoryMediaStudyDigestImage on StoryMediaStudyDigestImage { image(dpr: \$dpr, width: \$storyImageSize) { src } canShare }  fragment StoryMediaStudyDigestValue on StoryMediaStudyDigestValue { image(dpr: \$dpr, width: \$storyImageSize) { src } value }  fragment StoryMediaStudyDigestSummary on StoryMediaStudyDigestSummary { studyTimeHours questionCount videoCount image(dpr: \$dpr, width: \$storyImageSize) { src } }  fragment Story on Story { id isDraft isLinkVisited isWatched kind link { __typename ... on StoryLink { text url } } mediaV2 { __typename ... on StoryMediaImage { image(dpr: \$dpr, width: \$storyImageSize) { src } } ... on StoryMediaVideo { streamManifest { __typename ...StreamManifestInterface } url } ...StoryMediaSurvey ...StoryMediaQuiz ...StoryMediaStudyDigestImage ...StoryMediaStudyDigestValue ...StoryMediaStudyDigestSummary } title subtypeV3 internalName audience }  fragment StoryGroup on StoryGroup { course { id iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } } hasNewStories id image(width: _64, dpr: \$dpr) { src } name kind storiesV2 { __typename ...Story } hasStoryWithoutExpiration }"
    }

    /**
     * Compares the three variables in turn and returns false at the first mismatch, so the same
     * variables always give equal queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryListQuery) {
            return false
        }
        if (courseSquareImageWidth != other.courseSquareImageWidth) {
            return false
        }
        if (storyImageSize != other.storyImageSize) {
            return false
        }
        return dpr == other.dpr
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals checks, so equal queries hash equal. For
        // example, hashes h1 and h2 with dpr 2 give (h1*31 + h2)*31 + 2, with Int overflow
        // wrapping silently.
        return ((((courseSquareImageWidth.hashCode() * 31) + storyImageSize.hashCode()) * 31) + dpr.hashCode())
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = StoryListQuerySelections.homeSelections)
    .build()


    override fun name(): String {
        return "StoryList"
    }

    override fun toString(): String {
        return "StoryListQuery(courseSquareImageWidth=" + courseSquareImageWidth + ", storyImageSize=" + storyImageSize + ", dpr=" + dpr + ")"
    }

    /**
     * Root of the parsed response. home is non-null, so a response without it cannot be
     * represented as Data.
     */
    class Data(
        val home: Home
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (home != other.home) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return home.hashCode()
        }

        override fun toString(): String {
            return "Data(home=" + home + ")"
        }
    }

    /**
     * storiesV2 is nullable, and a Home without stories hashes to 0.
     */
    class Home(
        val storiesV2: StoriesV2?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Home) {
                return false
            }
            if (storiesV2 != other.storiesV2) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Hashing storiesV2.list gives the same number as storiesV2.hashCode(), so this stays
            // consistent with equals comparing storiesV2.
            return if (storiesV2 != null) storiesV2.list.hashCode() else 0
        }

        override fun toString(): String {
            return "Home(storiesV2=" + storiesV2 + ")"
        }
    }

    /**
     * The entries are held in a mutable ArrayList. Equality is therefore element by element, in
     * order, and mutating the list after construction changes the results of equals and hashCode.
     */
    class StoriesV2(
        val list: kotlin.collections.List<List>
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || (other is StoriesV2 && list == other.list)
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "StoriesV2(list=" + list + ")"
        }
    }

    /**
     * Because this class is named List, it shadows kotlin.collections.List inside StoryListQuery,
     * which is why StoriesV2 declares ArrayList<List>. typename holds the __typename the document
     * requests alongside the StoryGroup fragment.
     */
    class List(
        val typename: String,
        val storyGroup: StoryGroup
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is List) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (storyGroup != other.storyGroup) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Combines typename and storyGroup in the same order that equals checks them.
            return (typename.hashCode() * 31) + storyGroup.hashCode()
        }

        override fun toString(): String {
            return "List(__typename=" + typename + ", storyGroup=" + storyGroup + ")"
        }
    }

    companion object {

    }
}
