/*
 * A single Function2 type serving three Compose call sites, each rendering an ExoPlayer composable
 * selected by variant. Compose calls it with a Composer and an Integer of change flags. It
 * forwards the captured player with a newly computed flag value and returns Unit.
 */
package com.prinelix.android.ui.dialogs.instruction.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionLayoutKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerComposeLambda implements Function2 {
    /**
     * Selects the target: 0 calls PlayerLifecycleEffect, 1 calls InstructionPlayer, and any other
     * value calls StartLandingPlayer.
     */
    public final int variant;
    public final ExoPlayer player;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int changed;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The caller's flags are unboxed but not passed on; the value handed to the
                // composable always comes from RecomposeScopeImplKt.a applied to 1.
                changed = RecomposeScopeImplKt.a(1);
                InstructionDialogKt.PlayerLifecycleEffect(player, composer, changed);
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changed = RecomposeScopeImplKt.a(1);
                // Only this branch passes a Modifier, the companion's p value, ahead of the
                // player.
                InstructionLayoutKt.InstructionPlayer(Modifier.Companion.p, player, composer, changed);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                changed = RecomposeScopeImplKt.a(1);
                ExamSimulatorStartLandingKt.StartLandingPlayer(player, composer, changed);
                return Unit.a;
            }
        }
    }

    /**
     * Only exoPlayer and variant are stored; every branch of invoke uses the same player.
     */
    public PlayerComposeLambda(ExoPlayer exoPlayer, int i, int variant) {
        this.variant = variant;
        this.player = exoPlayer;
    }
}
