/*
 * Captures a reified type, generic arguments included, as a Gson Type.
 */
package com.symevia.util

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
