package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import androidx.compose.ui.focus.FocusManager
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.MultiEventApplication
import com.zoho.backstage.PrivacySettingsActivity
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.activity.MultiEventActivity
import com.zoho.backstage.activity.PrivacyPolicyActivity
// import com.zoho.backstage.customSection.embed.IFrameWebView
// import com.zoho.backstage.myLeads.screens.dismissSnackbar
// import com.zoho.backstage.myLeads.screens.readAnimationProgress
// import com.zoho.backstage.myLeads.utils.handleFocus
import com.zoho.backstage.onboarding.OnBoardingActivity
import com.zoho.backstage.pdfRenderer.PdfViewerActivity
// import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity
import com.zoho.backstage.ticketing.myTicket.MyTicketsActivity
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView
import com.zoho.backstage.view.imageView.AvatarView
// import com.zoho.backstage.view.panoramicVideoViews.PanoramicYoutubeView
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Each caseId casts target to one fixed type; a target of any other type throws
 * ClassCastException.
 */
class TaskDispatcher2(@JvmField val caseId: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            2 -> (target as AvatarView).resources.getDimensionPixelSize(R.dimen.dp_40)
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            0 -> ArgumentChecker.fromArray(*(target as Array<Any?>))
            1 -> (target as Mg).e0.value as jh0
            */
            3 -> DataBindingUtil.setContentView<ActivityBaseEventBinding>(target as EventActivity2, R.layout.activity_base_event)
            /* Not in the build yet: case 4 is an image decoder's bounds, MIME and EXIF pass (MultiRoleHelper copies its MIME list), which the served image library does; case 5 comes back with its screen.
            4 -> {
                val ko = target as SemaphoreGuard
                val options = BitmapFactory.Options()

                val b = ko.decodeOptions
                val a1 = ko.source
                val lr = a1.openSource()
                val ho = ErrorCapture(lr)
                val a2 = SourceBuffers.buffer(ho)

                // First pass only reads the image bounds and MIME type.
                options.inJustDecodeBounds = true
                // The bounds and EXIF passes read through peek() so the bytes stay in a2 for the
                // full decode.
                val a3 = a2.peek()
                BitmapFactory.decodeStream(InputStreamSource(a3, 1), null, options)

                // decodeStream reports a failed read only as a missing or null result, so ho
                // records the read error and it is rethrown after each pass.
                var e = ho.exception as Exception?
                if (e != null) throw e
                options.inJustDecodeBounds = false

                val outMimeType: String? = options.outMimeType
                val d1 = ko.dispatcher
                val ordinal = d1.ordinal
                // Reads the EXIF orientation depending on the policy: never, only for supported MIME types, or always.
                val c: OrientationInfo = if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        // Only ordinals 0 to 2 are handled.
                        throw ErrorCodeException(13)
                    }
                    if (ordinal == 1 && (outMimeType == null || outMimeType !in MultiRoleHelper.supportedMimeTypes)) {
                        OrientationInfo.NONE
                    } else {
                        val a5 = a2.peek()
                        val uq = InputStreamSource(a5, 1)
                        val mr = ZipSource(uq)
                        val y = ExifReader(mr)
                        val a7 = y.readInt(1, "Orientation")
                        // Orientations 2, 4, 5 and 7 are the mirrored EXIF values; the rotation
                        // below is applied after the flip.
                        val z = a7 == 2 || a7 == 7 || a7 == 4 || a7 == 5
                        val degrees = when (y.readInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        OrientationInfo(degrees, z)
                    }
                } else {
                    OrientationInfo.NONE
                }
                val b1 = c.rotationDegrees
                val a6 = c.isFlipped

                e = ho.exception as Exception?
                if (e != null) throw e
                options.inMutable = false
                val c1 = b.colorSpace

                val a7 = b.context
                val size = b.size
                if (c1 != null) {
                    options.inPreferredColorSpace = c1
                }

                options.inPremultiplied = b.premultiplied
                var b2 = b.config
                // Flip and rotation redraw the bitmap through a software Canvas, which cannot draw
                // a HARDWARE bitmap, so a null or HARDWARE config becomes ARGB_8888.
                if ((a6 || b1 > 0) && (b2 == null || b2 == Bitmap.Config.HARDWARE)) {
                    b2 = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is only used for JPEG, which has none
                // either.
                if (b.allowRgb565 && b2 == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    b2 = Bitmap.Config.RGB_565
                }
                // A source decoded as RGBA_F16 keeps that config unless HARDWARE was asked for.
                if (options.outConfig == Bitmap.Config.RGBA_F16 && b2 != Bitmap.Config.HARDWARE) {
                    b2 = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = b2
                val mg1 = a1.metadata()
                // For this metadata at original size the image is not sampled but scaled from its
                // own density to the screen density.
                if (mg1 is DatabaseHandleMetadata && size == SizeValue.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = mg1.density
                    options.inTargetDensity = a7.resources.displayMetrics.densityDpi
                } else {
                    val i1 = options.outWidth
                    if (i1 > 0 && options.outHeight > 0) {
                        val i2 = options.outHeight
                        // For 90 and 270 degrees the source width and height are swapped, so the
                        // target is compared against the image as it will be shown.
                        val i3 = if (b1 != 90 && b1 != 270) i1 else i2
                        val i4 = if (b1 != 90 && b1 != 270) i2 else i1
                        val e2 = b.scale

                        val c2 = SizeValue.ORIGINAL
                        val i5 = if (size == c2) i3 else StringUtils.toPx(size.width, e2)
                        val i6 = if (size == c2) i4 else StringUtils.toPx(size.height, e2)
                        // Sample size is a power of two taken from the source-to-target ratio.
                        // Example: a 4000x3000 source and a 1000x1000 target give
                        // highestOneBit(4)=4 and highestOneBit(3)=2; ordinal 0 takes 2, ordinal 1
                        // takes 4.
                        val i7 = Integer.highestOneBit(i3 / i5)
                        val i8 = Integer.highestOneBit(i4 / i6)
                        var i9 = when (e2.ordinal) {
                            0 -> kotlin.math.min(i7, i8)
                            1 -> kotlin.math.max(i7, i8)
                            else -> throw ErrorCodeException(13)
                        }
                        // A target larger than the source gives a ratio of 0 and highestOneBit(0)
                        // of 0, so the sample size is held at 1.
                        if (i9 < 1) {
                            i9 = 1
                        }
                        options.inSampleSize = i9
                        val d2 = i9.toDouble()
                        // The remaining scale is measured against the sampled size. Continuing the
                        // example with a sample size of 2: 1000/2000 = 0.5 and 1000/1500 ≈ 0.667,
                        // and ordinal 0 keeps 0.667.
                        val d4 = i5.toDouble() / (i3.toDouble() / d2)
                        val d5 = i6.toDouble() / (i4.toDouble() / d2)
                        var d6 = when (e2.ordinal) {
                            0 -> kotlin.math.max(d4, d5)
                            1 -> kotlin.math.min(d4, d5)
                            else -> throw ErrorCodeException(13)
                        }
                        // With noUpscale a scale above 1.0 is clamped, so the bitmap is never
                        // enlarged past the sampled size.
                        if (b.noUpscale && d6 > 1.0) {
                            d6 = 1.0
                        }
                        val z = d6 == 1.0
                        options.inScaled = !z
                        if (!z) {
                            if (d6 > 1.0) {
                                // The decoder scales by inTargetDensity / inDensity; pinning one
                                // side to Integer.MAX_VALUE keeps the rounding error of that ratio
                                // as small as possible.
                                options.inDensity = MathHelper.roundToInt(Integer.MAX_VALUE / d6)
                                options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity = MathHelper.roundToInt(Integer.MAX_VALUE * d6)
                            }
                        }
                    } else {
                        // When the bounds pass found no usable size the image is decoded as is.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                var bitmap1: Bitmap?
                try {
                    bitmap1 = BitmapFactory.decodeStream(InputStreamSource(a2, 1), null, options)
                } catch (t: Throwable) {
                    ThrowableUtilsKt.closeFinally(a2, t)
                    throw t
                }
                a2.close()
                e = ho.exception as Exception?
                if (e != null) throw e
                if (bitmap1 == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // With the bitmap density equal to the display density, the drawable draws it
                // without further density scaling.
                bitmap1.density = a7.resources.displayMetrics.densityDpi
                if (a6 || b1 > 0) {
                    val matrix = Matrix()
                    val f = bitmap1.width / 2.0f
                    val f2 = bitmap1.height / 2.0f
                    if (a6) {
                        matrix.postScale(-1.0f, 1.0f, f, f2)
                    }
                    if (b1 > 0) {
                        matrix.postRotate(b1.toFloat(), f, f2)
                    }
                    val f6 = bitmap1.width.toFloat()
                    val f4 = bitmap1.height.toFloat()
                    val f5 = RectF(0.0f, 0.0f, f6, f4)
                    // Rotating about the centre can move the image into negative coordinates; the
                    // translation puts its top-left corner back at 0,0. Example: 400x300 turned by
                    // 90 degrees maps to left 50, top -50, so it is moved by (-50, 50).
                    matrix.mapRect(f5)
                    val left = f5.left
                    if (left != 0.0f || f5.top != 0.0f) {
                        matrix.postTranslate(-left, -f5.top)
                    }
                    // A 90 or 270 degree turn swaps the output width and height.
                    val bitmap2: Bitmap = if (b1 != 90 && b1 != 270) {
                        Bitmap.createBitmap(bitmap1.width, bitmap1.height, bitmap1.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap1.height, bitmap1.width, bitmap1.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(bitmap2).drawBitmap(bitmap1, matrix, DecodePaints.paint)
                    // Once drawn, the decoded bitmap is recycled and only the transformed copy is
                    // kept.
                    bitmap1.recycle()
                    bitmap1 = bitmap2
                }
                val resources = a7.resources
                val drawable = BitmapDrawable(resources, bitmap1)
                // The flag is set when the result was sampled or scaled away from the source size.
                val z = options.inSampleSize > 1 || options.inScaled
                DecodedDrawable(drawable, z)
            }
            */
            5 -> (target as ChipAutoCompleteTextView).parent as FlexboxLayout
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            6 -> handleFocus(target as FocusManager)
            */
            7 -> target as List<*>
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            8 -> {
                val xd = target as Xd0
                try {
                    xd.j0.t(2, 0, false)
                } catch (e: IOException) {
                    val zu = ZU.PROTOCOL_ERROR
                    xd.c(zu, zu, e)
                }
                Unit
            }
            9 -> IFrameWebView.readIFrameTemplate(target as IFrameWebView)
            10 -> readAnimationProgress(target as AnimatedValue)
            */
            11 -> DataBindingUtil.setContentView<ActivityMultiEventBinding>(target as MultiEventActivity, R.layout.activity_multi_event)
            12 -> {
                val application = target as MultiEventApplication
                AppComponent(application)
            }
            15 -> {
                val activity = target as MyTicketsActivity
                ActivityMyTicketBinding.inflate(activity.layoutInflater)
            }
            19 -> {
                val activity = target as PdfViewerActivity
                ActivityPdfViewerBinding.inflate(activity.layoutInflater)
            }
            23 -> DataBindingUtil.setContentView<ActivityPrivacyPolicyBinding>(target as PrivacyPolicyActivity, R.layout.activity_privacy_policy)
            24 -> DataBindingUtil.setContentView<ActivityPrivacySettingsBinding>(target as PrivacySettingsActivity, R.layout.activity_privacy_settings)
            // Returns true only while no redirect is under way.
            13 -> !(target as EventHostActivity).isRedirecting
            /* Not in the build yet: the cases below need classes that do not compile yet; each comes back with its screen.
            14 -> dismissSnackbar(target as SnackbarHolder)
            16 -> {
                val cl = target as SingletonSerializer
                DescriptorBuilder.build("kotlin.Unit", DescriptorKinds.OBJECT, arrayOf<Descriptor>(), IndexedAction(12, cl))
            }
            */
            17 -> DataBindingUtil.setContentView<ActivityOnboardingBinding>(target as OnBoardingActivity, R.layout.activity_onboarding)
            /* Not in the build yet: nothing makes 18 and 22 (app code); 20, 21, 26 to 28 are library roles (permission receiver, serialization, disposal, okio resource roots); 25 (UserProfileEditor's "profile changed" state) needs StateGroup, StateFactory, StateCombiner and ObservableState, in neither the tree nor a served library, and its only reader (ProfileUpdateCallback 9) reports to UserProfileEditor.onUserDataUpdated, which no file declares or sets: nothing would read the state.
            18 -> PanoramicYoutubeView.loadVideo(target as PanoramicYoutubeView)
            20 -> {
                // Missing args throw a NullPointerException.
                val bundle = (target as PermissionRequester).args!!
                bundle.getParcelable<Parcelable>("permission_result_receiver") as PermissionResultReceiver?
            }
            21 -> {
                val av = target as BaseTypeSerializer
                val sf = DescriptorBuilder.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, arrayOf<Descriptor>(), IndexedAction(23, av))
                val a1 = av.baseClass
                ContextualDescriptor(sf, a1)
            }
            22 -> PortalEventMetaEntity.decodeMeta(target as PortalEventMetaEntity)
            25 -> {
                val kx = target as StateGroup
                val p0 = kx.firstState
                val q0 = kx.secondState
                val r0 = kx.thirdState
                val s0 = kx.fourthState
                val t0 = kx.fifthState
                val u0 = kx.sixthState
                val v0 = kx.seventhState
                val w0 = kx.eighthState
                val x0 = kx.ninthState
                val z0 = kx.tenthState
                val m = kx.eleventhState
                val m1 = kx.twelfthState
                val m2 = kx.thirteenthState
                val m3 = kx.fourteenthState
                val m4 = kx.fifteenthState
                val jls = arrayOf<ObservableState>(p0, q0, r0, s0, t0, u0, v0, w0, x0, z0, m, m1, m2, m3, m4)
                StateFactory.derived(StateCombiner(p0, q0, r0, s0, t0, u0, v0, w0, x0, z0, m, m1, m2, m3, m4, jls, kx))
            }
            26 -> {
                Cleanup.release(target as Releasable)
                Unit
            }
            27 -> {
                // A null job throws a NullPointerException before anything is cancelled.
                val h = (target as JobHolder).job!!
                h.cancel()
                Unit
            }
            28 -> {
                // Collects the class path roots: plain directories and jar files opened as zip archives.
                val e = target as ResourceLoader
                val loader = e.classLoader
                val l = e.systemFileSystem
                val resources = loader.getResources("")
                val list = Collections.list(resources)
                val list1 = ArrayList<ValuePair>()
                val size = list.size
                var i1 = 0
                while (i1 < size) {
                    val url = list[i1]
                    i1++
                    val r: ValuePair? = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        val s1 = PathFactory.fromFile(File(uri))
                        ValuePair(l, s1)
                    }
                    if (r != null) {
                        list1.add(r)
                    }
                }
                val resources1 = loader.getResources("META-INF/MANIFEST.MF")
                val list2 = Collections.list(resources1)
                val list3 = ArrayList<ValuePair>()
                val size1 = list2.size
                var i2 = 0
                while (i2 < size1) {
                    val url = list2[i2]
                    i2++
                    val s = url.toString()
                    var r: ValuePair? = null
                    if (StringChecks.startsWith(s, "jar:file:", false)) {
                        val i3 = StringSearch.lastIndexOfDefault(6, s, "!")
                        if (i3 != -1) {
                            // This strips "jar:" and everything from the last "!", e.g.
                            // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                            val s2 = s.substring(4, i3)
                            val uri = URI.create(s2)
                            val s3 = PathFactory.fromFile(File(uri))
                            val nm = l.openReadOnly(s3)
                            val archive: ArchiveFileSystem
                            try {
                                // Searches backwards for the end of central directory record.
                                var l2 = nm.size() - 22
                                if (l2 < 0L) {
                                    val s4 = "not a zip: size=" + nm.size()
                                    throw IOException(s4)
                                }
                                // The record can be followed by a comment of up to 65535 bytes, so
                                // the backward scan stops 65536 bytes before the last possible
                                // record start; an archive with no record in that window is
                                // rejected.
                                val max = Math.max(l2 - 65536L, 0L)
                                var l1 = 0L
                                lateinit var vu: CentralDirectoryEnd
                                var i4 = 0
                                while (true) {
                                    val a1 = SourceBuffers.buffer(nm.sourceAt(l2))
                                    var found = false
                                    try {
                                        if (a1.readIntLe() == 101010256) {
                                            // Both disk numbers must be 0 and the entries on this
                                            // disk must equal the total; anything else is a
                                            // spanned archive. The 0xffff and 0xffffffff masks
                                            // read the fields as unsigned.
                                            val i5 = a1.readShortLe().toInt() and 0xffff
                                            val i6 = a1.readShortLe().toInt() and 0xffff
                                            val l3 = (a1.readShortLe().toInt() and 0xffff).toLong()
                                            if (l3 != (a1.readShortLe().toInt() and 0xffff).toLong() || i5 != 0 || i6 != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            a1.skip(4L)
                                            val l4 = a1.readIntLe().toLong() and 0xffffffffL
                                            i4 = a1.readShortLe().toInt() and 0xffff
                                            vu = CentralDirectoryEnd(l3, i4, l4)
                                            // i4 is the comment length; the comment is read to
                                            // finish the record but not kept.
                                            a1.readText(i4.toLong())
                                            found = true
                                        }
                                    } catch (t: Throwable) {
                                        a1.close()
                                        throw t
                                    }
                                    a1.close()
                                    if (found) {
                                        break
                                    }
                                    l2 += -1L
                                    if (l2 < max) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator right before the record replaces it with the zip64 record.
                                val l3 = l2 - 20
                                if (l3 > 0L) {
                                    val a2 = SourceBuffers.buffer(nm.sourceAt(l3))
                                    try {
                                        if (a2.readIntLe() == 117853008) {
                                            val i5 = a2.readIntLe()
                                            val l5 = a2.readLongLe()
                                            // The locator must name disk 0 and a total of exactly
                                            // one disk.
                                            if (a2.readIntLe() != 1 || i5 != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val a3 = SourceBuffers.buffer(nm.sourceAt(l5))
                                            try {
                                                val i6 = a3.readIntLe()
                                                if (i6 != 101075792) {
                                                    val s4 = ("bad zip: expected "
                                                            + ZipFormat.toHex(101075792) + " but was "
                                                            + ZipFormat.toHex(i6))
                                                    throw IOException(s4)
                                                }
                                                // This skips the record size and the two version
                                                // fields. Entry counts, central directory size and
                                                // offset are 64-bit here.
                                                a3.skip(12L)
                                                val i7 = a3.readIntLe()
                                                val i8 = a3.readIntLe()
                                                val l6 = a3.readLongLe()
                                                if (l6 != a3.readLongLe() || i7 != 0 || i8 != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                a3.skip(8L)
                                                val l7 = a3.readLongLe()
                                                // The zip64 record has no comment length, so the one
                                                // from the plain record is kept.
                                                vu = CentralDirectoryEnd(l6, i4, l7)
                                            } catch (t: Throwable) {
                                                try {
                                                    a3.close()
                                                } catch (closeError: Throwable) {
                                                    SuppressedUtils.add(t, closeError)
                                                }
                                                throw t
                                            }
                                            a3.close()
                                        }
                                    } catch (t: Throwable) {
                                        try {
                                            a2.close()
                                        } catch (closeError: Throwable) {
                                            SuppressedUtils.add(t, closeError)
                                        }
                                        throw t
                                    }
                                    a2.close()
                                }
                                val list4 = ArrayList<ZipEntryInfo>()
                                val a2 = SourceBuffers.buffer(nm.sourceAt(vu.directoryOffset))
                                try {
                                    val a3 = vu.entryCount
                                    while (l1 < a3) {
                                        val r1 = ZipFormat.readEntry(a2)
                                        // Every entry's local header must come before the central
                                        // directory; otherwise the archive is rejected before any
                                        // entry is used.
                                        if (r1.localHeaderOffset >= vu.directoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (PathFilter.accepts(r1.path)) {
                                            list4.add(r1)
                                        }
                                        l1 += 1L
                                    }
                                } catch (t: Throwable) {
                                    try {
                                        a2.close()
                                    } catch (closeError: Throwable) {
                                        SuppressedUtils.add(t, closeError)
                                    }
                                    throw t
                                }
                                a2.close()
                                val map = ZipFormat.buildIndex(list4)
                                archive = ArchiveFileSystem(s3, l, map)
                            } catch (t: Throwable) {
                                try {
                                    nm.close()
                                } catch (closeError: Throwable) {
                                    SuppressedUtils.add(t, closeError)
                                }
                                throw t
                            }
                            try {
                                nm.close()
                            } catch (ignored: Throwable) {
                            }
                            r = ValuePair(archive, ResourceLoader.ROOT)
                        }
                    }
                    if (r != null) {
                        list3.add(r)
                    }
                }
                // Directory roots come before archive roots.
                ListUtils.concat(list1, list3)
            }
            else -> {
                // getAndSet swaps in the marker atomically, so the value taken out is handed to
                // dispose by only one caller.
                val andSet = (target as AtomicReference<Any?>).getAndSet(DisposedMarker.INSTANCE) as DisposableResource?
                andSet?.dispose()
                Unit
            }
            */
            else -> throw IllegalStateException("TaskDispatcher2 case $caseId is not in the build yet")
        }
    }
}
