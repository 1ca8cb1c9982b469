/*
 * Builds the nested selection tree Apollo uses to read a lesson's playlist data. The tree starts
 * at courseField, which wraps lessonField; lessonField sends the lesson argument and points at
 * lessonFields, which refers to every smaller list above it. An object read through a fragment is
 * described as a __typename field plus a CompiledFragment, and the fragment's fields apply only
 * when the returned __typename matches its type condition. Object properties are initialized in
 * declaration order, so each list must stay declared below the lists it references. Several field
 * lists come from the fragment.selections package, so changing them also changes this query.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentPreviewDrabeRexSelections
import com.prinelix.android.graphQL.fragment.selections.ContentPreviewQuizSelections
import com.prinelix.android.graphQL.fragment.selections.ContentPreviewVideoSelections
import com.prinelix.android.graphQL.fragment.selections.LessonLinkSelections
import com.prinelix.android.graphQL.fragment.selections.LessonProgressSelections
import com.prinelix.android.graphQL.fragment.selections.PartTermSelections
import com.prinelix.android.graphQL.fragment.selections.PracticeCenterPreviewSelections
import com.prinelix.android.graphQL.fragment.selections.PracticeSelections
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.Practice
import com.prinelix.android.graphQL.type.PracticeCenterV2
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.UserSubscription

/**
 * Compiled GraphQL selections for the playlist lesson query.
 */
object PlaylistLessonQuerySelections {

    // ============ Progress ============

