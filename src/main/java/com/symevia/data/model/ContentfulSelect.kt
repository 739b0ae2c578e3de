/*
 * Lists the Contentful entry paths that can be named in a field selection, each carrying its
 * dotted path string.
 */
package com.symevia.data.model

enum class ContentfulSelect(val fieldName: String) {
    PROPERTY_ID(fieldName = "fields.propertyId"),
    PROPERTY_NAME(fieldName = "fields.propertyName"),
    SUBMIT_DATE(fieldName = "fields.submitDate"),
    DETAIL(fieldName = "fields.detail"),
    OVERALL_SCORE(fieldName = "fields.overallScore"),
    AMENITIES_SCORE(fieldName = "fields.amenitiesScore"),
    MANAGEMENT_SCORE(fieldName = "fields.managementScore"),
    VALUE_SCORE(fieldName = "fields.valueScore"),
    TYPE(fieldName = "fields.type"),
    /**
     * Unlike the other constants, these two address the entry's sys block rather than its fields.
     */
    SYS_ID(fieldName = "sys.id"),
    SYS_TYPE(fieldName = "sys.type")
}
