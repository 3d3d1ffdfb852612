/*
 * Holds six loosely typed fields that different constructors fill for unrelated roles, so each
 * instance method works only with a holder built for it. The AppticsDB constructor makes a Room
 * data-access object for attachment rows: deleteAttachment removes one row, and
 * getAttachmentsByFeedbackRowId maps the rows of one feedback into AttachmentEntity objects. The
 * int constructor loads drawable id tables that getTintList searches after its fixed-id checks.
 * The static helpers build button tints, rating-bar layers and colour filters. The Integer
 * constructor feeds accept, which subscribes to dispatcher events for a request id. Kind 2 makes
 * toString print labelled barcode fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.zoho.apptics.core.AppticsDB_Impl;
import com.zoho.apptics.core.feedback.AttachmentEntity;
import com.zoho.backstage.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.Applier;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class AttachmentTaskHolder implements JsonConsumer {
    /**
     * Only toString reads this: 2 selects the labelled barcode text, and any other value falls
     * back to Object.toString.
     */
    public final int kind;
    /**
     * Reused across roles: the Room database for kind 0, the request id for accept, a drawable id
     * table for the int constructor, and the contents string for kind 2.
     */
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object auxiliary;
    public Object clearStatement;
    public Object queryStatement;

    /**
     * Kind 0 data-access role; clearStatement is the shared statement that deleteAttachment
     * acquires and releases.
     */
    public AttachmentTaskHolder(AppticsDB_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter2(database, 5, false);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 6);
        this.auxiliary = new EntityDeleteOrUpdateAdapter(database, 7);
        this.clearStatement = new DeleteQuery(database, 15);
        this.queryStatement = new DeleteQuery(database, 16);
    }

    /**
     * Stores all six values unchanged under the caller's kind; for kind 2, toString casts
     * insertAdapter, database, clearStatement and queryStatement to String, deleteAdapter to
     * byte[] and auxiliary to Integer.
     */
    public AttachmentTaskHolder(Object logIndex, Object version, Object timestamp, Object s, Object file, Object checkpoint, int kind) {
        this.kind = kind;
        this.database = logIndex;
        this.insertAdapter = version;
        this.deleteAdapter = timestamp;
        this.auxiliary = s;
        this.clearStatement = file;
        this.queryStatement = checkpoint;
    }

    /**
     * Kind 5 role for accept; id may be null, which makes accept skip the subscription.
     */
    public AttachmentTaskHolder(Integer id, Function1 lambda, Dispatcher dispatcher, SessionHost sessionHost, MonitorParameters config, Function1 lambda2) {
        this.kind = 5;
        this.database = id;
        this.insertAdapter = (Lambda) lambda;
        this.deleteAdapter = dispatcher;
        this.auxiliary = sessionHost;
        this.clearStatement = config;
        this.queryStatement = lambda2;
    }

    /**
     * Kind 6 returns at once and leaves every field null, so getTintList can reach its table
     * lookups only on a holder built with another kind.
     */
    public AttachmentTaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                return;
            default:
                // Drawable id tables consulted by getTintList
                database = new int[]{
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                };
                // Ids that getTintList maps to the theme's colorControlNormal list.
                insertAdapter = new int[]{
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                };
                deleteAdapter = new int[]{
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                };
                auxiliary = new int[]{
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                };
                // Ids that getTintList maps to abc_tint_default.
                clearStatement = new int[]{
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                };
                // Ids that getTintList maps to abc_tint_btn_checkable.
                queryStatement = new int[]{
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                };
                return;
        }
    }

    /**
     * Binds rowId at position 1 of the clearStatement query and runs it. If
     * stmt.executeUpdateDelete() throws, db.setTransactionSuccessful() is skipped, but the finally
     * block still runs db.endTransaction() and hands stmt back through deleteQuery.release.
     */
    public void deleteAttachment(int rowId) {
        RoomDatabase db = (AppticsDB_Impl) database;
        // Room throws here when the calling thread is inside a coroutine-based transaction, which
        // this blocking call must not join.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteQuery = (DeleteQuery) clearStatement;
        SupportSQLiteStatement stmt = deleteQuery.acquire();
        // A rowId that matches no row deletes nothing, and the transaction still commits.
        stmt.bindLong(1, rowId);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteQuery.release(stmt);
        }
    }

    /**
     * Runs a parameterised select and turns each row into an AttachmentEntity; if no row matches,
     * it returns an empty list rather than null.
     */
    public ArrayList getAttachmentsByFeedbackRowId(int feedbackRowId) {
        // The 1 is the number of bind arguments; the query comes from Room's shared pool, so the
        // finally block must release it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AttachmentEntity WHERE feedbackRowId = ?", 1);
        query.bindLong(1, feedbackRowId);

        RoomDatabase db = (AppticsDB_Impl) database;
        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(db, query, false);
        ArrayList result;
        try {
            // Each column index is resolved once by name before the loop; a missing column throws
            // before any row is read.
            int feedbackIdx = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackRowId");
            int rowIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
            int fileUriIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            int isLogIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isLogFile");
            int isDiagnosticsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDiagnosticsFile");
            int isImageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isImageFile");
            int syncFailedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter");

            // Pre-sizes the list to the row count so adding rows does not grow it.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int feedbackId = cursor.getInt(feedbackIdx);
                // feedbackRowId goes through the constructor; the other columns are set
                // afterwards.
                AttachmentEntity entity = new AttachmentEntity(feedbackId);

                entity.setRowId(cursor.getInt(rowIdIdx));
                // fileUri is the only column read with a null check, so a NULL stays null instead
                // of being read as a string.
                entity.setFileUri(cursor.isNull(fileUriIdx) ? null : cursor.getString(fileUriIdx));
                // SQLite stores booleans as integers, so any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                entity.setLogFile(cursor.getInt(isLogIdx) != 0);
                entity.setDiagnosticsFile(cursor.getInt(isDiagnosticsIdx) != 0);
                entity.setImageFile(cursor.getInt(isImageIdx) != 0);

                entity.setSyncFailedCounter(cursor.getInt(syncFailedIdx));
                result.add(entity);
            }
        } finally {
            // Both cursor and query are released even when mapping a row throws; in that case the
            // exception leaves the method and no list is returned.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public void accept(Object item) {
        Job job = (Job) item;
        SessionHost sessionHost = (SessionHost) auxiliary;
        Lambda lambda = (Lambda) insertAdapter;

        Integer requestId = (Integer) database;
        // Without a request id, the insertAdapter lambda receives null and nothing is subscribed.
        if (requestId == null) {
            ((Function1) lambda).invoke(null);
            return;
        }

        Dispatcher dispatcher = (Dispatcher) deleteAdapter;
        // Filter built from the request id, which limits the subscription to this request.
        TypedHolder filter = new TypedHolder(22, requestId);
        TimedSubscription subscription = new TimedSubscription(dispatcher, filter, 0);
        LL0 observable = new eN0(subscription).f(uc1.a);

        // The same insertAdapter lambda used on the null path also goes to the default action,
        // together with the session host and the config.
        MultiRoleHelper2 defaultAction = new MultiRoleHelper2(sessionHost, (MonitorParameters) clearStatement, (Function1) lambda);

        // The queryStatement lambda and the request id go to the second action, which Wn0 receives
        // after the default action.
        Applier removeAction = new Applier(sessionHost, (Function1) queryStatement, requestId, 5);
        Wn0 callback = new Wn0(defaultAction, removeAction);
        observable.c(callback);
        MiscUtilsKt.attachToMediator(callback, (Conference) sessionHost.conference);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Prints one labelled line per field, in the order Format, Contents, Raw bytes,
            // Orientation, EC level, Barcode image.
            case 2:
                {
                    byte[] rawBytes = (byte[]) deleteAdapter;
                    // Null raw bytes print as 0 bytes instead of failing; a 3-byte array prints
                    // "(3 bytes)".
                    int byteCount = rawBytes == null ? 0 : rawBytes.length;
                    StringBuilder builder = new StringBuilder("Format: ");
                    builder.append((String) insertAdapter);
                    builder.append("\nContents: ");
                    StringBuilderOutline.appendFields(builder, (String) database, "\nRaw bytes: (", byteCount, " bytes)\nOrientation: ");
                    return StringBuilderFinisher.appendAndBuild(builder.append((Integer) auxiliary).append("\nEC level: ").append((String) clearStatement)
                            .append("\nBarcode image: "), (String) queryStatement, '\n');
                }
            default:
                return super.toString();
        }
    }

    /**
     * Linear scan; an empty array gives false, and a null array throws NullPointerException from
     * the for-each loop.
     */
    public static boolean containsId(int[] ids, int drawableId) {
        for (int id : ids) if (id == drawableId) return true;
        return false;
    }

    /**
     * The second parameter is used as a colour value, not a resource id: it fills the last row
     * unchanged and is blended with colorControlHighlight for the second and third rows.
     */
    public static ColorStateList createButtonTint(Context context, int colorButtonNormalId) {
        int colorControlHighlight = ThemeColors.c(context, R.attr.colorControlHighlight);
        int colorButtonNormal = ThemeColors.b(context, R.attr.colorButtonNormal);
        // ColorStateList uses the first state set that matches, so the row order decides which
        // colour wins when several sets apply.
        return new ColorStateList(
                new int[][]{
                        ThemeColors.b,
                        ThemeColors.d,
                        ThemeColors.c,
                        ThemeColors.f,
                },
                new int[]{
                        colorButtonNormal,
                        Iz.c(colorControlHighlight, colorButtonNormalId),
                        Iz.c(colorControlHighlight, colorButtonNormalId),
                        colorButtonNormalId,
                });
    }

    /**
     * Builds a three-layer rating-bar drawable from the full and half star, with each star square
     * at the pixel size of sizeDimen.
     */
    public static LayerDrawable createRatingDrawable(DrawableLoader drawableLoader, Context context, int sizeDimen) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeDimen);
        Drawable starOn = drawableLoader.c(context, R.drawable.abc_star_black_48dp);
        Drawable starHalf = drawableLoader.c(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable backgroundDrawable;
        BitmapDrawable progressDrawable;
        // A star that is already a BitmapDrawable of exactly that size is reused; for a 48 px
        // size, a 48x48 bitmap star is kept as it is.
        if (starOn instanceof BitmapDrawable && starOn.getIntrinsicWidth() == dimensionPixelSize
                && starOn.getIntrinsicHeight() == dimensionPixelSize) {
            backgroundDrawable = (BitmapDrawable) starOn;
            // A separate wrapper around the same bitmap, so setting the tile mode on the progress
            // layer leaves the background layer unchanged.
            progressDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            // Otherwise the star is drawn into a new ARGB_8888 bitmap of the target size, which
            // the background and progress layers share through two wrappers.
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starOn.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starOn.draw(canvas);
            backgroundDrawable = new BitmapDrawable(bitmap);
            progressDrawable = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats along X, so bounds wider than one star show a row of
        // stars.
        progressDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if (starHalf instanceof BitmapDrawable && starHalf.getIntrinsicWidth() == dimensionPixelSize
                && starHalf.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryDrawable = (BitmapDrawable) starHalf;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starHalf.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starHalf.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, progressDrawable});
        // These layer ids let progress-style widgets find the background, secondary-progress and
        // progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate() stops the colour filter from reaching other drawables that share this drawable's
     * constant state.
     */
    public static void applyTint(Drawable drawable, int tintColor, PorterDuff.Mode tintMode) {
        int[] arr = TintConstants.a;
        // A null mode falls back to TintModes.b.
        drawable.mutate().setColorFilter(TintModes.c(tintColor, tintMode == null ? TintModes.b : tintMode));
    }

    /**
     * Checks fixed drawable ids first, then the three id tables, in order; any drawable that
     * matches nothing returns null, meaning no tint.
     */
    public ColorStateList getTintList(Context context, int drawableId) {
        ColorStateList result;
        if (drawableId == R.drawable.abc_edit_text_material) {
            result = lq.b(context, R.color.abc_tint_edittext);
        } else if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
            result = lq.b(context, R.color.abc_tint_switch_track);
        } else if (drawableId == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] colorForState = new int[3];
            ColorStateList tintList = ThemeColors.d(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list gives the colour for the first state set and its default
            // colour for the last; otherwise the attribute is resolved as plain colours.
            if (tintList != null && tintList.isStateful()) {
                iArr[0] = ThemeColors.b;
                colorForState[0] = tintList.getColorForState(iArr[0], 0);
                iArr[1] = ThemeColors.e;
                colorForState[1] = ThemeColors.c(context, R.attr.colorControlActivated);
                iArr[2] = ThemeColors.f;
                colorForState[2] = tintList.getDefaultColor();
            } else {
                iArr[0] = ThemeColors.b;
                colorForState[0] = ThemeColors.b(context, R.attr.colorSwitchThumbNormal);
                iArr[1] = ThemeColors.e;
                colorForState[1] = ThemeColors.c(context, R.attr.colorControlActivated);
                iArr[2] = ThemeColors.f;
                colorForState[2] = ThemeColors.c(context, R.attr.colorSwitchThumbNormal);
            }
            result = new ColorStateList(iArr, colorForState);
        } else if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            int colorButtonNormal = ThemeColors.c(context, R.attr.colorButtonNormal);
            result = createButtonTint(context, colorButtonNormal);
        } else if (drawableId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons pass 0 as the base colour, so the last row of the tint list is
            // fully transparent.
            result = createButtonTint(context, 0);
        } else if (drawableId == R.drawable.abc_btn_colored_material) {
            int colorAccent = ThemeColors.c(context, R.attr.colorAccent);
            result = createButtonTint(context, colorAccent);
        } else if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha || drawableId == R.drawable.abc_spinner_textfield_background_material) {
            result = lq.b(context, R.color.abc_tint_spinner);
        } else if (containsId((int[]) insertAdapter, drawableId)) {
            result = ThemeColors.d(context, R.attr.colorControlNormal);
        } else if (containsId((int[]) clearStatement, drawableId)) {
            result = lq.b(context, R.color.abc_tint_default);
        } else if (containsId((int[]) queryStatement, drawableId)) {
            result = lq.b(context, R.color.abc_tint_btn_checkable);
        } else {
            result = null;
            // The seek-bar thumb is checked last, after every table lookup.
            if (drawableId == R.drawable.abc_seekbar_thumb_material) {
                result = lq.b(context, R.color.abc_tint_seek_thumb);
            }
        }
        return result;
    }
}
