/*
 * Gson TypeToken for EnumMap<Goal.Kind, Int>, which keeps the generic argument types available at
 * runtime despite erasure.
 */
package com.prinelix.android.ui.screens.goals.main.data

import com.google.gson.reflect.TypeToken
import com.prinelix.android.models.goals.Goal
import java.util.EnumMap

internal class GoalsStateType : TypeToken<EnumMap<Goal.Kind, Int>>()
