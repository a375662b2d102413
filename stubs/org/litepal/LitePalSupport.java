/*
 * Stand-in for LitePal's model base class (see LitePal): save() inserts the model as a row.
 */
package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The new row id is not kept on the model, unlike LitePal.
        return LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }
}
