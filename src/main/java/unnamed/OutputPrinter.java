/*
 * Holds two separate pieces: a static Compose helper that remembers one Mg painter per call site
 * and refreshes its inputs on each recomposition, and a small printer that forwards print calls to
 * a PrintStream or PrintWriter chosen by kind. The helper depends on balanced
 * startReplaceableGroup and endReplaceGroup calls. It consumes composition locals for the image
 * loader, a Boolean setting and the Context fallback.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class OutputPrinter {
    /**
     * The painter is built only when rememberedValue() returns Composer.Companion.getEmpty(), and later calls reuse it. The scale,
     * functions, loader and request are reassigned on every call, so new arguments reach the
     * reused instance.
     */
    public static final Mg rememberImagePainter(jh0 imageRequest, ComposerImpl composerImpl) {
        composerImpl.startReplaceableGroup(236159766);
        H1 contentScale = Mg.g0;
        TaggedFunctions taggedFunctions = oF.b;
        N01 imageLoader = (N01) composerImpl.consume(Bt0.a);
        // When no loader is provided through Bt0.a, one is built from the current Context by
        // MappedUserIdsConverter.l.
        if (imageLoader == null) {
            imageLoader = MappedUserIdsConverter.l((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b));
        }
        composerImpl.startReplaceableGroup(1645646697);
        composerImpl.startReplaceableGroup(952940650);
        // The finally block ends this trace section even if painter creation throws. On the normal
        // path, the five replaceable groups opened in this method are closed by five
        // endReplaceGroup calls.
        Trace.beginSection("rememberAsyncImagePainter");
        Mg asyncImagePainter;
        try {
            int composeKey = ComposeKeys.a;
            composerImpl.startReplaceableGroup(1087186730);
            composerImpl.endReplaceGroup();
            ImageRequestValidator.d(imageRequest);
            composerImpl.startReplaceableGroup(1094691773);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Mg(imageRequest, imageLoader);
                composerImpl.updateRememberedValue(remembered);
            }
            asyncImagePainter = (Mg) remembered;
            composerImpl.endReplaceGroup();
            asyncImagePainter.Z = contentScale;
            asyncImagePainter.a0 = taggedFunctions;
            asyncImagePainter.b0 = 1;
            asyncImagePainter.c0 = (Boolean) composerImpl.consume(ConfigHolder3.a);
            asyncImagePainter.f0.setValue(imageLoader);
            asyncImagePainter.e0.setValue(imageRequest);
            asyncImagePainter.d();
            composerImpl.endReplaceGroup();
        } finally {
            Trace.endSection();
        }
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        return asyncImagePainter;
    }

    /**
     * Kind 0 casts target to PrintStream, while kind 1 and any other value cast it to PrintWriter,
     * so a target of the other type fails with ClassCastException. Returns this so calls can be
     * chained.
     */
    public final OutputPrinter print2(Serializable obj) {
        switch(this.kind){
            case 0:
                ((PrintStream) this.target).print(obj);
                return this;
            case 1:
            default:
                ((PrintWriter) this.target).print(obj);
                return this;
        }
    }

    /**
     * Selects the target type in print2: 0 means PrintStream, anything else PrintWriter.
     */
    public final int kind;
    public final Object target;

    public OutputPrinter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
