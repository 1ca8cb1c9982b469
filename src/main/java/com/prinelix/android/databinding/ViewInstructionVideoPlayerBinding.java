/*
 * Implements ViewBinding by overriding only getRoot, with no view fields and no constructor of its
 * own.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewInstructionVideoPlayerBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
