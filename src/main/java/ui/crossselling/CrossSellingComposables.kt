/*
 * Holds a reusable composable lambda that renders one CrossSellingProperty through
 * CrossSellingPropertyItem.
 */
package ui.crossselling

import androidx.compose.runtime.Composable
import com.symevia.data.model.CrossSellingProperty

object CrossSellingComposables {
    val crossSellingItemLambda =
        @Composable { property: CrossSellingProperty ->
            CrossSellingPropertyItem(property = property)
        }
}
