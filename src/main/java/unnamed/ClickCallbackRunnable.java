package unnamed;

import kotlinx.serialization.json.Json;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;

public class ClickCallbackRunnable implements FailureCallback, WindowInsetsListener, ResponseHandler, ValueConverter, ByteReader, InverseBindingListener, DrawableCallback, ValueCallback, TypeProvider, MappingFunction, JsonConsumer, FutureResultCallback {
   public final int type;
   public Object target;
   public static ClickCallbackRunnable instance;
   public static final String[] upperCaseChars;
   public static final String[] lowerCaseChars;
   public static final String[] symbolChars;
   public static final String[] punctuationStrings;
   public static final String[] digitChars;
   
   public ClickCallbackRunnable(final int type, final boolean flag) {
      this.type = type;
   }
   
   public ClickCallbackRunnable(final Function1 function1) {
      this.type = 28;
      final Lambda function2 = (Lambda)function1;
      this.target = function2;
   }
   
   public ClickCallbackRunnable(final Context context) {
      this.type = 0;
      this.target = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
   }

   public ClickCallbackRunnable(final CameraCaptureSession session) {
      this.type = 6;
      this.target = new CaptureSessionWrapper(session, null);
   }

   public ClickCallbackRunnable(final int type) {
      this.type = type;
      switch (type) {
         case 14:
            this.target = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
            return;
         case 16:
            this.target = new HashMap<>();
            return;
         case 21:
            this.target = new IntervalTimer(500L);
            return;
         case 23:
            this.target = new CapacityBuffer(24);
            return;
         case 25: {
            final ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
            this.target = quirk;
            return;
         }
         default:
            this.target = new NodeProviderAdapter(this);
            return;
      }
   }
   
   /** Reads {@code count} bits starting at {@code index} as a big-endian integer. */
   public static int readBits(boolean[] bits, int index, final int count) {
      int value = 0;
      for (int i = index; i < index + count; ++i) {
         value <<= 1;
         if (bits[i]) {
            ++value;
         }
      }
      return value;
   }
   
