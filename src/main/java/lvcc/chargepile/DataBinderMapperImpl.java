package lvcc.chargepile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Top-level mapper that binds no layouts itself; all binding is delegated to the module mappers
 * returned by collectDependencies.
 * Abstract, and no longer joined to the other modules' mappers: DataBinderMapper's getDataBinder
 * forms take the generated androidx.databinding.DataBindingComponent, which this build never makes
 * (every binding here is a ViewBinding), so these forms take no component and override nothing.
 */
public abstract class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so every lookup yields 0 and both getDataBinder overloads return null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 was for the six mappers of a data-binding build; only baseAdapters' is added here.
        ArrayList<DataBinderMapper> dependencies=new ArrayList<>(6);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 ("_all") is known; any other id returns null.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        return localizedName;
    }

    public ViewDataBinding getDataBinder(View view,
        int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive id means this mapper owns the layout, so a view without a tag fails fast.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(View[] view,
        int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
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
        // Unknown tags map to 0, the same value used for "not handled".
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
