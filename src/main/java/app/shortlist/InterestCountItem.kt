/*
 * Groupie list row that shows a count beside the uppercase name of an interest state and tints the
 * count's background in that state's color. Groupie creates the binding through
 * initializeViewBinding and then calls bind.
 */
package app.shortlist

import android.content.res.ColorStateList
import android.view.View
import app.ui.binding.LinearTextPairBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.color
import com.symevia.data.model.displayName
import java.util.Locale

class InterestCountItem(
  private val state: Interest.State,
  private val count: Int
) : BindableItem<LinearTextPairBinding>() {
  override fun getLayout() = R.layout.linear_text_pair

  override fun bind(binding: LinearTextPairBinding, position: Int) {
    with(binding) {
      // Uppercases with the device locale, unlike SectionHeaderItem, which uses Locale.ROOT.
      secondText.text = state.displayName.uppercase(Locale.getDefault())
      firstText.text = count.toString()
      firstText.backgroundTintList = ColorStateList.valueOf(state.color)
    }
  }

  override fun initializeViewBinding(view: View): LinearTextPairBinding {
    return LinearTextPairBinding.bind(view)
  }
}
