/*
 * Shows an offer to move the user from an old grade to a new one, with an accept button and a
 * decline button, and reacts to the taps. The screen texts start from the user held by the
 * activity-scoped AccountViewModel. They are copied into the fragment's GraduationViewModel state,
 * whose observers write them into the views. Each button runs an interactor taken from that view
 * model with a matching callback. Any event on the state's event channel asks AccountViewModel to
 * load the current user again, and closing the screen finishes the whole activity.
 */
package com.prinelix.android.screens.fragments.graduateUsers.presentation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.account.AccountViewModel
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import callbacks.GraduationAcceptedCallback
import com.prinelix.android.R
import app.binding.FragmentGraduateUsersBinding
import com.prinelix.android.screens.common.widjets.UULAButton
import app.graduation.GraduationViewModel
import handlers.GraduationDeclinedCallback
import interactors.AcceptGraduationAction
import interactors.DeclineGraduationAction
import app.ui.setClickListener

class GraduateUsersFragment : ViewBindingScreen<GraduationViewModel, FragmentGraduateUsersBinding>() {

    var logTag: String = "GraduateUsersFragment"

    override fun getLayoutRes(): Int {
        return R.layout.fragment_graduate_users
    }

    override val bindingFactory: (View) -> FragmentGraduateUsersBinding = FragmentGraduateUsersBinding::bind

    /**
     * Fragment-scoped, so it lives as long as this fragment, while upgradeViewModel is shared with
     * other fragments of the same activity.
     */
    private val graduationViewModel by viewModels<GraduationViewModel>()

    private val upgradeViewModel by activityViewModels<AccountViewModel>()

    /**
     * Reads binding, so it is only valid while the view binding exists.
     */
    fun getClickableButtons(): List<UULAButton> = listOf(binding.btnUpgrade, binding.btnLeave)

    fun getContentViews(): List<ConstraintLayout> = listOf(binding.nsvContent)

    override fun setupViews() {
        bindViewModel(graduationViewModel)
        with(viewModel.state) {
            // The mapping goes by the assignments below: titleText labels the upgrade button,
            // bodyText labels the leave button, buttonText fills the title and subText fills the
            // subtitle.
            observeInFragment(this@GraduateUsersFragment, titleText) {
                binding.btnUpgrade.text = it
            }
            observeInFragment(this@GraduateUsersFragment, bodyText) {
                binding.btnLeave.text = it
            }
            observeInFragment(this@GraduateUsersFragment, buttonText) {
                binding.tvTitle.text = it
            }
            observeInFragment(this@GraduateUsersFragment, subText) {
                binding.tvSubtitle.text = it
            }
            // The emitted value is ignored, and every event only triggers a user reload.
            observeInFragment(this@GraduateUsersFragment, eventChannel) {
                upgradeViewModel.loadCurrentUser()
            }
        }

        // Fills the screen texts from the graduation offer of the current user
        observeInFragment(this@GraduateUsersFragment, upgradeViewModel.state.user) { user ->
            with(viewModel) {
                val utils = resourceUtils
                // The user is stored even when it is null or has no graduation, and in that case
                // the texts keep whatever they last showed.
                state.user = user

                val graduation = user?.graduation

                if (graduation != null) {
                    with(state) {
                        buttonText.value = graduation.header
                        subText.value = graduation.text

                        // The new grade name is substituted into the upgrade string resource, so a
                        // format of "Upgrade to %s" with newGradeName "Gold" would give "Upgrade
                        // to Gold".
                        titleText.value = String.format(
                            utils.getString(R.string.graduate_users_upgrade_btn_text), graduation.newGradeName
                        )

                        bodyText.value = String.format(
                            utils.getString(R.string.graduate_users_leave_btn_text), graduation.oldGradeName
                        )
                    }
                }
            }
        }

        binding.btnUpgrade.setClickListener {
            with(viewModel) {
                val interactor = acceptGraduationInteractor
                // The callback gets the view model itself, and the action wraps the same
                // interactor that executes it.
                val callback = GraduationAcceptedCallback(this)
                interactor.execute(AcceptGraduationAction(interactor), callback, null)
            }
        }

        binding.btnLeave.setClickListener {
            with(viewModel) {
                val interactor = declineGraduationInteractor
                val callback = GraduationDeclinedCallback(this)
                interactor.execute(DeclineGraduationAction(interactor), callback, null)
            }
        }
    }

    override fun closeScreen() {
        // Finishes the host activity rather than only removing this fragment.
        requireActivity().finish()
    }
}
