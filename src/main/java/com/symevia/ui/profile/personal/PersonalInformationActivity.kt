package com.symevia.ui.profile.personal

import base.HostActivity

class PersonalInformationActivity : HostActivity() {
    /**
     * Overrides only the layout id the host activity exposes; nothing else changes.
     */
    override val layoutId = 2131493054
}
