// Stand-in for the image picker's grid screen (com.lzy.imagepicker.ui.ImageGridActivity; served by
// no registry). Lists the device's external images (MediaStore), newest first, each row a
// thumbnail shown by the picker's image loader and the file name. Tapping one finishes with result
// code 1004 and "extra_result_items" = ArrayList of one c.i.a.b.c_2 whose b is the file path.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import c.i.a.b.c_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Unlike the image picker library's grid screen, which offers image folders, multi-select up to
 * the set limit and cropping, this screen lists images in one column and ends on the first tap
 * with that single uncropped image, so the picker's limit and crop settings are not read.
 */
public class ImageGridActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private final ArrayList<c_2> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                c_2 item = new c_2();
                item.b = cursor.getString(0);
                images.add(item);
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ImageAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<c_2> picked = new ArrayList<>();
            picked.add(images.get(position));
            setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, picked));
            finish();
        });
        setContentView(listView);
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(ImageGridActivity.this);
            ImageView thumb = new ImageView(ImageGridActivity.this);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(ImageGridActivity.this);
            String path = images.get(position).b;
            name.setText(new File(path).getName());
            row.addView(name);
            c.i.a.c_2 picker = c.i.a.c_2.b();
            if (picker.k != null) {
                picker.k.a(ImageGridActivity.this, path, thumb, size, size);
            }
            return row;
        }
    }
}
