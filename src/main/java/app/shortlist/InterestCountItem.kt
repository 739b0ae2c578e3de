package app.shortlist

import android.content.res.ColorStateList
import android.view.View
import app.ui.binding.LinearTextPairBinding
import app.ui.list.BindingItem
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.getColor
import com.symevia.data.model.getDisplayName
import java.util.Locale

class InterestCountItem(
  private val state: Interest.State,
  private val count: Int
) : BindingItem<LinearTextPairBinding>() {
  override fun getLayout() = R.layout.linear_text_pair

  override fun bind(binding: LinearTextPairBinding, position: Int) {
    with(binding) {
      // The result depends on the device locale, unlike SectionHeaderItem, which uses Locale.ROOT.
      secondText.text = state.getDisplayName().uppercase(Locale.getDefault())
      countTextview.text = count.toString()
      // The tint replaces the badge's background colour with the colour of the state.
      countTextview.backgroundTintList = ColorStateList.valueOf(state.getColor())
    }
  }

  override fun initializeViewBinding(view: View): LinearTextPairBinding {
    return LinearTextPairBinding.bind(view)
  }
}
