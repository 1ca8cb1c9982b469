/*
 * Shows the terms of use in a resizable web view. The signed-in user feeds the country's terms
 * text into the bound view model's terms state. Each new value of that state asks the
 * activity-scoped page cache to load a page, with a WebPageLoader holding the text as the
 * callback. The back button pops the navigation stack of the terms view model.
 */
package com.prinelix.android.screens.fragments.termsOfUse.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.account.AccountViewModel
import app.common2.ResourceHelper
import app.di.MainInjectorImpl
import app.pagecache.PageCache
import terms.TermsOfUseViewModel
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.ResizableWebView

class TermsOfUseFragment : AccountVerificationHost<TermsOfUseViewModel>() {

    private val termsViewModel
            by viewModels<TermsOfUseViewModel>()

    private val dataViewModel: AccountViewModel by activityViewModels()

    private val eventViewModel: PageCache by activityViewModels()

    lateinit var resourceUtils: ResourceHelper

    var screenTag: String = "TermsOfUseFragment"

    override fun setupViews() {

        // If getMainComponent returns null, resourceUtils stays uninitialized, and the getColor
        // call further down throws because the property is lateinit.
        getMainComponent()?.apply {
            resourceUtils = (this as MainInjectorImpl).injector.getResourceUtils()
        }

        bind(termsViewModel)

        bindViewModel(dataViewModel)

        observeInFragment(this, viewModel.state.termsAndConditions) {
            eventViewModel.loadPage(callback = WebPageLoader(this@TermsOfUseFragment, it))
        }

        observeInFragment(this, dataViewModel.state.user) {
            // The terms become null when the user or country is null, or when the value is not a
            // String.
            viewModel.state.termsAndConditions.value = it?.country?.termsAndConditions as? String
        }

        requireView().findViewById<ResizableWebView>(R.id.rwvTermsOfUse).setBackgroundColor(resourceUtils.getColor(R.color.space))
        // The padding is 16dp converted to pixels and then doubled.
        requireView().findViewById<ResizableWebView>(R.id.rwvTermsOfUse).setPadding(16.dpToPx(context) * 2)

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener {
            termsViewModel.navigationController.popBackStack()
        }
    }

    override fun getLoaderView(): View? = view?.findViewById(R.id.loader)

    override fun getLayoutRes(): Int = R.layout.fragment_terms_of_use
}
