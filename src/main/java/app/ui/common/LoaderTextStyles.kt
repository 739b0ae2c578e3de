package app.ui.common

import androidx.compose.material3.ButtonColors

// Container, content, disabled container and disabled content colors.
val style = ButtonColors(
    MintLight, Gray20, Gray97, ButtonDisabledContent
)
