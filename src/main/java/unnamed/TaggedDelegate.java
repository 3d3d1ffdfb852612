package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.core.graphics.Insets;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;
import java.util.zip.ZipInputStream;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.profileinstaller.ProfileInstaller;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

// Multi-purpose delegate; kind selects which behaviour the wrapped target gets.
public class TaggedDelegate implements FutureCallback, Encoder, DataRewinder, retrofit2.Callback, MenuBuilder.Callback, InverseBindingListener, Function, ProfileInstaller.DiagnosticsCallback {
   /**
    * kind 1 has no case in the int constructor, so target stays null.
    */
   public static final TaggedDelegate INSTANCE = new TaggedDelegate(1);
   public final int kind;
   public Object target;

   public TaggedDelegate(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public TaggedDelegate(BehaviorSubject connectionHandlerSubject) {
      this.kind = 4;
      Intrinsics.checkNotNullParameter(connectionHandlerSubject, "connectionHandlerSubject");
      this.target = connectionHandlerSubject;
   }

   /**
    * Only the cache is kept; fetcher is not stored.
    */
   /* Not in the build yet: Lottie's NetworkCache and NetworkFetcher (internal in the served Lottie).
   public TaggedDelegate(LottieCache cache, LottieFetcher fetcher) {
      this.kind = 0;
      this.target = cache;
   }
   */

   /**
    * Only kinds 15, 16 and 17 create a target here; every other kind leaves it null.
    */
   public TaggedDelegate(int kind) {
      this.kind = kind;
      switch(kind) {
      /* Not in the build yet: ItemVector and VectorItem.
      case 15:
         this.target = new ItemVector(new VectorItem[16]);
         return;
      */
      case 16:
         // Access order is true, so a get moves its entry to the end. Iteration then runs from
         // least to most recently used.
         this.target = new LinkedHashMap<>(0, 0.75F, true);
         return;
      case 17: {
         ExtraCroppingQuirk quirk = DeviceQuirks.get(ExtraCroppingQuirk.class);
         this.target = quirk;
         return;
      }
      default:
         return;
      }
   }

   /* Not in the build yet: CameraCompatBase and CameraCompatImpl (CameraX's internal camera device compat).
   public TaggedDelegate(CameraDevice cameraDevice) {
      this.kind = 6;
      // getClass() here only forces a NullPointerException when cameraDevice is null.
      cameraDevice.getClass();
      CameraCompatBase compat = new CameraCompatImpl();
      cameraDevice.getClass();
      compat.cameraDevice = cameraDevice;
      compat.implParams = null;
      this.target = compat;
   }
   */

   /* Not in the build yet: androidx ContentInfoCompat.BuilderCompat (package-private in the served core) and ContentInfoWrapper.
   public TaggedDelegate(ClipData clip, int source) {
      this.kind = 9;
      this.target = AndroidApi31Helper.createBuilder(clip, source);
   }
   */

   private final void onPrepare() {
   }

   public final void cleanup() {
   }

   /* Not in the build yet: RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview) and ItemLayoutParams.
   @Override
   public int getDecoratedBottom(View view) {
      // The bottom edge includes the item's bottom margin.
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
      return androidx.recyclerview.widget.j.J(view) + layoutParams.bottomMargin;
   }
   */

   @Override
   public void onFailure(Throwable error) {
      switch(this.kind) {
      /* Not in the build yet: CaptureSessionHolder (CameraX's capture session).
      case 7:
         // Kind 7 works under the holder's lock. It stops the opener, then reopens only for state
         // ordinals 3, 5 or 6, and never after a cancellation.
         synchronized(((CaptureSessionHolder)this.target).lock) {
            ((CaptureSessionHolder)this.target).sessionOpener.stop();
            int state = ErrorFactory.ordinal(((CaptureSessionHolder)this.target).sessionState);
            if ((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
               Tracer.warn("CaptureSession", "Opening session with fail ".concat(ErrorFactory.stateName(((CaptureSessionHolder)this.target).sessionState)), error);
               ((CaptureSessionHolder)this.target).open();
            }
         }
         return;
      */
      // A timeout fails the handler. Any other error resolves it with an empty list instead.
      default: {
         CallbackToFutureAdapter.Completer handler = (CallbackToFutureAdapter.Completer)this.target;
         if (error instanceof TimeoutException) {
            handler.setException(error);
         } else {
            handler.set(Collections.EMPTY_LIST);
         }
         return;
      }
      }
   }

   /**
    * Copies in 64 KiB chunks (65536 bytes) through a pooled buffer. The buffer goes back to the
    * pool on every path.
    */
   @Override
   public boolean encode(Object data, File file, Options options) {
      InputStream stream = (InputStream)data;
      ArrayPool pool = (ArrayPool)this.target;
      byte[] buffer = pool.get(65536, byte[].class);
      boolean written = false;
      OutputStream out = null;
      // An IOException is logged at debug level and gives false. Other throwables are rethrown
      // after closing. Errors while closing are ignored.
      failed: {
         copied: {
            try {
               try {
                  out = new FileOutputStream(file);
                  while(true) {
                     int read = stream.read(buffer);
                     if (read != -1) {
                        out.write(buffer, 0, read);
                        continue;
                     }
                     out.close();
                     break copied;
                  }
               } catch (IOException e) {
                  if (Log.isLoggable("StreamEncoder", 3)) {
                     Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                  }
                  break failed;
               }
            } catch (Throwable e) {
               if (out != null) {
                  try {
                     out.close();
                  } catch (IOException closeError) {
                  }
               }
               pool.put(buffer);
               throw e;
            }
         }
         try {
            out.close();
         } catch (IOException e) {
         }
         pool.put(buffer);
         // Reached only after the whole stream has been copied.
         return true;
      }
      if (out != null) {
         try {
            out.close();
         } catch (IOException e) {
         }
      }
      pool.put(buffer);
      return written;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menu) {
   }

   @Override
   public Object rewindAndGet() {
      switch(this.kind) {
      case 5: {
         ByteBuffer buffer = (ByteBuffer)this.target;
         ((Buffer)buffer).position(0);
         return buffer;
      }
      default:
         return this.target;
      }
   }

   @Override
   public Object apply(Object value) throws Exception {
      switch(this.kind) {
      /* Not in the build yet: ArrayFunctionHolder.
      case 13:
         return ((ArrayFunctionHolder)this.target).combiner.apply(new Object[]{value});
      */
      case 14: {
         Object[] values = (Object[])value;
         // Kind 14 needs exactly two elements, e.g. a length of 3 throws.
         if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
         }
         return ((BiFunction)this.target).apply(values[0], values[1]);
      }
      // Groups rows by the id in column 0 into sets of column 1 and 2 pairs. Reading starts at the
      // cursor's current position, and the cursor is consumed.
      default: {
         HashMap map = (HashMap)this.target;
         Cursor cursor = (Cursor)value;
         /* Not in the build yet: CursorFields and EventEncoding.
         EventEncoding encoding = CursorFields.CURSOR_FIELDS;
         */
         while(cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set)map.get(id);
            if (set == null) {
               set = new HashSet<>();
               map.put(id, set);
            }
            // Pairs go into a HashSet, so duplicate rows for one id collapse into a single entry.
            set.add(new StringPair(cursor.getString(1), cursor.getString(2)));
         }
         return null;
      }
      }
   }

   @Override
   public void onSuccess(Object value) {
      switch(this.kind) {
      case 7: {
         Void ignored = (Void)value;
         return;
      }
      default: {
         List list = (List)value;
         list.getClass();
         // Passes a copy, so later changes to the caller's list do not reach the handler. A null
         // list throws first.
         ArrayList copy = new ArrayList<>(list);
         ((CallbackToFutureAdapter.Completer)this.target).set(copy);
         return;
      }
      }
   }

   /* Not in the build yet: androidx ContentInfoCompat.BuilderCompat (package-private in the served core) and ContentInfoWrapper.
   @Override
   public ContentInfoWrapper build() {
      return new ContentInfoWrapper(new ContextHolder2(((ContentInfo.Builder)this.target).build()));
   }
   */

   /* Not in the build yet: StopListener (the interface this no-op serves is not named yet).
   @Override
   public void onStop() {
      // Does nothing for any kind.
      int kind = this.kind;
   }
   */

   @Override
   public void onResponse(Call call, Response response) {
      CompletableFuture future = (CompletableFuture)this.target;
      // Only a successful raw response completes with the body. Otherwise the future fails with a
      // ResponseHolder wrapping the whole response.
      if (response.isSuccessful()) {
         future.complete(response.body());
         return;
      }
      future.completeExceptionally(new HttpException(response));
   }

   /* Not in the build yet: androidx ContentInfoCompat.BuilderCompat (package-private in the served core) and ContentInfoWrapper.
   @Override
   public void setUri(Uri uri) {
      AndroidApi31Helper.setLinkUri((ContentInfo.Builder)this.target, uri);
   }
   */

   @Override
   public void onDiagnosticReceived(int code, Object data) {
      Log.d("ProfileInstaller", code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED
            ? "DIAGNOSTIC_PROFILE_IS_COMPRESSED" : "DIAGNOSTIC_" + code);
   }

   @Override
   public void onResultReceived(int code, Object data) {
      String message;
      switch(code) {
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
         break;
      default:
         message = "";
         break;
      }
      // Codes 6, 7 and 8 are logged as errors, and data is cast to Throwable, so it must be a
      // Throwable or null. Unknown codes log an empty message. The code is always forwarded.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }
      ((ProfileInstallReceiver)this.target).setResultCode(code);
   }

   /* Not in the build yet: androidx ContentInfoCompat.BuilderCompat (package-private in the served core) and ContentInfoWrapper.
   @Override
   public void setFlags(int flags) {
      AndroidApi31Helper.setFlags((ContentInfo.Builder)this.target, flags);
   }
   */

   // Parses a downloaded animation, caching it under a temporary name first when a cache key is given.
   /* Not in the build yet: Lottie's NetworkCache, FileExtension and LottieResult (internal in the served Lottie).
   public LottieResult parseComposition(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      LottieCache cache = (LottieCache)this.target;
      // A missing content type is treated as JSON.
      if (contentType == null) {
         contentType = "application/json";
      }
      CacheFileType fileType;
      LottieResult result;
      // ZIP when the content type mentions zip, or the URL path before any query ends in .lottie.
      // For example, "a.lottie?v=2" checks "a.lottie".
      if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip")
            && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
         LottieLogger.debug();
         fileType = CacheFileType.JSON;
         // With a cache key, the stream is first written to a temp file and parsed from it, with
         // url as the parse key.
         if (cacheKey != null) {
            File file = cache.writeTempFile(url, stream, fileType);
            result = CompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
         } else {
            result = CompositionFactory.fromJsonStream(stream, null);
         }
      } else {
         LottieLogger.debug();
         fileType = CacheFileType.ZIP;
         if (cacheKey != null) {
            File file = cache.writeTempFile(url, stream, fileType);
            result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
         } else {
            result = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), null);
         }
      }
      // Only a successful parse is promoted. ".temp" is removed from the whole path, and a failed
      // rename is only logged.
      if (cacheKey != null && result.value != null) {
         String fileName = LottieCache.cacheFileName(url, fileType, true);
         File file = new File(cache.parentDir(), fileName);
         String path = file.getAbsolutePath().replace(".temp", "");
         File renamedFile = new File(path);
         boolean renamed = file.renameTo(renamedFile);
         renamedFile.toString();
         LottieLogger.debug();
         if (!renamed) {
            LottieLogger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamedFile.getAbsolutePath() + ".");
         }
      }
      return result;
   }
   */

   /* Not in the build yet: SideSheetBehavior's private width fields.
   public int getContentWidth() {
      SideSheetBehavior behavior = (SideSheetBehavior)this.target;
      // Clamped so the result is never negative.
      return Math.max(0, behavior.m - behavior.l - behavior.n);
   }
   */

   /* Not in the build yet: ConferenceRole.defaultPrefix.
   public String getWmsServiceName() {
      String domain = ConferenceRole.domain;
      return Intrinsics.areEqual(domain, "localzoho") ? "wms" : Intrinsics.areEqual(domain, "pre") ? "prewms" : ConferenceRole.defaultPrefix;
   }
   */

   /* Not in the build yet: RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview) and ItemLayoutParams.
   @Override
   public int getDecoratedTop(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
      return androidx.recyclerview.widget.j.N(view) - layoutParams.topMargin;
   }
   */

   public void hideKeyboard() {
      // A null target makes this a no-op.
      View view = (View)this.target;
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService("input_method"))
               .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   @Override
   public void onChange() {
      switch(this.kind) {
      /* Not in the build yet: the search binding classes (SearchBindingImpl, FieldHolder, ObservableString, LayoutHelper).
      case 2: {
         SearchBinding binding = (SearchBindingImpl)this.target;
         String text = LayoutHelper.getTextString(binding.rawText);
         FieldHolder holder = binding.field;
         // If the holder or its observable is null, the edited text is dropped.
         if (holder != null) {
            ObservableString observable = holder.observable;
            if (observable != null) {
               observable.set(text);
            }
         }
         return;
      }
      */
      // Mirrors kind 2 for the alternate telephone field of the profile editor.
      default: {
         ProfileFormBinding binding = (ProfileEditBindingImpl)this.target;
         String text = TextViewBindingAdapter.getTextString(binding.alternatePhoneEditText);
         UserProfileEditor viewModel = binding.viewModel;
         if (viewModel != null) {
            ObservableField state = viewModel.alternateTelephoneState;
            if (state != null) {
               state.set(text);
            }
         }
         return;
      }
      }
   }

   public void onConnect(String wmsId, String orgId, String rsId, String sid, String xa, Hashtable addInfo) {
      StringBuilder builder = StringHelper.builder("onConnect wmsid: ", wmsId, ", orgid: ", orgId, ", rsid: ");
      // The sid is masked in the log. It is still stored and emitted in full below.
      StringHelper.append(builder, rsId, ", sid: ", "****", ", xa: ");
      UiUtils.requireMessage(this, builder.append(xa).append(", addinfo: ").append(addInfo).toString());
      Set types = AppPreferenceStore.trustedDomains;
      Intrinsics.checkNotNull(sid);
      // Stored before the event is emitted, so listeners see the new sid. apply() writes to disk
      // asynchronously.
      AppContextHolder.get().getSharedPreferences("Preferences", 0).edit().putString("sid", sid).apply();
      ((BehaviorSubject)this.target).onNext(new SessionIdEvent(sid));
   }

   /* Not in the build yet: RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview) and ItemLayoutParams.
   @Override
   public int getParentStart() {
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getPaddingTop();
   }
   */

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      ((NavigationView)this.target).getClass();
      return false;
   }

   /* Not in the build yet: RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview) and ItemLayoutParams.
   @Override
   public int getAvailableHeight() {
      androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target;
      // Excludes bottom padding from b0.
      return layoutManager.b0 - layoutManager.getPaddingBottom();
   }
   */

   /* Not in the build yet: androidx ContentInfoCompat.BuilderCompat (package-private in the served core) and ContentInfoWrapper.
   @Override
   public void setExtras(Bundle extras) {
      AndroidApi31Helper.setExtras((ContentInfo.Builder)this.target, extras);
   }
   */

   /* Not in the build yet: RecyclerView's ViewBoundsCheck.Callback (package-private in the served recyclerview) and ItemLayoutParams.
   @Override
   public View getChildAt(int index) {
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).F(index);
   }
   */

   @Override
   public void onFailure(Call call, Throwable error) {
      ((CompletableFuture)this.target).completeExceptionally(error);
   }

   /* Not in the build yet: AppBarLayout's private insets fields (the served AppBarLayout has this listener).
   @Override
   public WindowInsetsWrapper setWindowInsetListener(View view, WindowInsetsWrapper insets) {
      AppBarLayout layout = (AppBarLayout)this.target;
      WeakHashMap viewMap = ViewCompatHelper.viewMap;
      WindowInsetsWrapper newInsets;
      // Insets are kept only when the layout fits system windows. Layout is redone only when they
      // change, and the original insets are returned unconsumed.
      if (layout.getFitsSystemWindows()) {
         newInsets = insets;
      } else {
         newInsets = null;
      }
      if (!Objects.equals(layout.T, newInsets)) {
         layout.T = newInsets;
         layout.setWillNotDraw(!(layout.l0 != null && layout.getTopInset() > 0));
         layout.requestLayout();
      }
      return insets;
   }
   */

   public void onReset() {
   }

   /* Not in the build yet: TaskRunner (left out).
   public void requestFocusSafely() {
      View view = (View)this.target;
      if (view != null) {
         View focused;
         // Text editors and edit mode take focus themselves. Otherwise the root's current focus is
         // used, then the content view, and the post happens only with window focus.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }
         if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new TaskRunner(2, focused));
         }
      }
   }
   */

   /* Not in the build yet: SelectionController, TextRangeUtils and HandleState (Compose text selection internals).
   public void updateCursor(TextValue value, long position, boolean isStartHandle, SelectionAdjustment adjustment) {
      SelectionController controller = (SelectionController)this.target;
      // A collapsed selection shows the cursor handle; any range shows selection handles.
      controller.setHandleState(TextRangeUtils.isCollapsed(SelectionController.computeSelection(controller, value, position, isStartHandle, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection);
   }
   */
}
