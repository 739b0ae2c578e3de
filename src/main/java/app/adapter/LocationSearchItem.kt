package app.adapter

import android.view.View
import app.ui.binding.SingleTextBinding
import com.symevia.R
import com.symevia.data.model.Location
import com.xwray.groupie.viewbinding.BindableItem

class LocationSearchItem(
    private val location: Location,
    private val clickListener: (Location) -> Unit
) : BindableItem<SingleTextBinding>() {

    override fun getLayout(): Int = R.layout.single_text

    override fun initializeViewBinding(view: View): SingleTextBinding = SingleTextBinding.bind(view)

    override fun bind(binding: SingleTextBinding, position: Int) {
        binding.textView.text = location.getDisplayName()
        // The listener captures this item's location and does not use the bound position.
        binding.textView.setOnClickListener {
            clickListener(location)
        }
    }

    override fun getId() = location.id.toLong()

    /**
     * Equality and hashCode depend only on location. Items that differ only in clickListener
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationSearchItem

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        return location.hashCode()
    }

}
