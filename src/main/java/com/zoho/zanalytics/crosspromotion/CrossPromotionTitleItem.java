/*
 * ViewHolder for a section title row; the adapter sets its text when binding.
 */
package com.zoho.zanalytics.crosspromotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CrossPromotionTitleItem extends RecyclerView.ViewHolder {

    public View itemView;

    public CrossPromotionTitleItem(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

}
