/*
 * Declares an empty final class with no fields or methods.
 */
package com.symevia.data.model;

public final class ModelPlaceholder { }
