/*
 * A private suspend invokable whose call always throws NullPointerException.
 */
package com.prinelix.android.ui.screens.home.main.presentation

private class GradeChooserLambda {
    suspend operator fun invoke() {
        throw NullPointerException()
    }

}
