/*
 * Shows a lesson material in a WebView and lets the user share a downloaded copy of it. setupViews
 * configures the WebView and a loader animation, then watches the current lesson content and
 * writes the material's URL into one of two LiveData fields on DrabeRexViewState. Observers on
 * both fields load whatever URL arrives. The share button downloads the file through FileStorage,
 * and on success sets events, whose observer sends an ACTION_SEND intent for the stored file.
 */
package com.prinelix.android.screens.fragments.drabeRex.presentation

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.animation.ProgressPointCallback
import app.courseterm.TermViewModel
import app.download.FileStorage
import app.error.ApiException
import app.filetype.FileType
import app.filetype.LoaderAnimation
import app.lesson.LessonViewModel
import app.lesson.LessonViewState
import app.lesson.actions.LessonContentPresenter
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import app.ui.show
import api.observeInFragment

import com.airbnb.lottie.LottieProperty
import com.prinelix.android.R

import java.io.File
import java.net.URLEncoder

import kotlin.random.Random


import draberex.logic.ErrorMessageHandler
import draberex.logic.DrabeRexTitleHandler
import draberex.logic.DrabeRexChromeClient
import draberex.logic.DrabeRexViewModel
import draberex.logic.DrabeRexViewState
import draberex.logic.DrabeRexWebViewClient
import draberex.logic.ProgressHandler
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView

