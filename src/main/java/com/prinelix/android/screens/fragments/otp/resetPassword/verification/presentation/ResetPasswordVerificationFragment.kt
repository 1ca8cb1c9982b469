/*
 * Runs the screen where a password-reset code is entered and checked. bindViewModel links widgets
 * to observable fields in viewModel.state, puts the phone from the fragment arguments into that
 * state, and starts a reset request only if no verification exists yet. Each edit of the code
 * field stores the code, redraws a four-dash mask and clears any shown error. At exactly four
 * characters it hides the keyboard and sends the token and code to the check interactor. The
 * resend button opens the messenger in the support steps; otherwise it resends once the resend
 * time has passed.
 */
package com.prinelix.android.screens.fragments.otp.resetPassword.verification.presentation

import app.account.AccountViewModel
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentResetPasswordVerificationBinding
import app.common2.SimpleTextWatcher
import ui.focus.InputFocusListener
import app.graphql.input.VerificationStep
import resetpassword.CheckCodeErrorCallback
import app.resetpassword2.ResetPasswordVerificationArgs
import resetpassword.ResetPasswordVerificationViewModel
import resetpassword.VerificationCallback
import resetpassword.VerificationResultCallback
import app.filter2.hideKeyboardForView
import app.ui.hideKeyboardFromFragment
import app.ui.setClickListener

class ResetPasswordVerificationFragment : ViewBindingScreen<ResetPasswordVerificationViewModel, FragmentResetPasswordVerificationBinding>() {
    private val tag = "ResetPasswordVerificationFragment"
    fun getScreenTag() = tag

    override val bindingInflater: (View) -> FragmentResetPasswordVerificationBinding = FragmentResetPasswordVerificationBinding::bind

    val contentPadding: Int = 16

    private val sharedViewModel: AccountViewModel by activityViewModels()

    private val verificationViewModel: ResetPasswordVerificationViewModel by viewModels()

    override fun getLayoutRes() = R.layout.fragment_reset_password_verification

    fun isToolbarEnabled(): Boolean = false

