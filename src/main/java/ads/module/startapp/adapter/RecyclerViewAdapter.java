/*
 * Builds RecyclerView rows from one list that mixes StartApp native ads and menu items. Each row's
 * kind follows the runtime type of its list element. NativeAdDetails entries become ad rows, and
 * every other entry is treated as a MenuItem. getItemViewType drives onCreateViewHolder, which
 * inflates the matching layout. onBindViewHolder works out the same type again to choose its
 * casts, so the list must hold only those two kinds of object. Clicks on menu rows go to the
 * supplied RecyclerViewClickListener with the row's current adapter position.
 */
package ads.module.startapp.adapter;

import ads.module.R;
import ads.module.admob.interfaces.RecyclerViewClickListener;
import ads.module.startapp.utility.StartApp;
import ads.module.startapp.utility.StartAppNativeAdViewHolder;
import ads.module.utility.MenuItem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes only need to be distinct, because the same constants are compared when
     * creating and when binding.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;

    private final Context mContext;
    /**
     * The caller's list is kept as given, not copied, so positions map one-to-one to list entries
     * and rows.
     */
    private final List<Object> mRecyclerViewItems;
    private RecyclerViewClickListener recyclerViewClickListener;

    StartApp startApp;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems, RecyclerViewClickListener recyclerViewClickListener) {
        this.mContext = context;

        startApp = new StartApp(this.mContext);

        this.mRecyclerViewItems = recyclerViewItems;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of MenuItem, NativeAdDetails, MenuItem this returns 0, 1, 0.
        if (mRecyclerViewItems.get(position) instanceof NativeAdDetails) {
            return NATIVE_AD_VIEW_TYPE;
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    // Creating different layout for different items
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case NATIVE_AD_VIEW_TYPE: {
                View startappNativeLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.startapp_native_ad, parent, false);
                return new StartAppNativeAdViewHolder(startappNativeLayoutView);
            }

            // The default branch shares the menu layout, so any view type other than the ad type
            // gets a menu row.
            case MENU_ITEM_VIEW_TYPE:
            default: {
                View menuItemLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_item_container, parent, false);
                return new MenuItemViewHolder(menuItemLayoutView);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the position, and the casts below rely on it matching
        // the holder built in onCreateViewHolder. An entry that is neither NativeAdDetails nor
        // MenuItem throws ClassCastException on the MenuItem cast.
        int viewType = getItemViewType(position);

        if (viewType == NATIVE_AD_VIEW_TYPE) {
            NativeAdDetails ad = (NativeAdDetails) mRecyclerViewItems.get(position);
            StartAppNativeAdViewHolder startAppNativeAdViewHolder = (StartAppNativeAdViewHolder) holder;
            startAppNativeAdViewHolder.populateNativeAds(ad);

        } else {

            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            MenuItem menuItem = (MenuItem) mRecyclerViewItems.get(position);

            String imageName = menuItem.getImageName();
            // The image is looked up by name among the app's mipmap resources. getIdentifier
            // returns 0 when no mipmap has that name.
            int resourceId = mContext.getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());

            menuItemViewHolder.menuItemImage.setImageResource(resourceId);

            // Clicking action for adapter is handled using listener
            menuItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clicking on the layout is detected
                    Log.e("ITEM_CLICKED", "Adapter, position = " + position);
                    // The click reports holder.getAdapterPosition(), which stays current if rows
                    // shift after binding, while the logged position is the one captured at bind
                    // time. It can be RecyclerView.NO_POSITION while the row is being removed.
                    recyclerViewClickListener.onClick(holder.getAdapterPosition());

                }
            });

            menuItemViewHolder.menuItemName.setText(menuItem.getName());
            menuItemViewHolder.menuItemPrice.setText(menuItem.getPrice());
            menuItemViewHolder.menuItemCategory.setText(menuItem.getCategory());
            menuItemViewHolder.menuItemDescription.setText(menuItem.getDescription());
        }
    }

    /**
     * Looks up the five child views once when the row is created, so each bind only sets their
     * content.
     */
    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;
        private TextView menuItemName;
        private TextView menuItemPrice;
        private TextView menuItemCategory;
        private TextView menuItemDescription;

        MenuItemViewHolder(View view) {
            super(view);
            menuItemImage = view.findViewById(R.id.menu_item_image);
            menuItemName = view.findViewById(R.id.menu_item_name);
            menuItemPrice = view.findViewById(R.id.menu_item_price);
            menuItemCategory = view.findViewById(R.id.menu_item_category);
            menuItemDescription = view.findViewById(R.id.menu_item_description);
        }
    }
}
