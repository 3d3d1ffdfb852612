package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import org.json.JSONObject

/** Keeps an attachment in the saved feedback draft; the thumbnail is decoded again from the file. */
object AttachmentSerializer {

    @JvmStatic
    fun toJson(item: AttachmentItem): String = JSONObject()
        .put("fileUri", item.fileUri.toString())
        .put("name", item.name)
        .put("size", item.size)
        .put("originalUri", item.originalUri.toString())
        .toString()

    /** Null when the draft entry is unreadable or its file can no longer be decoded. */
    @JvmStatic
    fun fromJson(json: String): AttachmentItem? = runCatching {
        val obj = JSONObject(json)
        val fileUri = Uri.parse(obj.getString("fileUri"))
        val thumb = BitmapFactory.decodeFile(fileUri.path) ?: return null
        AttachmentItem(fileUri, obj.getString("name"), obj.getString("size"), thumb, Uri.parse(obj.getString("originalUri")))
    }.getOrNull()
}
