/*
 * Describes, as a tree of Apollo compiled selections, a query that reads teacherProfile, then
 * bySlug, then one teacher's profile. The profile includes an avatar, pills, a cover image and an
 * optional video. Leaf lists are built first and passed to the builder of the field that owns
 * them, so teacherProfileRootSelections is the top of the tree and every other list hangs below
 * it. All lists are vals in one object and initialize in the order written, so a list must stay
 * above every list that nests it. Types wrapped in notNull are declared non-null, and plain types
 * may come back null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StreamManifestInterfaceSelections
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Pill
import com.prinelix.android.graphQL.type.TeacherProfile
import com.prinelix.android.graphQL.type.TeacherProfileQScope
import com.prinelix.android.graphQL.type.TeacherProfileVideoType
import com.prinelix.android.graphQL.type.TeacherVideoStreamManifest

object TeacherProfileQuerySelections {
    /**
     * Only the avatar's src is selected, and it is typed as a non-null string.
     */
    val avatarSrcSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "src", type = GraphQLString.type.notNull()
        ).build()
    )

    val pillSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "primary", type = GraphQLBoolean.type.notNull()
        ).build()
    )

    val coverImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "src", type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename is read first so the fragment below can be matched against the returned type. The
     * dashFields apply only when that type is one of the five possibleTypes. For example, a
     * StoryStreamManifest gets them, while a type outside the list gets only __typename and
     * durationSeconds.
     */
    val streamManifestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "StreamManifestInterface",
            possibleTypes = listOf(
                "GuideVideoStreamManifest",
                "StoryStreamManifest",
                "StreamManifest",
                "TeacherVideoStreamManifest",
                "VideoStreamManifest"
            )
        ).apply {
            selections(StreamManifestInterfaceSelections.dashFields)
        }.build(),
        CompiledField.Builder(
            name = "durationSeconds", type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * url is built by the helper from a plain, nullable string type, while streamManifest is
     * non-null and nests the manifest list above.
     */
    val teacherVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "streamManifest",
            type = TeacherVideoStreamManifest.type.notNull()
        ).apply {
            selections(streamManifestSelections)
        }.build()
    )

    /**
     * slug, fullName, avatar, description and coverImage are declared non-null. instagramLink,
     * built by the helper from a plain string type, and teacherVideo are nullable.
     */
    val teacherProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slug", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fullName", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "avatar", type = OptimizedImage.type.notNull()
        ).apply {
            // The avatar takes two arguments whose definitions live on TeacherProfile. Apollo's
            // normalized cache keys a field by its name plus its argument values, so the same
            // avatar requested with other values is stored as a separate entry.
            arguments(
                listOf(
                    CompiledArgument.Builder(TeacherProfile.avatarFirstArgument).build(),
                    CompiledArgument.Builder(TeacherProfile.avatarSecondArgument).build()
                )
            )
            selections(avatarSrcSelections)
        }.build(),
        CompiledField.Builder(
            name = "pills", type = Pill.type.notNull().list().notNull()
        ).apply {
            selections(pillSelections)
        }.build(),
        CompiledField.Builder(
            name = "description", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(name = "instagramLink", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "coverImage", type = OptimizedImage.type.notNull()
        ).apply {
            arguments(
                listOf(
                    CompiledArgument.Builder(TeacherProfile.coverImageFirstArgument).build(),
                    CompiledArgument.Builder(TeacherProfile.coverImageSecondArgument).build()
                )
            )
            selections(coverImageSelections)
        }.build(),
        CompiledField.Builder(
            name = "teacherVideo", type = TeacherProfileVideoType.type
        ).apply {
            // teacherVideo has no notNull, so a profile without a video yields null here, along
            // with none of the nested url or manifest fields.
            selections(teacherVideoSelections)
        }.build()
    )

    /**
     * bySlug is nullable, so when it comes back null none of the profile fields in
     * teacherProfileSelections are read.
     */
    val bySlugSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bySlug", type = TeacherProfile.type
        ).apply {
            CompiledArgument.Builder(TeacherProfileQScope.argumentDefinition)
            arguments(listOf(CompiledArgument.Builder(TeacherProfileQScope.argumentDefinition).value(CompiledVariable("slug")).build()))
            selections(teacherProfileSelections)
        }.build()
    )

    /**
     * This is the root of the tree: the non-null teacherProfile scope holds bySlug, which holds
     * the profile.
     */
    val teacherProfileRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "teacherProfile", type = TeacherProfileQScope.type.notNull()
        ).apply {
            selections(bySlugSelections)
        }.build()
    )
}
