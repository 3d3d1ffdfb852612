/*
 * Static one-call wrappers around Android framework classes. They build and read view translation
 * values, build a ContentInfo with flags, link URI and extras, clear a RenderNode's effect and
 * widen a NetworkRequest. None of them keeps state, and each call acts only on the object passed
 * in.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApi31Helper {
    /**
     * Writes under the "android:text" key, which is the same key getTranslationText reads back
     * from a ViewTranslationResponse, so the two must change together.
     */
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void noOp() {
    }

    /**
     * i is the ContentInfo source; flags, link URI and extras are added afterwards on the returned
     * builder through the setters below.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void doNothing() {
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        // Passing null removes whatever render effect the node had.
        renderNode.setRenderEffect(null);
    }

    public static void setIncludeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
