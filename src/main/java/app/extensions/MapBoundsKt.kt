package app.extensions

import com.google.android.gms.maps.model.LatLngBounds
import hd.d_2
import hd.i_2
import hd.m_2

fun d_2.toLatLngBounds(): LatLngBounds? {
    // Prefer a multi-polygon feature, otherwise fall back to a single polygon feature
    val feature = c().firstOrNull { it.a() is i_2 }
        ?: c().firstOrNull { it.a() is m_2 }
    // Any other geometry, or no matching feature, gives null bounds.
    return when (val geometry = feature?.a()) {
        is m_2 -> geometry.polylineBounds()
        is i_2 -> geometry.polygonBounds()
        else -> null
    }
}

fun i_2.polygonBounds(): LatLngBounds? {
    // Returns early because LatLngBounds.Builder cannot build without a point.
    if (f().isEmpty()) return null

    val builder = LatLngBounds.builder()

    // The nested lists are flattened so every point widens the bounds.
    f()
        .map { polygon -> polygon.d() }
        .flatMap { it.flatMap { it } }
        .forEach { builder.include(it) }

    return builder.build()
}

fun m_2.polylineBounds(): LatLngBounds? {
    if (d().isEmpty()) return null

    val builder = LatLngBounds.builder()

    d()
        .flatMap { it }
        .forEach { builder.include(it) }

    return builder.build()
}
