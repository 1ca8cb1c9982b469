/*
 * Assembles the fields requested for a university: names, social and website links, a description,
 * an FAQ flag and FAQ list, plus nested colleges, country and logo. universityFields is the root
 * list, and the other properties are child selections attached to its object fields. Each child is
 * declared above the root so Kotlin's in-order initialization has built it first. FAQ items go
 * through a __typename plus fragment pair that reuses
 * UniversityFaqQuestionSelections.faqQuestionFields.
 */
package com.prinelix.android.graphQL.fragment.selections

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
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
                type = CompiledGraphQL.b(GraphQLID.type)
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
        )

    /**
     * The country selection adds code to the same id, name and englishName trio used for colleges.
     */
    val countrySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "code",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = CompiledGraphQL.b(GraphQLID.type)
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
        )

    /**
     * Only the image src is requested from logoImage.
     */
    val logoSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "src",
                type = CompiledGraphQL.b(GraphQLString.type)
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
                type = CompiledGraphQL.b(GraphQLString.type),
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
                type = ApolloComposeHelpers.compiledNonNullObject(College.type)
            ).selections(
                selections = collegeSelections,
            ).build(),
            CompiledField.Builder(
                name = "country",
                type = CompiledGraphQL.b(Country.type),
            ).selections(
                selections = countrySelections,
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
            ApolloComposeHelpers.compiledField("facebookUrl", GraphQLString.type),
            CompiledField.Builder(
                name = "id",
                type = CompiledGraphQL.b(GraphQLID.type)
            ).build(),
            ApolloComposeHelpers.compiledField("instagramUrl", GraphQLString.type),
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
                type = CompiledGraphQL.b(GraphQLString.type)
            ).build(),
            ApolloComposeHelpers.compiledField("nativeDescription", GraphQLString.type),
            CompiledField.Builder(
                name = "showFaq",
                type = CompiledGraphQL.b(GraphQLBoolean.type)
            ).build(),
            ApolloComposeHelpers.compiledField("twitterUrl", GraphQLString.type),
            CompiledField.Builder(
                name = "universityFaqQuestions",
                type = ApolloComposeHelpers.compiledNonNullObject(UniversityFaqQuestion.type),
            ).selections(
                selections = universityFaqSelections,
            ).build(),
            ApolloComposeHelpers.compiledField("websiteUrl", GraphQLString.type),
            ApolloComposeHelpers.compiledField("youtubeVideoUrl", GraphQLString.type),
        )
}
