/*
 * A function object, bound to a StreaksViewModel receiver, that hands StreaksScreenUIEvent values
 * to the view model's onUIEvent. FunctionReferenceImpl stores the receiver and reference details,
 * and each invoke call reads them back.
 */
package com.prinelix.android.ui.screens.home.navigation

import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.Class

internal class StreaksEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<StreaksScreenUIEvent, Unit> {
    override fun invoke(event: StreaksScreenUIEvent) {
        // The cast fails with ClassCastException for any other receiver type.
        (receiver as StreaksViewModel).onUIEvent(event)
    }
}
