// Stand-in for the nguyenhoanglam ImagePicker's ImagePickerActivity (no registry serves the build
// the Mellalix_ImagePicker wrapper calls, with its static OnceClickToAdd and Span): a plain picker
// listing the image files under external storage in a grid of Span columns, by folder when the
// extra "folder_mode" is set. Extras: "mode" 1 single or 2 multiple with "limit", "selectedImages"
// (preselected). The chosen images go back in the result extra "selectedImages" when Done is
// pressed, or at once on the click that completes the choice when OnceClickToAdd is set.
// "showCamera" is not offered.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * Finds images by walking every folder under external storage whose name does not start with a dot
 * and matching file extensions, where the library queries the media store instead; thumbnails are
 * decoded here with BitmapFactory at a quarter size rather than through an image-loading library.
 */
public class ImagePickerActivity extends Activity {
    public static boolean OnceClickToAdd;
    public static int Span;

    private final TreeMap<String, List<File>> folders = new TreeMap<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private List<File> shown = new ArrayList<>();
    private boolean single, showingFolders;
    private int limit;
    private BaseAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        single = in.getIntExtra("mode", 2) == 1;
        limit = single ? 1 : in.getIntExtra("limit", 0);
        if (limit <= 0)
            limit = Integer.MAX_VALUE;
        Object pre = in.getSerializableExtra("selectedImages");
        if (pre != null)
            for (Image i : (ArrayList<Image>) pre)
                selected.add(i.getPath());
        collect(Environment.getExternalStorageDirectory());
        showingFolders = in.getBooleanExtra("folder_mode", false);
        if (!showingFolders)
            for (List<File> l : folders.values())
                shown.addAll(l);

        GridView grid = new GridView(this);
        grid.setNumColumns(Span > 0 ? Span : 3);
        adapter = new BaseAdapter() {
            public int getCount() {
                return showingFolders ? folders.size() : shown.size();
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                int size = parent.getWidth() / Math.max(1, grid.getNumColumns());
                if (showingFolders) {
                    TextView t = new TextView(ImagePickerActivity.this);
                    t.setText(new File(new ArrayList<>(folders.keySet()).get(position)).getName());
                    t.setMinHeight(size);
                    return t;
                }
                File f = shown.get(position);
                ImageView v = new ImageView(ImagePickerActivity.this);
                v.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                v.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inSampleSize = 4;
                v.setImageBitmap(BitmapFactory.decodeFile(f.getPath(), o));
                v.setBackgroundColor(selected.contains(f.getPath()) ? Color.BLUE : Color.TRANSPARENT);
                v.setPadding(4, 4, 4, 4);
                return v;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> click(position));

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> finishWithSelection());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    /** Files with an image extension, by folder, in name order. */
    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory() && !f.getName().startsWith("."))
                collect(f);
            else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)"))
                folders.computeIfAbsent(dir.getPath(), k -> new ArrayList<>()).add(f);
        }
    }

    private void click(int position) {
        if (showingFolders) {
            shown = folders.get(new ArrayList<>(folders.keySet()).get(position));
            showingFolders = false;
        } else {
            String path = shown.get(position).getPath();
            if (selected.remove(path)) {
                adapter.notifyDataSetChanged();
                return;
            }
            if (single)
                selected.clear();
            if (selected.size() < limit)
                selected.add(path);
            if (OnceClickToAdd && selected.size() >= limit) {
                finishWithSelection();
                return;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (!showingFolders && getIntent().getBooleanExtra("folder_mode", false)) {
            showingFolders = true;
            adapter.notifyDataSetChanged();
        } else
            super.onBackPressed();
    }

    private void finishWithSelection() {
        ArrayList<Image> images = new ArrayList<>();
        for (String p : selected)
            images.add(new Image(p));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", images));
        finish();
    }
}
