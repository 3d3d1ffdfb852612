/*
 * Shows the handout documents of the current session and downloads a chosen one through the system
 * DownloadManager. initContent resolves the cached HandoutResponse into Documents via
 * OnAirCache.streamIndex and fills documents, then posts DispatchRunnable4 code 14 and wires up
 * the download button. downloadDocument finds the owning session handout id again from the same
 * cached response, builds a file link that depends on where the file lives, wraps it in a portal
 * download URL and enqueues it.
 */
package com.zoho.backstage.activity

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.Documents
import com.zoho.backstage.model.onAir.EventResources
import com.zoho.backstage.model.onAir.HandoutResponse
import java.util.ArrayList
import org.json.JSONObject
import unnamed.ActionClickListener
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.ConferenceRole
import unnamed.DispatchRunnable4
import unnamed.EventActivity2
import unnamed.ActivityHandoutBinding
import unnamed.HandoutView
import unnamed.OnAirCache
import unnamed.DownloadRequests
import unnamed.UiUtils
import unnamed.showToast
import unnamed.ServerConfig

class HandoutActivity : EventActivity2(), HandoutView {

    /**
     * Copied from OnAirCache in initContent and read again by downloadDocument; when no response
     * was cached it stays null and every lookup on it yields null.
     */
    private var handoutResponse: HandoutResponse? = null
    val binding by lazy { ActivityHandoutBinding.inflate(this.layoutInflater) }
    private val handoutView by lazy { binding.root }
    /**
     * Filled once in initContent; stays empty when no handout response is cached.
     */
    @JvmField
    val documents: ArrayList<Documents> = ArrayList()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val contentView: View
        get() = handoutView

    override val customToolbar: Toolbar
        get() = binding.activityHandoutTb

    override fun initContent(savedInstanceState: Bundle?) {
        UiUtils.setStatusBarBlack(this, binding.root)
        handoutResponse = OnAirCache.handoutResponse
        handoutResponse?.let {
            // A session handout with no eventResource is looked up by its presentation id;
            // otherwise its eventResource id is resolved to a resource, and that resource's
            // document id is looked up. Handouts whose ids miss are dropped by mapNotNull. For
            // example, resources [r1→d1] and handouts [{eventResource "r1"}, {eventResource "",
            // presentation "p9"}] give streamIndex["d1"] then streamIndex["p9"], in handout order.
            // associateBy keeps the last resource for a repeated id.
            val filteredDocuments = it.eventResources
                .associateBy(EventResources::id)
                .let { eventResources ->
                    it.sessionHandouts.mapNotNull { sessionHandout ->
                        if (sessionHandout.eventResource.isNullOrEmpty()) {
                            OnAirCache.streamIndex[sessionHandout.presentation]
                        } else {
                            eventResources[sessionHandout.eventResource]
                                ?.let { resource -> OnAirCache.streamIndex[resource.document] }
                        }
                    }
                }
            // streamIndex holds the documents by id.
            @Suppress("UNCHECKED_CAST")
            documents.addAll(filteredDocuments as List<Documents>)
        }

        // Posted after documents is filled, so code 14 runs with the final list.
        runOnUiThread(DispatchRunnable4(14, this))

        binding.downloadButton.setOnClickListener(ActionClickListener(13, this))
    }

    override fun downloadDocument(documents: Documents) {
        // Finds the event resource whose document is this document, then the first session handout
        // pointing at it, and takes that handout's id. With no such resource, eventResourceID is
        // null, and Kotlin's nullable equals then matches the first handout whose eventResource is
        // also null.
        val sessionId = handoutResponse?.sessionHandouts?.find {
            val eventResourceID =
                handoutResponse?.eventResources?.find { it.document == documents.id }?.id
            eventResourceID.equals(it.eventResource)
        }?.id
        val fileFragment = if (!documents.fromWDrive) {
            if (documents.fileKind == ConferenceRole.DIRECT_FILE_KIND) {
                ConferenceRole.DIRECT_FILE_URL + (documents.id)
            } else {
                // Server-hosted files that are not direct carry a JSON key naming the handout
                // module, its id and the portal, plus the session token. Base64.DEFAULT wraps
                // lines and ends the result with a newline.
                val fileKeyData = JSONObject()
                fileKeyData.put("module", "SessionHandout")
                fileKeyData.put("moduleId", sessionId)
                fileKeyData.put("portalId", portalId2)
                // Not in the build yet: the JSON helper that adds the default fields to the file key (applyDefaults: in neither the tree nor Gson).
                // AppContextHolder.gson().applyDefaults(fileKeyData)
                fileKeyData.put("tk", AppPreferences.sessionId)
                val encode = Base64.encodeToString(
                    fileKeyData.toString().toByteArray(Charsets.UTF_8),
                    Base64.DEFAULT
                )
                ConferenceRole.HANDOUT_FILE_URL + (sessionId) + "&x-cli-msg=" + encode
            }
        } else {
            // Files with fromWDrive set are addressed by linkId rather than by document id.
            ConferenceRole.WORK_DRIVE_URL + "api/v1/download/" + (documents.linkId)
        }
        // The whole link is Base64-encoded again as the dload parameter; "abc" becomes "YWJj",
        // then percent-encoded for the query.
        val fileKey = Uri.encode(Base64.encodeToString(
            fileFragment?.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        ))
        // The session handout id goes in the path and the encoded link in dload; the string
        // template prints a null sessionId as "null".
        val url = "${ServerConfig.getInstance().baseUrl}public/portals/${portalId2}/sessionHandouts/${sessionId}/download?dload=${fileKey}"
        val uri = Uri.parse(url)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        DownloadRequests.addRequestHeaders(request, url)
        request.apply {
            // Allows Wi-Fi or mobile data, keeps a notification on completion, and saves the file
            // under the public Downloads folder with the document's name as its file name.
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            setTitle(
                getString(R.string.handout) + " " + documents.name + " " + getString(
                    R.string.download
                )
            )
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setVisibleInDownloadsUi(true)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, documents.name)
            setMimeType("*/*")
        }

        val downloadManage: DownloadManager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once, so the toast reports a queued request, not a finished download.
        downloadManage.enqueue(request)
        showToast(getString(R.string.handout_downloading))
    }

    /**
     * The storage permission asked before a download (below API 33) could not be had.
     */
    fun onDownloadFailed(error: Throwable, documents: Documents) {
        showToast(getString(R.string.handout_download_failed))
    }

}
