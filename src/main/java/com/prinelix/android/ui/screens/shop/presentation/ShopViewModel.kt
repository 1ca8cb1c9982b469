/*
 * Drives the shop screen: it collects cached shop data and turns it into guide-pack cards, course
 * cards and category filters. It then publishes them as one ShopScreenContent through resultFlow.
 * When the cache holds nothing, it reloads using the grade from the saved arguments or, failing
 * that, from the current user. A grade selection result rewrites the saved arguments and starts a
 * reload. Nothing runs until observe is called with a lifecycle owner.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.shop.ShopData
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import com.prinelix.android.ui.screens.shop.domain.interactor.ShopInteractor
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradeSelectorResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class ShopViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val navigationController: INavigationController,
    private val courseController: ICourseController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val intercomController: IIntercomController,
    private val shopInteractor: ShopInteractor,
    private val currentUserInteractor: UserInteractor,
    internal val resourceUtils: ResourceUtils
) : CommonFlowViewModel<ShopViewState, ShopFlow, ShopArgs>(
    viewModelFlows = ShopFlow(savedStateHandle = savedStateHandle)
) {

    /**
     * Registers the shop interactor with the base view model and records a tab switch once for
     * each instance.
     */
    init {
        addInteractors(shopInteractor)
        analyticsController.trackTabSwitch()
    }

    /**
     * Wires three independent inputs: the cached shop data, grade selection results, and the
     * owner's start events.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {

        launchWithContext {
            shopInteractor.observe<ShopData>(
                shopInteractor.cacheKeyName
            ).collect { data ->
                if (data != null) {
                    // Joins the grade name and the department name with spaces, and a missing part
                    // becomes empty, so with neither set the text is only whitespace.
                    viewModelFlows.searchQuery = "${data.grade?.name.orEmpty()}  " +
                        data.department?.name.orEmpty()
                    // The guide count comes only from each pack's first option. A pack with no
                    // options, or with an empty first option, gets an empty subtitle instead of
                    // the plural text.
                    val psgItems = data.psgPacks.map { pack ->
                        val psgCount = pack.psgPackOptions.firstOrNull()?.physicalStudyGuides?.size ?: 0
                        PsgShopCardItem(
                            psgId = pack.id,
                            backgroundUrl = pack.coverImageUrl,
                            headerText = pack.name,
                            pillText = if (psgCount > 0) resourceUtils.getPluralString(R.plurals.shop_guides_count, psgCount) else ""
                        )
                    }.toImmutableList()
                    viewModelFlows.grades = psgItems
                    // A course counts as a shop item unless its subscription exists and is ACTIVE.
                    // A missing id, background, name or remaining time becomes an empty string.
                    val courseItems = data.courses.map {
                        CourseCardItem(
                            courseId = it.id.orEmpty(),
                            backgroundOptUrl = it.backgroundImage.orEmpty(),
                            iconOptUrl = it.productImage,
                            courseName = it.name.orEmpty(),
                            remainingTimeText = it.userSubscription?.timeRemaining.orEmpty(),
                            showShopBadge = it.userSubscription == null || it.userSubscription?.status != SubscriptionStatus.ACTIVE
                        )
                    }.toImmutableList()
                    viewModelFlows.departments = courseItems
                    
                    // Create category filters from available content
                    val categoryFilters = mutableListOf<ShopCategoryFilter>().apply {
                        add(ShopCategoryFilter.ALL)
                        add(ShopCategoryFilter.SPECIAL_OFFERS)
                        add(ShopCategoryFilter.BUNDLES)
                        // The first three filters are always added. For example, two packs and no
                        // courses give ALL, SPECIAL_OFFERS, BUNDLES, PSG.
                        if (viewModelFlows.grades.isNotEmpty()) {
                            add(ShopCategoryFilter.PSG)
                        }
                        if (viewModelFlows.departments.isNotEmpty()) {
                            add(ShopCategoryFilter.COURSES)
                        }
                    }.toImmutableList()
                    
                    viewModelFlows.categoryFilters = categoryFilters
                    // Every non-null emission resets the selection to ALL, dropping any earlier
                    // choice.
                    viewModelFlows.selectedCategory = ShopCategoryFilter.ALL
                    
                    // Publishes the values just stored in the flow holder, with no cannot-purchase
                    // notice.
                    viewModelFlows.resultFlow.update {
                        ShopScreenContent(
                            gradeName = viewModelFlows.searchQuery,
                            availableCategories = categoryFilters,
                            selectedCategory = ShopCategoryFilter.ALL,
                            showCantPurchase = false,
                            cantPurchaseText = null,
                            coursesItems = courseItems,
                            psgItems = psgItems
                        )
                    }
                } else {
                    // A null cache value starts a reload from the arguments or the current user.
                    reloadFromArgs()
                }
            }
        }

        // Results of the grade chooser arrive in this screen's saved state; only non-null results
        // reach onGradeChanged.
        navigationController.getStateFlow("GRADE_CHOOSER_RESULT_OBJECT_KEY")?.let { flow ->
            lifecycleOwner.observeWhen(flow.filterNotNull()) { result ->
                result as GradeSelectorResult
                onGradeChanged(result.gradeId, result.departmentId)
            }
        }

        lifecycleOwner.lifecycle.addObserver(StartObserver())
    }

    private fun onGradeChanged(gradeId: String?, departmentId: String?) {
        val args = viewModelFlows.args

        // Values missing from the selection fall back to the saved arguments
        if (args != null) {
            // A null field keeps the saved value. For example, a selection of (null, "d2") over
            // saved ("g1", "d1") saves ("g1", "d2").
            viewModelFlows.saveArgs(
                ShopArgs(
                    gradeId ?: viewModelFlows.args?.gradeId.orEmpty(),
                    departmentId ?: viewModelFlows.args?.departmentId
                )
            )
        } else {
            viewModelFlows.saveArgs(
                ShopArgs(
                    gradeId.orEmpty(),
                    departmentId
                )
            )
        }
        // The reload gets the merged arguments, so a missing grade falls back to the saved one.
        launchWithContext {
            reloadData(viewModelFlows.args?.gradeId, viewModelFlows.args?.departmentId)
        }
    }

    // Without a grade in the arguments, grade and department both come from the current user
    private suspend fun reloadFromArgs() {
        var gradeId = viewModelFlows.args?.gradeId
        var departmentId = viewModelFlows.args?.departmentId
        // The user's department replaces the argument department only when the argument grade is
        // null. A blank but non-null grade keeps the arguments and then stops in reloadData.
        if (gradeId == null) {
            gradeId = currentUserInteractor.awaitData()?.grade?.id
            departmentId = currentUserInteractor.awaitData()?.department?.id
        }
        reloadData(gradeId, departmentId)
    }

    private suspend fun reloadData(gradeId: String?, departmentId: String?) {
        // With a null or blank grade, nothing is fetched and no loading state is shown.
        if (gradeId.isNullOrBlank()) return
        withLoading {
            shopInteractor.reloadShopData(gradeId, departmentId)
        }
    }

    fun onCourseClicked(courseId: String) {
        launchWithContext { courseController.navigateToCourseSuspended(courseId, null, NavEndpoint.COURSES, replaceBackStack = true) }
    }

    fun onSupportClicked() {
        launchWithContext {
            // Passes the user from the cache's current value, which is read once without waiting,
            // so it can be null.
            withLoading {
                intercomController.openSupport(currentUserInteractor.observe<User>(currentUserInteractor.cacheName).value)
            }
        }
    }

    /**
     * The check runs on every start of the owner, not only the first.
     */
    private inner class StartObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            launchWithContext {
                // Waits half a second, then stops early if the arguments already hold a non-blank
                // grade.
                delay(500)
                if (viewModelFlows.args?.gradeId.orEmpty().isNotBlank()) return@launchWithContext
                // Ask for a grade when neither the arguments nor the user provide one
                if (currentUserInteractor.awaitData()?.grade?.id.orEmpty().isEmpty()) {
                    // Records the session end before navigating to the shop filters screen.
                    analyticsController.trackSessionEnd()
                    navigationController.navigateWithArgs(NavEndpoint.SHOP_FILTERS)
                }
            }
        }
    }

}
