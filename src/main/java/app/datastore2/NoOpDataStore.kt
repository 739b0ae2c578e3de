package app.datastore2

/**
 * No-op implementation of [c7.a_2].
 */
class NoOpDataStore internal constructor() : c7.a_2
