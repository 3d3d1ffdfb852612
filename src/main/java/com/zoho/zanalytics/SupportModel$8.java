package com.zoho.zanalytics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Sender choices of the Feedback page, drawn in the model's foreground colour. */
class SupportModel$8 extends ArrayAdapter<String> {
    public final SupportModel model;

    SupportModel$8(SupportModel model, Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.model = model;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(model.foregroundColor);
        }
        return view;
    }
}
