/*
 * Runs the cart screen. It binds the LiveData in viewModel.state to the cart list, the totals, the
 * coupon controls and the empty/content layouts. It also wires the clicks for the plan-options
 * popup, item deletion, coupon apply/remove and checkout. bindViews first registers the observers,
 * then builds CartAdapter, which needs resourceUtils to be set already, and then attaches the
 * click listeners. The coupon flow goes through the state flags couponCode, couponProgress and
 * couponErrorVisible. couponProgress also decides whether back navigation is allowed.
 */
package com.prinelix.android.screens.fragments.cart.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.MessageHelper
import api.observeInFragment
import app.callback.PurchaseCheckoutCallback
import app.cart.AddSubscriptionCallback
import app.cart3.CartAdapter
import app.cart3.CartItemRemoveListener
import app.cart3.CartViewModel
import app.cart3.ConfirmDeleteCartItemDialog
import app.cart.CouponEditorActionListener
import app.cart.RemoveCouponErrorCallback
import app.cart.RemoveCouponSuccessCallback
import app.checkout.PurchaseCheckoutRequest
import app.common2.ResourceHelper
import app.di.MainInjectorImpl
import app.graphql.CartItem
import app.interactor.AddCourseSubscriptionRequest
import app.interactor.RemoveCouponRequest
import app.options.SubscriptionOptionItem
import app.popup.PopupHolder
import app.selection.SubscriptionOptionClickListener
import app.timer.TimerViewModel
import app.ui.dialog.AccountVerificationHost
import app.ui.hide
import app.ui.hideKeyboardForView
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import app.ui.show
import app.utils.PriceFormatter
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import payment.PaymentResultViewModel
import pn.q_2
import java.util.Objects
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULATextView

class CartFragment : AccountVerificationHost<CartViewModel>() {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It runs the
     * checkout from the pay button and is observed via observeViewModel.
     */
    private val checkoutViewModel by activityViewModels<PaymentResultViewModel>()
    /**
     * Activity-scoped. The cart observer sets its runningState to true only while the cart has at
     * least one item.
     */
    private val promoViewModel: TimerViewModel by activityViewModels()
    /**
     * Fragment-scoped. Here it is only passed to bindLoading, while the observers and listeners
     * use the base class's viewModel.
     */
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Assigned in bindViews only when appComponent is non-null. CartAdapter is built later from
     * it, so a null component leaves it uninitialised and the adapter construction throws.
     */
    private lateinit var resourceUtils: ResourceHelper
    /**
     * Created in bindViews. Until then the cart observer's safe call skips the list update.
     */
    private var cartAdapter: CartAdapter? = null
    private val spanCount: Int = 16
    /**
     * The most recently built plan-options popup. The messages observer dismisses its window and
     * clears it.
     */
    private var popupHolder: PopupHolder? = null
    override val screenTag: String = "CartFragment"

    /**
     * Returns a one-element list holding the explore-courses button.
     */
    override fun getExploreButtons(): List<UULAButton> {
        return listOf(requireView().findViewById<UULAButton>(R.id.btnExploreCourses))
    }

    /**
     * Returns the content layout and the empty-list layout. The isEmpty observer always shows
     * exactly one of them.
     */
    override fun getContentLayouts(): List<ConstraintLayout> {
        return listOf(requireView().findViewById<ConstraintLayout>(R.id.clContent), requireView().findViewById<ConstraintLayout>(R.id.clEmptyList))
    }

    /**
     * Setting couponErrorVisible to false makes its observer hide vInputCoupon and the soft
     * keyboard.
     */
    override fun hideCouponInput() {
        viewModel.state.couponErrorVisible.value = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cart
    }

