/*
 * Shows the account settings screen. It binds a fragment-scoped view model, wires a log-out button
 * to a confirmation dialog and a back icon to navigateBack, and fills a vertical list. Taps on
 * that list map each account section to a navigation destination and send it through the view
 * model's session store.
 */
package com.prinelix.android.screens.fragments.accountSettings.account.presentation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountSection
import app.account4.AccountFragmentListener
import app.account4.AccountSettingsAdapter
import app.account4.AccountViewModelFactory
import app.account4.ConfirmLogOutDialog
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import api.navigate
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import androidx.appcompat.widget.AppCompatImageView

class AccountFragment : AccountVerificationHost<AccountViewModelFactory>() {

    private var screenName = "AccountFragment"

    override fun getLayoutRes() = R.layout.fragment_account

    /**
     * The viewModels delegate creates the instance lazily on first access and keeps it for this
     * fragment's lifetime, across configuration changes.
     */
    val viewModelFactory by viewModels<AccountViewModelFactory>()

    override fun setupViews() {
        bind(viewModelFactory)

        //  Set click listeners
        requireView().findViewById<UULAButton>(R.id.btnLogOut).setClickListener {
            val fragmentManager = childFragmentManager
            val listener = AccountFragmentListener(this@AccountFragment)
            if (fragmentManager != null) {
                // The dialog is shown in the child fragment manager under the tag
                // ConfirmLogOutDialog and receives a listener that wraps this fragment.
                ConfirmLogOutDialog(listener).show(fragmentManager, ConfirmLogOutDialog::class.java.simpleName)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener { navigateBack() }

        //  Setup recyclerview
        requireView().findViewById<RecyclerView>(R.id.rvSettings).run {
            // Tells the list that its size does not depend on adapter contents, so content changes
            // skip a full relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AccountFragment.context)
            adapter = AccountSettingsAdapter(object : AccountSettingsAdapter.OnSettingClickListener {
                override fun onSettingClick(section: AccountSection?) {
                    requireViewModel().sessionStore.navigate(
                        when (section) {
                            AccountSection.PROFILE -> R.id.accountProfileFragment
                            AccountSection.PASSWORD -> R.id.accountPasswordFragment
                            AccountSection.EMAIL -> R.id.accountEmailFragment
                            AccountSection.PHONE -> R.id.accountPhoneFragment
                            else -> 0
                        }
                    )
                }
            })
        }
    }

    fun screenTitle(): String {
        return screenName
    }

    /**
     * This helper and recyclerViews call requireView, so they throw IllegalStateException before
     * the view exists or after it is destroyed; each returns a one-element list.
     */
    fun logOutButtons(): List<UULAButton> {
        return listOf(requireView().findViewById<UULAButton>(R.id.btnLogOut))
    }

    fun recyclerViews(): List<RecyclerView> {
        return listOf(requireView().findViewById<RecyclerView>(R.id.rvSettings))
    }
}
