/*
 * Holds no members, since the mutation's variables need no adapter code.
 */
package com.prinelix.android.graphQL.adapter

object OnboardingSetUserInfoMutation_VariablesAdapter {
}
