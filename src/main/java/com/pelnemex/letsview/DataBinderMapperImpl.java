/*
 * Answers data-binding lookups for this module and links in the mappers of five other modules.
 * convertBrIdToString turns an index from BR into its name, getLayoutId turns a layout tag into an
 * id, and both getDataBinder overloads consult viewTagRequired before building a binding. Because
 * viewTagRequired and layoutIds hold no entries, both getDataBinder overloads return null and
 * getLayoutId returns 0 for every input.
 */
package com.pelnemex.letsview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Desc
 * viewTagRequired：进行view标签需求标识的存储单元
 * brIds：对应的layout文件中的variable变量index标识集
 * layoutIds：对应layout中id的int值
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, and only a positive value sends getDataBinder
   * on to read the view tag; no key is ever put here.
   */
  private static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  /**
   * A nested holder, so brIds is filled the first time convertBrIdToString reaches it rather than
   * when this mapper class loads.
   */
  private static abstract class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(7);
    static {
      /*BR变量的int值与名称的对应*/
      brIds.put(0, "_all");
      brIds.put(1, "filetype");
      brIds.put(2, "listItem");
      brIds.put(3, "moreToolBarViewModel");
      brIds.put(4, "toolbarViewModelMore");
      brIds.put(5, "viewModel");
      brIds.put(6, "viewModel2");
    }
  }

  private static abstract class LayoutIdHolder {
    /**
     * Empty, so every non-null tag misses and getLayoutId falls through to 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = viewTagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array never reaches that index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagRequired.get(layoutId);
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
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

  @Override
    public String convertBrIdToString(int brId) {
        // Any id outside 0 to 6 yields null; for example, convertBrIdToString(7) returns null.
        String tmpVal = BrIdHolder.brIds.get(brId);
        return tmpVal;
    }

  @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five dependency mappers added below, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belvetro.baselib.DataBinderMapperImpl());
        result.add(new com.belvetro.main.DataBinderMapperImpl());
        result.add(new com.dratalor.account.main.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }
}
