/*
 * Builds the Snowplow form entity from a required action plus an optional object, label and submit
 * and default value lists.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class FormEntity(
    formEntityAction: FormEntityAction,
    formEntityObject: FormEntityObject?,
    formEntityObjectLabel: FormEntityObjectLabel?,
    formEntitySubmitValue: List<String>? = null,
    formEntityDefaultValue: List<String>? = null
) : SnowplowEntity() {

    init {
        setName("form_entity")
        setSchema("iglu:com.symevia/form_entity/jsonschema/2-0-1")
        // Replaces the data map so it starts with only the action; each non-null optional argument
        // then adds one key, and a null one leaves its key out entirely.
        data = mutableMapOf("action" to formEntityAction.value)

        formEntityObject?.let {
            data["object"] = formEntityObject.value
        }
        formEntityObjectLabel?.let { data["object_label"] = formEntityObjectLabel.value }
        formEntitySubmitValue?.let { data["submit_value"] = it }
        formEntityDefaultValue?.let { data["default_value"] = it }
    }
}
