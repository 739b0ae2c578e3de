package ui.poi

import app.ui.common.AppColors

/**
 * Common styles for the points of interest section.
 */
val lightStyle = PoiStyle(
    textColor = AppColors.palette37,
    modeTitleTextColor = AppColors.palette55,
    highlightTextColor = AppColors.palette39
)
/**
 * The dark variant uses palette55 for body text, which lightStyle uses for mode titles.
 */
val darkStyle = PoiStyle(
    textColor = AppColors.palette55,
    modeTitleTextColor = AppColors.palette27,
    highlightTextColor = AppColors.palette68
)