    override fun bindViews() {
        // Anchors messages to the root layout, so showMessage calls have a parent view.
        messageHelper = MessageHelper(activity, requireView().findViewById<ConstraintLayout>(R.id.clRoot))
        val component = appComponent
        if (component != null) {
            resourceUtils = Objects.requireNonNull(
                (component as MainInjectorImpl).coreComponent.resourceHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
        bindLoading(cartViewModel)
        observeViewModel(checkoutViewModel)
        // Inside this block, unqualified names such as title resolve to members of viewModel.state
        // before outer ones.
        with(viewModel.state) {

            observeInFragment(this@CartFragment, cartResult) { cart ->
                cartAdapter?.apply {
                    // Replaces the whole list and redraws every row. A null cart leaves the
                    // adapter with null items.
                    items = cart?.items
                    notifyDataSetChanged()
                }
                requireView().findViewById<UULATextView>(R.id.tvTotal).text = title
                // The value is true only for a non-null cart with a non-empty items list. A null
                // cart or zero items gives false.
                promoViewModel.state.runningState.value = !(cart?.items.isNullOrEmpty())
            }

            observeInFragment(this@CartFragment, isEmpty) {
                requireView().findViewById<ConstraintLayout>(R.id.clEmptyList).setVisibilityDefault(it)
                requireView().findViewById<ConstraintLayout>(R.id.clContent).setVisibilityDefault(!it)
            }

            // On each emission it first closes any open plan popup and forgets its window. It then
            // runs the add-subscription interactor with the emitted value inside the request. No
            // error callback is passed.
            observeInFragment(this@CartFragment, messages) {
                popupHolder?.popupWindow?.dismiss()
                popupHolder?.popupWindow = null
                val model = viewModel
                val interactor = model.addCourseSubscriptionInteractor
                val callback = AddSubscriptionCallback(model, 2)
                interactor.execute(AddCourseSubscriptionRequest(interactor, it), callback, null)
            }

            // A null or empty code shows the tvCoupon prompt. Any other code shows its text
            // together with the clear icon.
            observeInFragment(this@CartFragment, couponCode) { code ->
                val isCodeEmpty = code.isNullOrEmpty()
                if (isCodeEmpty) {
                    requireView().findViewById<UULATextView>(R.id.tvCoupon).show()
                    requireView().findViewById<UULATextView>(R.id.tvCouponValue).hide()
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearCoupon).hide()
                } else {
                    requireView().findViewById<UULATextView>(R.id.tvCoupon).hide()
                    requireView().findViewById<UULATextView>(R.id.tvCouponValue).show()
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearCoupon).show()
                    requireView().findViewById<UULATextView>(R.id.tvCouponValue).text = code
                }
            }

            // True hides all three coupon views while the loader shows. False hides only the
            // loader, and the three views stay hidden until couponCode emits again.
            observeInFragment(this@CartFragment, couponProgress) { progressVisible ->
                if (progressVisible) {
                    requireView().findViewById<UULATextView>(R.id.tvCouponValue).hide()
                    requireView().findViewById<UULATextView>(R.id.tvCoupon).hide()
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearCoupon).hide()
                }
                requireView().findViewById<LottieAnimationView>(R.id.couponLoader).setVisibilityDefault(progressVisible)
            }

            // True shows vInputCoupon and false hides it. The keyboard for etCouponText is hidden
            // in both cases, through different helpers, and the else branch does nothing when the
            // fragment is detached from its activity.
            observeInFragment(this@CartFragment, couponErrorVisible) { errorShown ->
                requireView().findViewById<View>(R.id.vInputCoupon).setVisibilityDefault(errorShown)
                if (errorShown) {
                    hideKeyboardForView(requireView().findViewById<UULAEditText>(R.id.etCouponText))
                } else {
                    val couponText = requireView().findViewById<UULAEditText>(R.id.etCouponText)
                    activity?.let { UiUtils.hideSoftInput(it, couponText) }
                }
            }

            // The event payload is ignored. Every emission shows the same applied-coupon message.
            observeInFragment(this@CartFragment, events) {
                showMessage(R.string.cart_promo_coupon_applied_notification)
            }
        }

