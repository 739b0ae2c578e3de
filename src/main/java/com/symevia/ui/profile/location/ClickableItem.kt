package com.symevia.ui.profile.location

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import app.ui.binding.ConstraintImageBinding
import com.symevia.R

class ClickableItem(
    private val clickListener: () -> Unit
) : BindableItem<ConstraintImageBinding>() {

    // Creates the view binding for the inflated row.
    override fun initializeViewBinding(view: View): ConstraintImageBinding {
        return ConstraintImageBinding.bind(view)
    }

    // Layout resource of this item.
    override fun getLayout() = R.layout.constraint_image

    // Binds the row's views.
    override fun bind(binding: ConstraintImageBinding, position: Int) {
        // Set again on each bind, replacing any listener already on container.
        binding.container.setOnClickListener(::onItemClicked)
    }

    // Stable item id.
    override fun getId() = 0L

    /**
     * Its shape matches View.OnClickListener for the function reference. The clicked view is
     * ignored.
     */
    private fun onItemClicked(view: View) {
        clickListener.invoke()
    }
}
