package quiz

import android.view.View
import app.ui.binding.SingleTextBinding
import com.symevia.R
import com.symevia.data.model.Place
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A place suggestion in the commute place search: shows its description, a tap hands the place
 * to clickListener.
 */
class LocationItem(
    private val place: Place,
    private val clickListener: (Place) -> Unit
) : BindableItem<SingleTextBinding>() {

    override fun getLayout(): Int = R.layout.single_text

    override fun initializeViewBinding(view: View): SingleTextBinding = SingleTextBinding.bind(view)

    override fun bind(binding: SingleTextBinding, position: Int) {
        binding.textView.text = place.description
        binding.textView.setOnClickListener { clickListener(place) }
    }

    override fun getId() = place.placeId.hashCode().toLong()
}