    @JvmField
    val lessonProgressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "LessonProgress", possibleTypes = listOf("LessonProgress"))
            .selections(LessonProgressSelections.progressFields).build(),
    )

    // ============ Course shell ============

    @JvmField
    val subscriptionStatusFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "status", type = SubscriptionStatus.type.notNull()).build(),
    )

    /**
     * The nullable userSubscription in courseFields points here. Only the status enum is read,
     * through a fragment on UserSubscription whose single field comes from
     * subscriptionStatusFields, declared just above.
     */
    @JvmField
    val userSubscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "UserSubscription",
            possibleTypes = listOf("UserSubscription"),
        ).selections(subscriptionStatusFields).build(),
    )

    /**
     * Fields read for the lesson's course. id, name and englishName are declared non-null.
     * userSubscription may be null, and when it is, its sub-selection has nothing to read.
     */
    @JvmField
    val courseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "englishName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "userSubscription", type = UserSubscription.type)
            .selections(userSubscriptionSelections).build(),
    )

    /**
     * Wraps courseFields in a fragment on Course. The __typename sibling is requested so the
     * fragment's type condition can be matched against the returned object.
     */
    @JvmField
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Course", possibleTypes = listOf("Course"))
            .selections(courseFields).build(),
    )

    /**
     * typeV2 is read as the ChapterTypeV2Enum type and is declared non-null, like id and name.
     */
    @JvmField
    val chapterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "typeV2", type = ChapterTypeV2Enum.type.notNull()).build(),
    )

    /**
     * Has the same __typename-plus-fragment shape as courseSelections, applied to Chapter with
     * chapterFields.
     */
    @JvmField
    val chapterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Chapter", possibleTypes = listOf("Chapter"))
            .selections(chapterFields).build(),
    )

    // ============ Lesson links ============

    @JvmField
    val nextLessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Lesson", possibleTypes = listOf("Lesson"))
            .selections(LessonLinkSelections.linkSelections).build(),
    )

    /**
     * Used by the first practice entry in lessonFields. Its fields come from
     * PracticeSelections.progressFields, not from practiceProgressFields further down, which the
     * second practice entry uses.
     */
    @JvmField
    val practiceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Practice", possibleTypes = listOf("Practice"))
            .selections(PracticeSelections.progressFields).build(),
    )

    /**
     * Has the same content as nextLessonSelections. Both use LessonLinkSelections.linkSelections,
     * so the previous and next lessons expose the same link fields.
     */
    @JvmField
    val previousLessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Lesson", possibleTypes = listOf("Lesson"))
            .selections(LessonLinkSelections.linkSelections).build(),
    )

    // ============ Content ============

    @JvmField
    val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Video", possibleTypes = listOf("Video"))
            .selections(ContentPreviewVideoSelections.selections).build(),
        CompiledFragment.Builder(typeCondition = "Quiz", possibleTypes = listOf("Quiz"))
            .selections(ContentPreviewQuizSelections.quizFields).build(),
        CompiledFragment.Builder(typeCondition = "DrabeRex", possibleTypes = listOf("DrabeRex"))
            .selections(ContentPreviewDrabeRexSelections.drabeRexFields).build(),
    )

    // ============ Terms ============

    @JvmField
    val termSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Term", possibleTypes = listOf("Term"))
            .selections(PartTermSelections.partTermSelections).build(),
    )

    // ============ Practice center ============

    @JvmField
    val practiceCenterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterV2",
            possibleTypes = listOf("PracticeCenterV2"),
        ).selections(PracticeCenterPreviewSelections.previewFields).build(),
    )

    /**
     * status is declared non-null while score is nullable, so a passing record can carry a status
     * with no score.
     */
    @JvmField
    val quizPassingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "status", type = QuizProgressStatus.type.notNull()).build(),
        CompiledField.Builder(name = "score", type = GraphQLInt.type).build(),
    )

    /**
     * In lessonFields, examSimulator is nullable, and so is its passing field. A reader must
     * handle two cases: no simulator at all, and a simulator with no passing record.
     */
    @JvmField
    val examSimulatorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "passing", type = QuizPassing.type)
            .selections(quizPassingFields).build(),
    )

    /**
     * Built through SelectionHelpers.buildCompiledField rather than CompiledField.Builder. Both
     * percentages are passed the nullable GraphQLInt type.
     */
    @JvmField
    val practiceProgressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "memorizeProgressPercent", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "questionsProgressPercent", type = GraphQLInt.type).build(),
    )

    /**
     * The lesson's full field set. Each object-valued field names the list above that describes
     * its shape. course, chapter, practice, term and the Boolean flags are declared non-null;
     * progress, nextLesson, previousLesson, practiceCenterV2 and examSimulator may be null.
     * contents uses SelectionHelpers.nonNullUnion around Content, and for each returned content
     * object the Video, Quiz or DrabeRex fragment in contentSelections applies by
     * __typename. practice is listed twice, once with practiceSelections and once with
     * practiceProgressFields.
     */
    @JvmField
    val lessonFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "free", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "progress", type = LessonProgress.type)
            .selections(lessonProgressSelections).build(),
        CompiledField.Builder(name = "course", type = Course.type.notNull())
            .selections(courseSelections).build(),
        CompiledField.Builder(name = "chapter", type = Chapter.type.notNull())
            .selections(chapterSelections).build(),
        CompiledField.Builder(name = "nextLesson", type = Lesson.type)
            .selections(nextLessonSelections).build(),
        CompiledField.Builder(name = "practice", type = Practice.type.notNull())
            .selections(practiceSelections).build(),
        CompiledField.Builder(name = "previousLesson", type = Lesson.type)
            .selections(previousLessonSelections).build(),
        CompiledField.Builder(name = "contents", type = Content.type.notNull().list().notNull())
            .selections(contentSelections).build(),
        CompiledField.Builder(name = "term", type = Term.type.notNull())
            .selections(termSelections).build(),
        CompiledField.Builder(name = "practiceCenterV2", type = PracticeCenterV2.type)
            .selections(practiceCenterSelections).build(),
        CompiledField.Builder(name = "examSimulator", type = ExamSimulator.type)
            .selections(examSimulatorFields).build(),
        CompiledField.Builder(name = "hasMemorize", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "hasPracticeCenter", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "practice", type = Practice.type.notNull())
            .selections(practiceProgressFields).build(),
    )

    /**
     * The arguments sent for lesson are the list from listOf(). The
     * lesson's fields are lessonFields, so this list must follow lessonFields.
     */
    @JvmField
    val lessonField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lesson", type = Lesson.type.notNull())
            // Lesson lookup argument; the finished argument list comes from SelectionHelpers.
            .also { CompiledArgument.Builder(CourseQScope.lessonArgument) }
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("id")).build())).selections(lessonFields).build(),
    )

    /**
     * Top of the tree. Every other list in this object is reached from here through lessonField.
     */
    @JvmField
    val courseField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "course", type = CourseQScope.type.notNull())
            .selections(lessonField).build(),
    )
}
