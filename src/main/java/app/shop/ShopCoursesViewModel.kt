/*
 * Creates the shop screen's view model by wiring its interactor by hand from the app component.
 * The repository gets the component's API client, and the interactor gets a Retrofit interceptor
 * and shared preferences. Both lateinit fields are set in init, before the fragment's bindViews
 * reads shopCoursesInteractor.
 */
package app.shop

import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.grade.GradeViewModel
import app.repository.CoursesRepository
import app.ui.dialog.BaseViewModel
import java.util.Objects

class ShopCoursesViewModel : BaseViewModel<ShopCoursesState>() {

    lateinit var settings: ResourceHelper

    lateinit var shopCoursesInteractor: GradeViewModel

    init {
        // The cast fails with ClassCastException if screenComponent is any other component type.
        val injector = screenComponent as AppComponentImpl2

        val repository = CoursesRepository(2)
        val apiClient = injector.parentComponent.apiClient()
        // Every component value is checked here, so a null fails at construction with this message
        // rather than later on first use.
        Objects.requireNonNull(apiClient, "Cannot return null from a non-@Nullable component method")
        repository.apiClient = apiClient

        val interactor = GradeViewModel(repository)

        interactor.interceptor = injector.createRetrofitInterceptor()
        val preferences = injector.parentComponent.sharedPreferences()
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method")
        interactor.preferences = preferences

        this.shopCoursesInteractor = interactor
        val settings = injector.parentComponent.resourceHelper()
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable component method")
        this.settings = settings
        Objects.requireNonNull(injector.parentComponent.service(), "Cannot return null from a non-@Nullable component method")

        // The same interactor stored in shopCoursesInteractor is registered here, so it is the one
        // the fragment's grade requests run through.
        setPrimaryCalculators(shopCoursesInteractor)
    }

    override fun createState() = ShopCoursesState()
}
