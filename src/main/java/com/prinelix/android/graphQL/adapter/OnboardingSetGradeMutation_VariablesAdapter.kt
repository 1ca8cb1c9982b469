/*
 * Declares an empty variables adapter object with no serialization members.
 */
package com.prinelix.android.graphQL.adapter

object OnboardingSetGradeMutation_VariablesAdapter {
}
