/*
 * Shows a list of orders, or an empty-state panel when there are none, driven by the state of an
 * OrdersViewModel. setupViews binds the view model, builds the adapter and observes hasOrders and
 * orders. It then wires the back and explore buttons, attaches the adapter to the RecyclerView and
 * finally starts the orders interactor, whose callback is given the view model. The adapter is
 * created before the observers are registered because the orders observer writes into it.
 */
package com.prinelix.android.screens.fragments.purchaseHistory.presentation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.AccountVerificationHost
import callbacks.OrdersResultCallback
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import api.navigate
import api.observeInFragment
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import interactors.OrdersRequest
import app.orders.OrdersAdapter
import app.orders.OrdersViewModel
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class PurchaseHistoryFragment : AccountVerificationHost<OrdersViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_purchase_history
    private val purchaseHistoryViewModel: OrdersViewModel by viewModels()
    val screenTag: String = "PurchaseHistoryFragment"

    /**
     * Each access looks the views up again, and requireView throws if it is read while the
     * fragment has no view.
     */
    val contentGroups: List<ViewGroup>
        get() = listOf(requireView().findViewById<ViewGroup>(R.id.svContent), requireView().findViewById<ConstraintLayout>(R.id.clEmptyList))

    val actionButtons: List<UULAButton>
        get() = listOf(requireView().findViewById<UULAButton>(R.id.btnExploreCourses))

    override fun getLoaderView(): View? = view?.findViewById(R.id.loader)

    private lateinit var purchaseAdapter: OrdersAdapter

    override fun setupViews() {
        // Later lines read the base class's viewModel rather than purchaseHistoryViewModel, so
        // this call stays first.
        bind(purchaseHistoryViewModel)
        purchaseAdapter = OrdersAdapter(viewModel.resourceUtils)

        with(viewModel.state) {
            // The two views toggle in opposition: true shows rvOrders and hides clEmptyList, and
            // false does the reverse.
            observeInFragment(this@PurchaseHistoryFragment, hasOrders) { hasOrders: Boolean ->
                requireView().findViewById<ConstraintLayout>(R.id.clEmptyList).setVisibilityDefault(!hasOrders)
                requireView().findViewById<RecyclerView>(R.id.rvOrders).setVisibilityDefault(hasOrders)
            }
            observeInFragment(this@PurchaseHistoryFragment, orders) {
                // A null emission clears the list instead of keeping stale orders.
                purchaseAdapter.orders = it ?: emptyList()
                // Every emission redraws the whole list.
                purchaseAdapter.notifyDataSetChanged()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener { findNavController().popBackStack() }

        requireView().findViewById<UULAButton>(R.id.btnExploreCourses).setClickListener {
            viewModel.navigationController.navigate(R.id.coursesFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.rvOrders).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvOrders).adapter = purchaseAdapter

        val ordersViewModel = viewModel
        val getOrdersInteractor = ordersViewModel.getOrdersInteractor
        // The request starts only after the observers and adapter are in place, so results passed
        // to the view model through OrdersResultCallback reach the list.
        getOrdersInteractor.execute(OrdersRequest(getOrdersInteractor), OrdersResultCallback(ordersViewModel), null)
    }
}
