package com.symevia.data.repository

import com.symevia.data.model.Interest

// Orders interests by creation date, newest first
class UncontactedInterestsComparator<T> : Comparator<T> {

  override fun compare(o1: T, o2: T): Int {
    // The arguments are swapped to put the newest first. A null createdAt sorts last, and a
    // non-Interest element throws ClassCastException.
    return compareValues((o2 as Interest).createdAt, (o1 as Interest).createdAt)
  }
}
