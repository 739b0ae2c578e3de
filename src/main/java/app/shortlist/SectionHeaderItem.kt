/*
 * Groupie header row that shows the shortlist section label in uppercase on the shared
 * linear_text_pair layout. It hides the count text, and it also hides the whole row when isGone is
 * set.
 */
package app.shortlist

import android.view.View
import app.resources.getString
import app.resources.hide
import app.ui.binding.LinearTextPairBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.symevia.R
import java.util.Locale

class SectionHeaderItem(
  private val isGone: Boolean
) : BindableItem<LinearTextPairBinding>() {

  override fun getLayout() = R.layout.linear_text_pair

  override fun bind(binding: LinearTextPairBinding, position: Int) {
    with(binding) {
      secondText.text = getString(R.string.shortlist_section).uppercase(Locale.ROOT)
      firstText.hide()
      if (isGone) {
        root.hide()
      }
    }
  }

  /**
   * Groupie reuses views by layout, and InterestCountItem shares this layout without setting
   * visibility, so both views are reset to VISIBLE before the view is recycled.
   */
  override fun unbind(viewHolder: GroupieViewHolder<LinearTextPairBinding>) {
    viewHolder.binding.firstText.visibility = View.VISIBLE
    viewHolder.binding.root.visibility = View.VISIBLE
    super.unbind(viewHolder)
  }

  override fun initializeViewBinding(view: View): LinearTextPairBinding {
    return LinearTextPairBinding.bind(view)
  }
}