   @Override
   public void onFailure(final Throwable t) {
      final TrackedRequest request = (TrackedRequest)this.target;
      synchronized (request.lock) {
         final List tasks = request.pendingTasks;
         if (tasks != null) {
            final Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
               ((PendingTask)iterator.next()).cancel();
            }
            request.pendingTasks = null;
         }
      }
      request.timeoutHandle.cancel();
      final RpcClient client = request.client;
      client.cancelPending(request);
      synchronized (client.pendingLock) {
         ((LinkedHashSet)client.serviceMessenger).remove(request);
      }
   }
   
   @Override
   public int readUInt16() throws IOException {
      return (this.readByte() << 8) | this.readByte();
   }
   
   @Override
   public void accept(final Object o) {
      final Lambda lambda = (Lambda)this.target;
      ((Function1)lambda).invoke(o);
   }
   
   @Override
   public Object apply_2(final Object o) {
      switch (type) {
	      case 8: {
	          final ServerEvent serverEvent = (ServerEvent)o;
	          final ChannelManager manager = (ChannelManager)this.target;
	          Intrinsics.checkNotNullParameter(serverEvent, "it");
	          final String data = serverEvent.data;
	          final Json format = JsonCodec.json;
	          format.getClass();
	          final MessageData message = (MessageData)format.decodeFromString((KSerializer)MessageData.Companion.serializer(), data);
	          final EventRef eventRef = message.event;
	          Enum event;
	          MessageEvent messageEvent;
	          // the event name is matched against the label event types first, then the module event types
	          resolved: {
	              if (eventRef != null) {
	                  final EventLabelHolder labelHolder = eventRef.labelHolder;
	                  if (labelHolder != null) {
	                      final String labelName = labelHolder.name;
	                      if (labelName != null) {
	                          for (final LabelEventType candidate : LabelEventType.values()) {
	                              if (StringsKt.equals(candidate.name(), labelName, true)) {
	                                  event = candidate;
	                                  messageEvent = candidate;
	                                  break resolved;
	                              }
	                          }
	                      }
	                  }
	                  final ModEvent modEvent = eventRef.modEvent;
	                  if (modEvent != null) {
	                      final String modName = modEvent.name;
	                      if (modName != null) {
	                          for (final ModEventType candidate : ModEventType.values()) {
	                              if (StringsKt.equals(candidate.name(), modName, true)) {
	                                  event = candidate;
	                                  messageEvent = candidate;
	                                  break resolved;
	                              }
	                          }
	                      }
	                  }
	              }
	              event = null;
	              messageEvent = null;
	          }
	          final String response = message.response;
	          if (event == null) {
	              final DebugFlags logger = DebugFlags.INSTANCE;
	              if (DebugFlags.enabled) {
	                  Log.e(TagUtil.tagOf(manager) + "-" + Integer.valueOf(System.identityHashCode(manager)), "The messageEvent is null.");
	                  final DebugFlags logger2 = DebugFlags.INSTANCE;
	              }
	          }
	          if (event instanceof ModEventType) {
	              final ConferenceSession session = manager.sessionStore;
	              Intrinsics.checkNotNullParameter(event, "event");
	              final DebugFlags logger = DebugFlags.INSTANCE;
	              if (DebugFlags.enabled) {
	                  Log.d(StringHelper.join(TagUtil.tagOf(session), Integer.valueOf(System.identityHashCode(session)), "-"), "onMessageEvent() called: {event=" + event + "}");
	                  final DebugFlags logger2 = DebugFlags.INSTANCE;
	              }
	              BuildersKt.launch(session.componentHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageEventTask(messageEvent, session, null));
	          }
	          if (message.status != ResponseStatus.ACK && response == null) {
	              final DebugFlags logger = DebugFlags.INSTANCE;
	              if (DebugFlags.enabled) {
	                  Log.e(TagUtil.tagOf(manager) + "-" + Integer.valueOf(System.identityHashCode(manager)), "The responseString is null.");
	                  final DebugFlags logger2 = DebugFlags.INSTANCE;
	              }
	          }
	          return new ParsedMessage(event, response, message);
	      }
	      
	      case 26: {
	         return ((Function1)this.target).invoke(o);
	      }
	      
	      default: {
	          Object apply = ((MappingFunction)((wB)this.target).c).apply_2(new Object[] { o });
	          ObjectHelper.requireNonNull(apply, "The zipper returned a null value");
	          return apply;
	      }
	      
	   }
   }
   
   @Override
   public void onResult(final Object o) {
      final Void void1 = (Void)o;
   }
   
   @Override
   public void setDrawable(Drawable drawable) {
      final AsyncImagePainter painter = (AsyncImagePainter)this.target;
      painter.updateState(new PainterState(drawable != null ? painter.toPainter(drawable) : null));
   }
   
   @Override
   public void onResult(final ApiCall call, final ApiResponse apiResponse) {
      final CancellableContinuation continuation = (CancellableContinuation)this.target;
      continuation.resumeWith(apiResponse);
   }

   @Override
   public void onFailure(final ApiCall call, final Throwable t) {
      ((CancellableContinuation)this.target).resumeWith(ResultKt.createFailure(t));
   }
   
   @Override
   public int readFully(final byte[] array, final int length) throws IOException {
	   int j = 0;
       int j2 = 0;
       while (j < length && (j2 = ((InputStream) this.target).read(array, j, length - j)) != -1) {
           j += j2;
      }
      if (j == 0 && j2 == -1) {
         throw new EndOfStreamException();
      }
      return j;
   }
   
   @Override
   public short readByte() throws IOException{
      final int read = ((InputStream) this.target).read();
      if (read != -1) {
         return (short)read;
      }
      throw new EndOfStreamException();
   }
   
   public void accept(int id, final NodeInfo info, final String s, final Bundle bundle) {
   
   }
   
   public NodeInfo createItem(final int n) {
      return null;
   }
   
   public NodeInfo getHolder(final int n) {
      return null;
   }
   
   /** Reads the data bits of the detected symbol, corrects them and decodes the text. */
   public MediaPayload decodeQr(final WebSocketFrameReader reader) {
		try {
			 target = reader;
        final BitMatrix matrix = reader.matrix;
        final int layers = reader.layers;
        final boolean compact = reader.compact;
        int baseSize;
        if (compact) {
            baseSize = 11;
        }
        else {
            baseSize = 14;
        }
        final int size = layers * 4 + baseSize;
        final int[] alignmentMap = new int[size];
        int baseBits;
        if (compact) {
            baseBits = 88;
        }
        else {
            baseBits = 112;
        }
        final int totalBits = (layers * 16 + baseBits) * layers;
        final boolean[] rawBits = new boolean[totalBits];
        if (compact) {
            for (int i = 0; i < size; ++i) {
                alignmentMap[i] = i;
            }
        }
        else {
            final int half = size / 2;
            final int center = (size + 1 + 2 * ((half - 1) / 15)) / 2;
            for (int j = 0; j < half; ++j) {
                final int offset = j + j / 15;
                alignmentMap[half - j - 1] = center - offset - 1;
                alignmentMap[half + j] = center + offset + 1;
            }
        }
        int rowOffset = 0;
        for (int k = 0; k < layers; ++k) {
            final int layerBase = 4 * (layers - k);
            int extra;
            if (compact) {
                extra = 9;
            }
            else {
                extra = 12;
            }
            final int rowSize = layerBase + extra;
            final int low = 2 * k;
            final int high = size - 1 - low;
            for (int l = 0; l < rowSize; ++l) {
                final int columnOffset = 2 * l;
                for (int m = 0; m < 2; ++m) {
                    rawBits[rowOffset + columnOffset + m] = matrix.get(alignmentMap[low + m], alignmentMap[low + l]);
                    rawBits[rowSize * 2 + rowOffset + columnOffset + m] = matrix.get(alignmentMap[low + l], alignmentMap[high - m]);
                    rawBits[rowSize * 4 + rowOffset + columnOffset + m] = matrix.get(alignmentMap[high - m], alignmentMap[high - l]);
                    rawBits[rowSize * 6 + rowOffset + columnOffset + m] = matrix.get(alignmentMap[high - l], alignmentMap[low + m]);
                }
            }
            rowOffset = rowOffset + rowSize * 8;
        }
        final WebSocketFrameReader frame = (WebSocketFrameReader)this.target;
        final int frameLayers = frame.layers;
        int codewordSize;
        GaloisField field;
        if (frameLayers <= 2) {
            codewordSize = 6;
            field = GaloisField.DATA_6;
        }
        else if (frameLayers <= 8) {
            codewordSize = 8;
            field = GaloisField.DATA_8;
        }
        else if (frameLayers <= 22) {
            codewordSize = 10;
            field = GaloisField.DATA_10;
        }
        else {
            codewordSize = 12;
            field = GaloisField.DATA_12;
        }
        final int dataBlocks = frame.dataBlocks;
        final int codewordCount = totalBits / codewordSize;
        if (codewordCount >= dataBlocks) {
            final int startBit = totalBits % codewordSize;
            final int[] codewords = new int[codewordCount];
            int index = 0;
            int bitIndex = 0;
            while (true) {
                final int length = codewords.length;
                if (index >= length) {
                    break;
                }
                codewords[index] = readBits(rawBits, startBit + codewordSize * index, codewordSize);
                ++index;
            }
            try {
                new ContextHolder2(21, field).decode(codewords, codewordCount - dataBlocks);
                final int mask = (1 << codewordSize) - 1;
                int stuffedCount = 0;
                int nextCount;
                for (int i = 0; i < dataBlocks; ++i, stuffedCount = nextCount) {
                    final int codeword = codewords[i];
                    if (codeword == 0 || codeword == mask) {
                        throw DecodeFormatException.create();
                    }
                    if (codeword == 1 || codeword == (1 << codewordSize) - 2) {
                        nextCount = stuffedCount + 1;
                    }
                    else {
                        nextCount = stuffedCount;
                    }
                }
                final int dataBitCount = dataBlocks * codewordSize - stuffedCount;
                final boolean[] dataBits = new boolean[dataBitCount];
                for (int i = 0; i < dataBlocks; ++i) {
                    final int codeword = codewords[i];
                    if (codeword == 1 || codeword == (1 << codewordSize) - 2) {
                        // stuffed codeword: all but the last bit carry the same value
                        Arrays.fill(dataBits, bitIndex, bitIndex + codewordSize - 1, codeword > 1);
                        bitIndex += codewordSize - 1;
                    }
                    else {
                        for (int bit = codewordSize - 1; bit >= 0; --bit, ++bitIndex) {
                            dataBits[bitIndex] = ((codeword & 1 << bit) != 0x0);
                        }
                    }
                }
                final int byteCount = (dataBitCount + 7) / 8;
                final byte[] bytes = new byte[byteCount];
                for (int i = 0; i < byteCount; ++i) {
                    final int bitOffset = i * 8;
                    final int bitsLeft = dataBitCount - bitOffset;
                    byte value;
                    if (bitsLeft >= 8) {
                        value = (byte)readBits(dataBits, bitOffset, 8);
                    }
                    else {
                        value = (byte)(readBits(dataBits, bitOffset, bitsLeft) << 8 - bitsLeft);
                    }
                    bytes[i] = value;
                }
                final StringBuilder sb = new StringBuilder(20);
                int returnTable = 1;
                int position = 0;
                int table = 1;
                while (position < dataBitCount) {
                    if (table != 6) {
                        final int remaining = dataBitCount - position;
                        int charSize;
                        if (table == 4) {
                            charSize = 4;
                        }
                        else {
                            charSize = 5;
                        }
                        if (remaining < charSize) {
                            break;
                        }
                        final int code = readBits(dataBits, position, charSize);
                        position += charSize;
                        final int tableIndex = ErrorFactory.ordinalOf(table);
                        String s;
                        if (tableIndex != 0) {
                            if (tableIndex != 1) {
                                if (tableIndex != 2) {
                                    if (tableIndex != 3) {
                                        if (tableIndex != 4) {
                                            throw new IllegalStateException("Bad table");
                                        }
                                        s = punctuationStrings[code];
                                    }
                                    else {
                                        s = digitChars[code];
                                    }
                                }
                                else {
                                    s = symbolChars[code];
                                }
                            }
                            else {
                                s = lowerCaseChars[code];
                            }
                        }
                        else {
                            s = upperCaseChars[code];
                        }
                        if (s.startsWith("CTRL_")) {
                            final char char1 = s.charAt(5);
                            if (char1 != 'B') {
                                if (char1 != 'D') {
                                    if (char1 != 'P') {
                                        if (char1 != 'L') {
                                            if (char1 != 'M') {
                                                returnTable = 1;
                                            }
                                            else {
                                                returnTable = 3;
                                            }
                                        }
                                        else {
                                            returnTable = 2;
                                        }
                                    }
                                    else {
                                        returnTable = 5;
                                    }
                                }
                                else {
                                    returnTable = 4;
                                }
                            }
                            else {
                                returnTable = 6;
                            }
                            // a shift applies to the next code only, then the previous table returns
                            if (s.charAt(6) != 'L') {
                                final int previous = table;
                                table = returnTable;
                                returnTable = previous;
                                continue;
                            }
                        }
                        else {
                            sb.append(s);
                        }
                        table = returnTable;
                    }
                    else {
                        if (dataBitCount - position < 5) {
                            break;
                        }
                        int length = readBits(dataBits, position, 5);
                        int bytePosition = position + 5;
                        if (length == 0) {
                            if (dataBitCount - bytePosition < 11) {
                                break;
                            }
                            length = readBits(dataBits, bytePosition, 11) + 31;
                            bytePosition = position + 16;
                        }
                        int count = 0;
                        while (true) {
                            if (count >= length) {
                                position = bytePosition;
                                break;
                            }
                            if (dataBitCount - bytePosition < 8) {
                                position = dataBitCount;
                                break;
                            }
                            sb.append((char)readBits(dataBits, bytePosition, 8));
                            bytePosition += 8;
                            ++count;
                        }
                        table = returnTable;
                    }
                }
                return new MediaPayload(bytes, sb.toString(), null, null);
            }
            catch (CorrectionException e) {
                final DecodeFormatException fallback = DecodeFormatException.INSTANCE;
                throw StackTraceFlags.enabled ? new DecodeFormatException(e) : fallback;
            }
        }
        throw DecodeFormatException.create();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
   }
   
   @Override
   public void onChange() {
	   
	   switch (this.type) {
	   	  case 15: {
	          final SearchFragmentBinding binding = (SearchFragmentBindingImpl)this.target;
	          final String text = DrawableLoader2.textOf(binding.searchEditText);
	          final VoiceSearchView voiceSearch = binding.voiceSearch;
	          if (voiceSearch != null) {
	          	  final ObservableString query = voiceSearch.query;
	              if (query != null) {
	              	query.set(text);
	              }
	          }
	          return;
	      }
	   	  
	      default: {
	    	  final SignInFragmentBinding binding = (SignInFragmentBindingImpl)this.target;
	          final String text = DrawableLoader2.textOf(binding.inputField);
	          final LoginFragment fragment = binding.loginFragment;
	          if (fragment != null) {
	        	  final ObservableString inputText = fragment.inputText;
	              if (inputText != null) {
	            	  inputText.set(text);
	              }
	          }
	          return;
	      }
	   }
   }
   
   public void writeByte2(final byte b) {
      ((Parcel)this.target).writeByte(b);
   }
   
   public void writeFloat2(final float level) {
      ((Parcel)this.target).writeFloat(level);
   }
   
   /** Writes the unit type as a byte and, for a specified unit, the value as a float. */
   public void writeVarLong(final long n) {
      int unitType;
      if (TextUnitType.a(TextUnit.b(n), 0L)) {
         unitType = 0;
      }
      else if (TextUnitType.a(TextUnit.b(n), 4294967296L)) {
         unitType = 1;
      }
      else {
         unitType = 0;
         if (TextUnitType.a(TextUnit.b(n), 8589934592L)) {
            unitType = 2;
         }
      }
      this.writeByte2((byte)unitType);
      if (!TextUnitType.a(TextUnit.b(n), 0L)) {
         this.writeFloat2(TextUnit.c((n)));
      }
   }
   
   public void removeChildAt(final int n) {
      final RecyclerView view = (RecyclerView)this.target;
      final View child = view.getChildAt(n);
      if (child != null) {
         view.dispatchChildDetached(child);
         child.clearAnimation();
      }
      view.removeViewAt(n);
   }
   
   @Override
   public Type getType() {
      return (Type)this.target;
   }

   @Override
   public Object adapt(final PendingCall call) {
      final DeferredResult deferred = new DeferredResult(true);
      deferred.initParentJob(null);
      deferred.invokeOnCompletion(new CallCancellation(deferred, call, 1));
      call.enqueue(new IndexedCallback(8, deferred));
      return deferred;
   }
   
   public boolean onCommand(final int n, final int action, final Bundle bundle) {
      return false;
   }

   @Override
   public void onResponse(final RealCall call, final HttpResponse response) {
      if (response.successful) {
         final RpcClient client = (RpcClient)this.target;
         final ResponseContent body = response.body;
         try {
            final BufferedDataSource source = body.source();
            // line reader for the event stream; "message" is the default event type
            final EventStreamReader reader = new EventStreamReader();
            reader.client = client;
            reader.digitsPattern = Pattern.compile("^[\\d]+$");
            reader.dataBuffer = new StringBuilder();
            reader.eventType = "message";
            reader.source = source;
            client.serviceMessenger = reader;
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            final DataSource timeoutSource = (BufferedDataSource)reader.source;
            if (timeoutSource != null) {
               timeoutSource.timeout().setTimeout(0L, unit);
            }
            ((StreamListener)client.listener).onOpen(response);
            while (true) {
               final RealCall activeCall = (RealCall)client.call;
               if (activeCall == null || activeCall.canceled) {
                  break;
               }
               final EventStreamReader current = (EventStreamReader)client.serviceMessenger;
               current.getClass();
               try {
                  current.processLine(((BufferedDataSource)current.source).readLine());
               } catch (IOException ex) {
                  RpcClient.reportFailure((RpcClient)current.client, ex, null);
                  break;
               }
            }
         } catch (Throwable t) {
            if (body != null) {
               try {
                  body.close();
               } catch (Throwable t2) {
                  t.addSuppressed(t2);
               }
            }
            throw t;
         }
         body.close();
         return;
      }
      final RpcClient client = (RpcClient)this.target;
      final String message = response.message;
      RpcClient.reportFailure(client, new IOException(message), response);
   }
   
   @Override
   public void onIoError(final RealCall realCall, final IOException ex) {
      RpcClient.reportFailure((RpcClient)this.target, ex, null);
   }
   
   @Override
   public long skip(final long n) throws IOException {
      final InputStream stream = (InputStream)this.target;
      if (n < 0L) {
         return 0L;
      }
      long remaining;
      long skip;
      for (remaining = n; remaining > 0L; remaining -= skip) {
         skip = stream.skip(remaining);
         if (skip <= 0L) {
            if (stream.read() == -1) {
               break;
            }
            skip = 1L;
         }
      }
      return n - remaining;
   }
   
   static {
      upperCaseChars = new String[] { "CTRL_PS", " ", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS" };
      lowerCaseChars = new String[] { "CTRL_PS", " ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS" };
      symbolChars = new String[] { "CTRL_PS", " ", "\u0001", "\u0002", "\u0003", "\u0004", "\u0005", "\u0006", "\u0007", "\b", "\t", "\n", "\u000b", "\f", "\r", "\u001b", "\u001c", "\u001d", "\u001e", "\u001f", "@", "\\", "^", "_", "`", "|", "~", "\u007f", "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS" };
      punctuationStrings = new String[] { "", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")", "*", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL" };
      digitChars = new String[] { "CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".", "CTRL_UL", "CTRL_US" };
   }

	/** Stores the time for the key and returns true when none was stored or the last one is at least a day old. */
	public boolean isDailyCheckDue(long value, String key) {
		synchronized (this) {
		    if (!((SharedPreferences) this.target).contains(key)) {
		        ((SharedPreferences) this.target).edit().putLong(key, value).apply();
		        return true;
		    }
		    long lastDate = ((SharedPreferences) this.target).getLong(key, -1L);
		    if (value - lastDate < TimeUnit.DAYS.toMillis(1L)) {
		        return false;
		    }
		    ((SharedPreferences) this.target).edit().putLong(key, value).apply();
		}
		return true;
	}
	
	public ClickCallbackRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public List getComponentRegistrars(Context ctx) {
        Class cls = (Class) target;
        Bundle bundle = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo service = pm.getServiceInfo(new ComponentName(ctx, cls), 128);
                if (service == null) {
                    Log.w("ComponentDiscovery", cls + " has no service info.");
                } else {
                    bundle = service.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            return Collections.EMPTY_LIST;
        }
        ArrayList<String> mapToList = new ArrayList<>();
        for (String str : bundle.keySet()) {
            if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str)) && str.startsWith("com.google.firebase.components:")) {
                mapToList.add(str.substring(31));
            }
        }
        return mapToList;
    }

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		CancelableDialog dialog = (CancelableDialog) this.target;
        EdgeInsetsCallback previous = dialog.edgeToEdgeCallback;
        if (previous != null) {
            dialog.behavior.W.remove(previous);
        }
        dialog.edgeToEdgeCallback = new EdgeInsetsCallback(dialog.bottomSheet, insets);
        dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
        EdgeInsetsCallback callback = dialog.edgeToEdgeCallback;
        ArrayList arrayList = bottomSheetBehavior.W;
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
		return insets;
	}

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
