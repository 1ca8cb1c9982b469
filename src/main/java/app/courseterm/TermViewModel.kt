/*
 * Keeps a course screen's selection of course, part term and term in a TermState, mirrors most of
 * it into the SavedStateHandle as JSON, and restores it from there at creation. Course and term
 * data come from two interactors built in init; every load is asynchronous and reports through a
 * continuation lambda. Callers usually pick a short course first, then loadCurrentCourse or
 * ensureCourse fetch the full course only when the cached one has another id. Lessons and the last
 * opened content are located by walking the course's terms one load at a time. Navigation to the
 * course and subscription screens goes through the NavigationHelper.
 */
package app.courseterm

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import com.prinelix.android.R
import app.util.toItemId
import courses.CourseQueryAction
import courses.CourseInteractor
import app.di.AppComponentImpl2
import app.fallback.NoOpBase
import app.graphql.Course
import app.graphql.LastOpenedMaterial
import app.graphql.Lesson
import app.graphql.SchoolNode
import app.graphql.PartTerm
import app.graphql.ShortCourse
import app.graphql.Term
import inbox.entry.InboxScreen
import api.NavigationHelper
import api.navigate
import app.ui.getSavedJson
import app.ui.setSavedJson
import wi.CourseTermFetchAction
import wi.CourseViewModel
import java.util.Objects

