/*
 * Shows a home screen with the user's active or expired course subscriptions in one horizontal
 * list and recommended courses in another, all driven by state in a fragment-scoped
 * CoursesPresenter and several activity-scoped view models. When FeatureFlags.enabled is true,
 * onCreateView navigates to another home destination instead and returns no view. Otherwise
 * setupUI injects resourceUtils, registers observers, starts loading, builds the three adapters
 * and wires the buttons. updateItemSizes then sizes the items from the window, attaches layout
 * managers and adapters, and runs again on every configuration change. Tab clicks go into the
 * presenter state, and the selectedStatus observer swaps which adapter the subscriptions list
 * shows.
 */
package com.prinelix.android.screens.fragments.old.home.presentation

import app.account.AccountViewModel
import home.adapters.ExpiredSubscriptionsAdapter
import home.adapters.MySubscriptionsAdapter
import home.adapters.RecommendedCoursesAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import compat.ContextColors
import databinding.FragmentHomeOldBinding
import app.validation.ScreenComponentImpl
import display.getMaxWindowSize
import display.getMinWindowSize
import app.flags.FeatureFlags
import app.graphql.ShortCourse
import app.courses.CoursesPresenter
import app.ui.dialog.LoadingListener
import app.lesson.actions.LessonContentPresenter
import app.main.observers.MainViewModel
import course.status.CourseStatus
import tabs.SubscriptionTabs
import app.courseterm.TermViewModel
import app.ui.loadImage
import app.filter2.navigateTo
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import app.common2.ResourceHelper
import java.util.Objects

class HomeFragment_Old : ViewBindingScreen<CoursesPresenter, FragmentHomeOldBinding>() {

    override val screenName: String
        get() = "HomeFragment"

    override val layoutRes: Int
        get() = R.layout.fragment_home_old

    override val bindingFactory: (View) -> FragmentHomeOldBinding
        get() = FragmentHomeOldBinding::bind

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The activityViewModels() instances are shared with other fragments of the same activity and
     * outlive this fragment, while viewModel from viewModels() lives only as long as this
     * fragment.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val viewModel: CoursesPresenter by viewModels()
    private val subscriptionViewModel: AccountViewModel by activityViewModels()
    private val recommendationsViewModel: TermViewModel by activityViewModels()
    private val profileViewModel: LessonContentPresenter by activityViewModels()

    /**
     * Assigned in setupUI only when a screen component exists; if it is never assigned, the
     * adapter constructors that read it throw UninitializedPropertyAccessException.
     */
    lateinit var resourceUtils: ResourceHelper
    /**
     * The adapters stay null until setupUI builds them after registering the observers, so the ?.
     * calls in the observers skip any value delivered before then; updateItemSizes at the end of
     * setupUI pushes the current lists in again.
     */
    private var activeSubscriptionsAdapter: MySubscriptionsAdapter? = null
    private var expiredSubscriptionsAdapter: ExpiredSubscriptionsAdapter? = null
    private var recommendedAdapter: RecommendedCoursesAdapter? = null

    override val isToolbarEnabled: Boolean
        get() = false

    /**
     * All three explore buttons call navigateToSubscription when clicked.
     */
    override fun getPrimaryButtons() = listOf(
        binding.btnExploreCourses,
        binding.btnExploreCourses2,
        binding.btnExploreCoursesExpired,
    )

    override fun getEmptyStateViews(): List<ConstraintLayout> = listOf(
        binding.clEmptyMySubscriptions,
        binding.clEmptyAll,
        binding.clEmptyExpired,
    )

