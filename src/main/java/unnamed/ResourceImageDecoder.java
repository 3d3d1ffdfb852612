/*
 * Decodes an InputStream into a Drawable in a way chosen by kind. Kind 0 decodes a raster bitmap
 * with BitmapFactory and accepts every MIME type and file name. Any other kind accepts only SVG:
 * it parses an SvgDocument and renders it with a freshly initialised SvgCanvasRenderer onto an
 * ARGB_8888 bitmap sized by screen density. Both paths set the drawable's bounds to its intrinsic
 * size. A null result means the data could not be decoded or parsed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.Stack;

public final class ResourceImageDecoder extends DrawableDecoder {
    /**
     * 0 means raster images, and any other value means SVG.
     */
    public final int kind;
    public final Resources resources;

    public ResourceImageDecoder(Resources resources, int kind) {
        super();
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final boolean supportsMimeType(String mimeType) {
        switch (kind) {
            case 0:
                return true;
            default:
                // A prefix check, so "image/svg+xml; charset=utf-8" still matches. A null MIME
                // type is rejected.
                return mimeType != null && mimeType.startsWith("image/svg+xml");
        }
    }

    @Override
    public final boolean supportsFileName(String fileName) {
        switch (kind) {
            case 0:
                return true;
            default:
                // The suffix match is case-sensitive, so ".SVG" is not accepted.
                return fileName.endsWith(".svg");
        }
    }

    @Override
    public final Drawable decode(InputStream inputStream) {
        switch (kind) {
            case 0:
                Resources resources = this.resources;
                // decodeStream returns null for data it cannot read, and that null becomes the
                // result.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                Drawable drawable = null;
                if (bitmap != null) {
                    drawable = new BitmapDrawable(resources, bitmap);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                return drawable;
            default:
                Resources resources2 = this.resources;
                SvgDocument svgObject = null;
                try {
                    svgObject = SvgDocument.parse(inputStream);
                } catch (SvgParseError svgException) {
                    // Parse errors are printed and swallowed, so the method returns null.
                    svgException.printStackTrace();
                }
                if (svgObject != null) {
                    if (svgObject.root == null) {
                        // A document without a root element throws, unlike a parse error.
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    float width = svgObject.getDocumentBox().width;
                    if (svgObject.root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    float height = svgObject.getDocumentBox().height;
                    Resources res = this.resources;
                    Resources localRes = res;
                    float scale = localRes.getDisplayMetrics().density;
                    // The size is scaled by density and rounded to the nearest pixel, so 10 at
                    // density 2.75 gives 28. A side under half a pixel rounds to 0, which
                    // createBitmap rejects. ARGB_8888 keeps 8 bits per channel.
                    Bitmap bitmap2 = Bitmap.createBitmap((int) ((width * scale) + 0.5f), (int) ((height * scale) + 0.5f), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap2);
                    // Scaling lets the renderer work in document units while the bitmap holds
                    // device pixels.
                    canvas.scale(scale, scale);
                    ViewBox viewPort = new ViewBox(0f, 0f, (float) canvas.getWidth(), (float) canvas.getHeight());
                    SvgCanvasRenderer renderer = new SvgCanvasRenderer();
                    renderer.canvas = canvas;
                    renderer.viewPort = viewPort;
                    renderer.document = svgObject;
                    SvgRootElement svgRoot = svgObject.root;
                    if (svgRoot == null) {
                        SvgCanvasRenderer.warn("Nothing to render. Document is empty.");
                    } else {
                        // New state and stacks are created for each decode: the default style is
                        // applied first, then the viewport, with overflow visible.
                        renderer.state = new RenderState();
                        renderer.stateStack = new Stack();
                        renderer.applyStyle((RenderState) renderer.state, SvgStyle.getDefault());
                        RenderState rs = (RenderState) renderer.state;
                        rs.viewPort = viewPort;
                        rs.overflowHidden = false;
                        rs.visible = true;
                        ((Stack) renderer.stateStack).push((RenderState) rs.clone());
                        renderer.groupStack = new Stack();
                        renderer.transformStack = new Stack();
                        renderer.clipStack = new Stack();
                        renderer.markerStack = new Stack();
                        // The root's own overflow setting, when present, replaces the default of
                        // false.
                        Boolean fillModel = svgRoot.overflowHidden;
                        if (fillModel != null) {
                            ((RenderState) renderer.state).overflowHidden = fillModel;
                        }
                        renderer.render(svgRoot, svgRoot.layoutWidth, svgRoot.layoutHeight, svgRoot.viewBox, svgRoot.aspectRatio);
                    }
                    // The drawable is built with the Resources captured before rendering.
                    Drawable result = new BitmapDrawable(resources2, bitmap2);
                    result.setBounds(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
                    return result;
                }
                return null;
        }
    }
}
