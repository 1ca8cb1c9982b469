/*
 * Shows a study-guide asset in a WebView and lets the user share its downloaded file. setupViews
 * configures the WebView and a randomly chosen loader animation. It then finds the study guide in
 * the current term whose id matches the navigation argument. For PDF, PPT and DOC assets it
 * publishes a document-viewer URL, and the url observer loads that URL. The share button asks
 * FileStorage to load the file, with DrabeRexCheck wrapped as the success action; when
 * navigationEvents fires, its observer sends an ACTION_SEND intent for the file under filesDir.
 */
package com.prinelix.android.screens.fragments.lannoZa.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import app.animation.ProgressPointCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.ResizableWebView
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.download.FileStorage
import app.filetype.FileType
import app.filetype.LoaderAnimation
import app.lannoza.OnProgressUpdate
import app.lannoza.OnSubmitError
import app.lannoza.OnSubmitSuccess
import app.lannoza.LannoZaChromeClient
import app.lannoza.LannoZaFragmentArgs
import app.lannoza.LannoZaViewModel
import app.lannoza.LannoZaViewState
import app.lannoza.LannoZaWebViewClient
import app.ui.setClickListener
import java.io.File
import kotlin.random.Random

class LannoZaFragment : AccountVerificationHost<LannoZaViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val logTag = "LannoZaFragment"

    override fun getLayoutRes(): Int = R.layout.fragment_study_guide

    /**
     * The lookup runs on every call, so it returns null before the view exists or after it is
     * destroyed.
     */
    override fun getLoaderView(): View? = view?.findViewById<View?>(R.id.flLottieLoader)

    private val lessonViewModel: TermViewModel by activityViewModels()

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share its
     * download state.
     */
    val shareViewModel: FileStorage by activityViewModels()

    val lannoZaViewModel: LannoZaViewModel by viewModels()

    private val args: LannoZaFragmentArgs by navArgs()

    override fun setupViews() {

        // Binding comes first; the lines below cast viewModel.state to LannoZaViewState, and that
        // cast throws if the state has another type.
        bind(lannoZaViewModel)

        requireView().findViewById<ResizableWebView>(R.id.webView).webViewClient =
            LannoZaWebViewClient(this)
        requireView().findViewById<ResizableWebView>(R.id.webView).webChromeClient = LannoZaChromeClient(this)

        requireView().findViewById<ResizableWebView>(R.id.webView).settings.setSupportZoom(true)
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.pluginState = WebSettings.PluginState.ON
        // Together with useWideViewPort, this opens pages zoomed out to fit the screen width.
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<ResizableWebView>(R.id.webView).settings.domStorageEnabled = true

        val animationView = requireView().findViewById<LottieAnimationView>(R.id.lottieLoader)
        val viewState = viewModel.state as LannoZaViewState
        val progress = viewState.progress
        val toMutableList = LoaderAnimation.values().toMutableList()
        // nextInt(size) picks an index from 0 to size - 1, so with three animations the index is
        // 0, 1 or 2; an empty enum would throw.
        val animation = toMutableList[Random.nextInt(toMutableList.size)]
        animationView.setAnimation(animation.path)

        // Only ROCKET links its key paths to the progress value; the other animations play without
        // following progress.
        when(animation) {
            LoaderAnimation.ROCKET -> {
                for (keyPath in animation.actionKeyPaths) {
                    animationView.addValueCallback(keyPath, LottieProperty.TRANSFORM_POSITION,
                        ProgressPointCallback(progress)
                    )
                }

            }
            else -> {}
        }

        // title holds the lannoZa id and is the key matched against each study guide below.
        viewState.title = args.lannoZaId
        observeInFragment(this, (lessonViewModel.state as TermState).currentTerm) {
            if (it != null) {
                // Takes the first guide whose lannoZa id equals title; if nothing matches, the
                // term update changes nothing.
                val lannoZa = it.studyGuides?.find { it.fragments?.lannoZa?.id == viewState.title }?.fragments?.lannoZa
                if (lannoZa != null) {
                    // Other file types leave url unchanged, so only lannoZa is updated and no page
                    // load is triggered here.
                    when (FileType.fromFileName(lannoZa.assetUrl)) {
                        FileType.PDF, FileType.PPT, FileType.DOC -> {
                            // Uri.encode escapes the asset URL, so its own ? and & do not split
                            // the viewer's query; for example, a space becomes %20.
                            viewState.url.value = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(lannoZa.assetUrl)}"
                        }
                        else -> {
                        }
                    }
                    viewState.lannoZa.value = lannoZa
                }
            }
        }

        observeInFragment(this, viewState.url) {
            viewModel.showContent()
            // Each url emission replaces the page; a null url loads an empty string.
            requireView().findViewById<ResizableWebView>(R.id.webView).loadUrl(it ?: "")
        }

        observeInFragment(this, viewState.navigationEvents) {
            // Once the fragment is detached, context is null and no intent is sent.
            context?.let { context ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                // Assigning flags replaces any earlier ones; the next two calls then add to it.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    viewState.lannoZa.value?.name ?: ""
                )
                intent.putExtra(Intent.EXTRA_TEXT, viewState.pendingUrl)

                // getUriForFile throws IllegalArgumentException if no FileProvider is registered
                // with the package name as authority, or if the file lies outside the provider's
                // configured paths.
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context!!,
                        context!!.packageName,
                        File(context!!.filesDir, viewState.pendingUrl ?: "")
                    )
                )
                startActivity(intent)
            }
        }

        requireView().findViewById<View>(R.id.ivBack).setClickListener {
            viewModel.interactor.popBackStack()
        }

        requireView().findViewById<View>(R.id.ivShare).setClickListener {
            val action = DrabeRexCheck(this)
            val index = DEFAULT_INDEX
            viewModel.showContent()
            // The file name is the last path segment of the asset url, once a url is shown
            val currentUrl = viewState.url.value
            val assetUrl = viewState.lannoZa.value?.assetUrl
            // The file name is null until a url is shown or when the asset URL is missing. For
            // example, ".../docs/guide.pdf" gives "guide.pdf", and a URL with no slash is kept
            // whole because lastIndexOf returns -1.
            val url = currentUrl?.let { assetUrl?.substring(assetUrl.lastIndexOf("/") + 1) }
            val successAction = OnSubmitSuccess(this, action)
            val errorAction = OnSubmitError(this)
            val progressAction = OnProgressUpdate(this)
            shareViewModel.loadFile(
                context,
                url,
                viewState.lannoZa.value?.assetUrl,
                successAction,
                errorAction,
                progressAction
            )
        }
    }
}
