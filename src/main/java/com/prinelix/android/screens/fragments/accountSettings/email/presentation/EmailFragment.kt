/*
 * Builds the email-change screen, where the user enters a new email and their password and submits
 * them. Fields in UpdateEmailState are observed and pushed onto the Save button and the two input
 * layouts. The text watchers write the typed values back into that state and clear the field's
 * errors on each change. On Save, FormValidator checks the form. The update request is sent only
 * if isLoading is still true afterwards.
 */
package com.prinelix.android.screens.fragments.accountSettings.email.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.account.AccountState
import app.account.AccountViewModel
import app.callback2.DispatchingCallback
import app.common2.SimpleTextWatcher
import app.dispatch2.CallbackDispatcher
import app.email.FieldFocusListener
import app.email.PasswordFocusListener
import app.email.UpdateEmailState
import app.email.UpdateEmailViewModel
import app.login.LoginAction
import app.ui.ArrayExtensions
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import app.ui2.UiUtils
import app.validation.FormValidator
import api.observeInFragment
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULATextInputLayout

class EmailFragment : AccountVerificationHost<UpdateEmailViewModel>() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    val screenName: String = "EmailFragment"

    override fun getLayoutRes(): Int = R.layout.fragment_update_email
    /**
     * Scoped to the activity, so it holds the signed-in user shared with other screens. Here it is
     * used only to prefill the email field.
     */
    private val emailViewModel: AccountViewModel by activityViewModels()
    private val updateEmailViewModel by viewModels<UpdateEmailViewModel>()

    /**
     * Recomputed on every read. Before the view exists, or if the id is missing, the list holds a
     * null entry rather than being empty.
     */
    val actionButtons: List<UULAButton?>
        get() = ArrayExtensions.singletonList(
            view?.findViewById<UULAButton>(R.id.btnSave)
        )
    val textInputLayouts: List<UULATextInputLayout?>
        get() = ArrayExtensions.asList(
            view?.findViewById<UULATextInputLayout>(R.id.tilEmail),
            view?.findViewById<UULATextInputLayout>(R.id.tilPassword),
        )


    override fun setupViews() {
        val state = updateEmailViewModel.state as UpdateEmailState

        // Observe loading state
        bind(updateEmailViewModel)

        // isLoading drives whether Save is enabled: true enables the button and false disables it.
        observeInFragment(this@EmailFragment, state.isLoading) {
            view?.findViewById<UULAButton>(R.id.btnSave)?.isEnabled = it
        }

        // Observe email error
        observeInFragment(this@EmailFragment, state.badge) {
            // Each input layout has two error sources: an Int resource code passed through
            // resolveError and a plain String. Whichever emits last is what the layout shows.
            view?.findViewById<UULATextInputLayout>(R.id.tilEmail)?.error =
                resolveError(it)
        }

        observeInFragment(this@EmailFragment, state.message) {
            view?.findViewById<UULATextInputLayout>(R.id.tilEmail)?.error = it
        }
        // Observe password error
        observeInFragment(this@EmailFragment, state.emailStatus) {
            view?.findViewById<UULATextInputLayout>(R.id.tilPassword)?.error =
                resolveError(it)
        }
        observeInFragment(this@EmailFragment, state.count) {
            view?.findViewById<UULATextInputLayout>(R.id.tilPassword)?.error = it
        }

        // Prefills the email field with the current user's email. A null user or a null email
        // gives an empty field.
        observeInFragment(this@EmailFragment, (emailViewModel.state as AccountState).user) { user ->
            requireView().findViewById<UULAEditText>(R.id.etEmail).setText(user?.email ?: "")
        }

        // Set click listeners
        requireView().findViewById<View>(R.id.ivBack).setClickListener {
            goBack()
        }

        // Both watchers are property initializers, so they already exist by the time setupViews
        // attaches them.
        requireView().findViewById<UULAEditText>(R.id.etPassword)
            .addTextChangedListener(passwordWatcher)
        requireView().findViewById<UULAEditText>(R.id.etEmail)
            .addTextChangedListener(emailWatcher)

        requireView().findViewById<UULAEditText>(R.id.etPassword)
            .onFocusChangeListener = PasswordFocusListener(this)
        requireView().findViewById<UULAEditText>(R.id.etEmail)
            .onFocusChangeListener = FieldFocusListener(this)
        requireView().findViewById<View>(R.id.btnSave).setClickListener {
            activity?.let {
                UiUtils.hideSoftInput(it, null)
            }
            val state = viewModel.state as UpdateEmailState
            FormValidator.validateForm(viewState = state)
            // The request goes out only if isLoading is still true after validateForm runs.
            // Setting it to false first disables Save through the isLoading observer, so the
            // button cannot submit again while the request is pending.
            if (state.isLoading.value == true) {
                state.isLoading.value = false
                with(
                    viewModel.updateEmailInteractor
                ) {
                    // The state fields are crossed here: subtitle carries the typed email and
                    // email carries the typed password, as the two watchers below store them.
                    execute(
                        request = LoginAction(
                            owner = viewModel.updateEmailInteractor,
                            email = state.subtitle ?: "",
                            password = state.email ?: "",
                        ),
                        refreshingCallback = CallbackDispatcher(viewModel),
                        errorHandler = DispatchingCallback(viewModel)
                    )
                }
            }
        }
    }

    /**
     * Error codes are string resource ids (FieldFocusListener sets R.string.verification_error_email_invalid);
     * INITIAL_FLAG (0) means no error.
     */
    private fun resolveError(code: Int?): String? =
        if (code == null || code == INITIAL_FLAG) null else getString(code)

    // Create TextWatchers for password and email EditTexts
    private val passwordWatcher = object : SimpleTextWatcher() {
        // Runs on every edit of the password field. It stores the text in state.email and then
        // resets both password error sources. emailStatus becomes INITIAL_FLAG, which resolveError
        // turns into null, and count becomes an empty string. Finally it asks the view model to
        // refresh.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val password =
                requireView().findViewById<UULAEditText>(R.id.etPassword).text.toString()
            (viewModel.state as UpdateEmailState).email = password
            (viewModel.state as UpdateEmailState).emailStatus.value = INITIAL_FLAG
            (viewModel.state as UpdateEmailState).count.value = ""
            viewModel.refreshEmailState()
        }
    }

    private val emailWatcher = object : SimpleTextWatcher() {
        // Mirrors the password watcher for the email field. The text goes into subtitle, and the
        // badge and message error sources are reset before the refresh.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val email = requireView().findViewById<UULAEditText>(R.id.etEmail).text.toString()
            val state = (viewModel.state as UpdateEmailState)
            state.subtitle = email
            state.badge.value = INITIAL_FLAG
            state.message.value = ""
            viewModel.refreshEmailState()
        }
    }
}
