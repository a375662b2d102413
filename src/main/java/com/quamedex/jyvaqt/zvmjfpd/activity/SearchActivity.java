/*
 * Opens a grid of asset images for one category. startWithKeyword and startWithType put the
 * keyword and type in the intent, and onCreate turns them into a folder name. That name becomes
 * the title and is passed to DataUtils.getData, whose paths fill an ImageAdapter2 in a
 * RecyclerView that is built in code rather than from a layout.
 */
package com.quamedex.jyvaqt.zvmjfpd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.jyvaqt.zvmjfpd.adapter.ImageAdapter2;
import com.quamedex.jyvaqt.zvmjfpd.entity.BtnModel;
import com.quamedex.jyvaqt.zvmjfpd.util.DataUtils;

/**
 * A 3-column grid of the images found for the keyword (type 5), or of the category at index type.
 */
public class SearchActivity extends AppCompatActivity {

    public static void startWithKeyword(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }

    public static void startWithType(Context context, int type) {
        // A null keyword is fine here, because onCreate reads the keyword only when type is 5.
        startWithKeyword(context, null, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the first category, when the intent carries no type.
        int type = getIntent().getIntExtra("type", 0);
        // Types 0 to 4 index getData1; for example, type 3 gives 星空. Any other type except 5
        // throws from get.
        String value = type == 5 ? getIntent().getStringExtra("keyword") : BtnModel.getData1().get(type).getName();
        setTitle(value);
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        ImageAdapter2 adapter = new ImageAdapter2();
        adapter.setList(DataUtils.getData(value));
        rv.setAdapter(adapter);
        setContentView(rv);
    }
}
