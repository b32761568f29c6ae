/*
 * Links the common module's layout_normal_recyclerview to its layout resource id, the local id 1
 * and the root tag "layout/layout_normal_recyclerview_0", with the tables filled in static blocks
 * when the class loads. getLayoutId turns a tag into a resource id, and the getDataBinder forms
 * turn a resource id into a local id and then check the view's tag.
 */
package lvcc.chargepile.cloud.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Mapper for the common module; it binds exactly one layout, layout_normal_recyclerview.
 * Abstract, and no longer joined to the other modules' mappers: DataBinderMapper's getDataBinder
 * forms take the generated androidx.databinding.DataBindingComponent, which this build never makes
 * (every binding here is a ViewBinding), so these forms take no component and override nothing.
 */
public abstract class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
     * mean the layout is not mapped here.
     */
    private static final int LAYOUT_LAYOUTNORMALRECYCLERVIEW = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Keyed by the resource id that getDataBinder receives; the value is the local id its
        // switch tests.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recyclerview, LAYOUT_LAYOUTNORMALRECYCLERVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies=new ArrayList<>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 is known, and it names "_all"; SparseArray.get gives null for any other id.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        return localizedName;
    }

    public ViewDataBinding getDataBinder(View view,
        int layoutId) {
        // An unknown layoutId yields 0 and falls through to returning null; only a mapped layout
        // requires the view to carry a tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTNORMALRECYCLERVIEW: {
                    if ("layout/layout_normal_recyclerview_0".equals(tag)) {
                    }
                    throw new IllegalArgumentException("The tag for layout_normal_recyclerview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(View[] view,
        int layoutId) {
        // A null or empty array returns null before any lookup; otherwise only the first view's
        // tag is checked.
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
        // Returns 0 for a null or unknown tag; for example, "layout/layout_normal_recyclerview_0"
        // yields R.layout.layout_normal_recyclerview.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/layout_normal_recyclerview_0", R.layout.layout_normal_recyclerview);
        }
    }
}
