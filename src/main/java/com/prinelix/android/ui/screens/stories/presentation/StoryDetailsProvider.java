/*
 * Computes one of four story details values on demand from the view model, picked by variant. The
 * values are an ExoPlayer, the layout size in dp, and the image and survey display durations in
 * milliseconds read from remote config. Each call builds a fresh result.
 */
package com.prinelix.android.ui.screens.stories.presentation;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;

import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;

import kotlin.jvm.functions.Function0;

// Lazily computed values of the story details screen, chosen by variant.
public final class StoryDetailsProvider implements Function0 {
   public final int variant;
   public final StoryDetailsViewModel model;

   public StoryDetailsProvider(StoryDetailsViewModel model, int variant) {
      this.variant = variant;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // The player builder and the renderers factory both use the context held by the view
         // model's resource utils. build() comes last so that all the settings made above apply.
         ExoPlayer.Builder builder = new ExoPlayer.Builder(this.model.resourceUtils.contextProvider.context);
         DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.model.resourceUtils.contextProvider.context);
         renderersFactory.c = true;
         builder.setRenderersFactory(renderersFactory);
         Assertions.f(!builder.v);
         builder.t = true;
         return builder.build();
      }
      case 1:
         // Reads the current size from the layout flow's state value, converts it to pixels and
         // then to dp, and truncates the result to an int.
         return (int) IntExtensionKt.pxToDpApp(SizeExtKt.toPx(((LayoutControllerFlow) ((LayoutSharedFlow) this.model.layoutController.getLayoutFlow()).stateHolder.value).size));
      case 2: {
         // Remote value in seconds, 15 when unset; returned in milliseconds.
         long imageDuration = this.model.remoteConfigController.config.values.getLong("stories_image_duration");
         if (imageDuration == 0L) {
            imageDuration = 15L;
         }
         return imageDuration * 1000;
      }
      default: {
         long surveyDuration = this.model.remoteConfigController.config.values.getLong("stories_survey_duration");
         // Same fallback as the image case. An unset or 0 value becomes 15, giving 15000, while a
         // value of 8 gives 8000.
         if (surveyDuration == 0L) {
            surveyDuration = 15L;
         }
         return surveyDuration * 1000;
      }
      }
   }
}
