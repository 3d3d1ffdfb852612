/*
 * Rebuilds an image request so that the painter is both its target and, unless the request defines
 * one, its size resolver. It then runs the request on the main dispatcher with the painter's
 * current image loader and wraps the result in a painter state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRequestSuspendLambda(
    private val target: AsyncImagePainter
) : suspend (ImageRequest) -> Any {

    override suspend fun invoke(request: ImageRequest): Any {
        val imagePainter = this.target
        val imageLoader = imagePainter.imageLoaderState.value
        val builder = request.newBuilder()
        // The painter becomes the target. The resolved lifecycle, size resolver and scale are then
        // cleared here, and again whenever the size resolver is replaced.
        builder.target = PainterTarget(4, imagePainter)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
        val defined = request.defined
        if (defined.sizeResolver == null) {
            builder.sizeResolver = PainterSizeResolver(4, imagePainter)
            builder.resolvedLifecycle = null
            builder.resolvedSizeResolver = null
            builder.resolvedScale = null
        }
        if (defined.scale == null) {
            val contentScale = imagePainter.contentScale
            // A Fit or Inside content scale gives Scale.FIT; any other, such as Crop, gives FILL.
            builder.scale = if (contentScale != ContentScales.Fit && contentScale != ContentScales.Inside) Scale.FILL else Scale.FIT
        }
        // Only an explicit EXACT is kept; every other precision is relaxed to INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision = Precision.INEXACT
        }
        val request2 = builder.build()
        val result2 = withContext(Dispatchers.Main.immediate, ImageExecuteBlock(imageLoader, request2))
        return when (result2) {
            // render a success result
            is SuccessResult -> Success(imagePainter.toPainter(result2.drawable), result2)
            // render an error result
            is ErrorResult -> ErrorState(result2.drawable?.let { imagePainter.toPainter(it) }, result2)
        }
    }
}
