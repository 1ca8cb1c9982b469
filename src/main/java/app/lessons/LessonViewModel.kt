/*
 * Drives a lesson screen through a LessonState. On construction it builds its collaborators by
 * hand from the screen component, which must be an AppComponentImpl2. It wires a lesson fetch
 * controller with logging and Retrofit interceptors and preferences. It then restores saved
 * answers from preferences before passing the controller to setPrimaryCalculators.
 */
package app.lessons

import api.NavigationHelper
import app.common2.ResourceHelper
import app.course.lesson.LessonFetchController
import app.di.AppComponentImpl2
import app.lessons.preferences.LessonPreferences
import app.ui.dialog.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class LessonViewModel : BaseViewModel<LessonState>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createState() = LessonState()

    @Inject
    lateinit var lessonInteractor: LessonFetchController

    @Inject
    lateinit var lessonPreferences: LessonPreferences

    @Inject
    lateinit var eventTracker: ResourceHelper

    @Inject
    lateinit var resultStore: NavigationHelper

    init {
        (screenComponent as AppComponentImpl2).let { component ->
            lessonInteractor = LessonFetchController(component.createLoggingInterceptor()).apply {
                retrofitInterceptor = component.createRetrofitInterceptor()
                preferences = component.parentComponent.getPreferences()
            }
            lessonPreferences = LessonPreferences(component.parentComponent.getPreferences())
            eventTracker = component.parentComponent.getRemoteConfig()
            resultStore = component.parentComponent.getApiClient()
        }
        // This must run after the assignments above, because reading lessonPreferences earlier
        // throws UninitializedPropertyAccessException. Gson parses a missing value, passed as an
        // empty string, to null, so savedAnswers then stays null.
        state?.savedAnswers = Gson().fromJson(lessonPreferences.savedAnswers ?: "", object : TypeToken<Map<String?, String?>>() {}.type)
        setPrimaryCalculators(lessonInteractor)
    }

}
