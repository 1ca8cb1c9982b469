/*
 * Zero-argument callback that dismisses the given purchase-not-found dialog when invoked,
 * returning Unit.
 */
package app.purchase.notfound

import com.prinelix.android.screens.dialogs.purchaseDeeplink.presentation.PurchaseNotFoundDialog
import kotlin.jvm.internal.Lambda

internal class DismissNotFoundAction(
    private val dialog: PurchaseNotFoundDialog,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
