/*
 * Models one feedback entry, where Gson maps snake_case JSON keys onto camelCase properties.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unless set, id is -1, name and userId are null, and every string is empty.
 */
data class Feedback(
    val id: Int = -1,
    val name: String? = null,
    val email: String = "",
    val message: String = "",
    @SerializedName("user_id") val userId: Int? = null,
    val browser: String = "",
    @SerializedName("source_app") val sourceApp: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = ""
)
