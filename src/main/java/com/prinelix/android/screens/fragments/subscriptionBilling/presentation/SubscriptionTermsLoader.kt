/*
 * Acts as a course callback that reloads the term of the course held in the term state. Once the
 * result has been forwarded to that state, it calls the fragment's back handling.
 */
package com.prinelix.android.screens.fragments.subscriptionBilling.presentation

import app.courseterm.TermResultForwarder
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.graphql.Course
import app.graphql.Term

class SubscriptionTermsLoader(val presenter: TermViewModel,
                                 val fragment: SubscriptionBillingFragment) : (Course?) -> Unit {
    override fun invoke(course: Course?) {
        val onTermLoaded = { term: Term? -> fragment.onBackPressed() }
        // Throws ClassCastException if the presenter's state is not a TermState.
        val state = presenter.state as TermState
        val courseNow: Course? = state.fullCourse.value
        // A missing course or term id is sent as an empty string.
        presenter.loadTerm(
                courseId = courseNow?.id ?: "",
                partTermId = courseNow?.lastOpenTerm?.fragments?.partTerm?.id ?: "",
                callback = TermResultForwarder(state, onTermLoaded)
        )
    }
}
