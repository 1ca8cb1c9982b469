/*
 * Reacts to page loads in the fragment's web view. At page start the view model enters its loading
 * state. When a page finishes with a title, it marks refreshing, reports the content as completed
 * unless it already is, pushes the current content to the shared view model, and runs a script on
 * the page.
 */
package draberex.logic

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.completion.CompletionCallback
import app.content.DrabeRexLessonAction
import app.graphql.input.CompletionStatus
import app.lesson.LessonViewState
import com.prinelix.android.screens.fragments.drabeRex.presentation.DrabeRexFragment

class DrabeRexWebViewClient(private val fragment: DrabeRexFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Callbacks can arrive after the fragment is detached, and the fragment's view models
        // should not be touched then.
        if (fragment.context != null && fragment.isAdded) {
            // A page that finishes with an empty title is loaded again with the same url, an empty
            // string when null, instead of being processed.
            if (view?.title.equals("")) {
                view?.loadUrl(url.orEmpty())
            } else {
                val viewModel = fragment.viewModel
                viewModel.setRefreshing()
                with(fragment.offlineViewModel) {
                    val lessonState = state as LessonViewState
                    val status = lessonState.currentContent.value?.drabeRex?.progress?.fragments?.drabeRexProgress?.status
                    // A null status anywhere along this chain also differs from COMPLETED, so
                    // completion is reported then too.
                    if (status != CompletionStatus.COMPLETED) {
                        completeDrabeRexInteractor.execute(
                            DrabeRexLessonAction(
                                completeDrabeRexInteractor,
                                lessonState.lessonLiveData.value?.id.orEmpty(),
                                lessonState.currentContent.value?.drabeRex?.id.orEmpty()
                            ),
                            CompletionCallback(lessonState),
                            null,
                        )
                    }
                }.also {
                    // This runs whether or not completion was reported, using the same content and
                    // lesson values, which may be null.
                    fragment.commonViewModel.setLessonContent(
                        (fragment.offlineViewModel.state as LessonViewState).currentContent.value,
                        (fragment.offlineViewModel.state as LessonViewState).lessonLiveData.value,
                    )
                }
                // Sets hidden on only the first element with this class; if none exists the script
                // fails inside the page.
                val javascriptCode = "javascript:document." +
                        "getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].hidden = true"
                view?.loadUrl(javascriptCode)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Pairs with the refreshing call in onPageFinished to bracket each load.
        fragment.viewModel.setLoadingMore()
    }
}
