/*
 * Wraps an IME input connection so that rich content committed by the keyboard becomes a ClipData
 * and is offered to the edit text through DragStarter.receiveContent. When the receiver leaves
 * nothing over, the commit counts as handled. Otherwise, or when the read-permission request
 * fails, the call goes to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final EditTextHolder editTextHolder;

    public ContentCommitConnection(InputConnection inputConnection, EditTextHolder editTextHolder) {
        super(inputConnection, false);
        this.editTextHolder = editTextHolder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        Bundle bundle2;
        ClickCallbackRunnable clickCallbackRunnable;
        ContentBuilder contentBuilder;
        if (inputContentInfo == null) {
            clickCallbackRunnable = null;
        } else {
            clickCallbackRunnable = new ClickCallbackRunnable(17, new TypedHolder(13, inputContentInfo));
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.editTextHolder.target;
        // Flag bit 1 asks for temporary read access to the content URI. That access is requested
        // before the content is passed on.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((TypedHolder) clickCallbackRunnable.content).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((TypedHolder) clickCallbackRunnable.content).value;
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                // The caller's extras are copied, so adding the content info does not change their
                // bundle.
                bundle2 = new Bundle(bundle);
            }
            // The content info travels in the extras under this key next to the clip.
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            bundle2 = bundle;
        }
        InputContentInfo inputContentInfo3 = (InputContentInfo) ((TypedHolder) clickCallbackRunnable.content).value;
        ClipData clipData = new ClipData(inputContentInfo3.getDescription(), new ClipData.Item(inputContentInfo3.getContentUri()));
        // From API 31 the platform-backed builder is used. Earlier versions fill the compat
        // builder's fields directly. Both paths use source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new TaggedDelegate(clipData, 2);
        } else {
            ClipDataBuilderCompat builderCompat = new ClipDataBuilderCompat();
            contentBuilder = builderCompat;
            builderCompat.clip = clipData;
            builderCompat.source = 2;
        }
        contentBuilder.setLinkUri(inputContentInfo3.getLinkUri());
        contentBuilder.setExtras(bundle2);
        // A null remainder means the edit text took all of the content, so the commit reports
        // success.
        if (DragStarter.receiveContent(appCompatEditText, contentBuilder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
