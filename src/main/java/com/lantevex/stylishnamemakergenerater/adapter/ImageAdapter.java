/*
 * Feeds a grid with one image view per saved-creation path, decoding each file into a bitmap every
 * time a cell is bound.
 */
package com.lantevex.stylishnamemakergenerater.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lantevex.stylishnamemakergenerater.gettersetter.MyCreationImageList;

import java.util.List;

public class ImageAdapter extends ArrayAdapter<MyCreationImageList> {

    public ImageAdapter(Context context, List<MyCreationImageList> list) {
        // Resource id 0 is never used, because getView builds its own views instead of inflating
        // one.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the grid's recycled view when one is passed; only a new view gets layout params,
        // full column width and 300 pixels tall.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
        }
        // Decodes again on every bind, with no cache or scaling; an unreadable or missing file
        // makes decodeFile return null, which leaves the cell blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
        return imageView;
    }
}
