/*
 * Shows the signed-in user's privacy statement in a web view. The screen watches the account user
 * and copies the user's privacyStatement text into the presenter state's selectedCountryName. Each
 * new value of that field goes to the shared PageCache through loadPage, together with a
 * PrivacyPolicyPageLoader that renders it. setupViews assumes the view already exists, because
 * several lookups are force-unwrapped.
 */
package com.prinelix.android.screens.fragments.privacyPolicy.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.account.AccountViewModel
import common.DimensionUtils
import app.common2.ResourceHelper
import app.di.MainInjectorImpl
import app.pagecache.PageCache
import phone.country.CountryPresenter
import app.ui.dialog.AccountVerificationHost
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.ResizableWebView
import java.util.Objects

class PrivacyPolicyFragment() :
    AccountVerificationHost<CountryPresenter>() {

    private val screenName = "PrivacyPolicyFragment"

    private val pageViewModel: CountryPresenter by viewModels()
    private val appViewModel: AccountViewModel by activityViewModels()
    private val sharedViewModel: PageCache by activityViewModels()


    override fun getLoaderView(): View? = view?.findViewById(R.id.loader)

    lateinit var resourceUtils: ResourceHelper

    fun getScreenName(): String {
        return screenName
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_privacy_policy
    }

    override fun setupViews() {
        // Dependency injection
        getMainComponent()?.let { injector ->
            val mainInjector = injector as MainInjectorImpl
            // Throws NullPointerException with this message if the helper is null. If no component
            // is returned, resourceUtils stays unset and the color lookup below fails.
            resourceUtils = Objects.requireNonNull(
                mainInjector.injector.getResourceHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }

        bind(pageViewModel)

        bindViewModel(appViewModel)
        bindViewModel(sharedViewModel)

        // Each emitted value is the statement markup. The loader receives it here and renders it
        // when the page cache invokes the loader with its CSS.
        observeInFragment(this, viewModel.state.selectedCountryName) { htmlContent ->
            sharedViewModel.loadPage(callback = PrivacyPolicyPageLoader(this, htmlContent))
        }

        observeInFragment(this, appViewModel.state.user) { user ->
            viewModel.state.selectedCountryName.value = user?.details?.privacyStatement as? String
        }

        view?.findViewById<ResizableWebView>(R.id.rwvPrivacyPolicy)!!
            .setBackgroundColor(resourceUtils.getColor(R.color.space))
        view?.findViewById<ResizableWebView>(R.id.rwvPrivacyPolicy)!!.setPadding(
            DimensionUtils.dpToPx(16, context) * 2
        )

        val ivBack = view?.findViewById<View>(R.id.ivBack)!!
        ivBack.setClickListener {
            // Back pops the presenter's navigation back stack.
            pageViewModel.navigationController.popBackStack()
        }
    }
}
