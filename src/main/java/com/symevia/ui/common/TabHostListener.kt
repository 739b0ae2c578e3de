package com.symevia.ui.common

import app.home.TabSelectionListener

/** Denotes that an object can be given the tab host that it's in. */
public interface TabHostListener {

  /** Hands over the tab host view that this object is placed in. */
  public fun bindTabHost(tabHostView: TabSelectionListener)
}
