/*
 * Data-binding mapper for the app module that maps no layouts of its own and hands lookups to the
 * base-adapters mapper returned from collectDependencies.
 */
package com.prinelix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static {
      SparseArray<String> sKeys = new SparseArray<>(1);
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    static {
      HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
  }
}
