/*
 * Holds the home screen's layout metrics, section visibility and course lists; sizes stay at zero,
 * and spanCount at three, until updateLayoutSizes fills them.
 */
package app.home

import app.codec2.CoursesWithLastContentQuery
import app.error.EventLiveData
import app.ui.dialog.ViewModelState
import home.visibility.HomeViewsVisibility

class HomeState : ViewModelState() {
    var columnWidth = 0
    var listHeight = 0
    var recommendsItemWidth = 0
    var recommendsItemHeight = 0
    var layoutState = HomeViewsVisibility()
    var spanCount = 3
    val subscriptions =
        androidx.lifecycle.MutableLiveData<List<CoursesWithLastContentQuery.ActiveCourse>>()
    val recommendations =
        androidx.lifecycle.MutableLiveData<List<CoursesWithLastContentQuery.RecommendedCourse>>()
    val events = EventLiveData<Any?>()
}
