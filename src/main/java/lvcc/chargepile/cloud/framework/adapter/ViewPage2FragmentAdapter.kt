/*
 * Feeds ViewPager2 pages from the fragments SparseArray, which must be assigned before the pager
 * asks for its count; position i returns the fragment stored under key i.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

     lateinit var fragments: SparseArray<Fragment>

    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
