package com.rentarel.recovery.ImageRecover;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.recovery.handlers.FolderItemClickListener;
import app.recovery.photos.LayoutRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.ResourceIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the files of one scanned folder, the group at the "position" extra of
 * ListActivity.folderGroups, as a grid. A tap toggles a file's selection; the bottom bar restores
 * the selected files into ImageActivity.restorePath, or deletes them and tells ListActivity
 * through the "Deleted Paths" broadcast.
 */
public class FolderActivity extends AppCompatActivity {

    public ArrayList<String> imagePaths;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Every file deleted on this screen: ListActivity keeps only the last list it receives.
     */
    public ArrayList<String> deletedPaths = new ArrayList<>();
    public View bottomBar;
    public boolean busy = false;
    public String folderName;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.folder_activity);
        this.imagePaths = new ArrayList<>(ListActivity.folderGroups.get(getIntent().getIntExtra("position", 0)));
        // The scan keys each folder by its path, the parent of every file in it.
        this.folderName = new File(this.imagePaths.get(0)).getParent();
        this.bottomBar = findViewById(IdRes.btn_layout);
        this.recyclerView = findViewById(IdRes.recyclerview);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(new FolderAdapter(this));
        findViewById(IdRes.restore_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restoreSelected();
            }
        });
        findViewById(IdRes.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSelected();
            }
        });
    }

    /**
     * Copies the selected files into the restore folder. busy stays set until the next tile tap.
     */
    public void restoreSelected() {
        if (this.busy) {
            return;
        }
        this.busy = true;
        File folder = new File(ImageActivity.restorePath);
        folder.mkdirs();
        for (String path : this.selectedPaths) {
            File file = new File(path);
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(new File(folder, file.getName()))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this, ResourceIds.restore_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the selected files from storage and from this grid, then sends the deleted paths to
     * ListActivity. busy stays set until the next tile tap.
     */
    public void deleteSelected() {
        if (this.busy) {
            return;
        }
        this.busy = true;
        for (String path : this.selectedPaths) {
            if (new File(path).delete()) {
                this.deletedPaths.add(path);
                this.imagePaths.remove(path);
            }
        }
        this.selectedPaths.clear();
        this.selectedPositions.clear();
        this.bottomBar.setVisibility(View.GONE);
        this.recyclerView.setAdapter(new FolderAdapter(this));
        Intent intent = new Intent("Deleted Paths");
        intent.putStringArrayListExtra("Deleted List", this.deletedPaths);
        intent.putExtra("folder_name", this.folderName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Toast.makeText(this, ResourceIds.delete_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * One tile per path in imagePaths; items holds each tile's selection.
     */
    public static class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
        public final FolderActivity activity;
        public final ArrayList<FolderItem> items = new ArrayList<>();

        public FolderAdapter(FolderActivity activity) {
            this.activity = activity;
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                this.items.add(new FolderItem());
            }
        }

        @Override
        public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_folder, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FolderViewHolder holder, int position) {
            // A recycled tile takes this item's selection state.
            boolean selected = this.items.get(position).selected;
            holder.overlay.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.thumbnail.setColorFilter(selected ? Color.argb(65, 64, 66, 1) : Color.argb(0, 0, 0, 0));
            holder.thumbnail.setOnClickListener(new FolderItemClickListener(this, position, holder));
            Glide.with(holder.thumbnail.getContext()).load(this.activity.imagePaths.get(position)).placeholder(DrawableRes.no).into(holder.thumbnail);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Whether one tile is selected.
         */
        public static class FolderItem {
            public boolean selected = false;
        }

        /**
         * A tile: the file's thumbnail and the mark shown over it while selected.
         */
        public static class FolderViewHolder extends RecyclerView.ViewHolder {
            public final ImageView thumbnail;
            public final View overlay;

            public FolderViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(IdRes.image);
                this.overlay = view.findViewById(IdRes.check_img);
            }
        }
    }
}
