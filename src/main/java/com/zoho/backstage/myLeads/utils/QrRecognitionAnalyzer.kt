/*
 * Feeds CameraX frames to an ML Kit barcode scanner and reports the parsed value of the first code
 * found through the callback. Each frame runs in its own IO coroutine, which waits for recognition
 * and then a fixed pause. The completion handler closes the frame afterwards.
 */
package com.zoho.backstage.myLeads.utils

import android.util.Log

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrRecognitionAnalyzer(private val onQrCodeScanned: (String?) -> Unit) : ImageAnalysis.Analyzer {

    companion object {
        const val THROTTLE_TIMEOUT_MS = 500L
    }

    private val qrRecognizer = BarcodeScanning.getClient()

    /**
     * SupervisorJob keeps one frame's failed coroutine from cancelling the scope, so later frames
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            val mediaImage = imageProxy.image ?: kotlin.run {
                imageProxy.close()
                return@launch
            }

            val rotationDegrees = imageProxy.imageInfo.rotationDegrees

            val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)
            val task = qrRecognizer.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    Log.d("HollisQr", "analyze: barcodes: $barcodes")
                    if (barcodes.size > 0) {
                        // Only the first barcode is used; if parsing yields null, nothing is
                        // reported, so the callback never gets null from here.
                        val value = QrCodeAnalyzerKt.parseQrScannerValue(barcodes.first().rawValue)
                        if (value != null) {
                            onQrCodeScanned(value)
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Log.e("HollisQr", "analyze: barcode recognition failed", e)
                }

            // The frame stays open until recognition finishes and the delay ends, which throttles analysis.
            runCatching { Tasks.await(task) }
            // Each frame is held at least 500 ms past recognition.
            delay(THROTTLE_TIMEOUT_MS)
        }.invokeOnCompletion {
            it?.printStackTrace()
            imageProxy.close()
        }
    }
}
