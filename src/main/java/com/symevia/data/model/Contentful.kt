/*
 * Declares the Contentful space identifier as a compile-time constant for model code.
 */
package com.symevia.data.model

const val contentfulSpaceId = "YOUR_CONTENTFUL_SPACE_ID"
