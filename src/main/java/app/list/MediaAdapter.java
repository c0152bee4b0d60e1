package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProModel.FolderTitleModel_Pro;
import com.dalsanix.hd.pro.videoplayer.ProModel.VideoDetailsModel_Pro;
import com.dalsanix.hd.pro.videoplayer.R;

import base.BaseActivity;

import app.recycler.ItemHolder;
import app.recycler.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;
import app.video.VideoRecord;

/**
 * Mode 0 lists folders, with extra holding all videos. Mode 1 lists videos, with extra as a
 * LinearLayout. Null entries are ad slots.
 */
public final class MediaAdapter extends ItemAdapter {
    public final int mode;
    public final List items;
    public final Object extra;
    public final Context context;


    /**
     * The caller's list is modified in place. The contains(null) check keeps a second adapter on
     * the same list from inserting again.
     */
    public MediaAdapter(Context context, ArrayList items, ArrayList folders) {
        mode = 0;
        this.context = context;
        this.items = items;
        this.extra = folders;


        // Insert null placeholders where native ads go
        if (!items.contains(null)) {
            // Each insert shifts later items by one, so these indexes count earlier placeholders.
            // With the default limit of 1, only index 2 is used.
            int[] positions = new int[]{
                    2,
                    15,
                    28,
                    41,
                    54,
                    73,
                    92,
                    111,
                    130,
                    149,
                    168,
                    187
            };

            // Limit how many ads we want to add
            int adsToAdd = PrefsHelper.getInt(context, "ntsrlmt", 1);
            // The check comes before each insert, so a limit of 0 or less adds no
            // placeholder when the list is long enough.
            int addedCount = 0;

            // Loop through the positions and add a placeholder where the list is long enough
            for (int position : positions) {
                // Stop once we've added the desired number of ads
                if (addedCount >= adsToAdd) {
                    break;
                }
                ArrayList<Object> adapterList = (ArrayList<Object>) this.items;
                // A slot is filled only if an item would follow it: a list of 3 gets null at index
                // 2. Shorter lists get none.
                if (adapterList.size() > position) {
                    adapterList.add(position, null);
                    addedCount++;
                }
            }
        }


    }


