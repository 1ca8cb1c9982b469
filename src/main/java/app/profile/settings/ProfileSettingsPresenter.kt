/*
 * Drives the profile settings pickers through one ProfileSettingsViewState that they all update.
 * Its collaborators are built in init from the screen component, then passed to
 * setPrimaryCalculators. Each handler changes the state and then calls
 * SubmitStateUpdater.updateSubmitState, so the submit state is recomputed after every selection.
 */
package app.profile.settings

import app.common2.ResourceHelper
import app.countries.Country
import app.countries2.FetchViewModel
import app.di.AppComponentImpl2
import app.stubs.PlaceholderTwo
import app.typesig.UserProfileHolder
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.ui.toFlagEmoji
import profile.form.GradeLevelUpdater
import profile.form.SubmitStateUpdater

class ProfileSettingsPresenter : BaseViewModel<ViewModelState>(),
    SelectionListener<ProfileSettingsViewState> {

    private lateinit var updateUserInteractor: UserProfileHolder
    private lateinit var resourceUtils: ResourceHelper
    private lateinit var countryInteractor: FetchViewModel

    init {
        // The cast requires the screen component to be an AppComponentImpl2; any other type throws
        // ClassCastException during construction.
        with(screenComponent as AppComponentImpl2) {
            updateUserInteractor = UserProfileHolder(
                PlaceholderTwo(1).apply {
                    apolloClient = parentComponent.getContext()
                }
            ).apply {
                retrofitInterceptor = this@with.createRetrofitInterceptor()
                this@apply.preferences = parentComponent.getPreferences()
            }
            countryInteractor = createReportingClient()
            resourceUtils = parentComponent.getRemoteConfig()
        }
        setPrimaryCalculators(updateUserInteractor, countryInteractor)
    }

    override fun createState(): ViewModelState {
        return ProfileSettingsViewState()
    }

    override fun onItemSelected(id: String, selectionPending: Boolean) {
        // The state must already exist; a null state throws at the next line.
        val viewState = state as ProfileSettingsViewState?
        viewState!!.selectionPending = selectionPending
        // Finds the grade by id among the current profile's grades; with no profile or no matching
        // id the selected item becomes null.
        viewState.selectedItem.value =
            viewState.profile.value?.grades?.find { it.fragments.grade.id == id }?.fragments?.grade
        SubmitStateUpdater.updateSubmitState(viewState)
    }

    /**
     * Matches the country by id against the loaded options; when nothing matches, the school list
     * and the selected item keep their old values.
     */
    fun bindUserProfile(country: Country?) {
        val viewState = state as ProfileSettingsViewState?
        val resources = resourceUtils
        if (viewState != null) {
            viewState.selectionPending = false
            viewState.selectedOption = viewState.options?.find { it.id == country?.id }
            viewState.selectedOption?.let {
                viewState.variants.value = it.schools
                viewState.selectedItem.value = null

                // With exactly one school its id is passed on directly; with none or several the
                // updater gets null.
                if (it.schools.size == 1) {
                    GradeLevelUpdater.updateGradeLevel(
                        viewState,
                        it.schools[0].fragments.school.id,
                        resources
                    )
                } else {
                    GradeLevelUpdater.updateGradeLevel(viewState, null, resources)
                }
            }
            // A null country gives an empty subtitle; otherwise the subtitle is the code's flag
            // emoji, a space and the country name.
            viewState.subtitle.value = country?.let {
                "${it.code?.toFlagEmoji()} ${it.name}"
            } ?: ""
        }
        SubmitStateUpdater.updateSubmitState(viewState)
    }


    /**
     * Unlike bindUserProfile, the code goes to GradeLevelUpdater unchecked and the state may be
     * null here.
     */
    fun selectCountry(code: String) {
        val viewState = state as ProfileSettingsViewState?
        GradeLevelUpdater.updateGradeLevel(viewState, code, resourceUtils)
        SubmitStateUpdater.updateSubmitState(viewState)
    }


}
