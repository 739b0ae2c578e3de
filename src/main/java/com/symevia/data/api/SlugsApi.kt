package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Kh.a_2
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.model.RedirectSlugResource

class SlugsApi(
    val service: SlugsService
) : SlugsApiInterface {

    override fun resolve(query: String): k_2<e_2<SlugResponse>> {
        return service.resolve(query)
            .retryWithDelay()
            .Y {
                val success = it.isSuccess
                // The body is read only on success; any other response passes through unchanged.
                val response = if (success) it.d()?.a() else null
                if (response != null) {
                    val slug = response.slug
                    val resource = response.resource
                    a_2.d(null, "slug: slug=$slug, type=${resource.type}, path=${resource.path}")
                    // follow redirects until a final resource is reached
                    if (resource is RedirectSlugResource) {
                        // The redirect's slug is resolved as a new query, so only a non-redirect
                        // resource is returned.
                        resolve(resource.slug)
                    } else {
                        k_2.l0(it)
                    }
                } else {
                    k_2.l0(it)
                }
            }
            .R0(jf.a_2.b())
            .u0(Me.a_2.a())
    }

    override fun slugs(rentalIds: List<String>): k_2<e_2<SlugsResponse>> {
        // Ids are joined with "!" into one value, e.g. ["a", "b"] becomes "a!b".
        return service.slugs(rentalIds.joinToString("!"))
            .retryWithDelay()
            .O {
                if (it.isSuccess) {
                    val response = it.d()?.a()
                    a_2.d(null, "slugs: ${response?.slugs}")
                }
            }
            .R0(jf.a_2.b())
            .u0(Me.a_2.a())
    }
}