    override fun bindViewModel() {
        binding.root.fitsSystemWindows = true
        bind(verificationViewModel)
        val state = viewModel.state
        // footerText, a span-styled dash mask built in the text watcher, goes to tvCodeMask, and
        // timerText, set to the formatted phone number further down, goes to tvPhone.
        observeInFragment(this@ResetPasswordVerificationFragment, state.footerText) { binding.tvCodeMask.text = it }
        observeInFragment(this@ResetPasswordVerificationFragment, state.timerText) { binding.tvPhone.text = it }
        // Setting keyboardEvent to true in the watcher, when the fourth character is typed, ends
        // up here and hides the keyboard.
        observeInFragment(this@ResetPasswordVerificationFragment, state.keyboardEvent) { hideKeyboardFromFragment() }
        observeInFragment(this@ResetPasswordVerificationFragment, state.footerButtonText) { binding.tvResendCode.text = it }
        // The value is a color resource id. It is ignored while the fragment has no context, so a
        // change that arrives while detached is not drawn.
        observeInFragment(this@ResetPasswordVerificationFragment, state.footerButtonTextColor) { color ->
            context?.let {
                binding.tvResendCode.setTextColor(ContextCompat.getColor(it, color))
            }
        }
        // clearInputEvent empties etCode, which runs the watcher again with an empty code and
        // resets the mask to four plain dashes.
        observeInFragment(this@ResetPasswordVerificationFragment, state.clearInputEvent) { binding.etCode.setText("") }
        observeInFragment(this@ResetPasswordVerificationFragment, state.errorMessage) { binding.tvError.text = it }
        // Despite its name, primaryTextRes holds a drawable id used as the background of the mask
        // view, not as text.
        observeInFragment(this@ResetPasswordVerificationFragment, state.primaryTextRes) { backgroundRes ->
            context?.let {
                binding.tvCodeMask.background = ContextCompat.getDrawable(it, backgroundRes)
            }
        }
        binding.ivBack.setClickListener {
            viewModel.navigation.navigateBack()
        }
        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val model = viewModel
                val newCode = binding.etCode.text.toString()
                val focused = binding.etCode.isFocused
                val errorState = model.state
                // Typing again clears a previously shown error
                if (errorState != null && !errorState.errorMessage.value.isNullOrEmpty()) {
                    errorState.errorMessage.value = ""
                    // Puts back the normal field background, choosing the focused or plain variant
                    // by the field's current focus.
                    errorState.primaryTextRes.value =
                        if (focused) R.drawable.bg_focused_input_field else R.drawable.bg_input_field
                }
                val maskState = model.state
                val resourceUtils = model.resourceUtils
                if (maskState != null) {
                    // The mask is four dashes with spaces between them, seven characters in all.
                    val mask = SpannableString("\u2013 \u2013 \u2013 \u2013")
                    maskState.code = newCode
                    val length = newCode.length
                    if (length > 0) {
                        // Hides the placeholder dashes already covered by typed digits
                        mask.setSpan(
                            ForegroundColorSpan(resourceUtils.getColor(R.color.transparent)),
                            0,
                            length - 1 + length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    maskState.footerText.value = mask
                }
                // Only an exact length of 4 sends the check, so a fifth character or a retyped
                // field of the same length is handled separately. A missing token or code is sent
                // as an empty string.
                if (newCode.length == 4) {
                    model.state.keyboardEvent.value = true
                    val checkInteractor = model.checkResetPasswordVerificationCodeInteractor
                    val checkState = model.state
                    val verificationToken = checkState.verification?.token ?: ""
                    val verificationCode = checkState.code ?: ""
                    checkInteractor.checkCode(
                        verificationToken,
                        verificationCode,
                        VerificationResultCallback(model, 0),
                        CheckCodeErrorCallback(model)
                    )
                }
            }
        })
        binding.etCode.onFocusChangeListener = InputFocusListener(this)
        binding.tvResendCode.setClickListener {
            val model = viewModel
            val stepState = model.state
            // In the support steps the button opens the support chat instead of resending
            val isSupportStep = if (stepState != null) {
                // With no verification or step, an empty raw value is passed to safeValueOf.
                val step = VerificationStep.safeValueOf(stepState.verification?.step?.rawValue ?: "")
                when (step) {
                    VerificationStep.SUPPORT_REQUEST_SENT, VerificationStep.REQUEST_SUPPORT_LINK -> true
                    else -> false
                }
            } else {
                false
            }
            if (isSupportStep) {
                model.intercomController.showMessenger(null, null)
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                val resendState = model.state
                // resendAvailableAt is compared with wall-clock milliseconds. With the time at
                // 10000 and resendAvailableAt at 12000, the difference is -2000, so the press does
                // nothing and shows no feedback.
                if (currentTimeMillis - resendState.resendAvailableAt >= 0L) {
                    val resendInteractor = model.resendResetPasswordVerificationInteractor
                    val verificationToken = resendState.verification?.token ?: ""
                    resendInteractor.resend(verificationToken, VerificationCallback(model, 0))
                }
            }
        }
        val model = viewModel
        val bundle = arguments
        val vs = model.state
        if (bundle != null) {
            // The class loader is set before any value is read from the bundle. A missing key
            // gives an empty string, while a key that is present with a null value throws
            // IllegalArgumentException.
            bundle.classLoader = ResetPasswordVerificationArgs::class.java.classLoader
            val phoneCountryCode = if (bundle.containsKey("phoneCountryCode")) {
                bundle.getString("phoneCountryCode")
                    ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val args = ResetPasswordVerificationArgs(phoneCountryCode, phoneNumber)
            // With country code 1 and number 5551234 this shows "+1 – 5551234".
            vs.timerText.value = "+" + args.phoneCountryCode + " \u2013 " + args.phoneNumber
            vs.phoneCountryCode = args.phoneCountryCode
            vs.phoneNumber = args.phoneNumber
        }
        val requestState = model.state
        // Requests the reset only when no verification has been started yet
        if (requestState.verification == null) {
            val requestInteractor = model.requestPasswordResetInteractor
            requestInteractor.requestPasswordReset(
                requestState.phoneCountryCode,
                requestState.phoneNumber,
                VerificationCallback(model, 1),
                VerificationResultCallback(model, 1)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard for the code field every time the screen resumes, including the first
        // time it is shown.
        hideKeyboardForView(binding.etCode)
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
