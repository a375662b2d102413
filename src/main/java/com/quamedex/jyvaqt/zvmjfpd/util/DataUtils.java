/*
 * Turns an assets folder into DataModels whose paths point into the app's assets, in a URI form
 * that Glide can load.
 */
package com.quamedex.jyvaqt.zvmjfpd.util;

import com.quamedex.jyvaqt.zvmjfpd.App;
import com.quamedex.jyvaqt.zvmjfpd.entity.DataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataUtils {

    // The images under assets/value/, in name order; none for a value with no folder.
    public static List<DataModel> getData(String value) {
        List<DataModel> list = new ArrayList<>();
        try {
            String[] files = App.getContext().getAssets().list(value);
            // Sorting fixes the order regardless of what AssetManager.list returns, so 01.png
            // comes before 02.png.
            Arrays.sort(files);
            for (String file : files) {
                list.add(new DataModel("file:///android_asset/" + value + "/" + file));
            }
        } catch (IOException e) {
            // An unreadable folder ends in an unchecked exception rather than an empty list.
            throw new IllegalStateException(e);
        }
        return list;
    }
}