class DrabeRexFragment : AccountVerificationHost<DrabeRexViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_offline_material
    var screenTag: String = LOG_TAG
    /**
     * The loader is looked up through view on each call, so this returns null while the fragment
     * has no view.
     */
    override fun getLoaderView(): View? = view?.findViewById(R.id.flLottieLoader)

    val offlineViewModel by activityViewModels<LessonViewModel>()

    val downloaderViewModel: FileStorage by activityViewModels()

    /**
     * Holds the same instance as downloaderViewModel once setupViews has run; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var downloader: FileStorage

    val commonViewModel by activityViewModels<TermViewModel>()

    private val loadingViewModel by activityViewModels<LessonContentPresenter>()

    private val contentViewModel by viewModels<DrabeRexViewModel>()

    override fun setupViews() {
        // Binding comes first because every step below reads viewModel.state as DrabeRexViewState.
        bind(contentViewModel)
        loadingViewModel.hideOverlays()

        val webView = requireView().findViewById<WebView>(R.id.webView)

        webView.webViewClient = DrabeRexWebViewClient(this)
        webView.webChromeClient = DrabeRexChromeClient(this)

        webView.settings.setSupportZoom(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true

        val lottieView = requireView().findViewById<LottieAnimationView>(R.id.lottieLoader)
        val progress = (viewModel.state as DrabeRexViewState).progress

        // Pick one of the loader animations at random
        val animations = LoaderAnimation.values()
        // nextInt(size) gives an index from 0 to size minus 1, so with three animations the index
        // is 0, 1 or 2; an empty enum would throw here.
        val randomAnimation = animations[Random.nextInt(animations.size)]
        lottieView.setAnimation(randomAnimation.path)
        // Only ROCKET gets position callbacks, one per actionKeyPath, each fed the state's
        // progress; other animations play unchanged.
        when (randomAnimation) {
            LoaderAnimation.ROCKET -> {
                randomAnimation.actionKeyPaths.forEach { key ->
                    lottieView.addValueCallback(key, LottieProperty.TRANSFORM_POSITION, ProgressPointCallback(progress))
                }
            }
            else -> {}
        }

        downloader = downloaderViewModel

        // Each emission stores the material on the state before routing its URL, so the share
        // button later reads the latest material.
        observeInFragment(this@DrabeRexFragment, (offlineViewModel.state as LessonViewState).currentContent) { content ->
            val state = viewModel.state as DrabeRexViewState
            val material = content?.drabeRex

            state.drabeRex = material

            // Office documents and PDFs are shown through the Google Docs viewer
            when (FileType.fromFileName(material?.url)) {
                // For a URL like files/a.pdf, encoding gives files%2Fa.pdf, so the whole address
                // travels as the single url query value.
                FileType.PDF, FileType.XLS, FileType.XLSX, FileType.PPT, FileType.PPTX,
                FileType.DOC,
                FileType.DOCX ->
                    state.lessonContent.value = "https://docs.google.com/gview?embedded=true&url=" +
                        URLEncoder.encode(material?.url, "utf-8")

                else ->
                    state.pageTitle.value = material?.url
            }
        }

        val viewState = viewModel.state as DrabeRexViewState

        // A null value is skipped, so clearing the field does not trigger a reload.
        observeInFragment(this@DrabeRexFragment, viewState.pageTitle) { url ->
            url?.let {
                viewModel.setRefreshing()
                webView.show()
                webView.loadUrl(it)
            }
        }

        // Same load steps as the pageTitle observer; both mark the screen as refreshing before
        // loading starts.
        observeInFragment(this@DrabeRexFragment, viewState.lessonContent) { url ->
            url?.let {
                viewModel.setRefreshing()
                webView.show()
                webView.loadUrl(it)
            }
        }

        // The emitted value is ignored; setting events, even to null, is what triggers the share.
        observeInFragment(this@DrabeRexFragment, viewState.events) {
            context?.let { context ->
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "*/*"
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, (viewModel.state as DrabeRexViewState).drabeRex?.name ?: "")
                    putExtra(Intent.EXTRA_TEXT, (viewModel.state as DrabeRexViewState).url)
                    // FileProvider resolves the file under filesDir named by state.url, using the
                    // package name as authority, which must match a provider declared for this
                    // app.
                    putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                        context.packageName, File(context.filesDir, (viewModel.state as DrabeRexViewState).url ?: "")))
                }
                startActivity(intent)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setClickListener {
            // Closing pops the navigation back stack rather than finishing the activity.
            viewModel.navigationController.popBackStack()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivShare).setClickListener {
            // Passed to DrabeRexTitleHandler below. The check is true when url is null (null is
            // not false) or empty, and then an error is shown; otherwise events is set so the
            // share observer runs.
            val onFileLoaded: () -> Unit = {
                val state = (viewModel.state as DrabeRexViewState)
                if (state.url?.isNullOrEmpty() != false) {
                    viewModel.showError(
                        ApiException(viewModel.resourceUtils.getString2(R.string.lesson_offline_material_file_not_loaded_error))
                    )
                }  else {
                    state.events.value = null
                }
            }

            viewModel.setRefreshing()

            val state = (viewModel.state as DrabeRexViewState)
            // Drops everything up to the first slash, so docs/a/b.pdf becomes a/b.pdf; with no
            // slash indexOf gives -1, plus 1 is 0, and the whole name stays.
            val filename = state.drabeRex?.url?.let {
                it.substring(it.indexOf("/") + 1)
            }

            // A name such as x/../b.pdf becomes ../b.pdf, which has a parent segment, so an error
            // is shown and nothing is downloaded.
            if (!hasNoParentSegments(filename)) {
                viewModel.showError(
                    ApiException(viewModel.resourceUtils.getString2(R.string.lesson_offline_material_file_not_loaded_error))
                )
            } else {
                downloaderViewModel.loadFile(context, filename, state.drabeRex?.url,
                    DrabeRexTitleHandler(this@DrabeRexFragment, onFileLoaded),
                    ErrorMessageHandler(this@DrabeRexFragment),
                    ProgressHandler(this@DrabeRexFragment))
            }
        }
    }

    /**
     * Splits on both slash kinds, so a\..\b is rejected as well; a null name counts as having no
     * parent segments.
     */
    private fun hasNoParentSegments(name: String?): Boolean =
        name == null || name.split('/', '\\').none { it == ".." }

    companion object {
        private const val LOG_TAG = "DrabeRexFragment"
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