    /**
     * The count includes the ad placeholders.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return items.size();

        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // Null maps to 0 (ad card) and anything else to 1 (data row). onCreateViewHolder
                // relies on this.
                return ((ArrayList<Object>) items).get(position) != null ? 1 : 0;
            default:
                return items.get(position) != null ? 1 : 0;

        }

    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        switch (mode) {
            case 0:

                if (holder.viewType == 1) { // Case 1: Regular folder view
                    FolderHolder folderHolder = (FolderHolder) holder;
                    FolderTitleModel_Pro folder = (FolderTitleModel_Pro) ((ArrayList<Object>) items).get(position); // Get folder data

                    // Extract and set folder name
                    String folderName = folder.getFolderTitle().substring(folder.getFolderTitle().lastIndexOf("/") + 1);
                    folderHolder.folderTitleView.setText(folderName);

                    // Calculate and show number of videos in the folder
                    int count = 0;
                    // Every bind scans all videos, and a match is by path suffix, not equality. A
                    // video path without '/' makes substring throw.
                    for (VideoDetailsModel_Pro video : (ArrayList<VideoDetailsModel_Pro>) extra) {
                        String videoFolder = video.getPath().substring(0, video.getPath().lastIndexOf("/"));
                        if (videoFolder.endsWith(folder.getFolderTitle())) {
                            count++;
                        }
                    }
                    folderHolder.folderCountView.setText(new StringBuilder().append(String.valueOf(count)).append(" Item").toString()); // Show video count

                    // Set click listener for this folder
                    itemView_click(holder, folderName);
                } else {
                    // The adapter context must be a BaseActivity, or this cast throws.
                    AdCardHolder holder2 = (AdCardHolder) holder; // Case 2: Ad item
                    Context c = holder2.adapter.context;
                    BaseActivity mxContext = (BaseActivity) c;
                    boolean hasPurchased = PrefsHelper.getBoolean(c, "natlrglst", false);
                    AdsHelper.showNativeBannerAd(mxContext, holder2.cardLayout, hasPurchased);
                }
                return;

            default:
                if (holder.viewType == 1) { // Case 1: Regular video item
                    LikedVideoHolder videoHolder = (LikedVideoHolder) holder;
                    VideoRecord video = (VideoRecord) items.get(position); // Get video data

                    // Load video thumbnail using Glide
                    com.bumptech.glide.Glide.with(context).load(video.path) // Load image from video path
                            .placeholder(R.drawable.bg_video_placeholder) // Placeholder drawable
                            .into(videoHolder.thumbnailView); // Set image into ImageView

                    // Show or hide layout based on whether items list is empty
                    if (items.isEmpty()) {
                        ((LinearLayout) extra).setVisibility(0);
                    } else {
                        ((LinearLayout) extra).setVisibility(8);
                    }

                    // Set video name, duration, size, and resolution in the view
                    videoHolder.nameView.setText(video.name);
                    videoHolder.durationView.setText(video.duration);
                    videoHolder.sizeView.setText(video.size);
                    videoHolder.resolutionView.setText(video.resolution);

                    // Set click listeners for item and menu
                    itemList_click(holder, video);
                    menu_click(videoHolder, video, position);
                } else {
                    AdContainerHolder adHolder = (AdContainerHolder) holder; // Case 2: Ad item

                    // Cast context and load ad into the native banner ad container
                    BaseActivity mxContext = (BaseActivity) ((Context) adHolder.adapter.context);
                    boolean hasPurchased = PrefsHelper.getBoolean((Context) adHolder.adapter.context, "natlrglst", false);
                    AdsHelper.showNativeBannerAd(mxContext, adHolder.cardLayout, hasPurchased); // Load native ad
                }
                return;
        }
    }


    private void itemView_click(ItemHolder holder, String folderName) {
        holder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(this, 2, folderName));
    }

    private void itemList_click(ItemHolder holder, VideoRecord video) {

        // Kind 1 makes ClickDispatcher take its MediaAdapter and VideoRecord branch.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, video, 1));
    }

    private void menu_click(LikedVideoHolder holder, VideoRecord video, int position) {

        holder.menuView.setOnClickListener(new MenuButtonListener(this, video, position));
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (mode) {
            case 0:
                // Ad cards inflate with the parent's context, data rows with the adapter's
                // context.
                return viewType == 0 ? new AdCardHolder(this, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ads_adapter_native_container, parent, false)) : new FolderHolder(LayoutInflater.from(context).inflate(R.layout.item_pro_folder, parent, false));


            default:
                return viewType == 0 ? new AdContainerHolder(this, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ads_adapter_native_container, parent, false)) : new LikedVideoHolder(LayoutInflater.from(context).inflate(R.layout.item_pro_liked_video, parent, false));
        }
    }


    /**
     * Mode 1: the same placeholder insertion runs directly on the caller's list.
     */
    public MediaAdapter(ArrayList arrayList, Context context, LinearLayout linearLayout) {
        mode = 1;
        items = arrayList;
        this.context = context;
        extra = linearLayout;
        // The empty state shows when there is no liked video; a bound row hides it again.
        linearLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);

        if (!arrayList.contains(null)) {
            int[] positions = new int[]{
                    2,
                    15,
                    28,
                    41,
                    54,
                    73,
                    92,
                    111,
                    130,
                    149,
                    168,
                    187
            };

            // Limit how many ads we want to add
            int adsToAdd = PrefsHelper.getInt(context, "ntsrlmt", 1);
            int addedCount = 0;

            // Loop through the positions and add a placeholder where the list is long enough
            for (int position : positions) {
                // Stop once we've added the desired number of ads
                if (addedCount >= adsToAdd) {
                    break;
                }
                if (items.size() > position) {
                    items.add(position, null);
                    addedCount++;
                }
            }
        }

    }

}
