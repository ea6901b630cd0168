package com.cydelix.mobile.android.it;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cydelix.mobile.android.core.presentation.binding.EmptyLayoutBinding;
import com.cydelix.mobile.android.core.presentation.binding.PlaceholderLayoutBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SPLASHSCREEN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydelix.mobile.android.it.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new PlaceholderLayoutBinding(component, view);
          }
          if ("layout-sw600dp/splash_screen_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "viewModel");
      sKeys.put(7, "itemActionListener");
      sKeys.put(8, "playClickListener");
      sKeys.put(9, "itemClickListener");
      sKeys.put(10, "stopClickListener");
      sKeys.put(11, "lessonIcon");
      sKeys.put(12, "fragmentManager");
      sKeys.put(14, "lessonItem");
      sKeys.put(15, "checkBoxEnabled");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "fragmentClass");
      sKeys.put(18, "item");
      sKeys.put(19, "enabled");
      sKeys.put(20, "dividerVisible");
      sKeys.put(21, "lesson");
      sKeys.put(22, "position");
      sKeys.put(23, "contentViewModel");
      sKeys.put(24, "count");
      sKeys.put(25, "iconClickListener");
      sKeys.put(26, "onLessonSelected");
      sKeys.put(27, "index");
      sKeys.put(28, "listener");
      sKeys.put(29, "checked");
      sKeys.put(30, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/splash_screen_0", com.cydelix.mobile.android.it.R.layout.splash_screen);
      sKeys.put("layout-sw600dp/splash_screen_0", com.cydelix.mobile.android.it.R.layout.splash_screen);
    }
  }
}
