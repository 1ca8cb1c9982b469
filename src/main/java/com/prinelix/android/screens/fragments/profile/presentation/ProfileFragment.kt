/*
 * Shows the profile screen: a header with avatar, name and grade, plus a menu list whose clicks go
 * to navigation, help or the events stream. The user from the activity-scoped AccountViewModel is
 * copied into viewModel.state.user, and that copy fills the header and may insert the LANGUAGE
 * menu item. Locale data comes from the activity-scoped LocaleViewModel, both for the menu's
 * language label and for the locale update that runs when events emits.
 */
package com.prinelix.android.screens.fragments.profile.presentation

import app.account.AccountViewModel
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.navigateTo
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import app.callback2.DispatchingCallback
import com.prinelix.android.R
import app.lesson.actions.LessonContentPresenter
import app.locale2.LocaleViewModel
import app.profile.ProfileMenuItem
import app.profile2.ProfileMenuAdapter
import app.profile2.ProfileNavigationDependencies
import app.remoteconfig.RemoteConfigManager
import app.ui.loadImage
import app.ui.setClickListener
import androidx.appcompat.widget.AppCompatImageView
import android.widget.FrameLayout
import com.prinelix.android.screens.common.widjets.UULATextView

class ProfileFragment : AccountVerificationHost<ProfileNavigationDependencies>() {
    private var TAG = "ProfileFragment"

    /**
     * activityViewModels scopes this to the host activity, so other fragments in that activity
     * share the same locale state.
     */
    private val profileViewModel by activityViewModels<LocaleViewModel>()
    val memberViewModel by activityViewModels<AccountViewModel>()
    val settingsViewModel by activityViewModels<LessonContentPresenter>()

    /**
     * viewModels scopes this to the fragment itself, so each fragment instance gets its own.
     */
    val mainViewModel: ProfileNavigationDependencies by viewModels()

    fun getScreenTag(): String? = TAG

    /**
     * Looks the list up on every call, and requireView throws if the view is not created yet.
     */
    fun getScrollableViews(): List<RecyclerView>? = listOf(requireView().findViewById<RecyclerView>(R.id.rvMenu))

    override fun getLayoutRes(): Int = R.layout.fragment_profile

    override fun setupViews() {
        bind(mainViewModel)

        settingsViewModel.hideOverlays()

        with(viewModel.state) {

            // The emitted value is ignored. Any emission, including the null set by the LOGOUT
            // item, sends the selected locale's code, or an empty string when none is selected.
            observeInFragment(this@ProfileFragment, events) {
                with(profileViewModel) {
                    localeService.updateLocale("", state.selectedLocale?.code.orEmpty(), DispatchingCallback(this))
                }
            }

            observeInFragment(this@ProfileFragment, user) { member ->
                if (member != null) {
                    val currentLocale = profileViewModel.state.currentLocale
                    val selectedLocale = profileViewModel.state.selectedLocale
                    // LANGUAGE is added only when the current and selected locales differ by
                    // equality and the remote config flag allows it.
                    if (currentLocale != selectedLocale && RemoteConfigManager.isLanguageReviewEnabled()) {
                        // Show the language item when the current locale differs from the selected one
                        // and language switching is enabled
                        if (!profileMenuAdapter.items.contains(ProfileMenuItem.LANGUAGE)) {
                            // The contains check keeps repeated user emissions from adding a
                            // duplicate. Index 1 puts the item second, so a list A, B becomes A,
                            // LANGUAGE, B. This needs at least one item already in the list.
                            profileMenuAdapter.items.add(1, ProfileMenuItem.LANGUAGE)
                            profileMenuAdapter.notifyDataSetChanged()
                        }
                    }

                    requireView().findViewById<AppCompatImageView>(R.id.ivAvatar).loadImage(member.avatar.fragments.image.desktop, placeholderResId = R.drawable.ic_avatar)
                    requireView().findViewById<UULATextView>(R.id.tvName).text =  member.fullName
                    // If any link in the grade chain is null, the text is set to null.
                    requireView().findViewById<UULATextView>(R.id.tvGrade).text = member.grade?.fragments?.grade?.level?.name
                }
            }

            // The safe cast skips the update when the list has no ProfileMenuAdapter attached yet.
            observeInFragment(this@ProfileFragment, profileViewModel.state.localeName) { language ->
                (requireView().findViewById<RecyclerView>(R.id.rvMenu)?.adapter as? ProfileMenuAdapter)?.let { menuAdapter ->
                    menuAdapter.language = language
                    menuAdapter.notifyDataSetChanged()
                }
            }

            // Bridges the shared user into this screen's state, which drives the header observer
            // above.
            observeInFragment(this@ProfileFragment, memberViewModel.state.user) { user ->
                viewModel.state.user.value = user
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener { goBack() }

        // Navigates into the account graph first, then to the profile screen.
        requireView().findViewById<FrameLayout>(R.id.flAvatar).setClickListener {
            with(viewModel) {
                navigation.navigateTo(R.id.account_nav_graph)
                navigation.navigateTo(R.id.accountProfileFragment)
            }
        }

        profileMenuAdapter = ProfileMenuAdapter(object: ProfileMenuAdapter.OnMenuItemClickListener {
            override fun onItemClick(item: ProfileMenuItem) {
                val profileNavigation = viewModel
                // Items not listed here, LANGUAGE among them, fall to the empty branch and do
                // nothing.
                when (item) {
                    ProfileMenuItem.ACCOUNT ->
                        profileNavigation.navigation.navigateTo(R.id.account_nav_graph)
                    ProfileMenuItem.PURCHASE_HISTORY ->
                        profileNavigation.navigation.navigateTo(R.id.purchaseHistoryFragment)

                    ProfileMenuItem.LOGOUT ->
                        profileNavigation.state.events.value = null
                    ProfileMenuItem.SUPPORT ->
                        profileNavigation.intercomController.showHelp(profileNavigation.state.user.value, null)

                    ProfileMenuItem.TERMS_OF_USE ->
                        profileNavigation.navigation.navigateTo(R.id.termsOfUseFragment)
                    ProfileMenuItem.PRIVACY_POLICY ->
                        profileNavigation.navigation.navigateTo(R.id.privacyPolicyFragment)
                    else -> {}
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rvMenu).apply {
            // The list's own size does not depend on its contents, so adapter changes need no
            // relayout of the RecyclerView.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = profileMenuAdapter
        }

        requireView().findViewById<UULATextView>(R.id.tvAppVersion).text = ""
    }

    /**
     * This is assigned partway through setupViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileMenuAdapter: ProfileMenuAdapter
}
