/*
 * Declares a class with no fields or members, so it carries no data.
 */
package com.symevia.data.api

class EmptyResponse
