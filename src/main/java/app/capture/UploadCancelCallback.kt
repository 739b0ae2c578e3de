/*
 * Handles the result of a request that cancels a session upload. Success and IO failure both
 * delete the local file, drop it from the post tracker and remove the session's pending-upload
 * entries. Success also logs a message when logging is enabled and tracks an event. An HTTP error
 * other than 401 does the same cleanup, while a 401 leaves the file and entries in place. Every
 * error path ends by failing the task.
 */
package app.capture

import android.util.Log
import com.uxcam.service.HttpPostService
import java.io.IOException
import java.util.HashMap
import org.json.JSONObject
import core.AppContext
import fileutil.FileUtils
import http.HttpResponse
import prefs.Preferences

class UploadCancelCallback(
    @JvmField val task: FileUploadTask,
    @JvmField val sid: String,
    @JvmField val pendingUploads: PendingUploads
) :
    UploadCallback {

    /**
     * The two long arguments are not used here.
     */
    override fun onSuccess(json: JSONObject?, first: Long, second: Long) {
        FileUtils.deleteFile(task.file)
        HttpPostService.removeFromFilePostTracker(task.file)
        pendingUploads.removeUpload(sid)
        pendingUploads.removeSession(sid)

        // Errors while reaching settings for logging are caught, so event tracking below still
        // runs.
        try {
            if (SessionController.instance == null) {
                SessionController.instance = SessionController(AppContext.appState.get(), Preferences.store.get())
            }
            val sessionController = requireNotNull(SessionController.instance)
            if ((sessionController.sessionState() as SessionStateHolder).settings().logEnabled
                && LogLevel.check(1) == 0)
                Log.i("UXCam: Session Upload", "Successfully Cancelled Session")
        }
        catch (e: java.lang.Exception){
            e.printStackTrace()
        }

        // The two replacements produce "[SUCCESS] File Cancelled: success".
        val event = "[#status#] #method#".replace("#method#", "File Cancelled: success").replace("#status#", "SUCCESS")
        val absolutePath = task.file.absolutePath
        val params = HashMap<String, String>()
        params["file_name"] = absolutePath
        // Concatenating with an empty string stores the flag in its string form.
        params["is_offline"] = "" + task.offline
        EventTracker.track(event, params)
    }

    override fun onResponseError(response: HttpResponse?) {
        val code = response!!.code()
        // Only a 401 skips cleanup; any other code removes the file and pending entries before
        // failing.
        if (code != 401) {
            FileUtils.deleteFile(task.file)
            HttpPostService.removeFromFilePostTracker(task.file)
            pendingUploads.removeUpload(sid)
            pendingUploads.removeSession(sid)
        }
        task.fail(response.errorBody())
    }

    override fun onFailure(e: IOException?) {
        FileUtils.deleteFile(task.file)
        HttpPostService.removeFromFilePostTracker(task.file)
        pendingUploads.removeUpload(sid)
        pendingUploads.removeSession(sid)
        // Fails the task with the exception's text after the same cleanup as a successful cancel.
        task.fail(e!!.toString())
    }


}
