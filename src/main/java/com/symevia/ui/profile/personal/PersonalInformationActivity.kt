/*
 * Hosts the personal information screen by giving HostActivity its layout resource.
 */
package com.symevia.ui.profile.personal

import base.HostActivity
import com.symevia.R

class PersonalInformationActivity : HostActivity() {
    override val layoutId = R.layout.personal_information_layout
}