class TermViewModel(
    val savedState: SavedStateHandle
) : BaseViewModel<ViewModelState>() {
    /**
     * Assigned in init from the parent component and used by both navigate methods.
     */
    lateinit var navigationController: NavigationHelper
    /**
     * Runs the term fetches issued by loadTerm.
     */
    lateinit var termInteractor: CourseViewModel
    /**
     * Runs the course queries issued by loadCourse.
     */
    lateinit var courseInteractor: CourseInteractor

    init {
        // The cast fails if screenComponent is not an AppComponentImpl2.
        val component = screenComponent as AppComponentImpl2
        // Each dependency goes through requireNonNull, so a null from the component throws here at
        // construction rather than at first use.
        navigationController = Objects.requireNonNull(
            component.parentComponent.getApiClient(),
            "Cannot return null from a non-@Nullable component method"
        )

        // Both interactors are wired the same way: a source given the parent context as
        // apolloClient, then a retrofit interceptor from the component and the component's
        // preferences.
        termInteractor = CourseViewModel(
            InboxScreen().also { source ->
                source.apolloClient = Objects.requireNonNull(
                    component.parentComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
        ).also { interactor ->
            interactor.retrofitInterceptor = component.createRetrofitInterceptor()
            interactor.preferences = Objects.requireNonNull(
                component.parentComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method"
            )
        }

        courseInteractor = CourseInteractor(
            NoOpBase(4).also { source ->
                source.apolloClient = Objects.requireNonNull(
                    component.parentComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
        ).also { interactor ->
            interactor.retrofitInterceptor = component.createRetrofitInterceptor()
            interactor.preferences = Objects.requireNonNull(
                component.parentComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method"
            )
        }

        setPrimaryCalculators(termInteractor, courseInteractor)

        (state as TermState?)?.apply {
            // Restores the course and part-term selection from the keys that setShortCourse,
            // setFullCourse and setCurrentPartTerm write.
            shortCourse.value = savedState.getSavedJson("saved_short_course", ShortCourse::class.java)
            fullCourse.value = savedState.getSavedJson("saved_full_course", Course::class.java)
            currentTerm.value = savedState.getSavedJson("saved_current_term", Term::class.java)
            currentPartTerm.value = savedState.getSavedJson("saved_current_part_term", PartTerm::class.java)
        }
    }

    /**
     * Every cast of state to TermState in this class expects the state created here.
     */
    override fun createState(): ViewModelState = TermState()

    /**
     * Optionally switches the short course, then loads the current course and hands it to
     * CourseNavigationCallback.
     */
    fun openCourse(shortCourse: ShortCourse? = null, resetTerm: Boolean = false) {
        // Passing a short course clears the cached full course through setShortCourse, so the
        // course is fetched again; passing null keeps the current selection.
        shortCourse?.let { setShortCourse(it) }
        loadCurrentCourse(CourseNavigationCallback(this, resetTerm))
    }

    fun requestCourseSelection(shortCourse: ShortCourse? = null) {
        shortCourse?.let { setShortCourse(it) }
        // Once the current course is available, cached or fetched, fires resetEvent and opens the
        // subscription billing screen; the course itself is not used.
        loadCurrentCourse { course ->
            (state as TermState).resetEvent.value = null
            navigateToSubscription()
        }
    }

    /**
     * setFullCourse(null) also resets the part term, and through it the current term, and saves
     * the nulls.
     */
    fun clearSelection() {
        setShortCourse(null)
        setFullCourse(null)
    }

    /**
     * The full course is cleared and saved before the short course is stored, so the next
     * loadCurrentCourse fetches the new course whenever its id is non-null.
     */
    fun setShortCourse(shortCourse: ShortCourse?) {
        (state as TermState).fullCourse.value = null
        (state as TermState?)?.apply { savedState.setSavedJson("saved_full_course", fullCourse.value) }
        (state as TermState).shortCourse.value = shortCourse
        (state as TermState?)?.apply { savedState.setSavedJson("saved_short_course", this.shortCourse.value) }
    }

    /**
     * Same as openCourse without navigation: the caller's continuation receives the cached or
     * freshly loaded course.
     */
    fun setShortCourseAndLoad(shortCourse: ShortCourse?, continuation: (Course?) -> Unit) {
        shortCourse?.let { setShortCourse(it) }
        loadCurrentCourse(continuation)
    }

    // Rebuilds the course's last opened content from the given content and its lesson.
    fun setLessonContent(content: Lesson.Content.Fragments?, lesson: Lesson?) {
        // Does nothing unless both arguments are given; a content without an item id also leaves
        // the course unchanged.
        if (content != null && lesson != null) {
            val contentId = content.toItemId()
            var lastOpenContent: Course.LastOpenContent? = null
            if (contentId != null) {
                // Builds a node for the opened content whose lesson lists every content of the
                // lesson, each tagged as video, short quiz or drabeRex where present.
                val openedContent = SchoolNode(
                    "",
                    contentId,
                    SchoolNode.Lesson(
                        "",
                        lesson.id,
                        SchoolNode.Chapter("", lesson.chapter.id),
                        lesson.contents.map { item ->
                            SchoolNode.Content(
                                "",
                                item.fragments.video?.let { SchoolNode.AsVideo("", it.id) },
                                item.fragments.shortQuiz?.let { SchoolNode.AsQuiz("", it.id) },
                                item.fragments.drabeRex?.let { SchoolNode.AsDrabeRex("", it.id) }
                            )
                        }
                    )
                )
                // The same node is attached under whichever of the video, quiz and drabeRex
                // branches the given content has; branches it lacks stay null.
                lastOpenContent = Course.LastOpenContent(
                    __typename = "",
                    fragments = Course.LastOpenContent.Fragments(
                        LastOpenedMaterial(
                            "",
                            if (content.video != null) {
                                LastOpenedMaterial.AsVideo("", LastOpenedMaterial.AsVideo.Fragments(openedContent))
                            } else {
                                null
                            },
                            if (content.shortQuiz != null) {
                                LastOpenedMaterial.AsQuiz("", LastOpenedMaterial.AsQuiz.Fragments(openedContent))
                            } else {
                                null
                            },
                            if (content.drabeRex != null) {
                                LastOpenedMaterial.AsDrabeRex(
                                    "",
                                    LastOpenedMaterial.AsDrabeRex.Fragments(openedContent)
                                )
                            } else {
                                null
                            }
                        )
                    )
                )
            }

            // Written straight into the current full course object, so the LiveData is not re-set,
            // observers are not notified and savedState is not updated; with no full course
            // nothing happens.
            lastOpenContent?.let {
                (state as TermState).fullCourse.value?.lastOpenContent = it
            }
        }
    }

    /**
     * Stores the course, then picks its part term: the last opened term's, else the first term's,
     * else null.
     */
    fun setFullCourse(course: Course?) {
        (state as TermState).fullCourse.value = course
        // E.g. a course without a lastOpenTerm part term and terms [t0, t1] selects t0's part
        // term; terms is asserted non-null with !! in that case.
        setCurrentPartTerm(
            course?.let { fullCourse ->
                fullCourse.lastOpenTerm?.fragments?.partTerm
                    ?: fullCourse.terms!!.getOrNull(0)?.fragments?.partTerm
            }
        )
        (state as TermState?)?.apply { savedState.setSavedJson("saved_full_course", fullCourse.value) }
    }

    fun setCurrentPartTerm(partTerm: PartTerm?) {
        // Clears the loaded term when its id differs from the new part term's id; a null part term
        // clears any term with a non-null id.
        if ((state as TermState).currentTerm.value?.id != partTerm?.id) {
            (state as TermState).currentTerm.value = null
        }
        // Only a changed part term is stored and saved, so repeating an equal value neither
        // notifies observers nor writes savedState.
        if ((state as TermState).currentPartTerm.value != partTerm) {
            (state as TermState).currentPartTerm.value = partTerm
            (state as TermState?)?.apply { savedState.setSavedJson("saved_current_part_term", currentPartTerm.value) }
        }
    }

    fun navigateToSubscription() {
        navigationController.navigate(R.id.subscriptionBillingFragment)
    }

    /**
     * Uses the helper's fallback navigation for the course screen.
     */
    fun navigateToCourse() {
        navigationController.navigateWithFallback(R.id.courseFragment)
    }

    /**
     * Searches the full course's terms from the first for the lesson, then sets the current part
     * term and term before calling the continuation.
     */
    fun loadLesson(lessonId: String, continuation: (Term?) -> Unit) {
        val termState = state as TermState
        // Without a full course there are no terms, so the search ends at once with null. The part
        // term is matched to the found term by id and assigned directly, bypassing
        // setCurrentPartTerm, so it is not saved.
        findLessonInCourse(
            index = 0,
            courseId = termState.fullCourse.value?.id ?: "",
            lessonId = lessonId,
            continuation = { term ->
                termState.currentPartTerm.value = termState.fullCourse.value?.terms
                    ?.firstOrNull { it.fragments!!.partTerm!!.id == term?.id }
                    ?.fragments
                    ?.partTerm
                termState.currentTerm.value = term
                continuation(term)
            }
        )
    }

    // Walks the course's terms from the given index until one contains the lesson.
    fun findLessonInCourse(
        index: Int,
        courseId: String,
        lessonId: String,
        continuation: (Term?) -> Unit
    ) {
        (state as TermState).fullCourse.value?.terms?.getOrNull(index)?.fragments?.partTerm?.id?.let { partTermId ->
            loadTerm(courseId, partTermId) { term ->
                val section = term?.chapters?.firstOrNull { section ->
                    section.fragments.chapter.lessons.firstOrNull { it.fragments.shortLesson.id == lessonId } != null
                }
                // A term matches when any of its chapters lists a short lesson with lessonId; a
                // null term counts as no match.
                if (section != null) {
                    continuation(term)
                } else {
                    // The next term is loaded only from inside this callback, so terms are fetched
                    // one after another. E.g. with three terms and the lesson in the second,
                    // indexes 0 and 1 are loaded and the continuation gets that term; if none has
                    // it, index 3 is past the end and it gets null. A term with a null part-term
                    // id also ends the walk with null.
                    findLessonInCourse(index + 1, courseId, lessonId, continuation)
                }
            }
        } ?: continuation(null)
    }

    // Walks the course's terms from the given index until one contains the last opened lesson.
    fun findTermInCourse(
        index: Int,
        courseId: String,
        continuation: (Term?) -> Unit
    ) {
        (state as TermState).fullCourse.value?.terms?.getOrNull(index)?.fragments?.partTerm?.id?.let { partTermId ->
            loadTerm(courseId, partTermId) { term ->
                val section = term?.chapters?.firstOrNull { section ->
                    section.fragments.chapter.lessons.firstOrNull {
                        // The target is the lesson of the course's last opened material, trying
                        // the video, quiz and drabeRex branches in that order, reread from state
                        // for each lesson compared.
                        it.fragments.shortLesson.id ==
                            (state as TermState).fullCourse.value?.lastOpenContent?.fragments?.lastOpenedMaterial?.let { material ->
                                material.asVideo?.fragments?.shortContent
                                    ?: material.asQuiz?.fragments?.shortContent
                                    ?: material.asDrabeRex?.fragments?.shortContent
                            }?.lesson?.id
                    } != null
                }
                // Same sequential walk as findLessonInCourse, ending with null past the last term.
                if (section != null) {
                    continuation(term)
                } else {
                    findTermInCourse(index + 1, courseId, continuation)
                }
            }
        } ?: continuation(null)
    }

    /**
     * The continuation, possibly null, is wrapped in CourseLoadedCallback for the query; a null
     * courseId is sent as an empty id.
     */
    fun loadCourse(courseId: String?, continuation: ((Course?) -> Unit)?) {
        courseInteractor.execute(
            CourseQueryAction(courseInteractor, courseId ?: ""),
            CourseLoadedCallback(continuation),
            null
        )
    }

    /**
     * Fetches only when a short course id is set and differs from the cached full course's id;
     * otherwise the cached course, possibly null, is passed on without a request. E.g. short id a
     * with no full course loads a; no short course returns the cache as is.
     */
    fun loadCurrentCourse(continuation: ((Course?) -> Unit)?) {
        (state as TermState).fullCourse.value.also { currentCourse ->
            if (currentCourse?.id != (state as TermState).shortCourse.value?.id &&
                (state as TermState).shortCourse.value?.id != null
            ) {
                loadCourse((state as TermState).shortCourse.value?.id, continuation)
            } else {
                continuation?.invoke(currentCourse)
            }
        }
    }

    /**
     * Compares against the given id rather than the short course, so a null id with no full course
     * counts as a match and the callback gets null without any load.
     */
    fun ensureCourse(courseId: String?, callback: (Course?) -> Unit) {
        val currentCourse = (state as TermState).fullCourse.value
        if (currentCourse?.id != courseId) {
            loadCourse(courseId, callback)
        } else {
            callback((state as TermState).fullCourse.value)
        }
    }

    /**
     * The callback is wrapped in TermLoadedCallback for the fetch; a null partTermId is sent as an
     * empty id.
     */
    fun loadTerm(courseId: String, partTermId: String?, callback: (Term?) -> Unit) {
        termInteractor.execute(
            CourseTermFetchAction(termInteractor, courseId, partTermId ?: ""),
            TermLoadedCallback(callback),
            null
        )
    }
}
