package lvcc.chargepile.cloud.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Same shape as the framework mapper, but it depends on four mappers, including the common and
 * framework ones.
 * Abstract, and no longer joined to the other modules' mappers: DataBinderMapper's getDataBinder
 * forms take the generated androidx.databinding.DataBindingComponent, which this build never makes
 * (every binding here is a ViewBinding), so these forms take no component and override nothing.
 */
public abstract class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so the tag checks below never fire and no view needs a tag.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  /**
  * @return List of mapappers that we are dependent on.
  */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 was for four mappers; only baseAdapters' is added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0. Because the map is empty, every tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      // Only id 0 is named "_all". Every other id returns null.
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIds.brIdNames.get(id);
  }

  public ViewDataBinding getDataBinder(View view, int layoutId) {
    // collect tags that are required at runtime and throw error if it is missing
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Always null, even when the view has a tag.
    return null;
  }

  public ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Returns null for a null or empty array so views[0] is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // collect tags that are required at runtime and throw error if it is missing
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
