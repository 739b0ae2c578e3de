package ui.poi

import app.ui.common.AppColors

/**
 * Common styles for the points of interest section: Light on the listing page's cards, Dark on
 * the map's bottom sheet.
 */
object PointsOfInterestStyles {
    val Light = PoiStyle(
        backgroundColor = AppColors.palette68,
        highLightColor = AppColors.palette37,
        borderColor = AppColors.palette39
    )
    val Dark = PoiStyle(
        backgroundColor = AppColors.palette27,
        highLightColor = AppColors.palette55,
        borderColor = AppColors.palette68
    )
}

val poiContentDefaults = PointsOfInterestStyles.Light

val poiSheetStyle = PointsOfInterestStyles.Dark
