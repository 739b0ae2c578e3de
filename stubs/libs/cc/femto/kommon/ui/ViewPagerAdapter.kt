// Stands in for cc.femto.kommon.ui.ViewPagerAdapter (femto "kommon" Android toolkit, not on Maven
// Central): a PagerAdapter whose pages are plain views made by getItem.
package cc.femto.kommon.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewPagerAdapter : PagerAdapter() {

    abstract fun getItem(position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        getItem(position).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