    override fun setupUI() {
        // Field injection from the screen's component
        val component = screenComponent()
        // A null component leaves resourceUtils unassigned.
        if (component != null) {
            // requireNonNull throws NullPointerException with this message if the component
            // returns null, and the cast throws ClassCastException for any other component type.
            resourceUtils = Objects.requireNonNull(
                (component as ScreenComponentImpl).appComponent.resourceUtils(),
                "Cannot return null from a non-@Nullable component method",
            )
        }
        attachPresenter(viewModel)
        attachViewModel(subscriptionViewModel)
        attachViewModel(recommendationsViewModel)
        profileViewModel.refresh()

        viewModel.apply {
            state.run {
                // Each emission replaces the whole recommended list and redraws every row, and
                // showRecommended toggles the header and the list together.
                observeInFragment(this@HomeFragment_Old, state = recommendedCourses) {
                    binding.tvRecommended.setVisibilityDefault(showRecommended)
                    binding.rvRecommended.setVisibilityDefault(showRecommended)
                    recommendedAdapter?.apply {
                        items = it
                        notifyDataSetChanged()
                    }
                }

                // Restyles both tabs and the empty states, then swaps the list's adapter by
                // status: for EXPIRED, expiredSubscriptionsAdapter receives expiredCourses and is
                // attached, and any status other than ACTIVE or EXPIRED leaves the current adapter
                // in place.
                observeInFragment(this@HomeFragment_Old, state = selectedStatus) {
                    binding.apply {
                        // Sizing the empty placeholders with subscriptionItemHeight makes them as
                        // tall as one subscription card.
                        clEmptyMySubscriptions.layoutParams.height = subscriptionItemHeight
                        clEmptyMySubscriptions.setVisibilityDefault(showEmptySubscriptions)
                        clEmptyExpired.layoutParams.height = subscriptionItemHeight
                        clEmptyExpired.setVisibilityDefault(showEmptyExpired)
                        clEmptyAll.setVisibilityDefault(showEmptyAll)
                        clEmptyAllExpired.setVisibilityDefault(showEmptyAllExpired)
                        // The character image is hidden exactly when the all-expired empty state
                        // is visible.
                        ivCharacter.setVisibilityDefault(!showEmptyAllExpired)
                        btnMySubscriptionsActive.apply {
                            setBackgroundResource(activeTabBackground)
                            setTextColor(
                                ContextColors.getColor(requireContext(), activeTabTextColor),
                            )
                        }
                        btnMySubscriptionsExpired.apply {
                            setBackgroundResource(expiredTabBackground)
                            setTextColor(
                                ContextColors.getColor(requireContext(), expiredTabTextColor),
                            )
                        }

                        when (it) {
                            CourseStatus.ACTIVE -> {
                                activeSubscriptionsAdapter?.apply {
                                    items = activeCourses
                                    notifyDataSetChanged()
                                }
                                rvMySubscriptions.adapter = activeSubscriptionsAdapter
                            }

                            CourseStatus.EXPIRED -> {
                                expiredSubscriptionsAdapter?.apply {
                                    items2 = expiredCourses
                                    notifyDataSetChanged()
                                }
                                rvMySubscriptions.adapter = expiredSubscriptionsAdapter
                            }

                            else -> Unit
                        }
                    }
                }

                // Forwards every emission, including the null the user observer writes when the
                // user has no graduation, to the shared model.
                observeInFragment(this@HomeFragment_Old, state = userVerified) {
                    sharedViewModel.onUserVerified()
                }
            }
        }

        subscriptionViewModel.state.run {
            // A null user changes nothing. A user with graduation is sent to graduateUsersFragment
            // with a bottom-to-top animation; any other user resets userVerified to null.
            observeInFragment(this@HomeFragment_Old, state = user) {
                if (it != null) {
                    binding.ivAvatar.loadImage(url = it.avatar.fragments.image.url, placeholder = R.drawable.ic_avatar)
                }

                with(viewModel) {
                    if (it != null) {
                        if (it.graduation != null) {
                            navController.navigate(
                                R.id.graduateUsersFragment,
                                navOptions = NavOptions.Builder()
                                    .setEnterAnim(R.anim.screen_enter_from_bottom_to_up)
                                    .setPopExitAnim(R.anim.screen_popup_exit_from_up_to_bottom)
                                    .build(),
                            )
                        } else {
                            state.userVerified.value = null
                        }
                    }
                }
            }

            // Both the account model and the shared model can report a course change, and either
            // one triggers navigateToCourse.
            observeInFragment(this@HomeFragment_Old, state = coursesChanged) {
                viewModel.navigateToCourse()
            }
        }

        sharedViewModel.state.run {
            observeInFragment(this@HomeFragment_Old, state = coursesChanged) {
                viewModel.navigateToCourse()
            }
        }

        // Loading starts only after every observer above is registered.
        viewModel.init()
        subscriptionViewModel.ensureUserLoaded()
        binding.flAvatar.setClickListener {
            viewModel.navController.navigate(R.id.profileFragment)
        }

        // Both subscription adapters use the same listener behaviour: a card click selects the
        // course, while activate and extend both hand the course to setShortCourse.
        activeSubscriptionsAdapter = MySubscriptionsAdapter(
            state = viewModel.state,
            rm = resourceUtils,
            listener = object : MySubscriptionsAdapter.SubscriptionListener {
                override fun onItemClick(item: ShortCourse) {
                    recommendationsViewModel.selectCourse(item)
                }

                override fun onActivateClick(item: ShortCourse) {
                    recommendationsViewModel.setShortCourse(item)
                }

                override fun onExtendClick(item: ShortCourse) {
                    recommendationsViewModel.setShortCourse(item)
                }
            },
        )

        expiredSubscriptionsAdapter = ExpiredSubscriptionsAdapter(
            state = viewModel.state,
            rm = resourceUtils,
            listener = object : MySubscriptionsAdapter.SubscriptionListener {
                override fun onItemClick(item: ShortCourse) {
                    recommendationsViewModel.selectCourse(item)
                }

                override fun onActivateClick(item: ShortCourse) {
                    recommendationsViewModel.setShortCourse(item)
                }

                override fun onExtendClick(item: ShortCourse) {
                    recommendationsViewModel.setShortCourse(item)
                }
            },
        )

        recommendedAdapter = RecommendedCoursesAdapter(
            state = viewModel.state,
            listener = object : RecommendedCoursesAdapter.RecommendationListener {
                override fun onItemClick(item: ShortCourse) {
                    recommendationsViewModel.selectCourse(item)
                }
            },
        )

        // Each tab hands its status to SubscriptionTabs.updateButtons with the presenter state;
        // the styling and list shown are applied by the selectedStatus observer.
        binding.btnMySubscriptionsActive.setClickListener {
            SubscriptionTabs.updateButtons(
                state = viewModel.state,
                type = CourseStatus.ACTIVE,
                active = true,
            )
        }

        binding.btnMySubscriptionsExpired.setClickListener {
            SubscriptionTabs.updateButtons(
                state = viewModel.state,
                type = CourseStatus.EXPIRED,
                active = true,
            )
        }

        // These tabs have no action on this screen
        binding.btnRecommendedForYou.setClickListener {
        }

        binding.btnRecommendedTop.setClickListener {
        }

        binding.btnExploreCourses.setClickListener {
            viewModel.navigateToSubscription()
        }

        binding.btnExploreCoursesExpired.setClickListener {
            viewModel.navigateToSubscription()
        }

        binding.btnExploreCourses2.setClickListener {
            viewModel.navigateToSubscription()
        }

        binding.rvMySubscriptions.run {
            // Inside run the receiver is the RecyclerView, so this resolves to the Fragment's
            // postponeEnterTransition and holds back the screen's enter transition;
            // LoadingListener gets this fragment and is registered as a pre-draw listener on the
            // subscriptions list.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener(LoadingListener(this@HomeFragment_Old))
        }

        // Called last, so the adapters built above already exist when it attaches them.
        updateItemSizes()
    }

