/*
 * Holds the course screen's state as public fields shared by the view model and CourseListBuilder.
 * The builder caches the flat header-and-row list in courseItems and publishes it through
 * itemsLiveData. It also keeps the last built term in courseLiveData to decide between rebuilding
 * and refreshing, and it reads the subscription status from the Course in navLiveData.
 */
package app.course2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.filter2.TagFilter
import app.graphql.Course
import app.graphql.ShortLesson
import app.graphql.Term
import app.ui.dialog.ViewModelState

class CourseState : ViewModelState() {

    @JvmField var expanded: Boolean = false
    /**
     * Reset to 0 by the builder whenever it rebuilds the list.
     */
    @JvmField var loadedCount: Int = 0
    @JvmField var pageCount: Int = 0
    @JvmField var showProgress: Boolean = false
    @JvmField var showEmpty: Boolean = false
    @JvmField var showError: Boolean = false
    @JvmField var showRetry: Boolean = false
    @JvmField val itemsLiveData: MutableLiveData<ArrayList<Any>?> = MutableLiveData()
    @JvmField val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val navLiveData: MutableLiveData<Course?> = MutableLiveData(null)
    /**
     * Has no value until the first build; its term id decides whether the next build starts over.
     */
    @JvmField val courseLiveData: MutableLiveData<Term?> = MutableLiveData()
    /**
     * The list that refreshes mutate and repost; it is replaced only when a different term is
     * built.
     */
    @JvmField var courseItems: ArrayList<Any>? = null
    @JvmField var refreshing: Boolean = false
    @JvmField var allowNavigation: Boolean = false
    @JvmField var currentPosition: Int = 0
    @JvmField var searchText: String? = ""
    @JvmField var sortEnabled: Boolean = true
    @JvmField var filterText: String? = ""
    @JvmField val pendingSelections: EventLiveData<Any?> = EventLiveData()
    @JvmField var selectedCourse: TagFilter? = null
    @JvmField val clickEvents: EventLiveData<Any?> = EventLiveData()
    /**
     * -1 until an item is selected.
     */
    @JvmField var selectedIndex: Int = -1
    @JvmField val courseItemsSource: EventLiveData<ShortLesson?> = EventLiveData()
    @JvmField var wasLoaded: Boolean = true
}
