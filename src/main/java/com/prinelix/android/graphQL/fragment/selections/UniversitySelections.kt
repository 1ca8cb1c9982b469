/*
 * Assembles the fields requested for a university: names, social and website links, a description,
 * an FAQ flag and FAQ list, plus nested colleges, country and logo. universityFields is the root
 * list, and the other properties are child selections attached to its object fields. Each child is
 * declared above the root so Kotlin's in-order initialization has built it first. FAQ items go
 * through a __typename plus fragment pair that reuses
 * UniversityFaqQuestionSelections.faqQuestionFields.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.College
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.University
import com.prinelix.android.graphQL.type.UniversityFaqQuestion

object UniversitySelections {
    /**
     * Each college in colleges carries only id, name and englishName.
     */
    val collegeSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = GraphQLString.type.notNull()
            ).build(),
        )

    /**
     * The country selection adds code to the same id, name and englishName trio used for colleges.
     */
    val countrySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "code",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = GraphQLString.type.notNull()
            ).build(),
        )

    /**
     * Only the image src is requested from logoImage.
     */
    val logoSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Apollo applies faqQuestionFields to an FAQ item only when its __typename is
     * UniversityFaqQuestion, the sole possible type listed.
     */
    val universityFaqSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "UniversityFaqQuestion",
                possibleTypes = listOf(
                    "UniversityFaqQuestion"
                ),
            ).selections(
                selections = UniversityFaqQuestionSelections.faqQuestionFields,
            ).build(),
        )

    /**
     * facebookUrl, instagramUrl, nativeDescription, twitterUrl, websiteUrl and youtubeVideoUrl are
     * built with ApolloComposeHelpers.compiledField; the other scalars use CompiledField.Builder
     * directly. logoImage receives two arguments, taken from University.secondArgument and then
     * University.firstArgument. Its type is OptimizedImage.type with no wrapper, unlike country,
     * which goes through CompiledGraphQL.b. colleges and universityFaqQuestions take their types
     * from ApolloComposeHelpers.compiledNonNullObject.
     */
    val universityFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "colleges",
                type = College.type.notNull().list().notNull()
            ).selections(
                selections = collegeSelections,
            ).build(),
            CompiledField.Builder(
                name = "country",
                type = Country.type.notNull(),
            ).selections(
                selections = countrySelections,
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(name = "facebookUrl", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(name = "instagramUrl", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "logoImage",
                type = OptimizedImage.type,
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(University.secondArgument).build(),
                    CompiledArgument.Builder(University.firstArgument).build(),
                ),
            ).selections(
                selections = logoSelections,
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(name = "nativeDescription", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "showFaq",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(name = "twitterUrl", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "universityFaqQuestions",
                type = UniversityFaqQuestion.type.notNull().list().notNull(),
            ).selections(
                selections = universityFaqSelections,
            ).build(),
            CompiledField.Builder(name = "websiteUrl", type = GraphQLString.type).build(),
            CompiledField.Builder(name = "youtubeVideoUrl", type = GraphQLString.type).build(),
        )
}
