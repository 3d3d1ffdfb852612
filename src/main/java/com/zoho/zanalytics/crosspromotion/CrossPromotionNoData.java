/*
 * ViewHolder for the single message row shown when no apps are listed.
 */
package com.zoho.zanalytics.crosspromotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CrossPromotionNoData extends RecyclerView.ViewHolder {

    public View itemView;

    public CrossPromotionNoData(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

}
