/*
 * Implements ViewBinding with just a getRoot override, holding no view fields or constructor.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoaderBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
