/*
 * No-argument Function0 callback whose constructor is protected.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

class InboxScreenConstraintLayoutLambda1Inner protected constructor() : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
