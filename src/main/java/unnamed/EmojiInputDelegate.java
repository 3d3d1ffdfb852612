/*
 * Forwards emoji text handling for a TextView to a TextViewEmojiHelper, but only once
 * PushManager.isReady() is true. Before that, filters and transformation methods pass through
 * unchanged, setOption is dropped, and setEnabled only stores the flag.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiInputDelegate extends NodeTypeCheck {
    public final TextViewEmojiHelper textHelper;

    public EmojiInputDelegate(TextView view){
        this.textHelper = new TextViewEmojiHelper(view);
    }

    @Override
    public final boolean isEnabled(){
        return this.textHelper.enabled;
    }

    @Override
    public final void setOption(boolean z){
        if(!PushManager.isReady()){
            return;
        } else{
            this.textHelper.setOption(z);
        }
    }

    @Override
    public final void setEnabled(boolean enabled){
        // Storing the flag directly lets isEnabled report the request even before readiness.
        if (!PushManager.isReady()){
            this.textHelper.enabled = enabled;
        } else{
            this.textHelper.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters){
        return !PushManager.isReady() ? filters : this.textHelper.getFilters(filters);
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method){
        return !PushManager.isReady() ? method : this.textHelper.wrapTransformation(method);
    }

}
