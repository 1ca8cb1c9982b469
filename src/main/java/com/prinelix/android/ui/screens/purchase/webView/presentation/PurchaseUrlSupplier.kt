/*
 * Supplies one of three values on demand, chosen by kind: a purchase URL built from flows, the
 * lazily computed URL, or the started flag.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

class PurchaseUrlSupplier(private val flows: PurchaseFlows, private val kind: Int): () -> Any {
    override fun invoke() = this.run {
        when (kind) {
            // Kind 0 appends the path template that matches the purchase id's type, filled with
            // its id, and then always adds the query string.
            0 -> {
                return@run StringBuilder(flows.baseUrl).apply {
                    when (val id = flows.args?.purchaseId) {
                        is PsgPackId -> append(flows.psgPackPath.format(id.id))
                        is LannoZaId -> append(flows.selectPsgPackagesPath.format(id.id))
                        is BundleId -> append(flows.bundlePath.format(id.id))
                        is GoldenBundleId -> append(flows.goldenBundlePath.format(id.id))
                        is SpecialOfferId -> append(flows.specialOfferPath.format(id.id))
                        is GraduationBundleId -> append(flows.graduationBundlePath.format(id.id))
                        // With no args or no id, only the base URL and the query remain.
                        null -> {}
                    }
                }.append("?${flows.webViewQuery}")
                    .toString()
            }
            1 -> {
                return@run flows.lazyUrl.value
            }
            else -> {
                return@run flows.isStarted
            }
        }
    }

}
