package unnamed;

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

// Multi-purpose delegate; kind selects which behaviour the wrapped target gets.
public class TaggedDelegate implements ChildBoundsCallback, FutureListener, DataEncoder, ValueRewinder, CallCallback, ContentInfoBuilder, StopListener, MenuCallback, ChangeListener, InsetsListener, CursorFunction, ProfileDiagnostics {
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

   public TaggedDelegate(EventSink connectionHandlerSubject) {
      this.kind = 4;
      Intrinsics.checkNotNullParameter(connectionHandlerSubject, "connectionHandlerSubject");
      this.target = connectionHandlerSubject;
   }

   /**
    * Only the cache is kept; fetcher is not stored.
    */
   public TaggedDelegate(LottieCache cache, LottieFetcher fetcher) {
      this.kind = 0;
      this.target = cache;
   }

   /**
    * Only kinds 15, 16 and 17 create a target here; every other kind leaves it null.
    */
   public TaggedDelegate(int kind) {
      this.kind = kind;
      switch(kind) {
      case 15:
         this.target = new ItemVector(new VectorItem[16]);
         return;
      case 16:
         // Access order is true, so a get moves its entry to the end. Iteration then runs from
         // least to most recently used.
         this.target = new LinkedHashMap<>(0, 0.75F, true);
         return;
      case 17: {
         ExtraCroppingQuirk quirk = (ExtraCroppingQuirk)QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
         this.target = quirk;
         return;
      }
      default:
         return;
      }
   }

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

   public TaggedDelegate(ClipData clip, int source) {
      this.kind = 9;
      this.target = AndroidApi31Helper.createBuilder(clip, source);
   }

   private final void onPrepare() {
   }

   private final void onRelease() {
   }

   @Override
   public int getDecoratedBottom(View view) {
      // The bottom edge includes the item's bottom margin.
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
      return androidx.recyclerview.widget.j.J(view) + layoutParams.bottomMargin;
   }

   @Override
   public void onFailure(Throwable error) {
      switch(this.kind) {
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
      // A timeout fails the handler. Any other error resolves it with an empty list instead.
      default: {
         ErrorHandler handler = (ErrorHandler)this.target;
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
   public boolean writeStreamToFile(Object data, File file, OptionsKey options) {
      InputStream stream = (InputStream)data;
      BufferPool pool = (BufferPool)this.target;
      byte[] buffer = (byte[])pool.get(65536, byte[].class);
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
   public void onDestroyActionMode(BaseMenu menu) {
   }

   @Override
   public Object getValue() {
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
   public Object apply(Object value) {
      switch(this.kind) {
      case 13:
         return ((ArrayFunctionHolder)this.target).combiner.apply(new Object[]{value});
      case 14: {
         Object[] values = (Object[])value;
         // Kind 14 needs exactly two elements, e.g. a length of 3 throws.
         if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
         }
         return ((PairFunction)this.target).apply(values[0], values[1]);
      }
      // Groups rows by the id in column 0 into sets of column 1 and 2 pairs. Reading starts at the
      // cursor's current position, and the cursor is consumed.
      default: {
         HashMap map = (HashMap)this.target;
         Cursor cursor = (Cursor)value;
         EventEncoding encoding = CursorFields.CURSOR_FIELDS;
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
   public void onResult(Object value) {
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
         ((ErrorHandler)this.target).set(copy);
         return;
      }
      }
   }

   @Override
   public ContentInfoWrapper build() {
      return new ContentInfoWrapper(new ContextHolder2(((ContentInfo.Builder)this.target).build()));
   }

   @Override
   public void onStop() {
      // Does nothing for any kind.
      int kind = this.kind;
   }

   @Override
   public void onComplete(ApiCall call, ApiResponse response) {
      CompletableFuture future = (BodyFuture)this.target;
      // Only a successful raw response completes with the body. Otherwise the future fails with a
      // ResponseHolder wrapping the whole response.
      if (response.raw.successful) {
         future.complete(response.body);
         return;
      }
      future.completeExceptionally(new ResponseHolder(response));
   }

   @Override
   public void setUri(Uri uri) {
      AndroidApi31Helper.setLinkUri((ContentInfo.Builder)this.target, uri);
   }

   @Override
   public void logCompressedDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public void onResultCode(int code, Object data) {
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

   @Override
   public void setFlags(int flags) {
      AndroidApi31Helper.setFlags((ContentInfo.Builder)this.target, flags);
   }

   // Parses a downloaded animation, caching it under a temporary name first when a cache key is given.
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

   public int getContentWidth() {
      SideSheetBehavior behavior = (SideSheetBehavior)this.target;
      // Clamped so the result is never negative.
      return Math.max(0, behavior.m - behavior.l - behavior.n);
   }

   public String getWmsServiceName() {
      String domain = ConferenceRole.domain;
      return Intrinsics.areEqual(domain, "localzoho") ? "wms" : Intrinsics.areEqual(domain, "pre") ? "prewms" : ConferenceRole.defaultPrefix;
   }

   @Override
   public int getDecoratedTop(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
      return androidx.recyclerview.widget.j.N(view) - layoutParams.topMargin;
   }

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
      // Mirrors kind 2 for the alternate telephone field of the profile editor.
      default: {
         ProfileEditBinding binding = (ProfileEditBindingImpl)this.target;
         String text = LayoutHelper.getTextString(binding.alternateTelephoneInput);
         UserProfileEditor viewModel = binding.viewModel;
         if (viewModel != null) {
            ObservableString state = viewModel.alternateTelephoneState;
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
      LogHelper.debug(this, builder.append(xa).append(", addinfo: ").append(addInfo).toString());
      Set types = AppPreferences2.trustedDomains;
      Intrinsics.checkNotNull(sid);
      // Stored before the event is emitted, so listeners see the new sid. apply() writes to disk
      // asynchronously.
      AppContextHolder.get().getSharedPreferences("Preferences", 0).edit().putString("sid", sid).apply();
      ((EventSink)this.target).emit(new SessionIdEvent(sid));
   }

   @Override
   public int getParentStart() {
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getPaddingTop();
   }

   @Override
   public boolean onActionItemClicked(BaseMenu menu, MenuItem item) {
      ((NavigationView)this.target).getClass();
      return false;
   }

   @Override
   public int getAvailableHeight() {
      androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target;
      // Excludes bottom padding from b0.
      return layoutManager.b0 - layoutManager.getPaddingBottom();
   }

   @Override
   public void setExtras(Bundle extras) {
      AndroidApi31Helper.setExtras((ContentInfo.Builder)this.target, extras);
   }

   @Override
   public View getChildAt(int index) {
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).F(index);
   }

   @Override
   public void onFailure(ApiCall call, Throwable error) {
      ((BodyFuture)this.target).completeExceptionally(error);
   }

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

   public void onReset() {
   }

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

   public void updateCursor(TextValue value, long position, boolean isStartHandle, SelectionAdjustment adjustment) {
      SelectionController controller = (SelectionController)this.target;
      // A collapsed selection shows the cursor handle; any range shows selection handles.
      controller.setHandleState(TextRangeUtils.isCollapsed(SelectionController.computeSelection(controller, value, position, isStartHandle, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection);
   }
}
