/*
 * Keeps the walk state of one directory: the listing in c read on first use, the next index d, e
 * once listing failed, and b once the directory itself was returned.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class N00 extends M00 {
    public boolean b;
    public File[] c;
    public int d;
    public boolean e;

    public N00(File file) {
        super(file);
    }

    // Returns the directory's files first and the directory itself last
    @Override
    public final File a() {
        boolean failed = this.e;
        File root = this.a;
        // If listFiles returns null, e stops any further listing attempt and the walk goes
        // straight to returning the directory.
        if (!failed && this.c == null && (this.c = root.listFiles()) == null) {
            this.e = true;
        }
        File[] files = this.c;
        if (files != null && this.d < files.length) {
            Intrinsics.checkNotNull(files);
            return files[this.d++];
        }
        if (!this.b) {
            this.b = true;
            return root;
        }
        return null;
    }
}
