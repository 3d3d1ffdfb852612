package unnamed;

import android.view.View;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.view.CustomWebView;

/**
 * The plan-B room's webcast view once it is laid out (kind 4, SessionJoinActivityTask 15): the
 * stream's first iframe is sized 1080 by 720 with no body margin, and the view is shown.
 */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the first layout: the listener removes itself.
        view.removeOnLayoutChangeListener(this);
        CustomWebView webView = ((SessionJoinActivity) this.target).getBinding().activitySessionJoinWebcastWv;
        webView.evaluateJavascript("\n                                var x = document.getElementsByTagName('iframe')[0];\n                                x.width = \"1080\";\n                                x.height = \"720\";\n                                var b = document.getElementsByTagName('body')[0];\n                                b.style.margin = \"0px\";\n                                ", null);
        ViewConstraintUtils.show(webView);
    }
}
