/*
 * Runs a screen where the user types a four-character verification code. initViews binds the view
 * model, subscribes views to state streams and attaches listeners. Typing updates a dash mask, and
 * a fourth character sends the code and verification token to a check interactor, whose results go
 * to onCodeVerified or onCodeError. Resending is allowed only once the stored resend time has
 * passed. For login-change verifications, checkLoginChangeResult builds a channel-specific
 * ApiException, sets state.errorHandled (which isErrorHandled returns) and posts dialogEvent,
 * whose observer navigates back.
 */
package com.prinelix.android.screens.fragments.accountSettings.accountVerification.presentation

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import api.observeInFragment
import app.account.AccountViewModel
import app.common2.SimpleTextWatcher
import app.error.ApiException
import app.graphql.input.ContactMethod
import app.graphql.input.VerificationPurpose
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import com.prinelix.android.R
import keyboard.requestFocusAndShowKeyboard
import ui.focus.AccountVerificationFragmentArgs
import ui.focus.AccountVerificationViewModel
import ui.focus.InputFocusListener
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULATextView

class AccountVerificationFragment :
    AccountVerificationHost<AccountVerificationViewModel>() {
    /**
     * Scoped to the activity, so the user loaded there is shared with this screen; retryEvent
     * calls loadCurrentUser on this same instance.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()

    override val screenName: String = "AccountVerificationFragment"
    override val viewModel by viewModels<AccountVerificationViewModel>()
    private val args by navArgs<AccountVerificationFragmentArgs>()

    override fun initViews() = with(viewModel) {
        bind(viewModel)

        // The user is copied into screen state so the intercomEvent handler below can pass it to
        // intercomController.show.
        observeInFragment(this@AccountVerificationFragment, accountViewModel.state.user) { user -> state.user = user }
        observeInFragment(this@AccountVerificationFragment, state.codeMask) { mask -> requireView().findViewById<UULATextView>(R.id.tvCodeMask).text = mask }
        observeInFragment(this@AccountVerificationFragment, state.resendText) { text -> requireView().findViewById<UULATextView>(R.id.tvResendCode).text = text }
        observeInFragment(this@AccountVerificationFragment, state.resendColor) { color ->
            context?.let { requireView().findViewById<UULATextView>(R.id.tvResendCode).setTextColor(ContextCompat.getColor(it, color)) }
        }
        observeInFragment(this@AccountVerificationFragment, state.clearCodeEvent) { requireView().findViewById<UULAEditText>(R.id.etCode).setText("") }
        observeInFragment(this@AccountVerificationFragment, state.errorText) { text -> requireView().findViewById<UULATextView>(R.id.tvError).text = text }
        observeInFragment(this@AccountVerificationFragment, state.codeBackground) { background ->
            context?.let { requireView().findViewById<UULATextView>(R.id.tvCodeMask).background = ContextCompat.getDrawable(it, background) }
        }
        observeInFragment(this@AccountVerificationFragment, state.intercomEvent) {
            intercomController.show(state.user, null)
        }
        observeInFragment(this@AccountVerificationFragment, state.showErrorEvent) { error -> showMessage(error) }
        // Any dialogEvent emission closes the screen, including the one posted by
        // checkLoginChangeResult.
        observeInFragment(this@AccountVerificationFragment, state.dialogEvent) { navigateBack() }
        observeInFragment(this@AccountVerificationFragment, state.loading) { }
        observeInFragment(this@AccountVerificationFragment, state.retryEvent) { accountViewModel.loadCurrentUser() }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener { navigateBack() }
        requireView().findViewById<UULAEditText>(R.id.etCode).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The code is read from the field itself, not from the text parameter of the
                // callback.
                val value = requireView().findViewById<UULAEditText>(R.id.etCode).text.toString()
                // Editing the code hides a previously shown error
                state?.let { currentState ->
                    if (!currentState.errorText.value.isNullOrEmpty()) {
                        // Clearing the error also restores the default input background, undoing
                        // the error drawable set through codeBackground.
                        currentState.errorText.value = ""
                        currentState.codeBackground.value = R.drawable.bg_input_field
                    }
                }
                // Each entered digit hides one dash of the mask
                val resources = resourceUtils
                state?.let { currentState ->
                    val mask = SpannableString("\u2013 \u2013 \u2013 \u2013")
                    // The code is stored before the check below, which reads it back from
                    // state.code.
                    currentState.code = value
                    val length = value.length
                    if (length > 0) {
                        // The span ends at 2·length−1 (exclusive), hiding every typed dash and the
                        // spaces between them. For example, length 2 gives end 3, which hides the
                        // first two dashes and one space. Length 4 gives end 7, which hides the
                        // whole mask. The flag 33 equals Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                        mask.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.transparent)),
                            0,
                            length - 1 + length,
                            33
                        )
                    }
                    currentState.codeMask.value = mask
                }
                // Verification fires only when the length is exactly four. loading is set before
                // the interactor call.
                if (value.length == 4) {
                    state.loading.value = true
                    val interactor = checkLoginChangeVerificationCodeInteractor
                    // A missing code or token is sent as an empty string rather than skipping the
                    // call.
                    val code = state.code ?: ""
                    val verificationToken = state.verification?.token ?: ""
                    interactor.checkCode(
                        code,
                        verificationToken,
                        viewModel::onCodeVerified,
                        viewModel::onCodeError
                    )
                }
            }
        })
        requireView().findViewById<UULAEditText>(R.id.etCode).onFocusChangeListener =
            InputFocusListener(this@AccountVerificationFragment)

        requireView().findViewById<UULATextView>(R.id.tvResendCode).setClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Resending is only possible once the waiting time has passed
            if (currentTimeMillis - state.nextResendTime >= 0L) {
                val interactor = resendVerificationCodeInteractor
                val verificationToken = state.verification?.token ?: ""
                interactor.resendCode(verificationToken, viewModel::onCodeResent)
            }
        }

        activity?.requestFocusAndShowKeyboard(requireView().findViewById<UULAEditText>(R.id.etCode), 2)
        requireView().findViewById<UULATextView>(R.id.tvVerificationType).text = args.verification?.note
        // Runs last, after every observer and listener above has been attached.
        viewModel.initWithVerification(args.verification)
    }

    /**
     * Nothing happens unless the verification kind is LOGIN_CHANGE. An unmatched channel sets no
     * error but still marks it handled and posts dialogEvent.
     */
    override fun checkLoginChangeResult() = with(viewModel) {
        val local = state.verification
        if (local?.kind == VerificationPurpose.LOGIN_CHANGE.rawValue) {
            when (state.verification?.channel) {
                ContactMethod.EMAIL.rawValue ->
                    state.apiErrorEvent.value = ApiException(resourceUtils.getString(R.string.email_settings_failed_message))
                ContactMethod.PHONE.rawValue ->
                    state.apiErrorEvent.value = ApiException(resourceUtils.getString(R.string.phone_settings_failed_message))
            }
            state.errorHandled = true
            state.dialogEvent.value = null
        }
    }

    /**
     * Returns the flag set by checkLoginChangeResult. It stays false until that method takes the
     * LOGIN_CHANGE branch.
     */
    override fun isErrorHandled(): Boolean {
        return viewModel.state.errorHandled
    }

    /**
     * Returns the code mask and error label, in that order.
     */
    override fun getTextViews(): List<View> {
        return listOf(requireView().findViewById<UULATextView>(R.id.tvCodeMask), requireView().findViewById<UULATextView>(R.id.tvError))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_verification_account
    }
}
