/*
 * Onboarding step where the user enters a full name and picks an avatar. Two view models are used:
 * an activity-scoped one that loads the current user to prefill the form, and a fragment-scoped
 * one whose state holds name, avatar, hint, error and the continue button's enabled flag. Typing
 * and avatar clicks update that state and recompute enabled; continue saves name and avatar id,
 * and the resulting submit triggers a user reload while userEvent forwards the user to the parent
 * onboarding page.
 */
package onboarding.fullname

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import api.observeInFragment
import app.account.AccountViewModel
import app.account4.AccountViewState
import app.errors.ViewModelErrorCallback
import app.fullname.SetUserInfoAction
import app.graphql.Avatar
import app.onboarding3.OnboardingViewState
import app.courses.SetUserInfoCallback
import app.graphql.OnboardingUserStep
import app.profile.settings.AvatarAdapter
import app.common2.SimpleTextWatcher
import app.ui.dialog.ViewBindingScreen
import app.ui.extensions.hideKeyboardForView
import app.ui.setClickListener
import com.prinelix.android.R
import app.binding.FragmentOnboardingFullNameBinding
import com.prinelix.android.screens.common.widjets.SpanningLinearLayoutManager
import com.prinelix.android.screens.fragments.otp.onboarding.presentation.OnboardingFragment

class OnboardingFullNameFragment :
    ViewBindingScreen<FullNameViewModelBase, FragmentOnboardingFullNameBinding>() {
    override val screenName: String
        get() = "OnboardingFullNameFragment"

    /**
     * Scoped to the activity, so the loaded user is shared with other screens of the same
     * activity.
     */
    private val fullNameViewModel: AccountViewModel by activityViewModels()
    private val userInfoViewModel: FullNameViewModelBase by viewModels()
    override val bindingInflater: (View) -> FragmentOnboardingFullNameBinding =
        FragmentOnboardingFullNameBinding::bind

    override val layoutRes: Int = R.layout.fragment_onboarding_full_name

    override val maxLength: Int = 16

    private var avatarAdapter: AvatarAdapter? = null

    override val shouldShowBackButton: Boolean = false

    override fun isKeyboardAdjusted(): Boolean = false

    override fun setupViews() {
        binding.root.fitsSystemWindows = true
        // Attaching must come first, because every later getViewModel call casts its state to
        // FullNameViewState.
        attachViewModel(userInfoViewModel)
        addViewModel(fullNameViewModel)
        (getViewModel().state as FullNameViewState).run {
            // Hint carries a resource mode that errorText converts for display in the same error
            // slot that error also writes.
            observeInFragment(hint) { hintRes ->
                binding.tilName.error = errorText(hintRes)
            }
            observeInFragment(error) { errorText ->
                binding.tilName.error = errorText
            }
            observeInFragment(enabled) { enabled ->
                binding.btnContinue.isEnabled = enabled
            }
            observeInFragment(submit) {
                fullNameViewModel.loadCurrentUser()
            }
            observeInFragment(userEvent) { user ->
                ((parentFragment as? OnboardingFragment)?.getViewModel()?.state as OnboardingViewState?)?.pageData?.j(
                    user
                )
            }
            ((parentFragment as? OnboardingFragment)?.getViewModel()?.state as OnboardingViewState?)?.run {
                // An index outside the enum yields null from getOrNull, so the keyboard is hidden
                // only when the index lands on FULL_NAME.
                observeInFragment(stepIndex) { index ->
                    if (OnboardingUserStep.values().getOrNull(index) == OnboardingUserStep.FULL_NAME) {
                        hideKeyboardForView(binding.etName)
                    }
                }
            }
        }

        // Prefills avatar, avatar list and name, then moves the cursor to the end of the text;
        // setText also fires nameWatcher, which recomputes enabled.
        observeInFragment((fullNameViewModel.state as AccountViewState).user) { user ->
            (getViewModel().state as FullNameViewState?)?.avatar = user?.avatar?.fragments?.avatar
            avatarAdapter?.setAvatars(user?.availableAvatars, user?.avatar?.fragments?.avatar)
            binding.etName.setText(user?.fullName.orEmpty())
            binding.etName.setSelection(binding.etName.text.toString().length)
        }
        // Starts the load whose result reaches the observer registered just above.
        fullNameViewModel.getCurrentUserInteractor()
        // Clicking an avatar repeats the nameWatcher enable rule with the new avatar, so continue
        // can turn on without typing.
        avatarAdapter = AvatarAdapter(context, object : AvatarAdapter.OnAvatarClickListener {
            override fun onAvatarClick(avatar: Avatar) {
                (getViewModel().state as FullNameViewState).run {
                    this.avatar = avatar
                    enabled.j(
                        !name.isNullOrEmpty() && hint.value == DEFAULT_MODE &&
                                error.value.isNullOrEmpty() && this.avatar != null
                    )
                }
            }
        })

        // The horizontal list shows avatars in a single row.
        binding.rvAvatars.run {
            setHasFixedSize(true)
            layoutManager = SpanningLinearLayoutManager(
                this@OnboardingFullNameFragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = avatarAdapter
        }

        binding.etName.addTextChangedListener(nameWatcher)

        // The request carries the current name and the avatar id, which is null when no avatar has
        // been chosen.
        binding.btnContinue.setClickListener {
            with(getViewModel()) {
                setUserInfoInteractor.execute(
                    SetUserInfoAction(
                        setUserInfoInteractor,
                        (state as FullNameViewState).name,
                        (state as FullNameViewState).avatar?.id
                    ),
                    SetUserInfoCallback(this),
                    ViewModelErrorCallback(this),
                )
            }
        }
    }

    /**
     * This property is created at construction, so it already exists when setupViews adds it as a
     * listener.
     */
    private val nameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val viewModel = getViewModel()
            val name = binding.etName.text.toString()
            (viewModel.state as FullNameViewState).run {
                // Each edit clears any earlier error and restores the default hint before the
                // enable check reads them.
                this.name = name
                hint.j(DEFAULT_MODE)
                error.j("")
            }
            (viewModel.state as FullNameViewState?)?.run {
                // Enabled needs all four: with name "Ann", hint 0 and error "", a null avatar
                // still disables continue until one is picked.
                enabled.j(
                    !this.name.isNullOrEmpty() && hint.value == DEFAULT_MODE &&
                            error.value.isNullOrEmpty() && avatar != null
                )
            }
        }
    }

    /**
     * Hides the keyboard each time the screen resumes, in addition to hiding it when the parent's
     * step index reaches this step.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboardForView(binding.etName)
    }

    /**
     * Closing this step finishes the whole activity instead of going back within it.
     */
    override fun closeScreen() {
        activity?.finish()
    }

    companion object {
        /**
         * Hint value meaning normal input; the enable rule compares against it.
         */
        private const val DEFAULT_MODE = 0
    }
}