        val cartState = viewModel.state
        cartAdapter = CartAdapter(cartState, resourceUtils, object : CartAdapter.CartItemListener {
            // Builds plan options for the tapped item, stores them in state.subscriptionOptions,
            // and then, given an anchor view, opens a dropdown of them below it.
            override fun onVariantsClick(cartItem: CartItem?, view: View?) {
                viewModel.clearCouponError()
                val viewState = viewModel.state
                val options = ArrayList<SubscriptionOptionItem>()
                // Course plans win over bundle plans. When neither exists, options stays empty but
                // is still stored.
                val subscriptionPlans =
                    cartItem?.product?.fragments?.courseInfo?.subscriptions?.fragments?.subscriptionPlans
                        ?: cartItem?.product?.fragments?.bundleInfo?.subscriptions?.fragments?.subscriptionPlans
                if (subscriptionPlans != null) {
                    // The selected plan id also prefers the course over the bundle.
                    val selectedPlanId = cartItem?.product?.fragments?.courseInfo?.selectedPlanId
                        ?: cartItem?.product?.fragments?.bundleInfo?.selectedPlanId
                    val optionListener = SubscriptionOptionClickListener(selectedPlanId, viewState)
                    // Example: plans [recurring A available, one-time B available, recurring C
                    // unavailable] give options A and B. If A is selected, A gets ic_done and
                    // space1, while B gets 0 and space2.
                    for (plan in subscriptionPlans.plans) {
                        // A recurring plan takes precedence; the one-time plan is only used when it is absent
                        val recurringPlan = plan.fragments.recurringPlan
                        // A plan that has a recurring fragment is never checked for its one-time
                        // fragment, even when the recurring one is unavailable.
                        if (recurringPlan != null) {
                            if (recurringPlan.isAvailable) {
                                options.add(
                                    SubscriptionOptionItem(
                                        recurringPlan.id,
                                        recurringPlan.title,
                                        PriceFormatter.format(recurringPlan.price.fragments.money),
                                        if (selectedPlanId == recurringPlan.id) R.drawable.ic_done else 0,
                                        if (selectedPlanId == recurringPlan.id) R.color.space1 else R.color.space2,
                                        optionListener
                                    )
                                )
                            }
                        } else {
                            val oneTimePlan = plan.fragments.oneTimePlan
                            if (oneTimePlan != null && oneTimePlan.isAvailable) {
                                options.add(
                                    SubscriptionOptionItem(
                                        oneTimePlan.id,
                                        oneTimePlan.title,
                                        PriceFormatter.format(oneTimePlan.price.fragments.money),
                                        if (selectedPlanId == oneTimePlan.id) R.drawable.ic_done else 0,
                                        if (selectedPlanId == oneTimePlan.id) R.color.space1 else R.color.space2,
                                        optionListener
                                    )
                                )
                            }
                        }
                    }
                }
                // Assigned on every click, so an empty list overwrites earlier options.
                viewState.subscriptionOptions = options

                // With a null view the options are stored but no popup opens.
                if (view != null) {
                    val resourceHelper = viewModel.resourceUtils
                    // A new holder is created on every click. Its adapter receives a transformed
                    // copy of the options, and holder.items receives the raw list.
                    val holder = PopupHolder(resourceHelper, requireView().findViewById<ConstraintLayout>(R.id.clRoot), view)
                    val subscriptionOptions = viewModel.state.subscriptionOptions
                    val optionsAdapter = holder.adapter
                    optionsAdapter.items = subscriptionOptions?.let { q_2.n0(it) }
                    optionsAdapter.notifyDataSetChanged()
                    holder.items = subscriptionOptions
                    // The window is built only when the holder has none yet.
                    if (holder.popupWindow == null) {
                        val popupView = LayoutInflater.from(holder.anchor.context)
                            .inflate(R.layout.popup_subscription_options, null)
                        // The last argument makes the window focusable. Together with
                        // isOutsideTouchable, a touch outside dismisses it.
                        val window = PopupWindow(
                            popupView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true
                        )
                        window.isOutsideTouchable = true
                        window.elevation = 5.0f
                        val menuItems = popupView.findViewById<RecyclerView>(R.id.rvMenuItems)
                        val context = holder.anchor.context
                        menuItems.layoutManager = LinearLayoutManager(context)
                        // The popup's list shares holder.adapter, so the items set above are the
                        // ones displayed.
                        popupView.findViewById<RecyclerView>(R.id.rvMenuItems).adapter = holder.adapter
                        popupView.findViewById<RecyclerView>(R.id.rvMenuItems).clipToOutline = true
                        window.showAsDropDown(holder.anchor)
                        holder.popupWindow = window
                    }
                    // Only the reference is replaced here. Any earlier popup is closed only by the
                    // user or by the messages observer.
                    popupHolder = holder
                }
            }

            // Clears the coupon error and asks for confirmation. The removal itself belongs to
            // CartItemRemoveListener, which gets the dialog's result.
            override fun onRemoveClick(cartItem: CartItem?) {
                viewModel.clearCouponError()
                val fm: FragmentManager? = childFragmentManager
                val removeListener = CartItemRemoveListener(this@CartFragment, cartItem)
                if (fm != null) {
                    ConfirmDeleteCartItemDialog(removeListener)
                        .show(fm, ConfirmDeleteCartItemDialog::class.java.simpleName)
                }
            }

        })
        // Fixed size because the adapter content does not resize the RecyclerView itself.
        requireView().findViewById<RecyclerView>(R.id.rvCart).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = cartAdapter
        }

        // Applies whatever text is in the field, including empty text. Validation is left to
        // applyCoupon.
        requireView().findViewById<AppCompatImageView>(R.id.ivSend).setClickListener {
            viewModel.applyCoupon(requireView().findViewById<UULAEditText>(R.id.etCouponText).text.toString())
        }

        requireView().findViewById<UULAEditText>(R.id.etCouponText)
            .setOnEditorActionListener(CouponEditorActionListener(this@CartFragment))

        requireView().findViewById<UULAButton>(R.id.btnExploreCourses).setClickListener {
            viewModel.navigationController.navigate(R.id.coursesFragment)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener {
            navigateBack()
        }

        // Starts checkout on the activity-scoped view model. Results arrive through
        // PurchaseCheckoutCallback, and no error callback is passed.
        requireView().findViewById<UULAButton>(R.id.btnPay).setClickListener({
            val paymentViewModel = checkoutViewModel
            val interactor = paymentViewModel.purchaseCheckoutInteractor
            val callback = PurchaseCheckoutCallback(paymentViewModel)
            interactor.execute(PurchaseCheckoutRequest(interactor), callback, null)
        })

        // Setting couponErrorVisible to true shows the coupon input through its observer.
        requireView().findViewById<UULATextView>(R.id.tvCoupon).setClickListener {
            viewModel.state.couponErrorVisible.value = true
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClearCoupon).setClickListener {
            val model = viewModel
            // Set before the request, so the loader shows and handleBack is blocked until a
            // callback updates the flag.
            model.state.couponProgress.value = true
            val interactor = model.removeCouponInteractor
            interactor.execute(
                RemoveCouponRequest(interactor),
                RemoveCouponSuccessCallback(model, 1),
                RemoveCouponErrorCallback(model, 2)
            )
        }

    }

    /**
     * Navigates back only when couponProgress is exactly false. A null value, meaning never set,
     * blocks back just like true does.
     */
    override fun handleBack() {
        val couponProgress = viewModel.state.couponProgress.value
        if (couponProgress == false) {
            super.handleBack()
        }
    }

    /**
     * Only clears the coupon error; the cart itself is not reloaded here.
     */
    override fun refreshCart() {
        viewModel.clearCouponError()
    }

    /**
     * A null flag counts as false, so the input is reported as hidden.
     */
    override fun isCouponInputHidden(): Boolean =
        !(viewModel.state.couponErrorVisible.value ?: false)

    /**
     * Returns the fixed value 16 from spanCount.
     */
    override fun getSpanCount(): Int = spanCount

}
