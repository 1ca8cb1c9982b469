/*
 * Turns a course term's chapters and lessons into a flat list of header and row view states, and
 * publishes it through the CourseState held by the view model. Each invoke compares the term's id
 * with the last term stored in courseLiveData. A new id rebuilds every row and replaces the cached
 * courseItems. The same id rewrites the lesson-dependent fields of the cached rows in place and
 * republishes the same list. In both paths, the subscription status read from navLiveData chooses
 * the lock icon and sets the enabled and loading flags.
 */
package app.course2

import app.filter2.ItemViewState
import app.filter2.TagFilter
import app.graphql.Term
import app.graphql.input.SubscriptionState
import app.ui.DimensionUtils
import com.prinelix.android.R
import kotlin.jvm.internal.Lambda

/**
 * First-time build creates [ItemViewState] rows and caches them in the
 * [CourseState]; subsequent calls for the same term update the cached items in place.
 */
class CourseListBuilder(
    val viewModel: CourseViewModel,
    val term: Term?,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A safe cast, so a state of another type becomes null and the builder does nothing.
        val state = viewModel.state as CourseState?
        val resourceUtils = viewModel.resourceUtils
        val term = term
        if (state == null) return

        // Both ids being null counts as equal, so a null term with no stored term takes the
        // refresh path over zero chapters.
        if (state.courseLiveData.value?.id != term?.id) {
            // --- First time this course is loaded: build the item tree ---
            val result = ArrayList<Any>()
            for (chapter in term?.chapters.orEmpty()) {
                val chapter = chapter.fragments.chapter
                val tagItem = TagFilter(chapter)
                val lessons = chapter.lessons
                // The position is 1-based, so a chapter of 3 lessons yields positions 1, 2 and 3.
                for ((lessonIndex, lesson) in lessons.withIndex()) {
                    val position = lessonIndex + 1
                    val lesson = lesson.fragments.shortLesson
                    val previousLesson = lessons.getOrNull(lessonIndex - 1)?.fragments?.let { it.shortLesson }
                    val lastPosition = lessons.size
                    // The row is added to the header's own items list; the !! throws if that list
                    // is null.
                    val itemState = ItemViewState().also { tagItem.items!!.add(it) }
                    itemState.setProduct(lesson)
                    itemState.setSizeIndex(position)
                    itemState.setSpanCount(if (lesson.completed) R.color.neptune else R.color.carbon_1)
                    itemState.setMarginEnd(when {
                        lesson.completed -> R.drawable.ic_done
                        state.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status == SubscriptionState.ACTIVE -> R.drawable.ic_arrow_right
                        else -> R.drawable.ic_course_lock
                    })
                    val materials = lesson.materialCounts.fragments.materialCounts
                    itemState.setTitle(resourceUtils.getQuantityString2(R.plurals.videos_pattern, materials.videos))
                    itemState.setFooter(resourceUtils.getQuantityString2(R.plurals.files_pattern, materials.offlineMaterials))
                    itemState.setSubtitle(resourceUtils.getQuantityString2(R.plurals.quizes_pattern, materials.quizzes))
                    itemState.setShowTitle(materials.videos != 0)
                    itemState.setShowSubtitle(materials.quizzes != 0)
                    itemState.setShowFooter(materials.offlineMaterials != 0)
                    // This flag is false only at position 1, and it picks the margins below: 12, 6
                    // and 8 dp for the first lesson, and 20, 14 and 0 dp for the others.
                    itemState.setBookmarked(position != 1)
                    // This flag is false only for the last lesson; a single-lesson chapter gets
                    // false for both this flag and the one above.
                    itemState.setIsHighlighted(position != lastPosition)
                    itemState.setMarginTop(
                        if (itemState.isBookmarked) DimensionUtils.dpToPx(dp = 20, context = resourceUtils.context)
                        else DimensionUtils.dpToPx(dp = 12, context = resourceUtils.context)
                    )
                    itemState.setMarginBottom(
                        if (itemState.isBookmarked) DimensionUtils.dpToPx(dp = 14, context = resourceUtils.context)
                        else DimensionUtils.dpToPx(dp = 6, context = resourceUtils.context)
                    )
                    itemState.setMarginStart(
                        if (itemState.isBookmarked) DimensionUtils.dpToPx(dp = 0, context = resourceUtils.context)
                        else DimensionUtils.dpToPx(dp = 8, context = resourceUtils.context)
                    )
                    // The first lesson has no predecessor, since getOrNull(-1) returns null, so it
                    // always gets space2.
                    itemState.setBackgroundColor(
                        if (previousLesson != null && previousLesson.completed) R.color.neptune2 else R.color.space2
                    )
                    if (lesson.completed) {
                        itemState.setTextColor(R.color.neptune2)
                        // Completed lessons get a fixed 110f, while others use their progress
                        // score, or 0f when the progress or score is null.
                        itemState.setWeight(110f)
                    } else {
                        itemState.setTextColor(R.color.space2)
                        itemState.setWeight(lesson.progress?.score?.toFloat() ?: 0f)
                    }
                    // A null course or subscription also counts as not ACTIVE, so free lessons are
                    // enabled unless a subscription is active.
                    itemState.setIsEnabled(
                        lesson.free &&
                                state.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status != SubscriptionState.ACTIVE
                    )
                    // True for free lessons, and for every lesson while the subscription is
                    // ACTIVE.
                    itemState.setIsLoading(
                        lesson.free ||
                                state.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status == SubscriptionState.ACTIVE
                    )
                }
                result.add(tagItem)
                // The header goes first and its rows follow. Two chapters with 3 and 2 lessons
                // give 7 entries.
                result.addAll(tagItem.items!!)
            }
            state.courseItems = result
            // Paging counters restart at zero for a freshly built list.
            state.pageCount = 0
            state.loadedCount = 0
            state.itemsLiveData.value = result
        } else {
            // --- Course already built: refresh the cached items in place ---
            val courseState = state
            for (chapter in term?.chapters.orEmpty()) {
                val chapter = chapter.fragments.chapter
                // Headers are matched by chapter id, and a chapter with no cached header is
                // skipped.
                val tag = (courseState.courseItems?.find { it is TagFilter && it.getTag()?.id == chapter.id } as? TagFilter)
                    ?: continue
                for ((lessonIndex, itemState) in tag.items!!.withIndex()) {
                    // Rows are paired with lessons by index. A chapter with fewer lessons than
                    // cached rows makes get throw, and lessons beyond the cached count get no row.
                    val lesson = chapter.lessons.get(lessonIndex).fragments.shortLesson
                    if (itemState == null) continue
                    // Only lesson-dependent fields are rewritten here. The position, the two flags
                    // and the margins keep their values from the first build.
                    itemState.setProduct(lesson)
                    itemState.setSpanCount(if (lesson.completed) R.color.neptune else R.color.carbon_1)
                    itemState.setMarginEnd(when {
                        lesson.completed -> R.drawable.ic_done
                        courseState.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status == SubscriptionState.ACTIVE -> R.drawable.ic_arrow_right
                        else -> R.drawable.ic_course_lock
                    })
                    val materials = lesson.materialCounts.fragments.materialCounts
                    itemState.setTitle(resourceUtils.getQuantityString2(R.plurals.videos_pattern, materials.videos))
                    itemState.setFooter(resourceUtils.getQuantityString2(R.plurals.files_pattern, materials.offlineMaterials))
                    itemState.setSubtitle(resourceUtils.getQuantityString2(R.plurals.quizes_pattern, materials.quizzes))
                    itemState.setShowTitle(materials.videos != 0)
                    itemState.setShowSubtitle(materials.quizzes != 0)
                    itemState.setShowFooter(materials.offlineMaterials != 0)
                    val previousLesson = chapter.lessons
                        .getOrNull(lessonIndex - 1)?.fragments?.let { it.shortLesson }
                    itemState.setBackgroundColor(
                        if (previousLesson != null && previousLesson.completed) R.color.neptune2 else R.color.space2
                    )
                    if (lesson.completed) {
                        itemState.setTextColor(R.color.neptune2)
                        itemState.setWeight(110f)
                    } else {
                        itemState.setTextColor(R.color.space2)
                        itemState.setWeight(lesson.progress?.score?.toFloat() ?: 0f)
                    }
                    itemState.setIsEnabled(
                        lesson.free &&
                                courseState.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status != SubscriptionState.ACTIVE
                    )
                    itemState.setIsLoading(
                        lesson.free ||
                                courseState.navLiveData.value?.userSubscription?.fragments?.userSubscription?.status == SubscriptionState.ACTIVE
                    )
                }
            }
            // The same cached list instance is posted again after its rows were mutated.
            courseState.itemsLiveData.value = courseState.courseItems
        }
        // Stored last, so the next invoke compares against this term; observers of itemsLiveData
        // see the new list before this value changes.
        state.courseLiveData.value = term
    }
}
