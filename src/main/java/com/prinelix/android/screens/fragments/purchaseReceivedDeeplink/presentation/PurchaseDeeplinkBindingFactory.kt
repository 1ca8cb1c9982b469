/*
 * Builds the typed view binding for the purchase receipt layout by looking up every required child
 * view under an already inflated root. Lookups run strictly in order and nest: root-level views
 * are searched from the root, the header's text view only inside the header container, and the
 * payment fields only inside the payment items container. Each found view is cast to its expected
 * widget type and grouped into a HeaderTextBinding and a PaymentItemsBinding. Those two plus the
 * remaining root views form the final binding, and the first missing view aborts the whole build
 * with a NullPointerException naming its resource.
 */
package com.prinelix.android.screens.fragments.purchaseReceivedDeeplink.presentation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentPurchaseReicevedBinding
import app.binding.HeaderTextBinding
import com.prinelix.android.databinding.PaymentItemsBinding
import com.prinelix.android.screens.common.widjets.UULATextView
import app.ui.ViewUtils

/**
 * Holds no state, so the same instance can be handed out as the fragment's binding factory every
 * time it is asked for.
 */
internal object PurchaseDeeplinkBindingFactory : (View) -> FragmentPurchaseReicevedBinding {

    /**
     * Returns a binding only when every view is present, never a partial one; a view that exists
     * but has the wrong widget type fails its cast with a ClassCastException instead of the
     * NullPointerException used for absence.
     */
    override operator fun invoke(rootView: View): FragmentPurchaseReicevedBinding {
        val view = rootView
        val id = R.id.ivBack
        val imageView = ViewUtils.findChildViewById(view, id) as ImageView?
        if (imageView == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the
            // exception message says which layout entry is missing.
            val resourceName = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        } else {
            val headerViewId = R.id.llTransactionDetails
            // Kept untyped for the null check; the header container is cast to LinearLayout only
            // after it is known to exist.
            val headerView = ViewUtils.findChildViewById(view, headerViewId)
            if (headerView == null) {
                val resName = view.getResources().getResourceName(headerViewId)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
            } else {
                val headerLL = headerView as LinearLayout
                val headerTVId = R.id.tvTransactionDetails
                // Searched starting from the header container rather than from the root.
                val headerTV = ViewUtils.findChildViewById(headerView, headerTVId) as UULATextView?
                if (headerTV == null) {
                    val resName = headerView.getResources().getResourceName(headerTVId)
                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                } else {
                    // The container is passed twice, as the sub-binding's root and as its own
                    // named view, which the fragment reaches as
                    // llTransactionDetails.llTransactionDetails to toggle its visibility.
                    val header = HeaderTextBinding(headerLL, headerLL, headerTV)
                    val itemsId = R.id.paymentItemsContainer
                    // The payment items container is found from the root, and every lookup from
                    // here through the total header is made inside it.
                    val items = ViewUtils.findChildViewById(view, itemsId)
                    if (items == null) {
                        val resName = view.getResources().getResourceName(itemsId)
                        throw NullPointerException("Missing required view with ID: ".plus(resName))
                    } else {
                        val llCouponsId = R.id.llCoupons
                        val llCoupons = ViewUtils.findChildViewById(items, llCouponsId) as FrameLayout?
                        if (llCoupons == null) {
                            val resName = items.getResources().getResourceName(llCouponsId)
                            throw NullPointerException("Missing required view with ID: ".plus(resName))
                        } else {
                            // A plain cast is used because the null case was already rejected; a
                            // container of another layout type throws ClassCastException here.
                            val items2 = items as ConstraintLayout
                            val rvOrder = R.id.rvOrder
                            // The fragment gives this list a fixed size, a linear layout manager
                            // and the order adapter, so it has to be a RecyclerView.
                            val rvOrder2 = ViewUtils.findChildViewById(items, rvOrder) as RecyclerView?
                            if (rvOrder2 == null) {
                                val resName = items.getResources().getResourceName(rvOrder)
                                throw NullPointerException("Missing required view with ID: ".plus(resName))
                            } else {
                                val tvCouponCode = R.id.tvCouponCode
                                val tvCouponCode2 = ViewUtils.findChildViewById(items, tvCouponCode) as UULATextView?
                                if (tvCouponCode2 == null) {
                                    val resName = items.getResources().getResourceName(tvCouponCode)
                                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                                } else {
                                    val tvCouponHeader = R.id.tvCouponHeader
                                    val tvCouponHeader2 = ViewUtils.findChildViewById(items, tvCouponHeader) as UULATextView?
                                    if (tvCouponHeader2 == null) {
                                        val resName = items.getResources().getResourceName(tvCouponHeader)
                                        throw NullPointerException("Missing required view with ID: ".plus(resName))
                                    } else {
                                        val tvDate = R.id.tvDate
                                        val tvDate2 = ViewUtils.findChildViewById(items, tvDate) as UULATextView?
                                        if (tvDate2 == null) {
                                            val resName = items.getResources().getResourceName(tvDate)
                                            throw NullPointerException("Missing required view with ID: ".plus(resName))
                                        } else {
                                            val tvOrderNumber = R.id.tvOrderNumber
                                            val tvOrderNumber2 = ViewUtils.findChildViewById(items, tvOrderNumber) as UULATextView?
                                            if (tvOrderNumber2 == null) {
                                                val resName = items.getResources().getResourceName(tvOrderNumber)
                                                throw NullPointerException("Missing required view with ID: ".plus(resName))
                                            } else {
                                                val tvTotalAmount = R.id.tvTotalAmount
                                                val tvTotalAmount2 = ViewUtils.findChildViewById(items, tvTotalAmount) as UULATextView?
                                                if (tvTotalAmount2 == null) {
                                                    val resName = items.getResources().getResourceName(tvTotalAmount)
                                                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                                                } else {
                                                    val tvTotalHeader = R.id.tvTotalHeader
                                                    val tvTotalHeader2 = ViewUtils.findChildViewById(items, tvTotalHeader) as UULATextView?
                                                    if (tvTotalHeader2 != null) {
                                                        // Arguments are positional: the container appears as
                                                        // both the root and its own named view, followed by
                                                        // the coupon frame, the list and the text views;
                                                        // swapping two text views of the same type would
                                                        // still compile but bind them to the wrong fields.
                                                        val items3 = PaymentItemsBinding(items2, llCoupons, items2, rvOrder2, tvCouponCode2, tvCouponHeader2, tvDate2, tvOrderNumber2, tvTotalAmount2, tvTotalHeader2)
                                                        val svContentId = R.id.svContent
                                                        // Back to root-level lookups once the payment items
                                                        // sub-binding is complete.
                                                        val svContent = ViewUtils.findChildViewById(view, svContentId) as ScrollView?
                                                        if (svContent == null) {
                                                            val resName = view.getResources().getResourceName(svContentId)
                                                            throw NullPointerException("Missing required view with ID: ".plus(resName))
                                                        } else {
                                                            val tvPurchaseId = R.id.tvHeaderPurchase
                                                            val tvPurchase = ViewUtils.findChildViewById(view, tvPurchaseId) as UULATextView?
                                                            if (tvPurchase == null) {
                                                                val resName = view.getResources().getResourceName(tvPurchaseId)
                                                                throw NullPointerException("Missing required view with ID: ".plus(resName))
                                                            } else {
                                                                val subId = R.id.tvSubtitle
                                                                val sub = ViewUtils.findChildViewById(view, subId) as UULATextView?
                                                                if (sub == null) {
                                                                    val resName = view.getResources().getResourceName(subId)
                                                                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                                                                } else {
                                                                    // The root itself must be a ConstraintLayout; a
                                                                    // layout with a different root type fails here even
                                                                    // after every child lookup has succeeded.
                                                                    return FragmentPurchaseReicevedBinding(view as ConstraintLayout, imageView, header, items3, svContent, tvPurchase, sub)
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Reached only when the total header is missing; its
                                                        // name is resolved through the payment items
                                                        // container, like the other lookups in that group.
                                                        val resName = items.getResources().getResourceName(tvTotalHeader)
                                                        throw NullPointerException("Missing required view with ID: ".plus(resName))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
