package app.home

import D4.i_2
import E4.s_2
import N4.b_2
import N4.h_2
import W0.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object MainLayoutSingletons {

    /**
     * The same drawable resource is shown as the placeholder and on error.
     */
    val content: @Composable () -> Unit = {
        i_2.b(
            model = h_2.a_2(LocalContext.current)
                .b("https://cdn.company.example/image/upload/logo.svg")
                .c(s_2.b_2())
                .e(b_2.DISABLED)
                .a(),
            contentDescription = "Example Homes Logo",
            placeholder = c_2.c(2131231238),
            error = c_2.c(2131231238)
        )
    }

}
