/*
 * Shows and edits the user's name, avatar, country, school and grade level, and submits them
 * through the presenter's updateUserInteractor. bindViewModel binds the activity-scoped
 * ProfileSettingsPresenter and observes fields of its ProfileSettingsViewState to write errors,
 * texts and visibility into the views. It also wires clicks that open picker dialogs or submit the
 * form. Each picker starts with its own request code, and onActivityResult hands the chosen
 * country or id back to the presenter. Edits are written into that one state object, and
 * updateSubmitState is re-run after name edits and avatar taps.
 */
package com.prinelix.android.screens.fragments.accountSettings.profileSettings.presentation

import app.account.AccountState
import app.account.AccountViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.SpanningLinearLayoutManager
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULAEmojiEditText
import com.prinelix.android.screens.common.widjets.UULATextInputLayout
import app.common2.ResourceHelper
import app.common2.SimpleTextWatcher
import countries.Country
import app.countries.PhoneFilter
import app.countrypicker.CountryPickerDialog
import app.di.MainInjectorImpl
import errorcallbacks.UpdateUserErrorCallback
import ui.focus.InputFocusListener
import profile.form.SubmitStateUpdater.updateSubmitState
import app.profile.settings.AvatarAdapter
import app.profile.settings.WelveVikDialog
import app.profile.settings.ProfileSettingsPresenter
import app.profile.settings.ProfileSettingsViewState
import app.profile.settings.SchoolPickerDialog
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import updatecallbacks.UpdateUserSuccessCallback
import usercallbacks.UserCountriesCallback

class ProfileSettingsFragment : AccountVerificationHost<ProfileSettingsPresenter>() {

    private val screenName = "ProfileSettingsFragment"
    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity
     * rather than to this fragment; accountViewModel supplies the user shown here.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    private val profileSettingsViewModel by activityViewModels<ProfileSettingsPresenter>()
    /**
     * Set in bindViewModel only when getMainComponent returns non-null; the grade-level observer
     * reads it, and reading it while unset would throw.
     */
    private lateinit var resourceUtils: ResourceHelper

    /**
     * Built on first access, which is either the user observer or the RecyclerView setup below,
     * whichever runs first.
     */
    private val avatarAdapter by lazy {
        AvatarAdapter(context, AvatarSelectionListener(this))
    }

