/*
 * Drives a lesson screen: it builds network interactors from the screen component, loads a lesson,
 * tracks which content fragment is shown, sends reaction-removal requests and opens the quiz
 * screen. The like, dislike and remove-reaction interactors for each content kind share one
 * request source, while the lesson fetch uses its own controller. setLessonData is the only method
 * here that writes the lesson into the state. selectIndex and showContent both write the visible
 * fragment to currentContent and copy it into the SavedStateHandle under one key, which init reads
 * back so the shown fragment is restored when the view model is recreated.
 */
package app.lesson

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import api.NavigationHelper
import api.navigate
import app.content.ContentErrorMapper
import app.content.LessonDrabeRexResultMapper
import app.content.OfflineErrorMapper
import app.content.DrabeRexDownloadTask
import app.content.DrabeRexErrorMapper
import app.content.DrabeRexResultMapper
import app.content.QuizErrorMapper
import app.content.QuizDownloadTask
import app.content.QuizResultMapper
import app.content.SessionResultMapper
import app.content.VideoErrorMapper
import app.content.VideoFetchAction
import app.content.VideoResultMapper
import app.course.lesson.CourseFetchAction
import app.course.lesson.CourseFetchController
import app.di.AppComponentImpl2
import app.graphql.DrabeRex
import app.graphql.Lesson
import app.graphql.ShortQuiz
import app.graphql.Video
import app.request.FinishCallback
import app.ui.getSavedJson
import app.ui.setSavedJson
import app.common2.ResourceHelper
import app.ui.dialog.BaseViewModel
import com.prinelix.android.R

class LessonViewModel(private val savedState: SavedStateHandle) : BaseViewModel<LessonViewState>() {
  private lateinit var shortLessonInteractor: CourseFetchController

  private lateinit var dislikeQuizInteractor: QuizResultMapper
  private lateinit var dislikeVideoInteractor: ContentErrorMapper
  private lateinit var dislikeDrabeRexInteractor: DrabeRexResultMapper

  private lateinit var removeUserReactionOnQuizInteractor: SessionResultMapper
  private lateinit var removeUserReactionOnDrabeRexInteractor: DrabeRexErrorMapper
  private lateinit var removeUserInteractionOnVideoInteractor: VideoResultMapper
  lateinit var completeDrabeRexInteractor: LessonDrabeRexResultMapper

  private lateinit var likeDrabeRexInteractor: OfflineErrorMapper
  private lateinit var likeVideoInteractor: VideoErrorMapper
  private lateinit var likeQuizInteractor: QuizErrorMapper

  private lateinit var navigationController: NavigationHelper
  private lateinit var lessonStorage: ResourceHelper

  init {
    // The screen component must be an AppComponentImpl2, or the cast throws ClassCastException and
    // construction fails. Every interactor gets its own retrofit interceptor and the parent
    // component's preferences.
    with(screenComponent as AppComponentImpl2) {
      // One request source per content kind, shared by that kind's like, dislike and
      // remove-reaction interactors.
      val markTracker = createTokenProvider()
      val quizSource = createTokenProvider()
      val cachedSessionLastUpdateStore = createTokenProvider()
      likeVideoInteractor = VideoErrorMapper(markTracker).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      dislikeVideoInteractor = ContentErrorMapper(markTracker).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      removeUserInteractionOnVideoInteractor = VideoResultMapper(markTracker).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }

      likeQuizInteractor = QuizErrorMapper(quizSource).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      dislikeQuizInteractor = QuizResultMapper(quizSource).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      removeUserReactionOnQuizInteractor = SessionResultMapper(quizSource).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }

