package com.zoho.backstage.pdfRenderer

import android.os.Bundle
import android.view.View
import com.zoho.backstage.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.Request
import unnamed.ActivityPdfViewerBinding
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.ApplicationServices
import unnamed.BaseActivity
import unnamed.EdgeToEdgeKt
import unnamed.InsetsMode
import unnamed.LinkValidator
import unnamed.NoNetworkException
import unnamed.isNetworkConnected
import unnamed.showToastResId

/**
 * Shows a PDF: a downloaded file ("file_path" extra) or one the event site links to ("url" extra),
 * which is downloaded into the cache's "pdf" folder first (with the site session on the event's
 * own hosts). The toolbar's title is the "title" extra.
 */
class PdfViewerActivity : BaseActivity() {
    val bindingLazy = lazy { ActivityPdfViewerBinding.inflate(layoutInflater) }
    private var loadSubscription: Disposable? = null

    val binding: ActivityPdfViewerBinding
        get() = bindingLazy.value as ActivityPdfViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeKt.applyEdgeToEdge(this)
        EdgeToEdgeKt.applyStatusOnlyInsets(binding.toolbar)
        EdgeToEdgeKt.applyInsets(binding.pdfRenderer, InsetsMode.NAVIGATION_ONLY)
        binding.title.text = intent.getStringExtra("title") ?: getString(R.string.document)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finishAfterTransition() }

        val path = intent.getStringExtra("file_path")
        val url = intent.getStringExtra("url")
        val source: Single<File> = when {
            path != null -> Single.just(File(path))
            url == null -> Single.error(IllegalArgumentException("no PDF to show"))
            else -> {
                val pdfDir = File(AppContextHolder.getContext().cacheDir, "pdf")
                if (!pdfDir.exists()) {
                    pdfDir.mkdir()
                }
                val pdfFile = File(pdfDir, url.replace("/", "").replace(":", "").replace("?", "_"))
                when {
                    pdfFile.exists() -> Single.just(pdfFile)
                    !isNetworkConnected(null) -> Single.error(NoNetworkException())
                    else -> Single.fromCallable { download(url, pdfFile) }.subscribeOn(Schedulers.io())
                }
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        loadSubscription = source.observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.progressBar.visibility = View.GONE }
            .subscribe({ file -> binding.pdfRenderer.open(file) }, { error ->
                showToastResId(if (error is NoNetworkException) R.string.no_internet else R.string.something_went_wrong)
                finish()
            })
    }

    private fun download(url: String, target: File): File {
        val builder = Request.Builder().url(url)
        val sessionId = AppPreferences.sessionId
        if (sessionId.isNotEmpty() && LinkValidator.isAllowed(url)) {
            builder.addHeader("X-ZE-SITE-SESSIONID", sessionId)
        }
        val client = ApplicationServices.getAppComponent().clientProvider.get()
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("PDF download failed: HTTP " + response.code)
            }
            val body = response.body ?: throw IllegalStateException("PDF download failed: no body")
            val part = File(target.path + ".part")
            try {
                part.outputStream().use { out -> body.byteStream().copyTo(out) }
                if (!part.renameTo(target)) {
                    throw IllegalStateException("PDF download failed: cannot save file")
                }
            } finally {
                part.delete()
            }
        }
        return target
    }

    override fun onDestroy() {
        loadSubscription?.dispose()
        super.onDestroy()
    }
}
