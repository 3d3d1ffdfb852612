package unnamed

/**
 * The script that saves a page's blob: download. A blob URL only exists inside the page, so the
 * page itself reads it and hands it over as a data URL, which the web view then downloads.
 */
object BlobDownloadScript {
    @JvmStatic
    fun forUrl(url: String): String =
        "javascript: (function() {" +
            "var xhr = new XMLHttpRequest();" +
            "xhr.open('GET', '" + url.replace("'", "\\'") + "', true);" +
            "xhr.responseType = 'blob';" +
            "xhr.onload = function() {" +
            "  if (this.status == 200) {" +
            "    var reader = new FileReader();" +
            "    reader.onloadend = function() {" +
            "      var link = document.createElement('a');" +
            "      link.href = reader.result;" +
            "      link.download = 'download';" +
            "      link.click();" +
            "    };" +
            "    reader.readAsDataURL(this.response);" +
            "  }" +
            "};" +
            "xhr.send();" +
            "})();"
}