      likeDrabeRexInteractor = OfflineErrorMapper(cachedSessionLastUpdateStore).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      dislikeDrabeRexInteractor = DrabeRexResultMapper(cachedSessionLastUpdateStore).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      removeUserReactionOnDrabeRexInteractor = DrabeRexErrorMapper(cachedSessionLastUpdateStore).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      completeDrabeRexInteractor = LessonDrabeRexResultMapper(cachedSessionLastUpdateStore).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }

      // The lesson fetch takes a logging interceptor instead of one of the shared sources above.
      shortLessonInteractor = CourseFetchController(createLoggingInterceptor()).apply {
        retrofitInterceptor = createRetrofitInterceptor()
        preferences = parentComponent.getPreferences()
      }
      lessonStorage = parentComponent.getRemoteConfig()
      navigationController = parentComponent.getApiClient()
    }
    // Restores the fragment last written under this key by selectIndex or showContent.
    state?.apply {
      currentContent.value =
        savedState.getSavedJson("saved_current_content", Lesson.Content.Fragments::class.java)
    }
    // Only the video like and dislike interactors and the lesson fetch controller are registered;
    // the quiz and DrabeRex interactors are not passed here.
    setPrimaryCalculators(likeVideoInteractor, dislikeVideoInteractor, shortLessonInteractor)
  }

  override fun createState() = LessonViewState()

  fun loadLesson(
    lessonId: String,
    sourceTitle: String? = null,
    openSource: String? = null,
    liveSource: String? = null,
    firstLoad: Boolean = true,
    onOpen: (() -> Unit)? = null
  ) {
    // This is set before sendRequest so the controller knows whether this is the first load when
    // the request runs. The three source strings go to QuizCallback, and onOpen, which may be
    // null, is wrapped in FinishCallback.
    shortLessonInteractor.isFirstLoad = firstLoad
    shortLessonInteractor.sendRequest(
      CourseFetchAction(shortLessonInteractor, lessonId),
      QuizCallback(this, sourceTitle, openSource, liveSource),
      FinishCallback(onOpen)
    )
  }

  fun setLessonData(lesson: Lesson?) {
    // contentTitle receives the lesson id, not a title, and becomes null for a null lesson.
    // selectedIndex and currentContent are left unchanged, so an old selection may point into the
    // new lesson's contents.
    state.contentTitle = lesson?.id
    state.lessonLiveData.value = lesson
  }

  fun getNavigationController(): NavigationHelper {
    return navigationController
  }

  fun removeUserInteractionOnVideo(video: Video?) {
    // A null video or id is sent as an empty id rather than skipping the request. The lambda
    // clears videoEvent, and no finish callback is given.
    removeUserInteractionOnVideoInteractor.sendRequest(
      VideoFetchAction(removeUserInteractionOnVideoInteractor, video?.id.orEmpty()),
      { state.videoEvent.value = null },
      null
    )
  }

  fun removeDrabeRexReaction(drabeRex: DrabeRex?) {
    // For DrabeRex the lambda resets dislikeEvent, not likeEvent; a null item is again sent with
    // an empty id.
    removeUserReactionOnDrabeRexInteractor.sendRequest(
      DrabeRexDownloadTask(removeUserReactionOnDrabeRexInteractor, drabeRex?.id.orEmpty()),
      { state.dislikeEvent.value = null },
      null
    )
  }

  fun removeQuizReaction(quiz: ShortQuiz?) {
    removeUserReactionOnQuizInteractor.sendRequest(
      QuizDownloadTask(removeUserReactionOnQuizInteractor, quiz?.id.orEmpty()),
      { state.quizEvent.value = null },
      null
    )
  }

  // Re-applies the currently selected index; returns false when nothing is selected.
  fun reselectCurrentContent(): Boolean {
    return if (state.selectedIndex > -1) {
      selectIndex(state.selectedIndex)
      true
    } else {
      false
    }
  }

  fun clearSelection() {
    // selectIndex(-1) stores -1, and getOrNull(-1) yields null, so currentContent and its saved
    // copy are cleared before closeEvent is reset.
    selectIndex(-1)
    state.closeEvent.value = null
  }

  fun selectIndex(iteratorValue: Int?) {
    // A null index falls back to DEFAULT_POSITION, the first content. An index past the end, such
    // as 5 in a three-item list, leaves selectedIndex at 5 but sets currentContent to null.
    state.selectedIndex = iteratorValue ?: DEFAULT_POSITION
    state.isLoading = false
    state.currentContent.value =
      state.lessonLiveData.value?.contents?.getOrNull(state.selectedIndex)?.fragments
    state?.apply {
      savedState.setSavedJson("saved_current_content", currentContent.value)
    }
  }

  fun showContent(fragment: Lesson.Content.Fragments?) {
    // This shows a fragment outside the indexed list. Setting selectedIndex to -1 makes
    // reselectCurrentContent return false, and isLoading is raised here while selectIndex lowers
    // it.
    state.selectedIndex = -1
    state.isLoading = true
    state.currentContent.value = fragment
    state?.apply {
      savedState.setSavedJson("saved_current_content", currentContent.value)
    }
  }

  fun navigateToQuiz() {
    // Slides the quiz screen in from the bottom and out downwards on pop; -1 leaves the exit and
    // pop-enter transitions without an animation resource.
    getNavigationController().navigate(
      R.id.quizFragment,
      navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.screen_enter_from_bottom_to_up)
        .setExitAnim(-1)
        .setPopEnterAnim(-1)
        .setPopExitAnim(R.anim.screen_popup_exit_from_up_to_bottom)
        .build()
    )
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
