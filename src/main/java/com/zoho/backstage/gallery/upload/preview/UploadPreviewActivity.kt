/*
 * Shows the images whose URIs arrive in the launching intent in a swipeable pager with a
 * horizontal thumbnail strip, lets the user delete images, and returns the remaining URIs as the
 * activity result. Each page change goes into itemSelectedPublisher, which updates the toolbar
 * counter and is also passed to the thumbnail adapter. Thumbnail clicks go through a separate
 * subject that moves the pager. Both adapters share the one mutable imageUris list, so every
 * removal must be followed by notify calls on both.
 */
package com.zoho.backstage.gallery.upload.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.zoho.backstage.R
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import unnamed.ActivityGalleryUploadPreviewBinding
import unnamed.BaseActivity
import unnamed.CacheDirectoryHelper
import unnamed.Theme
import unnamed.UploadPreviewAdapter
import unnamed.UploadPreviewThumbnailAdapter
import unnamed.bind
import unnamed.getFileName
import unnamed.i18n
import unnamed.inflater
import unnamed.report
import unnamed.tint

class UploadPreviewActivity : BaseActivity() {

    companion object {
        private const val INITIAL_INDEX = 0

        /** The request code the event screen starts the preview with. */
        const val REQUEST_CODE = 14
    }

    private val binding: ActivityGalleryUploadPreviewBinding by lazy {
        ActivityGalleryUploadPreviewBinding.inflate(inflater())
    }

    override fun getLayoutView(): View {
        return rootView
    }

    private val rootView: View by lazy { return@lazy binding.root }

    /**
     * Read once from the "extra_uri" string array on first access; the !! throws if the activity
     * was started without that extra. The list is mutable because delete removes entries in place.
     */
    private val imageUris: MutableList<Uri> by lazy {
        intent.getStringArrayExtra("extra_uri")!!.map { it.toUri() }.toMutableList()
    }
    /**
     * Carries the selected page index. The thumbnail adapter gets it prefixed with INITIAL_INDEX,
     * so it sees 0 before any page change happens.
     */
    private val itemSelectedPublisher: PublishSubject<Int> by lazy { PublishSubject.create<Int>() }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The pager opens on page 0, so the counter starts at 1; with three images the title reads
        // "1/3".
        binding.toolbar.title = "1/${imageUris.size}"
        binding.toolbar.setTitleTextColor(Theme.primaryWhiteColor)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Emits the position of a thumbnail picked in the strip.
        val thumbnailClickPublisher = PublishSubject.create<Int>()
        binding.rvThumbnail.layoutManager = linearLayoutManager
        binding.rvThumbnail.adapter =
            UploadPreviewThumbnailAdapter(
                this,
                imageUris,
                itemSelectedPublisher.startWith(INITIAL_INDEX),
                thumbnailClickPublisher
            )
        binding.vpPreview.adapter = UploadPreviewAdapter(this, imageUris)
        binding.vpPreview.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                itemSelectedPublisher.onNext(position)
                // Scrolls the strip only when the selected thumbnail is not already the first
                // visible one.
                if (linearLayoutManager.findFirstVisibleItemPosition() != position) {
                    binding.rvThumbnail.smoothScrollToPosition(position)
                }
            }
        })

        disposables += thumbnailClickPublisher.bind {
            binding.vpPreview.setCurrentItem(it, true)
        }

        disposables += itemSelectedPublisher.bind {
            binding.toolbar.title = "${it + 1}/${imageUris.size}"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_delete -> {
                val currentItemPosition = binding.vpPreview.currentItem
                // Removes the image at the pager's current index from the list that both adapters
                // read.
                imageUris.removeAt(currentItemPosition)
                if (imageUris.isEmpty()) {
                    finish()
                    return true
                } else {
                    binding.vpPreview.adapter?.notifyDataSetChanged()
                    binding.rvThumbnail.adapter?.notifyItemRemoved(currentItemPosition)
                    // If the last image was deleted, the old index now equals the new size and
                    // nothing is emitted. For example, with four images, deleting index 3 leaves
                    // lastIndex 2, so 3 == 3. Otherwise the same index now holds the next image,
                    // and re-emitting it refreshes the title.
                    if (currentItemPosition != imageUris.lastIndex + 1) {
                        itemSelectedPublisher.onNext(currentItemPosition)
                    }
                }
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_upload_preview, menu)
        menu.tint()
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onBackPressed() {
        // Remove the cached preview copies before leaving.
        try {
            // Deletes the cached copy that has each URI's file name in the preview cache
            // directory. Any exception is reported, and back navigation still goes ahead.
            imageUris.forEach { uri ->
                CacheDirectoryHelper.preview.resolve(uri.getFileName(this)).let { cFile ->
                    if (cFile.exists()) cFile.delete()
                }
            }
        } catch (e: Exception) {
            e.report()
        }
        onBackPressedDispatcher.onBackPressed()
    }

    fun onDone(view: View) {
        // Eleven or more images block the result with a snackbar. The localized message has
        // "{{maxLimit}}" replaced without regard to case, and is empty if no message is found.
        if (imageUris.size > 10) {
            Snackbar.make(
                binding.root,
                i18n("msg.error.upload.max.images.limit")?.replace(
                    "{{maxLimit}}",
                    "10",
                    true
                ) ?: "",
                Snackbar.LENGTH_SHORT
            ).show()
        } else {
            // Returns the remaining URIs as strings under the same "extra_uri" key the activity
            // was launched with.
            val resultIntent = Intent().apply {
                putExtra("extra_uri", imageUris.map(Uri::toString).toTypedArray())
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

}
