/*
 * Drives the home screen, which shows the user's avatar, a horizontal grid of subscribed courses,
 * a horizontal list of recommended courses, and an empty-state container. setUpObservers first
 * creates both adapters and subscribes to state from the fragment's own controller and from view
 * models shared with the activity. Only then does it call setupRecyclerViews, which refreshes
 * layout sizes and attaches the lists. The grid's span count and the container height come from
 * viewModel.state. updateLayoutSizes recomputes them from the window size, so they are refreshed
 * on every configuration change and on each new subscriptions value.
 */
package com.prinelix.android.screens.fragments.home.presentation

import android.content.res.Configuration
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentHomeBinding
import app.account.AccountViewModel
import app.subscription2.MySubscriptionAdapter
import app.subscription2.RecommendAdapter
import app.ui.dialog.ViewBindingScreen
import app.lesson.LessonViewModel
import api.observeInFragment
import extensions.asViewList
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import extensions.toViewList
import app.home.HomeController
import home.HomeLayoutPreDrawListener
import app.lesson.actions.LessonContentPresenter
import app.main.observers.MainViewModel
import app.courseterm.TermViewModel
import app.ui2.UiUtils

//region HomeFragment
/**
 * Экран "Главная". Наследуется от ViewBindingScreen для использования ViewBinding.
 */
class HomeFragment : ViewBindingScreen<HomeController, FragmentHomeBinding>() {
    //region Local constants
    companion object {
        const val defaultValue = 0
    }
    //endregion

    override val screenTag: String = "HomeFragment"
    //region Get viewModel
    private val profileViewModel by activityViewModels<MainViewModel>()

    /**
     * The lambda is the owner producer, so this controller is scoped to the fragment, while the
     * activityViewModels above and below are shared with the hosting activity and its other
     * screens.
     */
    private val homeViewModel by viewModels<HomeController> { this }
    private val subscriptionViewModel by activityViewModels<AccountViewModel>()
    private val recommendedViewModel by activityViewModels<TermViewModel>()
    private val navigationViewModel by activityViewModels<LessonContentPresenter>()
    private val coursesViewModel by activityViewModels<LessonViewModel>()
    //endregion

    override fun getLayoutRes(): Int = R.layout.fragment_home

    //region Fields
    private val bindingInflater: (View) -> FragmentHomeBinding = FragmentHomeBinding::bind
    /**
     * Binds to a view already inflated from getLayoutRes rather than inflating one, so the layout
     * resource and the binding class must describe the same layout.
     */
    override val bindingFactory: (View) -> FragmentHomeBinding
        get() = bindingInflater

    /**
     * Both adapters stay null until setUpObservers creates them, which is why every later use goes
     * through a safe call.
     */
    private var subscriptionsAdapter: MySubscriptionAdapter? = null// "Мои подписки" поле адаптера для списка
    private var recommendedAdapter: RecommendAdapter? = null  // "Рекомендуемые"
    //endregion

