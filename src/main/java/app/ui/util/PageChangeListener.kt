/*
 * Page change listener with empty scrolling callbacks, so implementers need only override
 * onPageSelected.
 */
package app.ui.util

import androidx.viewpager.widget.ViewPager

interface PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(position: Int) {
    }
}
