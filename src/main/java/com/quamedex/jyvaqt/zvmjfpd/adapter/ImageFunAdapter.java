/*
 * Lists category names and colours the entry at the selected position blue and every other entry
 * dark grey.
 */
package com.quamedex.jyvaqt.zvmjfpd.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.jyvaqt.zvmjfpd.entity.BtnModel;

import java.util.List;

import jzfd.jyvaqt.zvmjfpd.R;

public class ImageFunAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first entry is blue until setSelectedPosition is called.
     */
    private int selectedPosition;

    public ImageFunAdapter(List<BtnModel> data) {
        super(R.layout.item_fun, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, since both the previously selected row and the new one change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(R.id.name, item.getName()).setTextColor(R.id.name, selected ? Color.BLUE : Color.DKGRAY);
    }
}
