/*
 * CFAdapter's Glide binding, using the item_image layout for grid cells.
 */
package com.quamedex.jyvaqt.zvmjfpd.adapter;

import jzfd.jyvaqt.zvmjfpd.R;

public class ImageAdapter2 extends CFAdapter {

    public ImageAdapter2() {
        super(R.layout.item_image);
    }
}
