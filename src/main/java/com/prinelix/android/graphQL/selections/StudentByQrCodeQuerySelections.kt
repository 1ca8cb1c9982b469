/*
 * Describes the StudentByQrCode query's field tree as Apollo compiled selections: community, then
 * studentByQrCode with its argument, then a result that is one of four concrete types told apart
 * by __typename. Each list is built from lists declared above it, and communitySelections, at the
 * bottom, is the entry point. The innermost-first order is needed because Kotlin initializes
 * object properties top to bottom, so a list that referenced one declared later would read it
 * before it is set. All lists are built once, when the object is first accessed.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.Avatar256Selections
import com.prinelix.android.graphQL.fragment.selections.FriendSelections
import com.prinelix.android.graphQL.fragment.selections.StudentSelections
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.CommunityStudentByQrCodePayload
import com.prinelix.android.graphQL.type.Friend
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Student

// Compiled selection sets of the StudentByQrCode query, innermost first
object StudentByQrCodeQuerySelections {
    /**
     * Avatar sub-selection: __typename, then the Avatar256Selections image fields, which apply
     * only when the returned __typename is Avatar. The non-null __typename is what lets that type
     * condition be checked.
     */
    val avatarFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Avatar",
                possibleTypes = listOf("Avatar"),
            ).selections(
                selections = Avatar256Selections.imageFields,
            ).build(),
        )

    /**
     * Fields read for a student: its typename, the shared StudentSelections fields under a Student
     * condition, and a non-null avatar resolved through avatarFragmentSelections. Because avatar
     * is marked notNull, a null avatar is not an allowed value here.
     */
    val studentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Student",
                possibleTypes = listOf("Student"),
            ).selections(
                selections = StudentSelections.studentFields,
            ).build(),
            CompiledField.Builder(
                name = "avatar",
                type = Avatar.type.notNull(),
            ).selections(
                selections = avatarFragmentSelections,
            ).build(),
        )

    /**
     * Body of the success branch: a single non-null student object.
     */
    val studentFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "student",
                type = Student.type.notNull(),
            ).selections(
                selections = studentSelections,
            ).build(),
        )

    /**
     * The MyQrCodeScannedProblem branch reads only message, which is nullable, so a caller must
     * handle a problem that has no text.
     */
    val myQrCodeScannedProblemSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * Has the same shape as the list above but is a separate list, so each problem branch has its
     * own selection.
     */
    val studentQrCodeNotFoundSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * Friend sub-selection, built like the avatar one: __typename plus the FriendSelections fields
     * under a Friend condition.
     */
    val friendFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Friend",
                possibleTypes = listOf("Friend"),
            ).selections(
                selections = FriendSelections.friendSelections,
            ).build(),
        )

    /**
     * AlreadyFriendProblem returns the existing friend, which is non-null, along with a nullable
     * message.
     */
    val alreadyFriendProblemSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "friend",
                type = Friend.type.notNull(),
            ).selections(
                selections = friendFragmentSelections,
            ).build(),
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * Result of studentByQrCode: __typename followed by one fragment per outcome. Each fragment
     * lists a single possible type, so only the fragment whose type equals the returned __typename
     * adds fields. For example, a StudentQrCodeNotFoundProblem response yields __typename and
     * message only. Any other type yields just __typename.
     */
    val studentByQrCodeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "StudentByQrCodeSuccess",
                possibleTypes = listOf("StudentByQrCodeSuccess"),
            ).selections(
                selections = studentFieldSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MyQrCodeScannedProblem",
                possibleTypes = listOf("MyQrCodeScannedProblem"),
            ).selections(
                selections = myQrCodeScannedProblemSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "StudentQrCodeNotFoundProblem",
                possibleTypes = listOf("StudentQrCodeNotFoundProblem"),
            ).selections(
                selections = studentQrCodeNotFoundSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AlreadyFriendProblem",
                possibleTypes = listOf("AlreadyFriendProblem"),
            ).selections(
                selections = alreadyFriendProblemSelections,
            ).build(),
        )

    /**
     * The argument definition comes from CommunityQScope. The field has no notNull, so
     * studentByQrCode itself may be null, and then no fragment applies.
     */
    val studentByQrCodeFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "studentByQrCode",
                type = CommunityStudentByQrCodePayload.type,
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CommunityQScope.studentByQrCodeArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = studentByQrCodeSelections,
                ).build(),
        )

    /**
     * Root entry: the non-null community field, whose only child is studentByQrCode.
     */
    val communitySelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "community",
                type = CommunityQScope.type.notNull(),
            ).selections(
                selections = studentByQrCodeFieldSelections,
            ).build(),
        )
}