    /**
     * Must run while the view exists, because most lookups below use !! and would throw on a null
     * view. Every cast assumes the bound presenter's state is a ProfileSettingsViewState.
     */
    override fun bindViewModel() {
        getMainComponent()?.let {
            resourceUtils = (it as MainInjectorImpl).mainInjector.getRepository()
        }
        bind(profileSettingsViewModel)
        val state = getViewModel().state as ProfileSettingsViewState

        observeInFragment(this@ProfileSettingsFragment, state.enabled) {
            view?.findViewById<UULAButton>(R.id.btnContinue)?.isEnabled = it
        }

        // The count is turned into the name error text; the name watcher resets it to 0 on every
        // keystroke.
        observeInFragment(this@ProfileSettingsFragment, state.selectedCount) {
            view?.findViewById<UULATextInputLayout>(R.id.tilName)?.error = getNameErrorMessage(it)
        }

        // This also writes the name error, so whichever of this and the count observer fires last
        // sets the text shown.
        observeInFragment(this@ProfileSettingsFragment, state.title) {
            view?.findViewById<UULATextInputLayout>(R.id.tilName)?.error = it
        }

        observeInFragment(this@ProfileSettingsFragment, state.countryName) {
            view?.findViewById<UULATextInputLayout>(R.id.tilCountry)?.error = it
        }

        observeInFragment(this@ProfileSettingsFragment, state.subtitle) {
            view?.findViewById<UULAEmojiEditText>(R.id.etCountry)!!.setText(it)
        }

        observeInFragment(this@ProfileSettingsFragment, state.selectedItem) { gradeLevel ->
            view?.findViewById<UULAEditText>(R.id.etGradeLevel)!!.setText(
                gradeLevel?.level?.name
                    ?: if (state.selectionPending) resourceUtils.getString(R.string.grade_picker_i_dont_see_my_level) else ""
            )
        }

        // A null school clears the field.
        observeInFragment(this@ProfileSettingsFragment, state.profile) { school ->
            view?.findViewById<UULAEditText>(R.id.etSchool)!!.setText(school?.name ?: "")
        }

        observeInFragment(this@ProfileSettingsFragment, state.editable) {
            view?.findViewById<View>(R.id.tilSchool)!!.setVisibilityDefault(it)
        }

        observeInFragment(this@ProfileSettingsFragment, state.gradeLevelVisible) {
            view?.findViewById<View>(R.id.tilGradeLevel)!!.setVisibilityDefault(it)
        }

        observeInFragment(this@ProfileSettingsFragment, state.saveEvent) {
            showMessage(R.string.profile_settings_success_updated_message)
            accountViewModel.loadCurrentUser()
        }

        // The grade field click below sets cancelEvent to null to fire this; the picker's result
        // returns under GRADE_LEVEL_REQUEST_CODE.
        observeInFragment(this@ProfileSettingsFragment, state.cancelEvent) {
            parentFragmentManager.apply {
                WelveVikDialog().apply {
                    setTargetFragment(this@ProfileSettingsFragment, GRADE_LEVEL_REQUEST_CODE)
                }.show(this, WelveVikDialog::class.simpleName)
            }
        }

        // Runs for each user emitted, including null. It fetches countries via
        // UserCountriesCallback, resets the avatar list with the user's available and current
        // avatars, and fills the name. If the name watcher is already attached, this setText fires
        // it too.
        observeInFragment(this@ProfileSettingsFragment, (accountViewModel.state as AccountState).user) { user ->
            val presenter = getViewModel()
            presenter.countryInteractor.getCountries(UserCountriesCallback(presenter, user))
            avatarAdapter.setAvatars(user?.availableAvatars, user?.avatar?.fragments?.avatar)
            view?.findViewById<UULAEditText>(R.id.etName)?.setText(user?.fullName)
        }

        view?.findViewById<View>(R.id.ivBack)!!.setClickListener {
            goBack()
        }

        view?.findViewById<RecyclerView>(R.id.rvAvatars)!!.apply {
            setHasFixedSize(true)
            layoutManager = SpanningLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = avatarAdapter
        }

        // The enabled flag acts as a guard: it is set false before the request, so a further tap
        // while it is false does nothing, and the enabled observer also disables the button.
        view?.findViewById<View>(R.id.btnContinue)!!.setClickListener {
            val presenter = getViewModel()
            if ((presenter.state as ProfileSettingsViewState).enabled.value == true) {
                (presenter.state as ProfileSettingsViewState).enabled.value = false
                val updateUserInteractor = presenter.updateUserInteractor
                val currentState = presenter.state as ProfileSettingsViewState
                // Values are read from the state at tap time and any may be null; for example,
                // with no school chosen, schoolId is null.
                val name = currentState.name
                val avatarId = currentState.currentAvatar?.id
                val countryCode = currentState.country?.code
                val schoolId = currentState.profile.value?.id
                val gradeLevelId = (presenter.state as ProfileSettingsViewState).selectedItem.value?.id
                // The update runs inside execute; the success and error callbacks both receive the
                // presenter.
                updateUserInteractor.execute(
                    { updateUserInteractor.updateUser(name, avatarId, countryCode, schoolId, gradeLevelId) },
                    UpdateUserSuccessCallback(presenter),
                    UpdateUserErrorCallback(presenter)
                )
            }
        }

        // Passes PhoneFilter.COUNTRY and a null user country as arguments; the result returns
        // under COUNTRY_REQUEST_CODE.
        view?.findViewById<View>(R.id.etCountry)!!.setClickListener {
            parentFragmentManager.apply {
                CountryPickerDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("IN_ARG_TYPE", PhoneFilter.COUNTRY)
                        putSerializable("USER_COUNTRY", null)
                    }
                    setTargetFragment(this@ProfileSettingsFragment, COUNTRY_REQUEST_CODE)
                }.show(this, CountryPickerDialog::class.simpleName)
            }
        }

        view?.findViewById<View>(R.id.etGradeLevel)!!.setClickListener {
            val presenter = getViewModel()
            // The grade picker is only offered once a school has been chosen
            if ((presenter.state as ProfileSettingsViewState).profile.value != null) {
                (presenter.state as ProfileSettingsViewState).cancelEvent.value = null
            }
        }

        // The picker's result returns under SCHOOL_REQUEST_CODE.
        view?.findViewById<View>(R.id.etSchool)!!.setClickListener {
            parentFragmentManager.apply {
                SchoolPickerDialog().apply {
                    setTargetFragment(this@ProfileSettingsFragment, SCHOOL_REQUEST_CODE)
                }.show(this, SchoolPickerDialog::class.simpleName)
            }
        }

        view?.findViewById<UULAEditText>(R.id.etName)!!.apply {
            // On each change, the text is copied into state.name and both name error sources are
            // cleared (count 0, empty title). The submit state is then re-evaluated.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(term: CharSequence, start: Int, before: Int, count: Int) {
                    val presenter = getViewModel()
                    val name = this@apply.text.toString()
                    val currentState = presenter.state as ProfileSettingsViewState
                    currentState.name = name
                    currentState.selectedCount.value = 0
                    currentState.title.value = ""
                    updateSubmitState(presenter.state as ProfileSettingsViewState)
                }
            })
            onFocusChangeListener = InputFocusListener(this@ProfileSettingsFragment)
        }
    }

    override val spacing: Int = 16

    /**
     * Both lists are empty when there is no view, since listOfNotNull drops the missing lookup.
     */
    override val bottomButtons: List<UULAButton>
        get() = listOfNotNull(view?.findViewById<UULAButton>(R.id.btnContinue))

    override val scrollViews: List<NestedScrollView>
        get() = listOfNotNull(view?.findViewById<NestedScrollView>(R.id.svContent))

    /**
     * Non-OK results are ignored, so cancelling a picker leaves the state as it was. A null data
     * intent reaches the presenter as a null value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COUNTRY_REQUEST_CODE -> {
                    // The as? cast yields null if the extra is missing or is not a Country.
                    val country = data?.getSerializableExtra("EXT_ARG_COUNTRY") as? Country
                    getViewModel().selectCountry(country)
                }

                GRADE_LEVEL_REQUEST_CODE -> {
                    // Grade and school results arrive as string ids and are passed on unchanged.
                    val gradeId = data?.getStringExtra("EXT_ARG_GRADE_ID")
                    getViewModel().selectGradeLevel(gradeId, true)
                }

                SCHOOL_REQUEST_CODE -> {
                    val schoolId = data?.getStringExtra("EXT_ARG_SCHOOL_ID")
                    getViewModel().selectSchool(schoolId)
                }
            }
        }
    }

    override fun getScreenName(): String = screenName

    override fun getLayoutRes(): Int = R.layout.fragment_profile_settings

    /**
     * The codes are distinct so onActivityResult can tell which picker answered; any other code
     * falls through the when and is ignored.
     */
    companion object {
        private const val COUNTRY_REQUEST_CODE: Int = 1001
        private const val GRADE_LEVEL_REQUEST_CODE: Int = 1002
        private const val SCHOOL_REQUEST_CODE: Int = 1003
    }
}
