/*
 * Implements ViewBinding with only a getRoot override, declaring no view fields and no constructor
 * of its own.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
