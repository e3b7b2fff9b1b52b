/*
 * Lists the image folders found by FileScanTask as two-column tiles, each showing the group's
 * first image and its image count. onResume takes FileScanTask.imagesByFolder and strips paths
 * reported deleted. It then collects the non-empty lists into the static folderGroups, largest
 * first, and derives firstPaths and folderNames from each group's first path. Index i of
 * firstPaths, folderNames and folderGroups describes the same tile, which ImageAdapter binds and
 * FolderOpenClickListener receives as a position. deletionReceiver is registered in onResume and
 * unregistered in onDestroy. It only records the deleted paths, which are applied on the next
 * onResume.
 */
package com.rentarel.recovery.ImageRecover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bumptech.glide.Glide;

import app.recovery.photos.AnimRes;
import app.recovery.photos.AttrRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.recovery.photos.LayoutRes;
import app.resources.ResourceIds;
import app.recovery.handlers.FileScanTask;
import app.recovery.handlers.FolderOpenClickListener;
import com.rentarel.recovery.Activity.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ListActivity extends AppCompatActivity {
    /**
     * Static, so the list outlives this activity instance and is cleared and rebuilt on each
     * onResume.
     */
    public static ArrayList<String> folderNames = new ArrayList<>();
    /**
     * The elements are the same list objects held in folderMap, not copies, so removals here also
     * change the lists in FileScanTask.imagesByFolder.
     */
    public static ArrayList<ArrayList<String>> folderGroups = new ArrayList<>();
    public ImageAdapter adapter;
    public AdView adView;
    /**
     * Replaced by deletionReceiver and kept across resumes, so the same paths are removed again on
     * every onResume.
     */
    public ArrayList<String> deletedPaths = new ArrayList<>();
    public String folderName;
    public HashMap<String, ArrayList<String>> folderMap = new HashMap<>();
    /**
     * 0 means no empty group has been seen while binding. Once set to k, tiles at position k or
     * later show the count of group position + 1.
     */
    public int emptyIndex = 0;
    public ArrayList<String> firstPaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public boolean selectionMode = false;

    @Override
    public void onBackPressed() {
        finish();
        AppUtils.showAdAndFinish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.list_activity);
        this.recyclerView = findViewById(IdRes.recyclerview);
        // This two-column grid is only a placeholder until onResume installs the staggered grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The banner's placement id comes from a string resource, with a 50 dp banner height. It
        // is added to banner_container before loadAd is called.
        this.adView = new AdView(this, getResources().getString(ResourceIds.fb_banner_ad), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(IdRes.banner_container)).addView(this.adView);
        this.adView.loadAd();

    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.deletionReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home arrow is handled here. It finishes without the ad call used by
        // the back button.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty-group offset is recomputed from scratch each time the adapter is rebuilt.
        this.emptyIndex = 0;
        LocalBroadcastManager.getInstance(this).registerReceiver(this.deletionReceiver, new IntentFilter("Deleted Paths"));
        getIntent().getIntExtra("size", 0);
        // The map is shared by reference with FileScanTask, not copied.
        this.folderMap = FileScanTask.imagesByFolder;
        Iterator<String> pathIterator = this.deletedPaths.iterator();
        while (true) {
            if (!pathIterator.hasNext()) {
                break;
            }
            String path = pathIterator.next();
            try {

                // A missing or null folderName makes get return null, and the NullPointerException
                // is swallowed, so nothing is removed. Before any broadcast arrives, deletedPaths
                // is empty and this loop does not run at all.
                this.folderMap.get(this.folderName).remove(path);
            } catch (Exception ignored) {
            }
        }
        // The three lists are cleared first so repeated resumes do not append duplicate tiles.
        folderNames.clear();
        folderGroups.clear();
        this.firstPaths.clear();
        Iterator<String> keyIterator = this.folderMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            // Folders with no images are never shown.
            if (this.folderMap.get(key).size() > 0) {
                folderGroups.add(this.folderMap.get(key));
            }
        }
        // Sorts by descending size, for example sizes 3, 7, 5 become 7, 5, 3. Subtraction is safe
        // here because list sizes are non-negative ints.
        Collections.sort(folderGroups, new Comparator<ArrayList<String>>() {
            @Override
            public int compare(ArrayList<String> arrayList, ArrayList<String> otherList) {
                return otherList.size() - arrayList.size();
            }
        });
        Iterator<ArrayList<String>> groupIterator = folderGroups.iterator();
        while (groupIterator.hasNext()) {
            try {
                ArrayList<String> arrayList = groupIterator.next();
                // Deleted paths are removed from every group, not only the one named by
                // folderName.
                Iterator<String> deletedIterator = this.deletedPaths.iterator();
                while (deletedIterator.hasNext()) {
                    arrayList.remove(deletedIterator.next());
                }
                // A group emptied above is dropped from folderGroups, so firstPaths, folderNames
                // and folderGroups stay in step.
                if (arrayList.size() > 0) {
                    String firstPath = arrayList.get(0);
                    this.firstPaths.add(firstPath);
                    String[] split = firstPath.split("/");
                    // Keeps the last "/" segment of the first path, for example "/a/b/c.jpg" gives
                    // "c.jpg", because the cut starts at length minus that segment's length.
                    folderNames.add(firstPath.substring(firstPath.length() - split[split.length - 1].length()));
                } else {
                    // Iterator.remove is used so the list can shrink during the iteration without
                    // a ConcurrentModificationException.
                    groupIterator.remove();
                }
            } catch (Exception ignored) {
            }
        }
        // Replaces the grid set in onCreate with a two-span vertical staggered grid.
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The item count comes from firstPaths, which is the same size as folderGroups when no
        // group threw above.
        this.adapter = new ImageAdapter(this, this.firstPaths);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Binds tile i to firstPaths[i] for the picture and to folderGroups for the count, with the
     * emptyIndex offset applied.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        public final Context context;
        public int backgroundResId;
        public List<String> paths;
        public final TypedValue typedValue = new TypedValue();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself. The parent
            // is still passed so layout params are resolved.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_image, viewGroup, false);
            // Gives every tile the theme's selectable-item background, so taps show press
            // feedback.
            view.setBackgroundResource(this.backgroundResId);
            return new ImageViewHolder(view);
        }

        public ImageAdapter(Context context, List<String> list) {
            // With resolveRefs true, typedValue.resourceId holds the drawable resource to use as
            // the tile background.
            context.getTheme().resolveAttribute(AttrRes.selectableItemBackground, this.typedValue, true);
            this.backgroundResId = this.typedValue.resourceId;
            this.paths = list;
            this.context = context;
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public final View itemView;

            public final ImageView image;

            public final ImageView checkImage;

            public final TextView folderCount;

            public ImageViewHolder(View view) {
                super(view);
                this.itemView = view;
                this.image = this.itemView.findViewById(IdRes.image);
                this.folderCount = this.itemView.findViewById(IdRes.folder_count);
                this.checkImage = this.itemView.findViewById(IdRes.check_img);
                // The check mark starts hidden, and onBindViewHolder shows it only in selection
                // mode.
                this.checkImage.setVisibility(View.GONE);
            }

            @Override
            public String toString() {
                return super.toString();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // If binding finds an empty group at position k, it records k and shows group k+1.
            // Later tiles at k or beyond also read one ahead, for example with emptyIndex 2,
            // position 3 shows folderGroups[4].size().
            if (ListActivity.folderGroups.get(position).size() != 0) {
                if (ListActivity.this.emptyIndex == 0) {
                    imageViewHolder.folderCount.setText(ListActivity.folderGroups.get(position).size() + " "
                            + ListActivity.this.getResources().getString(ResourceIds.image));
                } else if (position >= ListActivity.this.emptyIndex) {
                    imageViewHolder.folderCount.setText(ListActivity.folderGroups.get(position + 1).size() + " "
                            + ListActivity.this.getResources().getString(ResourceIds.image));
                } else {
                    imageViewHolder.folderCount.setText(ListActivity.folderGroups.get(position).size() + " "
                            + ListActivity.this.getResources().getString(ResourceIds.image));
                }
            } else {
                ListActivity.this.emptyIndex = position;
                imageViewHolder.folderCount.setText(ListActivity.folderGroups.get(position + 1).size() + " "
                        + ListActivity.this.getResources().getString(ResourceIds.image));
            }
            // Selection mode shows the check mark and tints the image with a translucent color
            // (alpha 65). Otherwise a fully transparent filter clears the tint.
            if (ListActivity.this.selectionMode) {
                imageViewHolder.checkImage.setVisibility(View.VISIBLE);
                imageViewHolder.image.setColorFilter(Color.argb(65, 64, 66, 1));
            } else {
                imageViewHolder.checkImage.setVisibility(View.GONE);
                imageViewHolder.image.setColorFilter(Color.argb(0, 0, 0, 0));
            }
            // A fresh listener per bind carries the current position, so recycled views never keep
            // an old position.
            imageViewHolder.image.setOnClickListener(new FolderOpenClickListener(this, position));
            // The show animation replays every time a tile is bound, including on scroll.
            imageViewHolder.image.startAnimation(AnimationUtils.loadAnimation(this.context, AnimRes.animtion_show));
            // Load the folder's first image into the tile with the image loading library
            Glide.with(imageViewHolder.image.getContext()).load(this.paths.get(position)).placeholder(DrawableRes.no).fitCenter().into(imageViewHolder.image);
            // The loading panel is hidden as soon as any tile binds, and this repeats harmlessly
            // for later tiles.
            ListActivity.this.findViewById(IdRes.loadingPanel).setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            try {
                // A null paths list makes the grid empty instead of crashing.
                return this.paths.size();
            } catch (NullPointerException ignored) {
                return 0;
            }
        }
    }

    /**
     * Stores the "Deleted List" paths and the "folder_name" extra without refreshing the grid.
     * onResume applies them.
     */
    public BroadcastReceiver deletionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ListActivity.this.deletedPaths = intent.getStringArrayListExtra("Deleted List");
            ListActivity.this.folderName = intent.getStringExtra("folder_name");
        }
    };
}
