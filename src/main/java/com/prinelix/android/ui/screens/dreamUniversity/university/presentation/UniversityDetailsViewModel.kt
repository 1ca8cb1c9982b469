/*
 * Fills the university details screen from its navigation argument and reports screen views to
 * analytics. At construction it either binds a University that was passed in directly or fetches
 * one by id through the interactor. bindUniversity then splits that University across the header,
 * extras, colleges, channels, FAQ-button and FAQ-question flows. Each lifecycle start of the
 * observed owner sends a UniversityScreenView event, built from the dream-university navigation
 * state and the university name taken from the arguments.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.amplitude.ampli.UniversityScreenView
import com.amplitude.ampli.ampli
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.interactors.UniversityDetailsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

@HiltViewModel
class UniversityDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val analyticsController: DreamUniversityAnalyticsController,
  @DreamUniversityNavigationController val nestedNavigationController: ISecondaryNavigationController,
  private val interactor: UniversityDetailsInteractor,
  private val resourceUtils: ResourceUtils
) : CommonFlowViewModel<
    UniversityDetailsViewState,
    UniversityDetailsFlows,
    UniversityDetailsArgs>(UniversityDetailsFlows(savedStateHandle)), IComposeNavigationViewModel {

  init {
    // Registers the interactor with the base view model before it is used below to fetch details.
    addInteractor(interactor)

    // Missing arguments fall into the empty branch, which leaves every flow at its placeholder.
    when (val data = viewModelFlows.getArgs()?.universityData) {
      is UniversityDetailsArgs.UniversityData.UniversityFull -> {
        bindUniversity(data.university)
      }

      is UniversityDetailsArgs.UniversityData.UniversityId -> {
        // Only the id is known, so the full record is fetched inside launchWithContext. Until it
        // returns, the screen shows the placeholder values.
        launchWithContext {
          val detailedUniversity =
            interactor.getUniversityDetails(associationId = data.universityId) ?: return@launchWithContext
          bindUniversity(detailedUniversity)
        }
      }

      else -> {}
    }
  }

  private fun bindUniversity(university: University) {
    viewModelFlows.headerFlow.value =
      DreamUniversityHeader(
        name = university.name,
        logoImage = university.logoImage,
        description = university.nativeDescription
      )
    viewModelFlows.extrasFlow.value = DreamUniversityExtras(videoUrl = university.youtubeVideoUrl)
    viewModelFlows.collegesFlow.value = university.colleges.toImmutableList()

    // Channels are only shown when at least one link is present
    val channels =
      if (!university.facebookUrl.isNullOrEmpty() ||
        !university.twitterUrl.isNullOrEmpty() ||
        !university.instagramUrl.isNullOrEmpty() ||
        !university.websiteUrl.isNullOrEmpty()
      ) {
        // The links are passed by position in the order website, twitter, facebook, instagram. One
        // non-empty link is enough: if only instagramUrl is set, the other three go through as
        // null or empty. If facebookUrl is empty and the rest are null, channels stay null.
        DreamUniversityChannels(
          university.websiteUrl,
          university.twitterUrl,
          university.facebookUrl,
          university.instagramUrl
        )
      } else {
        null
      }
    viewModelFlows.channelsFlow.value = channels

    // A null faqQuestions list becomes an empty list.
    val faqData = university.faqQuestions.orEmpty().toImmutableList()
    viewModelFlows.faqQuestionsFlow.value = faqData

    university.showFaq.let {
      viewModelFlows.showFaqFlow.value = it
    }
  }

  /**
   * Goes back one screen. A NavHostController is popped through NavigationController.popBackStack,
   * and any other controller goes back through its own navigateBack.
   */
  override fun onStart() {
    when (nestedNavigationController) {
      is NavHostController -> {
        NavigationController.popBackStack(nestedNavigationController)
      }

      else -> {
        nestedNavigationController.navigateBack()
      }
    }
  }

  // Tracks the university screen view each time the screen is started
  override fun observe(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        // The name is read from the arguments on each start, so for id-only arguments it stays
        // empty even after the details have loaded.
        val universityName = getUniversityName()
        val previousSourceScreen =
          analyticsController.resolveScreenNameOrCurrent(analyticsController.dreamUniversityNavigation)
        val sourceScreen =
          analyticsController.resolveScreenNameOrDefault(analyticsController.dreamUniversityNavigation)
        val event = UniversityScreenView()
        event.eventType = "University screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
          "previous source screen" to previousSourceScreen,
          "source screen" to sourceScreen,
          "university name" to universityName
        )
        ampli.track(event)
      }
    })
  }

  /**
   * Only full-university arguments yield a name. Id-only and absent arguments both end as an empty
   * string through orEmpty.
   */
  private fun getUniversityName(): String {
    return when (val data = viewModelFlows.getArgs()?.universityData) {
      is UniversityDetailsArgs.UniversityData.UniversityFull ->
        data.university.englishName

      is UniversityDetailsArgs.UniversityData.UniversityId ->
        ""

      else -> null
    }.orEmpty()
  }
}
