package app.extensions

import com.symevia.data.model.User
import com.uxcam.UXCam

/**
 * Names the session recording after the signed-in user, as the other SDKs are told the user id
 * at sign-in.
 */
fun User.identifyUser() = UXCam.setUserIdentity(id.toString())
