/*
 * Backs the cart screen. On construction it builds five repositories around the same cart
 * repository, registers them through setPrimaryCalculators and starts loading the cart, whose
 * result and error go to CartResultCallback and CartErrorCallback. showCart pushes a loaded cart
 * into CartState, and applyCoupon sends a code lookup whose outcome goes to the coupon callbacks.
 * The state is created as CartState, which the casts in these methods depend on.
 */
package app.cart3

import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.graphql.Cart
import app.purchase.lookup.CatalogQueryAction
import app.purchase.lookup.CatalogRepository
import app.purchase.lookup.CodeLookupRepository
import app.purchase.lookup.CodeQueryAction
import app.purchase.lookup.ProductLookupRepository
import app.purchase.lookup.ProductStatusRepository
import app.purchase.lookup.SubscriptionRepository
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.ui2.formatPrice
import java.util.Objects

class CartViewModel : BaseViewModel<ViewModelState>() {
    /**
     * All seven fields are assigned in init before any method can run; removeProductInteractor is
     * also used directly by CartItemRemoveListener.
     */
    lateinit var cartInteractor: CatalogRepository
    lateinit var removeProductInteractor: ProductStatusRepository
    lateinit var addCourseSubscriptionInteractor: ProductLookupRepository
    lateinit var applyCouponInteractor: CodeLookupRepository
    lateinit var removeCouponInteractor: SubscriptionRepository
    lateinit var resourceUtils: ResourceHelper
    lateinit var navigationController: NavigationHelper

    init {
        (screenComponent as AppComponentImpl2).apply {
            // requireNonNull throws NullPointerException with this message when the component
            // returns null, so the failure surfaces during construction instead of at first use.
            resourceUtils = Objects.requireNonNull(
                updatableComponent.resourceUtils(),
                "Cannot return null from a non-@Nullable component method"
            )
            // The five blocks below repeat one pattern: a new repository around cartRepository(),
            // then errorHandler and sharedPreferences assigned before anything executes it.
            cartInteractor = CatalogRepository(cartRepository()).also {
                it.errorHandler = errorHandler()
                it.sharedPreferences = Objects.requireNonNull(
                    updatableComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
            removeProductInteractor = ProductStatusRepository(cartRepository()).also {
                it.errorHandler = errorHandler()
                it.sharedPreferences = Objects.requireNonNull(
                    updatableComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
            addCourseSubscriptionInteractor = ProductLookupRepository(cartRepository()).also {
                it.errorHandler = errorHandler()
                it.sharedPreferences = Objects.requireNonNull(
                    updatableComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
            applyCouponInteractor = CodeLookupRepository(cartRepository()).also {
                it.errorHandler = errorHandler()
                it.sharedPreferences = Objects.requireNonNull(
                    updatableComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
            removeCouponInteractor = SubscriptionRepository(cartRepository()).also {
                it.errorHandler = errorHandler()
                it.sharedPreferences = Objects.requireNonNull(
                    updatableComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
            navigationController = Objects.requireNonNull(
                updatableComponent.navigationController(),
                "Cannot return null from a non-@Nullable component method"
            )
            // Registration happens before the first execute call below, the cart load.
            setPrimaryCalculators(
                cartInteractor,
                removeProductInteractor,
                addCourseSubscriptionInteractor,
                applyCouponInteractor,
                removeCouponInteractor
            )
            // Retrieve the cart contents
            cartInteractor.execute(
                CatalogQueryAction(cartInteractor),
                CartResultCallback(this@CartViewModel),
                CartErrorCallback(this@CartViewModel)
            )
        }
    }

    /**
     * Returning CartState here is what lets the casts in showCart, applyCoupon and
     * clearCouponError succeed.
     */
    override fun createState(): ViewModelState {
        return CartState()
    }

    /**
     * A null state skips everything. A null cart still goes through, passing a null coupon code,
     * an empty title and a null cart, for which isEmpty gives true. title is a plain field, so it
     * is assigned before cartResult changes, and code reacting to the new cart reads the matching
     * title.
     */
    fun showCart(cart: Cart?) {
        with(state as CartState?) {
            this?.let {
                couponCode.j(cart?.couponCode)
                title = cart?.total?.fragments?.discountedMoneyWithSubunits?.formatPrice() ?: ""
                cartResult.j(cart)
            }
        }
    }

    /**
     * Always hides the coupon error first. An empty code stops there, with no request and no
     * progress; a code of only spaces is not empty and is sent. Progress is turned on only when a
     * request actually goes out.
     */
    fun applyCoupon(code: String) {
        with(state as CartState) {
            couponErrorVisible.j(false)

            if (code.isNotEmpty()) {
                couponProgress.j(true)
                applyCouponInteractor.execute(
                    CodeQueryAction(
                        applyCouponInteractor,
                        code
                    ),
                    CartCouponCallback(this@CartViewModel),
                    CartCouponErrorCallback(this@CartViewModel)
                )
            }
        }
    }

    /**
     * Hides the coupon error without touching progress or the entered code.
     */
    fun clearCouponError() = with(state as CartState) {
        couponErrorVisible.j(false)
    }
}
