/*
 * A single shared factory that builds a new bouncing-balls loading indicator for the given context
 * on every call.
 */
package com.symevia.ui.quiz.location

import android.content.Context
import com.symevia.ui.common.BouncingBallsLoadingIndicator

internal object LoadingIndicatorFactory : (Context) -> BouncingBallsLoadingIndicator {
    override fun invoke(context: Context): BouncingBallsLoadingIndicator =
        BouncingBallsLoadingIndicator(context)
}