    /**
     * A rotation or window resize changes the width used for scaling, so sizes and layout managers
     * are rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateItemSizes()
    }

    /**
     * apply returns the flag itself, so the condition is its value. When it is true, the screen
     * navigates to homeFragment, pops homeFragmentOld inclusively and returns null, so the base
     * view is never inflated. When it is false, the base class inflates the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = if (FeatureFlags.enabled.apply {
        if (this) {
            val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.homeFragmentOld, true)
                .build()
            navController.navigateTo(R.id.homeFragment, null, navOptions)
        }
    }) {
        null
    } else {
        super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun closeHost() {
        // Finishes the hosting activity, or does nothing if the fragment is already detached.
        activity?.finish()
    }

    /**
     * Tablets use the smaller window dimension and phones the larger; with no activity the width
     * is 0.
     */
    private fun updateItemSizes() {
        viewModel.run {
            val displayWidth = if (isTablet()) {
                activity?.getMinWindowSize() ?: 0
            } else {
                activity?.getMaxWindowSize() ?: 0
            }
            setupRecyclerViews()
            setupAdapters()
            state.run {
                // The dimensions come from the presenter's resourceUtils, not the fragment's
                // field.
                val rm = viewModel.resourceUtils
                val query = rm.run {
                    // Each call resets the base sizes from resources, so repeated configuration
                    // changes never compound the scaling.
                    subscriptionItemWidth = resources.getDimensionPixelSize(R.dimen.my_subscription_item_width_old)
                    subscriptionItemHeight = resources.getDimensionPixelSize(R.dimen.my_subscription_item_height_old)
                    recommendedItemWidth = resources.getDimensionPixelSize(R.dimen.recommends_item_width_old)
                    recommendedItemHeight = resources.getDimensionPixelSize(R.dimen.recommends_item_height_old)
                    (displayWidth / (resources.displayMetrics?.density ?: 1.0f) - 136) / 532
                }.toFloat()

                // Scale the items up on large screens, keeping their aspect ratio
                if (query > 1.0f) {
                    subscriptionItemHeight.let {
                        // The height is scaled and the width is derived from the original ratio,
                        // each truncated by toInt. For example, a 300×200 card with factor 1.5
                        // becomes 450×300.
                        val ratio = subscriptionItemWidth.toFloat() / it
                        subscriptionItemHeight = (it * query).toInt()
                        subscriptionItemWidth = (subscriptionItemHeight * ratio).toInt()
                    }

                    recommendedItemHeight.let {
                        val ratio = recommendedItemWidth.toFloat() / it
                        recommendedItemHeight = (it * query).toInt()
                        recommendedItemWidth = (recommendedItemHeight * ratio).toInt()
                    }
                }

                // A fresh horizontal LinearLayoutManager is installed on every call.
                binding.rvMySubscriptions.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }

                binding.rvRecommended.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = recommendedAdapter
                }

                // Reattaches the adapter for the current status so the list survives the layout
                // manager reset; a null or unknown status leaves it unchanged.
                when (state.selectedStatus.value) {
                    CourseStatus.ACTIVE -> {
                        binding.rvMySubscriptions.adapter = activeSubscriptionsAdapter
                        activeSubscriptionsAdapter?.apply {
                            items = activeCourses
                            notifyDataSetChanged()
                        }
                    }

                    CourseStatus.EXPIRED -> {
                        binding.rvMySubscriptions.adapter = expiredSubscriptionsAdapter
                        expiredSubscriptionsAdapter?.apply {
                            items2 = expiredCourses
                            notifyDataSetChanged()
                        }
                    }

                    else -> Unit
                }

                // Pushes the current recommended list, which the observer may have skipped while
                // the adapter was still null.
                recommendedAdapter?.apply {
                    items = recommendedCourses.value
                    notifyDataSetChanged()
                }
                // Reapplies the possibly scaled card height to both empty placeholders.
                binding.clEmptyMySubscriptions.layoutParams.height = subscriptionItemHeight
                binding.clEmptyExpired.layoutParams.height = subscriptionItemHeight
            }
        }
    }
}
