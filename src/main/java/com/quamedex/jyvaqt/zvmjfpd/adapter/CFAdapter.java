/*
 * Binds each DataModel to a card by loading its path into the R.id.image view with Glide. A
 * subclass may pass another layout, but that layout must also contain an ImageView with id image.
 */
package com.quamedex.jyvaqt.zvmjfpd.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.jyvaqt.zvmjfpd.entity.DataModel;

import jzfd.jyvaqt.zvmjfpd.R;

public class CFAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CFAdapter() {
        this(R.layout.item_card);
    }

    protected CFAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.image));
    }
}