    // region Override methods
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation or resize changes the window size, so span count and list height must be
        // recomputed and the grid rebuilt.
        setupRecyclerViews()
    }

    // "Режим загрузки": запускаем и останавливаем shimmer
    override fun showLoadingState() {
        super.showLoadingState()
        binding.lShimerInclude.lShimer.showShimmer(true)
    }
    override fun hideLoadingState() {
        super.hideLoadingState()
        binding.lShimerInclude.lShimer.hideShimmer()
    }
    override fun getShimmerView(): View = binding.lShimerInclude.lShimer
    override fun getAnimatedViews(): List<View> = binding.contentContainer.toViewList()
    override fun isTransitionEnabled(): Boolean = false
    // Список кнопок экрана
    override fun getButtons(): List<View> = arrayOf(binding.btnExploreCourses).asViewList()

    // Назад с главного экрана закрывает активити
    override fun handleBackPressed() {
        // Back from this screen ends the whole activity instead of popping a back stack.
        activity?.finish()
    }
    //endregion

    // Настраиваем 2 списка: «Мои подписки» (горизонтальный грид)
    // и «Рекомендуемые» (горизонтальный LinearLayout)
    private fun setupRecyclerViews() {

        val windowSize = UiUtils.getWindowSize(requireActivity())
        // This must run before spanCount and listHeight are read below, otherwise the grid and
        // container would use sizes from the previous window.
        viewModel.updateLayoutSizes(
            windowSize = windowSize,
            horizontalSpacing = horizontalSpacing(),
            verticalSpacing = verticalSpacing(),
            contentPadding = contentPadding(),
            isTablet = isTablet()
        )
        //region "Мои подписки" RecyclerView
        binding.rvMySubscriptions.apply {
            setHasFixedSize(true)
            // A new GridLayoutManager is built on every call, so the grid picks up a span count
            // that changed after rotation.
            layoutManager = GridLayoutManager(
                context, viewModel.state.spanCount,// Адаптивное количество колонок
                GridLayoutManager.HORIZONTAL,
                false
            )
            adapter = subscriptionsAdapter
        }
        //endregion

        //region "Рекомендуемые" RecyclerView
        binding.rvRecommended.apply {
            // The recommended list is a plain horizontal row whose layout does not depend on
            // window size, so it is wired only the first time.
            if (layoutManager == null || adapter == null) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(// Горизонтальный
                    this.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = recommendedAdapter
            }
        }
        // Passing items to adapters
        subscriptionsAdapter?.apply {
            // This pushes the latest values again, so a rebuilt grid shows current data without
            // waiting for the next emission.
            items = viewModel.state.subscriptions.value
            notifyDataSetChanged()
        }
        recommendedAdapter?.apply {
            items = viewModel.state.recommendations.value
            notifyDataSetChanged()
        }
        //endregion
        // Setup height for container view
        binding.clEmptyMySubscriptions.layoutParams.height = viewModel.state.listHeight
    }

    /**
     * Order matters here: the adapters are created before observers can deliver items to them, and
     * setupRecyclerViews runs last, once both adapters exist.
     */
    override fun setUpObservers() {
        bind(homeViewModel)
        bindViewModel(subscriptionViewModel)
        bindViewModel(recommendedViewModel)
        navigationViewModel.hideOverlaysIfLight()
        // "Мои подписки" список
        subscriptionsAdapter = MySubscriptionAdapter(viewModel.state, viewModel.resourceUtils) {
            // The chosen term id is stored in shared state before navigating, so the course-term
            // screen can read which term was tapped.
            viewModel.state.currentTermId = it
            viewModel.mainNavController.navigateCourseTerm(true)
        }
        recommendedAdapter = RecommendAdapter(viewModel.state) {
            viewModel.state.currentTermId = it
            viewModel.mainNavController.navigateCourseTerm(true)
        }

        //region Recommended courses. Observers
        observeInFragment(this, viewModel.state.recommendations) { recommendations ->
            binding.tvRecommended.setVisibilityDefault(viewModel.state.visibility.showRecommended)
            // Title and list share one visibility flag, so the section appears or disappears as a
            // whole.
            binding.rvRecommended.setVisibilityDefault(viewModel.state.visibility.showRecommended)// Recommended category visibility
            recommendedAdapter?.apply {
                items = recommendations
                notifyDataSetChanged()
            }
        }
        //endregion

        //region Mine subscribed courses. Observers
        // "Мои подписки" список визибилити
        observeInFragment(this, viewModel.state.subscriptions) { subscriptions ->
            viewModel.updateLayoutSizes(
                windowSize = UiUtils.getWindowSize(requireActivity()),
                horizontalSpacing = horizontalSpacing(),
                verticalSpacing = verticalSpacing(),
                contentPadding = contentPadding(),
                isTablet = isTablet()
            )
            // Set up dynamic height of container view from state container
            val height = binding.clEmptyMySubscriptions.layoutParams.height
            // Comparing first avoids a relayout on every emission. For example, if the height is
            // still 480 and listHeight is 480, nothing is touched.
            if (height != viewModel.state.listHeight) {// Update only if height changed
                binding.clEmptyMySubscriptions.layoutParams.height = viewModel.state.listHeight
                if (binding.clEmptyMySubscriptions.isVisible) {// Re-layout only a visible container
                    binding.clEmptyMySubscriptions.invalidate()
                    binding.clEmptyMySubscriptions.requestLayout()
                }
            }
            // visibility block
            if (viewModel.state.visibility.showSubscriptions) {
                (binding.rvMySubscriptions.layoutManager as? GridLayoutManager)?.apply {
                    spanCount = viewModel.state.spanCount
                }
                subscriptionsAdapter?.apply {
                    items = subscriptions
                    notifyDataSetChanged()
                }
                // The adapter is reassigned so the list is attached even when this emission
                // arrives before setupRecyclerViews has set it.
                binding.rvMySubscriptions.adapter = subscriptionsAdapter
            }
            binding.tvMySubscriptions.setVisibilityDefault(true)// Mine Subscriptions category always visible
            binding.clEmptyMySubscriptions.setVisibilityDefault(viewModel.state.visibility.showEmptySubscriptions)// Empty state
            binding.rvMySubscriptions.setVisibilityDefault(viewModel.state.visibility.showSubscriptions)// Courses list
        }
        // Events of the home state notify the main view model
        observeInFragment(this, viewModel.state.events) { profileViewModel.markReadyAndNotify() }
        //endregion

        //region User mine profile. Observers
        observeInFragment(this, subscriptionViewModel.state.user) { user ->
            if (user != null) {// Observe on mine profile
                binding.ivAvatar.loadImage(user.avatar.image.preview.url, placeholder = R.drawable.ic_avatar)
                // A graduated user is sent to the graduate screen with a bottom-up animation
                // instead of staying on home.
                if (user.graduation != null) {
                    // navigate to graduate screen
                    viewModel.mainNavController.navigate(
                        R.id.graduateUsersFragment,
                        navOptions = NavOptions.Builder()
                            .setEnterAnim(R.anim.screen_enter_from_bottom_to_up)
                            .setPopExitAnim(R.anim.screen_popup_exit_from_up_to_bottom)
                            .build()
                    )
                } else {
                    // Posting to events triggers the observer above, so the readiness signal fires
                    // only for users who stay on this screen.
                    viewModel.state.events.post(null)
                }
            }
        }
        observeInFragment(this, subscriptionViewModel.state.errorEvent) {
            // A profile load error still lets courses load if none are present yet, so the lists
            // are not left empty.
            viewModel.loadCoursesIfEmpty()
        }
        //endregion

        observeInFragment(this, profileViewModel.state.logEvents) {
            // Log events from the main view model trigger the same reload, guarded by the same
            // emptiness check.
            viewModel.loadCoursesIfEmpty()
        }

        // Courses are requested first, then the user profile is loaded only if it is missing; the
        // results arrive through the observers above.
        viewModel.loadCourses()
        subscriptionViewModel.ensureUserLoaded()

        //region Обработчики кликов
        binding.flAvatar.setClickListener {
            viewModel.mainNavController.navigate(R.id.profileFragment)
        }
        binding.btnExploreCourses.setClickListener {
            viewModel.mainNavController.navigate(R.id.coursesFragment)
        }
        //endregion
        // Animations transition. Start preparing recycler view
        binding.rvMySubscriptions.also {
            // The enter transition is held back and a pre-draw listener is attached to the
            // subscriptions list, with the fragment passed to it.
            postponeEnterTransition()
            it.viewTreeObserver.addOnPreDrawListener(HomeLayoutPreDrawListener(this))
        }
        setupRecyclerViews()
    }
}
//endregion
