/*
 * Runs a paged intro: a ViewPager2 over Greetings.items with tab indicators, a next button, a skip
 * link and a language switch. The current page is held in the state's counter. Swipes write the
 * page into the counter, the counter observer moves the pager, and the next button advances the
 * counter until the last page, where it navigates to authentication as skip does. The language
 * label comes from the activity-shared LocaleViewModel.
 */
package com.prinelix.android.screens.fragments.greeting.presentation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import com.google.android.material.tabs.TabLayoutMediator
import com.prinelix.android.R
import app.greeting.Greetings
import app.greeting2.GreetingAdapter
import app.greeting2.GreetingFragment as GreetingViewModel
import app.greeting2.GreetingState
import app.locale2.LocaleState
import app.locale2.LocaleViewModel
import app.remoteconfig.RemoteConfigManager
import tabs.TabTitleProvider
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.prinelix.android.screens.common.widjets.UULATextView

class GreetingFragment : AccountVerificationHost<GreetingViewModel>() {

    var logTag: String = "GreetingFragment"

    override fun getLayoutRes(): Int = R.layout.fragment_greeting

    private val languageViewModel by activityViewModels<LocaleViewModel>()

    private val greetingViewModel by viewModels<GreetingViewModel>()

    /**
     * Calls requireView, so it throws IllegalStateException if used before the view exists or
     * after it is destroyed.
     */
    fun getContentViews(): List<ViewPager2?> = listOf(requireView().findViewById<ViewPager2>(R.id.vpContent))

    /**
     * Back is blocked, so this screen is left only through skip, next on the last page, or
     * goBack.
     */
    override val canGoBack: Boolean
        get() = false

    override fun setupViews() {
        bind(greetingViewModel)
        // The cast throws ClassCastException if the view model's state is not a GreetingState.
        with(viewModel.state as GreetingState) {
            observeInFragment(this@GreetingFragment, counter) { position ->
                requireView().findViewById<ViewPager2>(R.id.vpContent).setCurrentItem(position)
            }
        }

        observeInFragment(this, (languageViewModel.state as LocaleState).localeName) { languageText ->
            requireView().findViewById<UULATextView>(R.id.tvLangSwitch).text = languageText
        }

        // Shown only when remote config enables language switching. It is read once for each
        // setupViews call.
        requireView().findViewById<UULATextView>(R.id.tvLangSwitch).setVisibilityDefault(RemoteConfigManager.isLanguageReviewEnabled())

        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        requireView().findViewById<ViewPager2>(R.id.vpContent).adapter = GreetingAdapter(Greetings.items)

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.vpContent),
            TabTitleProvider
        ).attach()

        requireView().findViewById<ViewPager2>(R.id.vpContent).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                with(viewModel) {
                    val state = state as GreetingState
                    // The guard breaks the loop with the counter observer. A swipe to page 2 sets
                    // counter to 2, the observer calls setCurrentItem(2) on the page already
                    // shown, and the callback then finds the values equal and stops.
                    if (state.counter.value != position) {
                        state.counter.value = position
                    }
                }
            }
        })

        requireView().findViewById<FloatingActionButton>(R.id.fabNext).setClickListener {
            with(viewModel) {
                val state = state as GreetingState
                val counter = state.counter.value
                val lastPosition = Greetings.items.size - 1
                // With 3 items lastPosition is 2, so taps move the counter from 0 to 1, then 1 to
                // 2, and a tap at 2 navigates. A null counter stays null because plus is only
                // called through the safe call, so such taps change nothing.
                if (counter == null || counter != lastPosition) {
                    state.counter.value = state.counter.value?.plus(1)
                } else {
                    navigateToAuthentication()
                }
            }
        }
        requireView().findViewById<UULATextView>(R.id.tvSkip).setClickListener {
            viewModel.navigateToAuthentication()
        }
        requireView().findViewById<UULATextView>(R.id.tvLangSwitch).setClickListener {
            // Only the shared LocaleViewModel is told to apply the locale, and the label above
            // updates through its localeName observer.
            languageViewModel.applyLocale()
        }
    }

    override fun goBack() {
        // Finishes the host activity.
        activity?.finish()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
