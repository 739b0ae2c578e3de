package com.symevia.data.model

/**
 * What a slug resolves to. The "type" field picks the subclass (see SlugResourceDeserializer);
 * the fields here are transient so Gson reads only the subclasses' own type and path.
 */
open class SlugResource(
    @Transient open val type: String = "",
    @Transient open val path: String = "",
)
