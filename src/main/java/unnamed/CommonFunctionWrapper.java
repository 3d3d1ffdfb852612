/*
 * A Function2 that captures nine arguments so a CommonKt call can be made later with a Composer
 * and a changed-flags value. The id picks the target: 0 calls CommonKt.imageLoader and any other
 * value calls CommonKt.loadImage. Both get the captured values in the same order, followed by the
 * composer and the unboxed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zoho.backstage.myLeads.utils.CommonKt;
import kotlin.jvm.functions.Function2;

public final class CommonFunctionWrapper implements Function2 {

    /**
     * Selects which CommonKt function invoke calls; it is fixed at construction.
     */
    public final int $id$;
    public final String $meetingId;
    public final boolean $isZp;
    public final Modifier $border;
    public final String $meetingUrl;
    public final int $position;
    public final String $webUrl;
    public final String $email;
    /**
     * Both flag values are passed through unchanged as captured arguments. The second invoke
     * argument is passed separately, after the composer.
     */
    public final int $$dirty;
    public final int $$changed;

    /**
     * id comes last in the parameter list, after the two flags. The captured values keep the order
     * that both targets expect.
     */
    public CommonFunctionWrapper(
            String meetingId,
            boolean isZp,
            Modifier border,
            String meetingUrl,
            int position,
            String webUrl,
            String email,
            int $dirty,
            int $changed,
            int id) {
        $id$ = id;

        this.$meetingId = meetingId;
        this.$isZp = isZp;
        this.$border = border;
        this.$meetingUrl = meetingUrl;
        this.$position = position;
        this.$webUrl = webUrl;
        this.$email = email;
        this.$$dirty = $dirty;
        this.$$changed = $changed;
    }

    @Override

    public final Object invoke(Object composer, Object changed) {

        switch ($id$) {
            case 0: {
                Composer $composer = (Composer) composer;
                // changed must be a non-null Integer: a null fails when unboxed, and any other
                // type fails the cast.
                int changedValue = (Integer) changed;
                return CommonKt.imageLoader(this.$meetingId, this.$isZp, this.$border, this.$meetingUrl, this.$position, this.$webUrl, this.$email, this.$$dirty, this.$$changed, $composer, changedValue);

            }
            default: {
                Composer $composer = (Composer) composer;
                int changedValue = (Integer) changed;
                return CommonKt.loadImage(this.$meetingId, this.$isZp, this.$border, this.$meetingUrl, this.$position, this.$webUrl, this.$email, this.$$dirty, this.$$changed, $composer, changedValue);
            }
        }
    }

}
