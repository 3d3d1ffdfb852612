/*
 * Holds an app row's view, a weak reference to the hosting activity, and the icon task and handler
 * from the latest binding. When the view detaches from the window, the handler's pending messages
 * with code 1 and its posted callbacks for the task are removed.
 */
package com.zoho.zanalytics.crosspromotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.zanalytics.AppticsCrossPromotionActivity;

import java.lang.ref.WeakReference;

class CrossPromotionAppItem extends RecyclerView.ViewHolder {

    public View itemView;
    public Runnable imageTask;
    public CrossPromotionImageFetchHandler imageHandler;
    /**
     * Weak, so a recycled holder does not keep the activity alive.
     */
    public WeakReference<AppticsCrossPromotionActivity> activityRef;

    public CrossPromotionAppItem(View itemView, AppticsCrossPromotionActivity activity) {
        super(itemView);
        this.itemView = itemView;
        activityRef = new WeakReference<>(activity);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (imageHandler != null) {
                    imageHandler.removeMessages(1);
                    imageHandler.removeCallbacks(imageTask);
                }
            }
        });
    }

}
