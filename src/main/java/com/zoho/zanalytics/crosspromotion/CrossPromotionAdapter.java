/*
 * Builds a flat RecyclerView list from a fetch result of promoted apps and binds it. buildItemList
 * produces section title Strings, each followed by its AppItemData entries, or else a single
 * ErrorValueObject message. getItemViewType maps these to view types 0, 1 and 2, which
 * onCreateViewHolder inflates. App rows are bound with their install state, an icon taken from the
 * hosting activity's bitmap cache or loaded on its executor, and a click routed back to the
 * activity. updateItems swaps in a new list through a DiffUtil change set.
 */
package com.zoho.zanalytics.crosspromotion;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.zanalytics.AppticsCrossPromotion;
import com.zoho.zanalytics.AppticsCrossPromotionActivity;

import java.net.UnknownHostException;
import java.util.ArrayList;

public class CrossPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A mixed list of String titles, AppItemData and ErrorValueObject. The runtime type of each
     * entry decides its view type.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public AppticsCrossPromotionActivity activity;

    public CrossPromotionAdapter(AppticsCrossPromotionActivity activity, AppticsCrossPromotion.AppsFetchResult apps) {
        super();
        // Must be assigned before buildItemList runs, because that method reads title and message
        // strings from this activity.
        this.activity = activity;
        items.addAll(buildItemList(apps));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // These cases must agree with getItemViewType: 0 is a title, 1 an app and 2 a message. Any
        // other value throws.
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.layout_apptics_cross_promo_title_item, parent, false);
                holder = new CrossPromotionTitleItem(view);
                break;
            case 1:
                View cpView = inflater.inflate(R.layout.layout_apptics_cross_promo_app_item, parent, false);
                holder = new CrossPromotionAppItem(cpView, activity);
                break;
            case 2:
                View noDataView = inflater.inflate(R.layout.layout_apptics_cross_promo_no_data, parent, false);
                holder = new CrossPromotionNoData(noDataView);
                break;
            default:
                throw new IllegalStateException("Item View Type not found");
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Pairs with getItemCount, which reports one row for an empty list. buildItemList always
        // returns at least one entry, so lists it fills never reach this branch.
        if (items.size() == 0) {
            return 2;
        }
        if (items.get(position) instanceof AppItemData) {
            return 1;
        } else if (items.get(position) instanceof String) {
            return 0;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CrossPromotionAppItem) {

            CrossPromotionAppItem promoHolder = (CrossPromotionAppItem) holder;
            AppItemData appItemData = (AppItemData) items.get(position);

            TextView appName = promoHolder.itemView.findViewById(R.id.app_name);
            TextView appDesc = promoHolder.itemView.findViewById(R.id.app_desc);
            Button action = promoHolder.itemView.findViewById(R.id.action);
            ImageView icon = promoHolder.itemView.findViewById(R.id.app_icon);

            // The key is the package name with dots removed, in lower case; "com.Example.App"
            // becomes "comexampleapp". The same key goes to the image loader below.
            icon.setTag(appItemData.packageName.replace(".", "").toLowerCase());
            appName.setText(appItemData.appName);
            appDesc.setText(appItemData.appDescription);

            boolean installed = false;

            try {
                // Throws PackageManager.NameNotFoundException when the package is not on the
                // device, which leaves installed false.
                promoHolder.itemView.getContext().getPackageManager().getApplicationInfo(appItemData.packageName, 0);
                installed = true;
            } catch (Exception ignore) {
            }
            if (installed) {
                action.setText(R.string.cross_promotion_open_app);
                // Stored on the item so the click listener uses the install state found at bind
                // time.
                appItemData.installed = true;
            } else {
                action.setText(R.string.cross_promotion_install_app);
                appItemData.installed = false;
            }


            AppticsCrossPromotionActivity activity = promoHolder.activityRef.get();

            // The activity is held weakly. Once it is gone, the row shows only text, with no icon
            // load and no click listener.
            if (activity != null) {

                Bitmap cachedBitmap = activity.bitmapCache.get(appItemData.iconUrl);
                // On a cache miss, a handler for this ImageView receives the result of a loader
                // task submitted to the activity's executor. The holder keeps both so that
                // detaching can cancel pending handler work.
                if (cachedBitmap == null) {
                    promoHolder.imageHandler = new CrossPromotionImageFetchHandler(icon);
                    promoHolder.imageTask = activity.createImageLoader(appItemData.iconUrl, appItemData.packageName.replace(".", "").toLowerCase(), promoHolder.imageHandler);
                    activity.promotion.executor.submit(promoHolder.imageTask);
                } else {
                    icon.setImageBitmap(cachedBitmap);
                }

                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-reads the weak reference at click time, because the activity may have
                        // been released after binding.
                        AppticsCrossPromotionActivity activity = promoHolder.activityRef.get();
                        if (activity != null) {
                            activity.openApp(appItemData.appId, appItemData.packageName, appItemData.installed);
                        }
                    }
                });

            }

        } else if (holder instanceof CrossPromotionTitleItem) {

            CrossPromotionTitleItem promoHolder = (CrossPromotionTitleItem) holder;
            String title = items.get(position).toString();

            TextView titleTxt = promoHolder.itemView.findViewById(R.id.section_title);
            titleTxt.setText(title);

        } else if (holder instanceof CrossPromotionNoData) {
            CrossPromotionNoData noDataHolder = (CrossPromotionNoData) holder;

            String errorMessage = ((ErrorValueObject) items.get(position)).message;

            TextView txt = noDataHolder.itemView.findViewById(R.id.status_txt);
            txt.setText(errorMessage);
        }
    }

    @Override
    public int getItemCount() {
        // Never zero, so even an empty list shows one message row.
        return items.size() == 0 ? 1 : items.size();
    }

    public final ArrayList<Object> buildItemList(AppticsCrossPromotion.AppsFetchResult apps) {
        ArrayList<Object> itemList = new ArrayList<>();

        if (apps.apps != null && apps.apps.size() > 0) {

            ArrayList<AppItemData> relevantApps = new ArrayList<>();
            ArrayList<AppItemData> otherApps = new ArrayList<>();
            for (int i = 0; i < apps.apps.size(); i++) {

                AppItemData itemData = apps.apps.get(i);
                // Category 0 goes to the relevant section and every other value to the other
                // section, with input order kept. For categories [1, 0, 2], the result is:
                // relevant title, second app, other title, first app, third app.
                if (itemData.category == 0) {
                    relevantApps.add(itemData);
                } else {
                    otherApps.add(itemData);
                }
            }

            // Add relevant apps if available
            if (relevantApps.size() > 0) {
                itemList.add(activity.getString(R.string.cross_promotion_relevant_apps));
                itemList.addAll(relevantApps);
            }

            // Add other apps if available
            if (otherApps.size() > 0) {
                itemList.add(activity.getString(R.string.cross_promotion_other_apps));
                itemList.addAll(otherApps);
            }

        } else if (!apps.success) {
            if ((apps.error instanceof UnknownHostException) || (apps.error instanceof AppticsCrossPromotion.CrossPromotionFetchException)) {
                itemList.add(new ErrorValueObject(activity.getString(R.string.cross_promotion_no_internet_error)));
            } else {
                itemList.add(new ErrorValueObject(activity.getString(R.string.cross_promotion_something_went_wrong)));
            }
        } else {
            // Reached by a successful fetch with a null or empty app list.
            itemList.add(new ErrorValueObject(activity.getString(R.string.cross_promotion_no_data)));
        }

        return itemList;
    }

    public void updateItems(AppticsCrossPromotion.AppsFetchResult apps) {
        ArrayList<Object> newItems = buildItemList(apps);
        // The diff is computed before items is replaced, because the callback reads the old list
        // from items; clearing first would make the old size zero.
        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(new PromoListDiffUtils(newItems), true);
        items.clear();
        items.addAll(newItems);
        diffUtil.dispatchUpdatesTo(this);
    }

    /**
     * An inner class, so it reads the adapter's current items as the old list.
     */
    public class PromoListDiffUtils extends DiffUtil.Callback {

        public ArrayList<Object> newItems;

        public PromoListDiffUtils(ArrayList<Object> newItems) {
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return items.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity and contents use the same equals check. Titles compare by text, but
            // ErrorValueObject does not override equals, so a rebuilt message never matches the
            // old one.
            return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }


    /**
     * Wraps a message so the adapter can tell an error row apart from a title String.
     */
    public static class ErrorValueObject {

        public String message = "";

        public ErrorValueObject(String message) {
            this.message = message;
        }

    }

}
